/*
 * Identifier kinds for goods detail, goods id or SKU id, with codes.
 */
package cn.calromex.yz_base.enumm

enum class GoodsDetailEnum(var _code: Int) {
    GOODS_ID(1),
    SKU_ID(2);


    val code: Int
        get() = _code

}
