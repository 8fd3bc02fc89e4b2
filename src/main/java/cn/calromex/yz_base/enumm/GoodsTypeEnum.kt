/*
 * Plain goods categories with no attached codes; only names and ordinals differ.
 */
package cn.calromex.yz_base.enumm

enum class GoodsTypeEnum {
    INTEGRAL,
    NORMAL,
    ORDER,
    ORDER_DETAIL
}
