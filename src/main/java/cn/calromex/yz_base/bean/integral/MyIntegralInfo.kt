/*
 * Bundles the user's integral balance, kept as a string, with goods and order lists.
 */
package cn.calromex.yz_base.bean.integral

data class MyIntegralInfo(
    val goodsList: ArrayList<IntegralGoodsItemBean>,
    val orderList: ArrayList<IntegralOrderItemBean>,
    val userIntegral: String
)
