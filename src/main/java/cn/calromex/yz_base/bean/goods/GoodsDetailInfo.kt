/*
 * Holds a smaller set of one goods item's fields: cover, titles, ids, proprietary flag and counts.
 */
package cn.calromex.yz_base.bean.goods

data class GoodsDetailInfo(
    val cover: String,
    val goodsId: Int,
    val isProprietary: Boolean,
    val saleNum: Int,
    val storeId: Int,
    val subTitle: String,
    val title: String,
    val virtualSaleNum: Int,
    val visitNum: Int
)
