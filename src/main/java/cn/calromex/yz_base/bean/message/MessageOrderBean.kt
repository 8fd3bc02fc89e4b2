/*
 * Carries one order's goods, SKU and store fields; PlatformMessageBean embeds it as orders.
 */
package cn.calromex.yz_base.bean.message

data class MessageOrderBean(
    val cover: String,
    val goodsId: Int,
    val goodsTitle: String,
    val orderId: Int,
    val skuId: Int,
    val storeAvatar: String,
    val storeId: Int,
    val storeName: String
)
