/*
 * Read-only properties hold one goods SKU's display, pricing, stock and sales fields, with nested
 * activity, first-purchase and price-list objects.
 */
package cn.calromex.yz_base.bean.goods

import java.util.ArrayList

/**
 * This is a plain class, not a data class, so equality is by reference and no copy or toString is
 * generated; activity and firstBuyPrice may be null.
 */
class DetailSkuBean(
    val activity: GoodsActivityBean?,
    val banner: String,
    val cover: String,
    val firstBuyPrice: FirstBuyPriceInfoBean?,
    val goodsDetail: String,
    val skuId: Int,
    val id: Int,
    val goods: GoodsDetailInfo,
    val inventory: Int,
    val marketPrice: String,
    val paramData: String,
    val memberPrice: String,
    val saleNum: Int,
    val priceList: ArrayList<GoodsPriceInfo>,
    val skuCode: String,
    val storePrice: String,
    val keyword: String,
    val title: String,
    val subTitle: String,
    val unit: String,
    val `isSelected`: Boolean,
    val virtualSaleNum: Int,
    val volume: String,
    val weight: String
)
