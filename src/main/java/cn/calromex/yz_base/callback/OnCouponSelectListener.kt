/*
 * Coupon callbacks: get or use a coupon by Long id, or select coupon use.
 */
package cn.calromex.yz_base.callback

interface OnCouponSelectListener {

    fun onGetCouponClicked(couponId: Long)

    fun onGoToUseCouponClicked(couponId: Long)

    fun onUseCouponSelected()

}
