/*
 * Renders the first-level category list and styles each row from its CategoryBean's isSelected
 * flag. The adapter never changes that flag itself: a click only reports the bean to the listener.
 * The caller must update the isSelected flags and notify the adapter before the highlight moves.
 */
package cn.calromex.module_category.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_category.R
import cn.calromex.module_category.databinding.ViewholderFirstCategoryBinding
import cn.calromex.yz_base.bean.category.CategoryBean

class FirstCategoryAdapter(val mDatas: ArrayList<CategoryBean>) :
    RecyclerView.Adapter<FirstCategoryAdapter.FirstCategoryViewHolder>() {

    /**
     * Renamed so the generated setter does not clash with the explicit
     * setOnFirstCategorySelectListener, which has the same JVM signature.
     */
    @set:JvmName("assignOnFirstCategorySelectListener")
    var onFirstCategorySelectListener: OnFirstCategorySelectListener? = null

    fun setOnFirstCategorySelectListener(listener: OnFirstCategorySelectListener?) {
        onFirstCategorySelectListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_first_category, parent, false)
        return FirstCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: FirstCategoryViewHolder, position: Int) {
        // Rows are read from mDatas as it is now, so any change to the list must be followed by a
        // notify call to keep getItemCount and the bound rows in step.
        mDatas[position].apply {
            holder.bindData(this, position, onFirstCategorySelectListener)
        }
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    class FirstCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding = ViewholderFirstCategoryBinding.bind(itemView)

        fun bindData(
            firstCategory: CategoryBean,
            position: Int,
            onFirstCategorySelectListener: OnFirstCategorySelectListener?
        ) {
            // Every styled property is set in both the selected and unselected case, because a
            // recycled holder otherwise keeps the previous row's background, marker, size and
            // weight.
            if (firstCategory.isSelected) {
                binding.root.setBackgroundColor(Color.WHITE)
            } else {
                binding.root.setBackgroundColor(Color.parseColor("#F6F6F6"))
            }
            binding.isSelected.visibility = if (firstCategory.isSelected) View.VISIBLE else View.GONE
            binding.name.text = firstCategory.name
            binding.name.textSize = if (firstCategory.isSelected) 16f else 14f
            binding.name.typeface =
                if (firstCategory.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // The callback gets the bean itself rather than the position, and the listener is the
            // one current at bind time.
            itemView.setOnClickListener {
                if (onFirstCategorySelectListener != null) {
                    onFirstCategorySelectListener.onFirstCategorySelected(firstCategory)
                }
            }
        }

    }

    interface OnFirstCategorySelectListener {
        fun onFirstCategorySelected(categoryBean: CategoryBean)
    }
}
