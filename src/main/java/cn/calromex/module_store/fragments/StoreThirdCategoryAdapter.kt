/*
 * Draws third-level categories as grid cells with a square icon loaded by Glide and a name. A
 * click reports the cell's categoryId. The listener type comes from StoreSecondCategoryAdapter,
 * which sets this listener on each instance it creates.
 */
package cn.calromex.module_store.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_store.R
import cn.calromex.module_store.databinding.ViewholderStoreThirdCategoryBinding
import cn.calromex.yz_base.bean.category.CategoryBean
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import com.bumptech.glide.Glide

class StoreThirdCategoryAdapter(val thirdCategorys: ArrayList<CategoryBean>): RecyclerView.Adapter<StoreThirdCategoryAdapter.ThirdCategoryViewHolder>() {
    var onThirdCategoryClickListener: StoreSecondCategoryAdapter.OnThirdCategoryClickListener? = null

    class ThirdCategoryViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderStoreThirdCategoryBinding.bind(itemView)

        fun bindData(categoryBean: CategoryBean, onThirdCategoryClickListener: StoreSecondCategoryAdapter.OnThirdCategoryClickListener?) {
            // Square icon sized to a third of the remaining width
            var dispWidth = SystemArgumentsUtil.getScreenWidth(itemView.context)
            // The size starts from 70% of the screen width minus dp2px of 28 and of 36. For
            // example, a width of 1080 with dp2px giving 84 and 108 yields 756 − 84 − 108 = 564,
            // so each side is 188.
            var itemIconHeight = dispWidth * 0.7 - DimensionUtil.dp2px(itemView.context, 28.0F) - DimensionUtil.dp2px(itemView.context, 36.0F)
            var layoutParams = binding.categoryImg.layoutParams
            // Width and height use the same truncated value, so the icon stays exactly square.
            layoutParams.height = (itemIconHeight / 3).toInt()
            layoutParams.width = (itemIconHeight / 3).toInt()
            // Assigning layoutParams again makes the view pick up the changed size.
            binding.categoryImg.layoutParams = layoutParams

            // The icon URL goes through ConstUtil.getUserAvatar before loading. Glide is tied to
            // the item's context.
            Glide.with(itemView.context).load(ConstUtil.getUserAvatar(categoryBean.iconUrl)).into(binding.categoryImg)
            binding.categoryName.text = categoryBean.name

            // The handler is reset on each bind, so a recycled cell reports its current
            // categoryId.
            itemView.setOnClickListener{
                onThirdCategoryClickListener?.onThirdCategoryClicked(categoryBean.categoryId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThirdCategoryViewHolder {
        return ThirdCategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_store_third_category, parent, false))
    }

    override fun onBindViewHolder(holder: ThirdCategoryViewHolder, position: Int) {
        holder.bindData(thirdCategorys[position], onThirdCategoryClickListener)
    }

    override fun getItemCount(): Int {
        return thirdCategorys.size
    }
}
