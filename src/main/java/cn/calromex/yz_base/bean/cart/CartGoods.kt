/*
 * Models one goods line in a cart, grouped by store; goodsNum and isChecked are the only mutable
 * fields, and isChecked defaults to false.
 */
package cn.calromex.yz_base.bean.cart

/**
 * sku is nullable, so code reading SKU prices or stock must handle its absence.
 */
data class CartGoods(
        val cartId     : Int,
        val cover      : String,
        val createTime : String,
        val goodsDel   : Boolean,
        val goodsId    : Int,
        var goodsNum   : Int,
        val goodsStatus: Int,
        val goodsTitle : String,
        val isBuy      : Boolean,
        val sku        : CartSku?,
        val skuId      : Int,
        val storeId    : Int,
        val storeName  : String,
        val type       : Int,
        val userId     : Int,
        var isChecked  : Boolean = false
        )
