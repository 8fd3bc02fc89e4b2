/*
 * Shows the goods of one order as rows with a title, quantity, unit price, cover image and a line
 * of SKU parameters parsed from JSON. onBindViewHolder passes each item and the listener to
 * OrderListGoodsViewHolder.bindData. A tap on a row reports the item's skuId through
 * OnGoodsSelectListener.onGoodsSelected. The goods list is read here but never changed.
 */
package cn.calromex.module_shopping.activities.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderOrderItemGoodsBinding
import cn.calromex.yz_base.bean.goods.SkuParamBean
import cn.calromex.yz_base.bean.order.detail.DetailGoodsBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.util.ConstUtil

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide

class OrderListGoodsAdapter(val goodsList: ArrayList<DetailGoodsBean>) :
    RecyclerView.Adapter<OrderListGoodsAdapter.OrderListGoodsViewHolder>() {

    /**
     * The setter is renamed on the JVM so it does not clash with setOnGoodsSelectListener below.
     * The listener is read at bind time, so rows bound earlier keep the old one.
     */
    @set:JvmName("assignOnGoodsSelectListener")
    var onGoodsSelectListener: OnGoodsSelectListener? = null
    fun setOnGoodsSelectListener(listener: OnGoodsSelectListener?) { onGoodsSelectListener = listener }

    class OrderListGoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderOrderItemGoodsBinding.bind(itemView)

        fun bindData(
            orderGoodsBean: DetailGoodsBean,
            position: Int,
            onGoodsSelectListener: OnGoodsSelectListener?
        ) {

            binding.goodsName.text = orderGoodsBean.goodsTitle
            // The quantity is prefixed with "x", so a goodsNum of 3 shows as "x3".
            binding.goodsNum.text = "x${orderGoodsBean.goodsNum}"
            binding.goodsPrice.text = orderGoodsBean.unitPrice

            val builder = StringBuilder()
            // paramData is parsed by fastjson as an array of SkuParamBean, and a null result
            // becomes an empty list, which leaves the category line empty. Text that is not a JSON
            // array makes parseArray throw.
            val list =
                JSON.parseArray(orderGoodsBean.paramData, SkuParamBean::class.java) as ArrayList<SkuParamBean>? ?: ArrayList()
            for (bean in list) {
                // Each entry adds its s and a joined by a colon and followed by a space, so
                // entries (X, Y) and (P, Q) give "X:Y P:Q " with a trailing space.
                builder.append(bean.s).append(":").append(bean.a).append(" ")
            }

            binding.categoryName.text = builder.toString()

            Glide.with(itemView.context)
                .load(ConstUtil.getUserAvatar(orderGoodsBean.cover))
                .into(binding.goodsCover)


            // Only skuId is reported; what the tap does is up to the listener, which
            // OrderListAdapter sets to open the order detail.
            itemView.setOnClickListener {
                onGoodsSelectListener?.onGoodsSelected(orderGoodsBean.skuId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListGoodsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.viewholder_order_item_goods,
            parent, false
        )
        return OrderListGoodsViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderListGoodsViewHolder, position: Int) {
        holder.bindData(goodsList[position], position, onGoodsSelectListener)
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }
}
