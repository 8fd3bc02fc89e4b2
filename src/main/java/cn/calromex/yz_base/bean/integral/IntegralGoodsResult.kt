/*
 * Holds one page of integral goods items with its paging fields.
 */
package cn.calromex.yz_base.bean.integral

import java.util.ArrayList

data class IntegralGoodsResult(
    val list: ArrayList<IntegralGoodsItemBean>,
    val nextPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int
)
