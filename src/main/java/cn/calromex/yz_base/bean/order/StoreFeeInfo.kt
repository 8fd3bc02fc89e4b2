/*
 * Groups one store's order amounts, all held as strings rather than numbers, together with a
 * GoodFeeInfo list for its goods.
 */
package cn.calromex.yz_base.bean.order

import java.util.ArrayList

data class StoreFeeInfo(
    val actualPrice: String,
    val couponPrice: String,
    val freight: String,
    val goodList: ArrayList<GoodFeeInfo>,
    val goodsPrice: String,
    val orderPrice: String,
    val storeId: Int,
    val storeName: String
)
