/*
 * Holds one goods line of an order as immutable values; prices and amounts stay strings, while ids
 * and quantity are Int.
 */
package cn.calromex.yz_base.bean.order.response

data class OrderGoodsBean(
    val cover: String,
    val goodsId: Int,
    val goodsNum: Int,
    val goodsTitle: String,
    val integralValue: String,
    val orderCode: String,
    val orderId: Int,
    val paramData: String,
    val payAmount: String,
    val price: String,
    val refundTime: String,
    val skuId: Int
)
