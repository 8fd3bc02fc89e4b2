/*
 * Feeds a list of ItemBean entries into the com.youth.banner carousel, with one inflated image
 * page per entry. onCreateHolder inflates viewholder_integral_banner and wraps it in
 * BannerViewHolder, which creates its view binding once. onBindView then hands each entry to
 * bindData, which uses Glide to load the URL that ConstUtil.getUserAvatar builds from bannerUrl.
 */
package cn.calromex.module_integral.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_integral.R
import cn.calromex.module_integral.databinding.ViewholderIntegralBannerBinding
import cn.calromex.yz_base.bean.banneritem.ItemBean
import cn.calromex.yz_base.util.ConstUtil

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class IntegralBannerAdapter(datas: ArrayList<ItemBean>) : BannerAdapter<ItemBean?, IntegralBannerAdapter.BannerViewHolder>(datas as List<ItemBean?>) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.viewholder_integral_banner, parent, false)
        )
    }

    override fun onBindView(holder: BannerViewHolder, data: ItemBean?, position: Int, size: Int) {
        holder.bindData(data, position)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val view: ViewholderIntegralBannerBinding = ViewholderIntegralBannerBinding.bind(itemView)

        fun bindData(data: ItemBean?, position: Int) {
            // A null entry returns before any load, so a recycled page keeps whatever image it
            // showed last.
            if (data == null)
                return
            Glide.with(itemView.context).load(ConstUtil.getUserAvatar(data.bannerUrl))
                .into(view.bannerImage)
        }

    }
}
