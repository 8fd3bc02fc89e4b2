/*
 * Delivery methods, shipped or self-pickup, each carrying an integer code.
 */
package cn.calromex.yz_base.enumm

enum class DeliverGoodsEnum(@get:JvmName("code") val _code: Int) {
    DELIVERY(1),//配送
    PICK_UP(2);//自提

    fun get_code() = _code
}
