/*
 * Feeds banner slides to the com.youth.banner carousel as image pages. The library calls
 * onCreateHolder to inflate the shared top-banner layout, whose holder sizes the image once. It
 * then calls onBindView for each slide, which hands the ItemBean to the holder so it can load the
 * picture with Glide.
 */
package cn.calromex.module_home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_home.R
import cn.calromex.module_home.databinding.ViewholderTopBannerBinding
import cn.calromex.yz_base.bean.banneritem.ItemBean
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class CenterBanerAdapter(datas: MutableList<ItemBean>) : BannerAdapter<ItemBean, CenterBanerAdapter.BannerViewHolder>(datas) {

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view = ViewholderTopBannerBinding.bind(itemView)

        /**
         * Sizing runs once per holder, not on every bind, so each recycled page keeps the 347 by
         * 80 proportioned box and the corner radius of 40 set here.
         */
        init {
            val lp = view.bannerImage.layoutParams
            lp.width = SystemArgumentsUtil.proportion(347, itemView.context)
            lp.height = SystemArgumentsUtil.proportion(80, itemView.context)
            view.bannerImage.layoutParams = lp
            view.bannerImage.setRadius(40)
        }

        fun bindData(data: ItemBean?, position: Int) {
            // A null item loads nothing, so the view keeps whatever image it last showed.
            data?.let {
                Glide.with(itemView.context).load(ConstUtil.getUserAvatar(it.bannerUrl)).into(view.bannerImage)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.viewholder_top_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder, data: ItemBean?, position: Int, size: Int
    ) {
        holder.bindData(data, position)
    }
}
