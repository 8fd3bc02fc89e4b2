/*
 * Wraps one page of integral orders; nextPage marks whether further pages follow.
 */
package cn.calromex.yz_base.bean.integral

data class IntegralOrderResult(
    val list: ArrayList<IntegralOrderItemBean>,
    val nextPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int
)
