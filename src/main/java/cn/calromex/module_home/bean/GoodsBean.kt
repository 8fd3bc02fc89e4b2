/*
 * Immutable product record: name, integer image value, old and current price text.
 */
package cn.calromex.module_home.bean

data class GoodsBean(
    val name: String,
    val img: Int,
    val oldPrice: String,
    val price: String
)
