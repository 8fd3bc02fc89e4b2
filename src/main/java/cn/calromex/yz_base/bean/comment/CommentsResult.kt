/*
 * One page of CommentBean items with paging fields; unlike them, not Serializable.
 */
package cn.calromex.yz_base.bean.comment

data class CommentsResult(
    val list: ArrayList<CommentBean>,
    val nextPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int
)
