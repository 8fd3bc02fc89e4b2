/*
 * Data class that compares by all of its fields and carries a SKU's goods, pricing, stock and
 * sales fields; unlike DetailSkuBean, activity here cannot be null.
 */
package cn.calromex.yz_base.bean.goods

import java.util.ArrayList

/**
 * Prices and sizes are strings, so any arithmetic needs parsing first; priceList is a mutable
 * ArrayList held by reference, and copy() shares it.
 */
data class GoodsBean(
    val activity: GoodsActivityBean,
    val banner: String,
    val cover: String,
    val goods: GoodsDetailInfo,
    val firstBuyPrice: FirstBuyPriceInfoBean?,
    val inventory: Int,
    val `isSelected`: Boolean,
    val keyword: String,
    val marketPrice: String,
    val memberPrice: String,
    val priceList: ArrayList<GoodsPriceInfo>,
    val saleNum: Int,
    val skuCode: String,
    val skuId: Int,
    val storePrice: String,
    val subTitle: String,
    val title: String,
    val unit: String,
    val virtualSaleNum: Int,
    val volume: String,
    val weight: String
)
