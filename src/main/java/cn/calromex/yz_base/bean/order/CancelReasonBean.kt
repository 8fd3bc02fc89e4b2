package cn.calromex.yz_base.bean.order

/**
 * 取消原因
 */
data class CancelReasonBean(
    val reasonId: Int,
    val reason: String,
    val sort: Int
)
