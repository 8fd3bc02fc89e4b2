/*
 * Holds one payment channel as mutable properties, and isSelected starts false unless a value is
 * passed.
 */
package cn.calromex.yz_base.bean.order

data class PayChannelBean(
    var cardId: Int?,
    var payId: Int?,
    var payCode: String,
    var card : String?,
    var payName: String,
    var sort: Int,
    var isSelected: Boolean = false
)
