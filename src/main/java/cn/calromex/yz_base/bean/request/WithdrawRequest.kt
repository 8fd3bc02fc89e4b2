/*
 * Bundles card id, Double money and payPwd; none may be null.
 */
package cn.calromex.yz_base.bean.request

data class WithdrawRequest(
    val cardId: Int,
    val money: Double,
    val payPwd: String
)
