/*
 * Purchase origins, from cart or immediate, each with an integer code.
 */
package cn.calromex.yz_base.enumm

enum class BuyFromTypeEnum(@get:JvmName("code") val _code: Int) {
    BUY_FROM_CART(1),
    BUY_FROM_NOW(2);

    fun get_code() = _code
}
