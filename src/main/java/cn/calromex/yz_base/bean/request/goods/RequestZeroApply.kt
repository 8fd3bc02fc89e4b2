/*
 * Non-Serializable holder of a goods id plus non-null name, mobile and address.
 */
package cn.calromex.yz_base.bean.request.goods

data class RequestZeroApply(
    var address: String,
    var goodsId: Int,
    var mobile: String,
    var name: String
)
