/*
 * A single logistics type, ship logistics, carrying integer code 1.
 */
package cn.calromex.yz_base.enumm

enum class LogisticsTypeEnum(val _code: Int) {
    SHIP_LOGISTICS(1)
}
