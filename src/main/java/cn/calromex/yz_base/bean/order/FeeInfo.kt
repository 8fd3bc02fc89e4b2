/*
 * Carries an order's fee amounts as strings, with only activityCouponPrice nullable, plus
 * per-store fee entries and coupons.
 */
package cn.calromex.yz_base.bean.order

import cn.calromex.yz_base.bean.coupon.CouponBean

data class FeeInfo(
    val activityCouponPrice: String?,
    val actualPrice: String,
    val freight: String,
    val orderPrice: String,
    val couponPrice: String,
    val storeList: ArrayList<StoreFeeInfo>,
    val couponList: ArrayList<CouponBean>
)
