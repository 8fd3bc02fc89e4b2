/*
 * Holds one order as an immutable record: buyer contact and address, a price breakdown kept as
 * strings, status and type codes as Int, and its goods as a list of DetailGoodsBean.
 */
package cn.calromex.yz_base.bean.order.response

import cn.calromex.yz_base.bean.order.detail.DetailGoodsBean
import java.util.ArrayList

/**
 * val fixes only the goodsList reference; the ArrayList itself stays mutable, and its contents
 * take part in the generated equals and hashCode.
 */
data class OrderItemBean(
    val actualPrice: String,
    val address: String,
    val cancelReason: String,
    val consignee: String,
    val couponPrice: String,
    val deliverType: Int,
    val freightPrice: String,
    val goodsList: ArrayList<DetailGoodsBean>,
    val goodsPrice: String,
    val orderId: Int,
    val integralPrice: String,
    val canScore: Boolean,
    val mainCode: String,
    val mobile: String,
    val orderCode: String,
    val orderPrice: String,
    val orderStatus: Int,
    val orderType: Int,
    val payFrom: Int,
    val payType: Int,
    val remark: String,
    val storeId: Int,
    val storeName: String,
    val storeAvatar: String,
    val userId: Int
)
