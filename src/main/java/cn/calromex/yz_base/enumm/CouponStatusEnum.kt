/*
 * Coupon states with integer codes one to three, exposed as _code.
 */
package cn.calromex.yz_base.enumm

enum class CouponStatusEnum(val _code: Int) {
    ENABLE(1),
    USED(2),
    OUTMODED(3)
}
