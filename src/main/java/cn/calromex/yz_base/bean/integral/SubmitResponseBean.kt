/*
 * Pairs an order code with an integer type as a submission's reply.
 */
package cn.calromex.yz_base.bean.integral

data class SubmitResponseBean(val orderCode: String, val type: Int)
