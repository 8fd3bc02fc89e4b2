/*
 * Feeds a banner carousel from a list of image strings. It creates a GoodsImgViewHolder per page
 * and passes each string through ConstUtil.getUserAvatar before loading it.
 */
package cn.calromex.yz_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.yz_base.R
import cn.calromex.yz_base.util.ConstUtil

import com.youth.banner.adapter.BannerAdapter

class GoodsBannerAdapter(datas: ArrayList<String>) :
    BannerAdapter<String, RecyclerView.ViewHolder>(datas) {
    /**
     * parent!! throws if the library passes a null parent.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder = GoodsImgViewHolder(
        LayoutInflater.from(parent!!.context).inflate(R.layout.viewholder_goods_img, parent, false))

    override fun onBindView(holder: RecyclerView.ViewHolder?, data: String, position: Int, size: Int) {
        if (holder is GoodsImgViewHolder) {
            holder.bindData(ConstUtil.getUserAvatar(data), position)
        }
    }
}
