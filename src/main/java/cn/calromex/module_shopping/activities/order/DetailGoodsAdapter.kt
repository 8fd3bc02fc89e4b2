/*
 * Lists the goods of one order detail in a RecyclerView, showing the cover, title, SKU text, unit
 * price and quantity. The isFinish flag applies to every row and decides whether an after-sale
 * entry is wired on each row. Button clicks are passed out through OnDetailGoodsListener with the
 * line's orderGoodsId or skuId.
 */
package cn.calromex.module_shopping.activities.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderDetailGoodsBinding
import cn.calromex.yz_base.bean.goods.SkuParamBean
import cn.calromex.yz_base.bean.order.detail.DetailGoodsBean
import cn.calromex.yz_base.util.ConstUtil
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide

/**
 * isFinish is fixed when the adapter is built, so all rows share the same after-sale behaviour.
 */
class DetailGoodsAdapter(val goodsList: ArrayList<DetailGoodsBean>, val isFinish: Boolean): RecyclerView.Adapter<DetailGoodsAdapter.DetailGoodsViewHolder>() {

    /**
     * The renamed setter avoids clashing at the JVM level with the explicit
     * setOnDetailGoodsListener function.
     */
    @set:JvmName("assignOnDetailGoodsListener")
    var onDetailGoodsListener: OnDetailGoodsListener? = null
    fun setOnDetailGoodsListener(listener: OnDetailGoodsListener?) { onDetailGoodsListener = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailGoodsViewHolder {
        return DetailGoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_detail_goods, parent, false))
    }

    override fun onBindViewHolder(holder: DetailGoodsViewHolder, position: Int) {
        // The current listener is passed in on every bind and captured by that row's click
        // lambdas.
        holder.bindData(goodsList[position], position, onDetailGoodsListener, isFinish)
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

    class DetailGoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ViewholderDetailGoodsBinding.bind(itemView)

        fun bindData(detailGoodsBean: DetailGoodsBean, position: Int, onDetailGoodsListener: OnDetailGoodsListener?, isFinish: Boolean) {
            // init goods img
            Glide.with(itemView.context).load(ConstUtil.getUserAvatar(detailGoodsBean.cover)).into(binding.goodsCover)
            // init goods name
            binding.goodsName.text = detailGoodsBean.goodsTitle
            // init goods sku
            val skuBuilder = StringBuilder()
            // A null parse result falls back to an empty list, so the SKU line is blank rather
            // than failing.
            val skuData = JSON.parseArray(detailGoodsBean.paramData, SkuParamBean::class.java) as ArrayList<SkuParamBean>? ?: ArrayList()
            for (data in skuData) {
                skuBuilder.append("${data.s}:${data.a} ")
            }
            binding.tvGoodsSku.text = skuBuilder.toString()
            // init goods price
            binding.goodsPrice.text = detailGoodsBean.unitPrice
            // init goods num
            binding.goodsNum.text = "x ${detailGoodsBean.goodsNum}"

            // has finished
            if (isFinish) {
                // When isFinish is false, this view keeps the visibility from the layout and gets
                // no click listener.
                binding.afterSale.isVisible = true

                // after sale listener
                binding.afterSale.setOnClickListener {
                    // After-sale requests carry orderGoodsId, a Long, so they point at the order
                    // line rather than the SKU.
                    onDetailGoodsListener?.onAfterSaleClicked(detailGoodsBean.orderGoodsId)
                }
            }

            // add cart listener
            binding.addCart.setOnClickListener {
                // Add-to-cart is wired on every row whatever isFinish is, and it passes the Int
                // skuId.
                onDetailGoodsListener?.onAddCartClicked(detailGoodsBean.skuId)
            }
        }
    }

    /**
     * 商品点击监听
     */
    interface OnDetailGoodsListener {
        fun onEvaluateClicked(skuId: Int)

        fun onAfterSaleClicked(orderGoodsId: Long)

        fun onAddCartClicked(skuId: Int)
    }

}
