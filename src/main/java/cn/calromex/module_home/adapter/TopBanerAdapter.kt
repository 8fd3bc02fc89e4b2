/*
 * Supplies image pages to the com.youth.banner carousel for the top banner. onCreateHolder
 * inflates the shared top-banner layout, and the holder fixes the image to a 347 by 140
 * proportioned box once. onBindView then passes each slide's ItemBean to bindData, which loads the
 * picture with Glide from the URL that ConstUtil.getUserAvatar builds from bannerUrl.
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

class TopBanerAdapter(datas: MutableList<ItemBean>) : BannerAdapter<ItemBean, TopBanerAdapter.BannerViewHolder>(datas) {

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view = ViewholderTopBannerBinding.bind(itemView)

        /**
         * Taller than the center banner, which uses the same layout at 80 high and also rounds its
         * corners; no radius is set here.
         */
        init {
            val lp = view.bannerImage.layoutParams
            lp.width = SystemArgumentsUtil.proportion(347, itemView.context)
            lp.height = SystemArgumentsUtil.proportion(140, itemView.context)
            view.bannerImage.layoutParams = lp
        }

        fun bindData(data: ItemBean?, position: Int) {
            // A null slide is skipped, leaving the recycled image in place.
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
