/*
 * Shows second-level categories, each row holding a nested three-column grid of its children drawn
 * by StoreThirdCategoryAdapter. A click in the grid travels upward: the nested adapter calls a
 * forwarding object made for that row, which calls the listener this adapter had when the row was
 * bound. Only the category id is passed along.
 */
package cn.calromex.module_store.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_store.R
import cn.calromex.module_store.databinding.ViewholderStoreSecondCategoryBinding
import cn.calromex.yz_base.bean.category.CategoryBean
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

class StoreSecondCategoryAdapter(val secondCategorys: ArrayList<CategoryBean>): RecyclerView.Adapter<StoreSecondCategoryAdapter.SecondCategoryViewHolder>() {
    interface OnThirdCategoryClickListener {
        fun onThirdCategoryClicked(categoryId: Int)
    }

    class SecondCategoryViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderStoreSecondCategoryBinding.
            bind(itemView)

        fun bindData(categoryBean: CategoryBean, position: Int, onThirdCategoryClickListener: OnThirdCategoryClickListener?){
            binding.categoryName.text = categoryBean.name
            var childList = categoryBean.childList
            // A new layout manager and a new nested adapter are made on every bind, so a recycled
            // row's grid is fully rebuilt for the new childList.
            binding.thirdCategory.layoutManager = GridLayoutManager(itemView.context, 3, GridLayoutManager.VERTICAL, false)
            // Item decorations add up on a RecyclerView, so this guard adds the spacing decoration
            // only once per view, even though the holder is rebound many times.
            if(binding.thirdCategory.itemDecorationCount == 0) {
                var itemDecoration = RecyclerViewSpacesItemDecoration(hashMapOf("middle_decoration" to 18))
                binding.thirdCategory.addItemDecoration(itemDecoration)
            }
            var adapter = StoreThirdCategoryAdapter(childList)
            // The forwarding object holds on to the listener passed to this bind. Changing
            // onThirdCategoryClickListener later only affects rows bound after the change.
            adapter.onThirdCategoryClickListener = object : OnThirdCategoryClickListener {
                override fun onThirdCategoryClicked(categoryId: Int) {
                    onThirdCategoryClickListener?.onThirdCategoryClicked(categoryId)
                }
            }
            binding.thirdCategory.adapter = adapter
        }
    }

    var onThirdCategoryClickListener: OnThirdCategoryClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondCategoryViewHolder {
        return SecondCategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_store_second_category, parent, false))
    }

    override fun getItemCount(): Int {
        return secondCategorys.size
    }

    override fun onBindViewHolder(holder: SecondCategoryViewHolder, position: Int) {
        holder.bindData(secondCategorys[position], position, onThirdCategoryClickListener)
    }
}
