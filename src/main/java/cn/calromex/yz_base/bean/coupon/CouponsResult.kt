/*
 * Wraps one page of CouponBean entries in a mutable list, together with the paging values returned
 * alongside them.
 */
package cn.calromex.yz_base.bean.coupon

data class CouponsResult(
                         val list: ArrayList<CouponBean>,
                         val nextPage: Boolean,
                         val pageIndex: Int,
                         val pageSize: Int,
                         val total: Int)
