/*
 * A single purchase type whose integer code is read through get_code().
 */
package cn.calromex.yz_base.enumm

enum class BuyTypeEnum(@get:JvmName("code") val _code: Int) {
    BUY(1);

    fun get_code() = _code
}
