/*
 * Shows first-level categories in a RecyclerView and styles the selected one with a visible
 * marker, larger bold text and a different color. Clicks go to the adapter's listener, which is
 * handed to each row when it is bound. The adapter never changes isSelected and never calls
 * notify, so the caller must update the flags and refresh the list.
 */
package cn.calromex.module_store.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_store.R
import cn.calromex.module_store.databinding.ViewholderStoreFirstCategoryBinding
import cn.calromex.yz_base.bean.category.CategoryBean

class StoreFirstCategoryAdapter(val mDatas: ArrayList<CategoryBean>): RecyclerView.Adapter<StoreFirstCategoryAdapter.FirstCategoryViewHolder>() {
    interface OnStoreFirstCategorySelectListener {
        fun onFirstCategorySelected(categoryBean: CategoryBean)
    }

    class FirstCategoryViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var binding = ViewholderStoreFirstCategoryBinding.bind(itemView)

        fun bindData(firstCategory: CategoryBean, position: Int,
                     onFirstCategorySelectListener: OnStoreFirstCategorySelectListener?) {
            // All four style settings below depend on isSelected. Each one sets both states, so a
            // recycled row never keeps the style of the category it showed before.
            binding.isSelected.visibility = if(firstCategory.isSelected) View.VISIBLE else View.GONE
            binding.name.text = firstCategory.name
            binding.name.textSize = if(firstCategory.isSelected) 14.0F else 12.0F
            binding.name.setTextColor(if(firstCategory.isSelected) Color.parseColor("#2469CB") else Color.parseColor("#333333"))
            binding.name.typeface = if(firstCategory.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // The click handler is replaced on every bind, so a recycled row reports the category
            // it currently shows.
            itemView.setOnClickListener{
                onFirstCategorySelectListener?.onFirstCategorySelected(firstCategory)
            }
        }
    }

    /**
     * Set this before rows bind. Each row keeps the listener it was given at bind time until it is
     * bound again.
     */
    var onFirstCategorySelectListener: OnStoreFirstCategorySelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstCategoryViewHolder {
        return FirstCategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_store_first_category, parent, false))
    }

    override fun onBindViewHolder(holder: FirstCategoryViewHolder, position: Int) {
        holder.bindData(mDatas[position], position, onFirstCategorySelectListener)
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }
}
