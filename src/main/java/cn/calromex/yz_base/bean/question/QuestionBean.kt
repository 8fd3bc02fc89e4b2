/*
 * Describes one node of a category tree: childList nests more nodes of this type, and questionList
 * holds article details.
 */
package cn.calromex.yz_base.bean.question

import cn.calromex.yz_base.bean.article.ArticleDetailBean

import java.util.ArrayList

/**
 * Only questionList and isShow can be reassigned after construction; isShow defaults to false.
 */
data class QuestionBean(
    val categoryId: Int,
    val childList: ArrayList<QuestionBean>?,
    var questionList: ArrayList<ArticleDetailBean>?,
    val isLeaf: Boolean,
    var isShow: Boolean = false,
    val pid: Int,
    val title: String,
    val type: Int
)
