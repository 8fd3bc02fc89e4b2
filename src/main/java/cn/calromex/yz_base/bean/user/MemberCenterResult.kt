/*
 * Pairs a mutable list of MemberPersonBean entries with a userBalance held as a String.
 */
package cn.calromex.yz_base.bean.user

data class MemberCenterResult(
    val childList: ArrayList<MemberPersonBean>,
    val userBalance: String
)
