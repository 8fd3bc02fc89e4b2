/*
 * Declares the three roles of the coupon list screen. The model fetches one page of coupons for a
 * numeric status and hands the result to a callback. The presenter turns that page into view
 * calls. The view shows, appends or empties the list and turns paging on or off.
 */
package cn.calromex.module_mine.activities.coupon.contract

import cn.calromex.yz_base.bean.coupon.CouponBean
import cn.calromex.yz_base.bean.coupon.CouponsResult
import cn.calromex.yz_base.enumm.CouponStatusEnum
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface CouponsContract {
    interface Model: IBaseModel {
        fun getCoupons(status:Int,pageIndex:Int,initCallBack: Callback<BaseResult<CouponsResult>>)
    }

    interface View: IBaseView {
        fun updateCouponList(list:ArrayList<CouponBean>)
        fun addCouponList(list:ArrayList<CouponBean>)
        fun setEnableLoadMore(nextPage: Boolean)
        fun showEmptyLayout()
        fun showListLayout()
    }

    interface Presenter {
        fun getCoupons(pageIndex:Int,enable:CouponStatusEnum)
    }
}
