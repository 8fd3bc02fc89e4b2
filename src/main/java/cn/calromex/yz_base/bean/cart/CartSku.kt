/*
 * Describes one SKU of a cart item; prices, volume and weight are kept as strings and need parsing
 * before any arithmetic.
 */
package cn.calromex.yz_base.bean.cart

/**
 * All fields are read-only and non-null here.
 */
data class CartSku(
        val cover       : String,
        val inventory   : Int,
        val marketPrice : String,
        val memberPrice : String,
        val saleNum     : Int,
        val skuCode     : String,
        val skuId       : Int,
        val storePrice  : String,
        val title       : String,
        val subTitle    : String,
        val paramData   : String,
        val volume      : String,
        val weight      : String
)
