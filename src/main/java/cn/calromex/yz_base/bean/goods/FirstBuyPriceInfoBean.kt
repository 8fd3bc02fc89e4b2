/*
 * Value object pairing a SKU id with a first-purchase price string and type codes.
 */
package cn.calromex.yz_base.bean.goods

data class FirstBuyPriceInfoBean(
    val `price`: String,
    val skuId: Int,
    val type: Int,
    val userType: Int
)
