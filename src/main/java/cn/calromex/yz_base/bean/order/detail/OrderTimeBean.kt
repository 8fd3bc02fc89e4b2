/*
 * Immutable record pairing an order id with two time strings and an integer type.
 */
package cn.calromex.yz_base.bean.order.detail

data class OrderTimeBean(
    val createTime: String,
    val orderId: Int,
    val orderTime: String,
    val type: Int
)
