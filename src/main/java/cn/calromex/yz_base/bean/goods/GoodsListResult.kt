/*
 * One page of GoodsBean items plus its index, size, total and next-page flag.
 */
package cn.calromex.yz_base.bean.goods

data class GoodsListResult(
    val list: ArrayList<GoodsBean>,
    val nextPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int
)
