/*
 * Records one goods visit by a user, with ids, cover, title, visitTime and a mutable list of
 * prices.
 */
package cn.calromex.yz_base.bean.user

import cn.calromex.yz_base.bean.goods.GoodsPriceInfo

data class GoodsLogBean(
    val cover: String,
    val goodsId: Int,
    val goodsTitle: String,
    val priceList: ArrayList<GoodsPriceInfo>,
    val skuId: Int,
    val userId: Int,
    val visitTime: String
)
