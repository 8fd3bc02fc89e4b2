/*
 * Wraps one page of PlatformMessageBean entries together with the paging values for that page.
 */
package cn.calromex.yz_base.bean.message

import java.util.ArrayList

data class PlatformMessageResult(
    val list: ArrayList<PlatformMessageBean>,
    val nextPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int
)
