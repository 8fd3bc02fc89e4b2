/*
 * Shows a store's goods as square, rounded cover thumbnails, three to a screen width, and opens
 * the goods detail screen for the tapped SKU. Each item view is a bare RoundImageView built in
 * code, with no layout file. bindData relies on that when it casts itemView.
 */
package cn.calromex.module_shopping.activities.goodslist

import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.yz_base.bean.goods.DetailSkuBean
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import cn.calromex.yz_base.widget.RoundImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

class StoreGoodsAdapter(val goodsList: ArrayList<DetailSkuBean>) : RecyclerView.Adapter<StoreGoodsAdapter.StoreGoodsViewHolder>() {
    class StoreGoodsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        fun bindData(detailSkuBean: DetailSkuBean, position: Int) {
            // The cast is valid only because onCreateViewHolder builds every item view as a
            // RoundImageView.
            Glide.with(itemView.context)
                .load(ConstUtil.getUserAvatar(detailSkuBean.cover))
                .into(itemView as RoundImageView)

            // The listener is set again on every bind, so a recycled view opens the SKU it now
            // shows.
            itemView.setOnClickListener {
                ARouter.getInstance()
                    .build("/shopping/goodsDetail")
                    .with(bundleOf("skuId" to detailSkuBean.skuId))
                    .navigation()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreGoodsViewHolder {
        // The screen width minus 72dp is split into three square sides; for example, a 1080px
        // screen at 3x density gives (1080 - 216) / 3 = 288px.
        val width = ((SystemArgumentsUtil.getScreenWidth(parent.context) - DimensionUtil.dp2px(parent.context, 72f)) / 3.0).toInt()
        val storeGoodsViewHolder = RoundImageView(parent.context)
        val layoutParams = ViewGroup.LayoutParams(width, width)
        storeGoodsViewHolder.layoutParams = layoutParams
        storeGoodsViewHolder.scaleType = ImageView.ScaleType.CENTER_CROP
        storeGoodsViewHolder.setRadius(4)
        return StoreGoodsViewHolder(
            storeGoodsViewHolder
        )
    }

    override fun getItemCount(): Int =
        goodsList.size

    override fun onBindViewHolder(holder: StoreGoodsViewHolder, position: Int) {
        holder.bindData(goodsList[position], position)
    }
}
