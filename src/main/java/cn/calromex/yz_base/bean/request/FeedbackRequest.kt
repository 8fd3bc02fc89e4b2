package cn.calromex.yz_base.bean.request

/**
 * @Description：意见反馈
 *
 */
data class FeedbackRequest(
    val content: String,
    val phone: String,
    val pic: String?,
    val theme: Int
)
