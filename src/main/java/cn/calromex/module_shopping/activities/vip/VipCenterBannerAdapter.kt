/*
 * Supplies pages to a banner carousel from a list of ItemBean: onCreateHolder inflates one page
 * view, onBindView hands the page's item to its holder, and the holder loads the item's bannerUrl
 * image with Glide after passing it through ConstUtil.getUserAvatar.
 */
package cn.calromex.module_shopping.activities.vip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderVipCenterBannerBinding
import cn.calromex.yz_base.bean.banneritem.ItemBean
import cn.calromex.yz_base.util.ConstUtil
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import java.util.ArrayList

class VipCenterBannerAdapter(banners: ArrayList<ItemBean>) :
    BannerAdapter<ItemBean, VipCenterBannerAdapter.VipCenterBannerViewHolder>(banners) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VipCenterBannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_vip_center_banner, parent, false)
        return VipCenterBannerViewHolder(view)
    }

    override fun onBindView(
        holder: VipCenterBannerViewHolder?,
        data: ItemBean?,
        position: Int,
        size: Int
    ) {
        // The holder parameter is nullable here, so a null holder is skipped rather than bound.
        holder?.bindData(data, position)
    }

    class VipCenterBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ViewholderVipCenterBannerBinding.bind(itemView)

        fun bindData(data: ItemBean?, position: Int) {
            // When data or its bannerUrl is null, getUserAvatar is not called and Glide receives a
            // null model for the image view.
            Glide.with(itemView.context).load(data?.bannerUrl?.let { ConstUtil.getUserAvatar(it) })
                .into(binding.img)
        }
    }

}
