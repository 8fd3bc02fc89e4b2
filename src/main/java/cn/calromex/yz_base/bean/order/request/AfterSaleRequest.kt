/*
 * Immutable request pairing a Long order-goods id with picture, reason and remark strings.
 */
package cn.calromex.yz_base.bean.order.request

data class AfterSaleRequest(
    val orderGoodsId: Long,
    val pic: String,
    val reason: String,
    val remark: String
)
