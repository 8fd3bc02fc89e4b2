/*
 * Lists second-level categories, and each row hosts its own three-column grid of that category's
 * children through a new ThirdCategoryAdapter. A click on any third-level cell travels up as a
 * categoryId: ThirdCategoryAdapter calls a wrapper made at bind time, and the wrapper forwards to
 * the listener this adapter held when the row was bound. That listener must therefore be set
 * before rows are bound.
 */
package cn.calromex.module_category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_category.R
import cn.calromex.module_category.databinding.ViewholderSecondCategoryBinding
import cn.calromex.yz_base.bean.category.CategoryBean
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

class SecondCategoryAdapter(val secondCategorys: ArrayList<CategoryBean>) :
    RecyclerView.Adapter<SecondCategoryAdapter.SecondCategoryViewHolder>() {

    /**
     * Renamed to avoid a JVM signature clash with setOnThirdCategoryClickListener below.
     */
    @set:JvmName("assignOnThirdCategoryClickListener")
    var onThirdCategoryClickListener: OnThirdCategoryClickListener? = null

    fun setOnThirdCategoryClickListener(listener: OnThirdCategoryClickListener?) {
        onThirdCategoryClickListener = listener
    }

    class SecondCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ViewholderSecondCategoryBinding.bind(itemView)

        fun bindData(
            categoryBean: CategoryBean,
            position: Int,
            onThirdCategoryClickListener: OnThirdCategoryClickListener?
        ) {
            binding.categoryName.text = categoryBean.name

            val childList = categoryBean.childList
            // A fresh three-column vertical grid manager replaces any previous one on every bind.
            binding.thirdCategory.layoutManager = GridLayoutManager(itemView.context, 3, RecyclerView.VERTICAL, false)
            // Recycled holders keep their decorations, so without this check each rebind would add
            // another spacing decoration and widen the gaps again. The value 18 matches the item
            // gap that ThirdCategoryAdapter subtracts when it sizes its images.
            if (binding.thirdCategory.itemDecorationCount == 0) {
                val map = HashMap<String, Int>()
                map["middle_decoration"] = 18
                binding.thirdCategory.addItemDecoration(RecyclerViewSpacesItemDecoration(map))
            }
            // A new child adapter is built over this bean's childList on each bind, so the nested
            // grid always shows the current row's children.
            val adapter = ThirdCategoryAdapter(childList)
            // The wrapper captures the outer listener as it stood at this bind. If that listener
            // is null, clicks are dropped.
            adapter.onThirdCategoryClickListener = object : OnThirdCategoryClickListener {
                override fun onThirdCategoryClicked(categoryId: Int) {
                    if (onThirdCategoryClickListener != null) {
                        onThirdCategoryClickListener.onThirdCategoryClicked(categoryId)
                    }
                }

            }
            binding.thirdCategory.adapter = adapter
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_second_category, parent, false)
        return SecondCategoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return secondCategorys.size
    }

    override fun onBindViewHolder(holder: SecondCategoryViewHolder, position: Int) {
        secondCategorys[position].apply {
            holder.bindData(this, position, onThirdCategoryClickListener)
        }
    }

    interface OnThirdCategoryClickListener {
        fun onThirdCategoryClicked(categoryId: Int)
    }
}
