/*
 * Groups a store's cart goods by store, with a mutable isCheck flag defaulting to false.
 */
package cn.calromex.yz_base.bean.cart

data class CartStore(
    val goodsList: ArrayList<CartGoods>,
    val storeId: Int,
    val storeName: String,
    val storeAvatar: String,
    var isCheck: Boolean = false,
)
