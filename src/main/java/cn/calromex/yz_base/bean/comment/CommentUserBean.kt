/*
 * Serializable author details, so CommentBean, which holds them, can serialize.
 */
package cn.calromex.yz_base.bean.comment

import java.io.Serializable

data class CommentUserBean(
        val avatar: String,//头像
        val nickname: String,
    ):Serializable//评价人
