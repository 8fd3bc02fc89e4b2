/*
 * Holds one page of article details along with its paging counters and next-page flag.
 */
package cn.calromex.yz_base.bean.article

import java.util.ArrayList

data class ArticleItemResult(
    val list: ArrayList<ArticleDetailBean>,
    val nextPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int
)
