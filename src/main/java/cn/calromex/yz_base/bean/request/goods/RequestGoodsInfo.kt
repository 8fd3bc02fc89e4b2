/*
 * Serializable sku id and count pair, held in RequestStoreInfo.goodList lists.
 */
package cn.calromex.yz_base.bean.request.goods

import java.io.Serializable

data class RequestGoodsInfo(
    var num: Int,
    var skuId: Int
) : Serializable
