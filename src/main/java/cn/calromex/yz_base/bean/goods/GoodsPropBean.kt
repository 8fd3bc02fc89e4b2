/*
 * Immutable goods property record; only propValue and unit may be null.
 */
package cn.calromex.yz_base.bean.goods

data class GoodsPropBean(
        val goodsId: Int,
        val prop: String,
        val propId: Int,
        val propValue: Int?,
        val type: Int,
        val unit: String?,
        val value: String
)
