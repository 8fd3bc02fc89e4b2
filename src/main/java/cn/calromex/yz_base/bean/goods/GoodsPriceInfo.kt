/*
 * Immutable value pairing a price, kept as text, with SKU, type and user type.
 */
package cn.calromex.yz_base.bean.goods

data class GoodsPriceInfo(
        val price: String,
        val skuId: Int,
        val type: Int,
        val userType: Int
)
