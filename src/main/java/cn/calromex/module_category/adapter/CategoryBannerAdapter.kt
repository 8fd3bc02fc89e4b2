/*
 * Shows a list of ItemBean entries as pages of a youth Banner carousel, inflating one image page
 * per entry and loading the entry's bannerUrl, passed through ConstUtil.getUserAvatar, with Glide.
 * The adapter holds a single click listener and hands it to each holder at bind time, so a
 * listener set later reaches only pages bound after that.
 */
package cn.calromex.module_category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_category.R
import cn.calromex.module_category.databinding.ViewholderCategoryBannerBinding
import cn.calromex.yz_base.bean.banneritem.ItemBean
import cn.calromex.yz_base.util.ConstUtil
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class CategoryBannerAdapter(arrayList: ArrayList<ItemBean>) :
    BannerAdapter<ItemBean, CategoryBannerAdapter.CategoryBannerViewHolder>(arrayList) {

    /**
     * The JVM setter is renamed because the explicit setOnCategoryBannerClickListener below has
     * the same JVM signature, and the two would clash.
     */
    @set:JvmName("assignOnCategoryBannerClickListener")
    var onCategoryBannerClickListener: OnCategoryBannerClickListener? = null

    fun setOnCategoryBannerClickListener(listener: OnCategoryBannerClickListener?) {
        onCategoryBannerClickListener = listener
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CategoryBannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_category_banner, parent, false)
        return CategoryBannerViewHolder(view)
    }

    override fun onBindView(holder: CategoryBannerViewHolder?, data: ItemBean?, position: Int, size: Int) {
        holder?.bindData(data, position, onCategoryBannerClickListener)
    }

    class CategoryBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ViewholderCategoryBannerBinding.bind(itemView)

        fun bindData(
            data: ItemBean?,
            position: Int,
            onCategoryBannerClickListener: OnCategoryBannerClickListener?
        ) {
            // A null item or a null bannerUrl passes null to load, and getUserAvatar is not called
            // for that page.
            Glide.with(itemView.context).load(data?.bannerUrl?.let { ConstUtil.getUserAvatar(it) }).into(binding.bannerImage)
            itemView.setOnClickListener {
                // A tap does nothing if the item was null or if no listener was present when this
                // page was bound.
                if (data != null && onCategoryBannerClickListener != null) {
                    onCategoryBannerClickListener.onCategoryBannerClicked(data)
                }
            }
        }

    }

    interface OnCategoryBannerClickListener {
        fun onCategoryBannerClicked(categoryBean: ItemBean)
    }
}
