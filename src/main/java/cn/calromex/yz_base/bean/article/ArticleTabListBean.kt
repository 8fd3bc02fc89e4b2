/*
 * Node of a recursive tab tree, where each entry nests its own child entries in childList.
 */
package cn.calromex.yz_base.bean.article

import java.util.ArrayList

data class ArticleTabListBean(
    val categoryId: Int,
    val childList: ArrayList<ArticleTabListBean>,
    val isLeaf: Boolean,
    val pid: Int,
    val title: String,
    val type: Int
)
