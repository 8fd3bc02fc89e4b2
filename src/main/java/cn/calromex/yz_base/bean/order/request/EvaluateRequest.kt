/*
 * Collects per-goods comments for one order, with logistics and service grades that stay
 * reassignable.
 */
package cn.calromex.yz_base.bean.order.request

data class EvaluateRequest(
    val goodsComment: ArrayList<GoodsComment>,
    var logisticsGrade: Int,
    val orderId: Int,
    var serviceGrade: Int
)
