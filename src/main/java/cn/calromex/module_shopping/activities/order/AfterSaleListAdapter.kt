/*
 * Shows after-sale order lines in a RecyclerView, one row per AfterSaleInfoBean, with the order
 * code, cover, title, SKU text and price times quantity. Each row's status and afterStatus decide
 * which of the request, service and after-status views show. Clicks go back through
 * OnAfterSaleClickListener, or navigate to goods detail through ARouter. The listener is handed to
 * the holder on each bind, so it should be set before rows are bound.
 */
package cn.calromex.module_shopping.activities.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderAfterSaleListBinding
import cn.calromex.yz_base.bean.goods.SkuParamBean
import cn.calromex.yz_base.bean.order.AfterSaleInfoBean
import cn.calromex.yz_base.util.ConstUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import kotlin.Pair

/**
 * The adapter reads afterSales directly, so callers that change the list must call a notify method
 * for rows to refresh.
 */
class AfterSaleListAdapter(val afterSales: ArrayList<AfterSaleInfoBean>): RecyclerView.Adapter<AfterSaleListAdapter.SaleListViewHolder>() {

    /**
     * Renaming the generated setter avoids a JVM signature clash with the explicit
     * setOnAfterSaleClickListener function below, which has the same parameter type.
     */
    @set:JvmName("assignOnAfterSaleClickListener")
    var onAfterSaleClickListener: OnAfterSaleClickListener? = null
    fun setOnAfterSaleClickListener(listener: OnAfterSaleClickListener?) { onAfterSaleClickListener = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaleListViewHolder {
        return SaleListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_after_sale_list, parent, false))
    }

    override fun onBindViewHolder(holder: SaleListViewHolder, position: Int) {
        // Row lambdas capture the listener passed here, so a listener set later reaches only rows
        // bound after that.
        holder.bindData(afterSales[position], position, onAfterSaleClickListener)
    }

    override fun getItemCount(): Int {
        return afterSales.size
    }

     class SaleListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

         val binding = ViewholderAfterSaleListBinding.bind(itemView)

         fun bindData(afterSaleInfoBean: AfterSaleInfoBean, position: Int, onAfterSaleClickListener: OnAfterSaleClickListener?) {
             // init order code
             binding.orderCode.text = "订单号：${afterSaleInfoBean.orderCode}"

             // init img
             Glide.with(itemView.context).load(ConstUtil.getUserAvatar(afterSaleInfoBean.cover)).into(binding.goodsImg)

             // init goods name
             binding.goodsName.text = afterSaleInfoBean.goodsTitle

             // init goods sku
             val skuBuilder = StringBuilder()
             // The elvis fallback turns a null parse result into an empty list, which leaves the
             // SKU line blank.
             val skuData = JSON.parseArray(afterSaleInfoBean.paramData, SkuParamBean::class.java) as ArrayList<SkuParamBean>? ?: ArrayList()
             for (data in skuData) {
                 // Each entry adds "s:a " with a trailing space, so two entries (Color, Red) and
                 // (Size, L) give "Color:Red Size:L ".
                 skuBuilder.append("${data.s}:${data.a} ")
             }
             binding.goodsSku.text = skuBuilder.toString()

             // init goods price and num
             binding.goodsPriceNum.text = "￥${afterSaleInfoBean.unitPrice} x ${afterSaleInfoBean.goodsNum}"

             // 已有售后或状态不为1、2时显示售后状态和在线客服；状态1可申请售后；状态2只显示在线客服
             if ((afterSaleInfoBean.status != 1 && afterSaleInfoBean.status != 2) || afterSaleInfoBean.afterStatus != null) {
                 // 进行中的售后
                 binding.request.isVisible = false
                 // Every branch sets all three visibilities because holders are recycled and would
                 // otherwise keep another row's state.
                 binding.service.isVisible = true
                 binding.afterStatus.isVisible = true
                 // Values other than 1, 2 and 3, including null when status is outside 1 and 2,
                 // clear the text on this recycled view.
                 when (afterSaleInfoBean.afterStatus) {
                     // For example, status 1 with afterStatus 2 takes this branch because an
                     // after-sale already exists, and it shows the completed text.
                     1 -> {
                         binding.afterStatus.text = "等待商家处理"
                     }
                     2 -> {
                         binding.afterStatus.text = "已完成"
                     }
                     3 -> {
                         binding.afterStatus.text = "已驳回"
                     }
                     else -> {
                         binding.afterStatus.text = ""
                     }
                 }

                 binding.service.setOnClickListener {
                     // The row opens online service for the store that sold the item.
                     onAfterSaleClickListener?.onServiceClicked(afterSaleInfoBean.storeId)
                 }
             } else if (afterSaleInfoBean.status == 1) {
                 // 申请售后
                 binding.request.isVisible = true
                 // This branch is reached only with status 1 and a null afterStatus, so a request
                 // is offered and no status text is shown.
                 binding.service.isVisible = false
                 binding.afterStatus.isVisible = false

                 binding.request.setOnClickListener {
                     // The request is keyed by orderGoodsId, the line item rather than the whole
                     // order.
                     onAfterSaleClickListener?.onRequestAfterSale(afterSaleInfoBean.orderGoodsId)
                 }
             } else {
                 // 在线客服
                 binding.request.isVisible = false
                 // This branch is reached only with status 2 and a null afterStatus: service stays
                 // available but no new request can be made.
                 binding.service.isVisible = true
                 binding.afterStatus.isVisible = false

                 binding.service.setOnClickListener {
                     onAfterSaleClickListener?.onServiceClicked(afterSaleInfoBean.storeId)
                 }
             }

             // item click listener
             itemView.setOnClickListener {
                 // A non-null afterStatus means an after-sale record exists, so the row opens its
                 // detail by serviceCode whatever the status is.
                 if (afterSaleInfoBean.afterStatus != null) {
                     onAfterSaleClickListener?.onCheckDetailClicked(afterSaleInfoBean.serviceCode)
                 } else {
                     // With no after-sale record, the row navigates to the goods detail route with
                     // the skuId in a bundle, without going through the listener.
                     ARouter.getInstance().build("/shopping/goodsDetail")
                         .with(
                             bundleOf(
                                 Pair("skuId", afterSaleInfoBean.skuId)
                             )
                         ).navigation()
                 }
             }
         }
     }


    /**
     * 售后单点击监听
     */
    interface OnAfterSaleClickListener {
        fun onCheckDetailClicked(serviceCode: String)

        fun onRequestAfterSale(orderGoodsId: Long)

        fun onServiceClicked(storeId: Int)
    }

}
