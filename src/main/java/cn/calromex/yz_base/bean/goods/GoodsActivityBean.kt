/*
 * Value object for a SKU's activity price, with its start and end times kept as strings.
 */
package cn.calromex.yz_base.bean.goods

data class GoodsActivityBean(
    val activityPrice: String,
    val endTime: String,
    val goodsId: Int,
    val skuId: Int,
    val startTime: String,
    val type: Int
)
