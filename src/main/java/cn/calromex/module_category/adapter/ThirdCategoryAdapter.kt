/*
 * Fills each cell of a second-level row's nested grid with a square image and a name for one
 * third-level category, and reports taps by categoryId. The image size comes from the screen width
 * at bind time, not from the actual width of the grid.
 */
package cn.calromex.module_category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_category.R
import cn.calromex.module_category.databinding.ViewholderThirdCategoryBinding
import cn.calromex.yz_base.bean.category.CategoryBean
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import com.bumptech.glide.Glide

class ThirdCategoryAdapter(val thirdCategorys: ArrayList<CategoryBean>) :
    RecyclerView.Adapter<ThirdCategoryAdapter.ThirdCategoryViewHolder>() {
    /**
     * SecondCategoryAdapter assigns this before attaching the adapter. The listener type is that
     * adapter's interface, reused here.
     */
    var onThirdCategoryClickListener: SecondCategoryAdapter.OnThirdCategoryClickListener? = null

    class ThirdCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ViewholderThirdCategoryBinding.bind(itemView)

        fun bindData(
            categoryBean: CategoryBean,
            onThirdCategoryClickListener: SecondCategoryAdapter.OnThirdCategoryClickListener?
        ) {
            // For example, with screenWidth 1080 and dp2px returning 84 for 28 and 108 for 36,
            // itemWidth is 756 − 84 − 108 = 564, so each image is 188 pixels square.
            val screenWidth = SystemArgumentsUtil.getScreenWidth(itemView.context)
            // 二级目录宽度70%,三级四周留白14,Item之间的间距18,同样分成三份
            val itemWidth =
                screenWidth * 0.7 - DimensionUtil.dp2px(itemView.context, 28f) - DimensionUtil.dp2px(itemView.context, 36f)
            val layoutParams = binding.categoryImg.layoutParams
            // toInt truncates the third, and the width uses the same value, so the image stays
            // square.
            layoutParams.height = (itemWidth / 3).toInt()
            layoutParams.width = (itemWidth / 3).toInt()
            binding.categoryImg.layoutParams = layoutParams
            Glide.with(itemView.context).load(ConstUtil.getUserAvatar(categoryBean.iconUrl))
                .into(binding.categoryImg)
            binding.categoryName.text = categoryBean.name
            // Only the categoryId leaves this cell, and the tap does nothing when no listener was
            // assigned.
            itemView.setOnClickListener {
                onThirdCategoryClickListener?.onThirdCategoryClicked(categoryBean.categoryId)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThirdCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_third_category, parent, false)
        return ThirdCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: ThirdCategoryViewHolder, position: Int) {
        // Rows are indexed into thirdCategorys directly, so the list must not change without the
        // adapter being notified.
        thirdCategorys[position].apply {
            holder.bindData(this, onThirdCategoryClickListener)
        }
    }

    override fun getItemCount(): Int {
        return thirdCategorys.size
    }

}
