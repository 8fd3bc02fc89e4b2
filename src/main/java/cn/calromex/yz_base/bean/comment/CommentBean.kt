/*
 * Immutable serializable data for one comment: author, text, grade, ids, media paths and counts.
 */
package cn.calromex.yz_base.bean.comment

import java.io.Serializable

data class CommentBean(
    val commentId: Int,
    val commentUser: CommentUserBean,
    val content: String,
    val createTime: String,
    val goodsId: Int,
    val grade: Int,
    val isOpen: Boolean,
    val orderId: Int,
    val paramData: String,
    val pic: String?,//图片
    val videoPath: String?,//视频路径
    val praise: Int,
    val skuId: Int,
    val userId: Int,
    val visitNum: Int//浏览量
):Serializable
