/*
 * Holds one goods line for fee data: ids and counts are Int, and every price, weight and volume is
 * a non-null String.
 */
package cn.calromex.yz_base.bean.order

data class GoodFeeInfo(
    val cover: String,
    val goodsId: Int,
    val goodsNumber: Int,
    val goodsTitle: String,
    val inventory: Int,
    val marketPrice: String,
    val memberPrice: String,
    val paramData: String,
    val skuId: Int,
    val storeId: Int,
    val storePrice: String,
    val price: String,
    val volume: String,
    val weight: String
)
