/*
 * Describes one message: its text, timing and push fields, plus an attached MessageOrderBean.
 */
package cn.calromex.yz_base.bean.message

data class PlatformMessageBean(
    val bindObj: Int,
    val bindType: Int,
    val content: String,
    val contentType: Int,
    val createTime: String,
    val createUser: Int,
    var isRead: Boolean,
    val noticeId: Int,
    val orders: MessageOrderBean,
    val paramData: String,
    val pushTime: String,
    val pushType: Int,
    val subhead: String,
    val title: String,
    val type: Int
)
