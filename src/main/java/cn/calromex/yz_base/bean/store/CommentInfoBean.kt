package cn.calromex.yz_base.bean.store

/**
 * 店铺对象-评论信息-bean
 * @param commentCount Int
 * @param starCount Int?
 */
data class CommentInfoBean(val commentCount: Int, val starCount: Int?)
