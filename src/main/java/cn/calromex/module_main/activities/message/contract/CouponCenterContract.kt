/*
 * Declares the model, view and presenter roles for a paged coupon list. The presenter asks the
 * model for a page, and the model answers through a callback. The presenter then replaces or
 * extends the view's list and switches load-more on or off.
 */
package cn.calromex.module_main.activities.message.contract

import cn.calromex.yz_base.bean.coupon.CouponBean
import cn.calromex.yz_base.bean.coupon.CouponsResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface CouponCenterContract {
    interface Model : IBaseModel {
        fun getCoupons(pageIndex: Int, block: Callback<BaseResult<CouponsResult>>)
    }

    interface View : IBaseView {
        fun updateCouponList(list: ArrayList<CouponBean>)
        fun addCouponList(list: ArrayList<CouponBean>)
        fun setEnableLoadMore(nextPage: Boolean)
        fun changeCouponReceiveStatus(couponId: Long)
    }

    interface Presenter {
        fun getCoupons(pageIndex: Int)
        fun receiveCoupon(couponId: Long)
    }
}
