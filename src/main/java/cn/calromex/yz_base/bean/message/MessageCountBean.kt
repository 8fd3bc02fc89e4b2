/*
 * Pairs two read-only message counts: logistics and system.
 */
package cn.calromex.yz_base.bean.message

data class MessageCountBean(
    val logisticsCount: Int,
    val systemCount: Int
)
