package cn.calromex.yz_base.bean.order.response

import java.util.ArrayList

/**
 * @Description：查询订单
 *
 */
data class OrderItemResult(
    val list: ArrayList<OrderItemBean>,
    val nextPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int
)
