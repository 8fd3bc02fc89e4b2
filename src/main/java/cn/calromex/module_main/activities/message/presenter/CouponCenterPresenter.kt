/*
 * Loads coupon pages through CouponCenterModel and pushes each result into the attached view. The
 * first page replaces the view's list and later pages append to it. After that, load-more follows
 * the reply's nextPage flag.
 */
package cn.calromex.module_main.activities.message.presenter

import cn.calromex.module_main.activities.message.contract.CouponCenterContract
import cn.calromex.module_main.activities.message.model.CouponCenterModel
import cn.calromex.yz_base.mvp.BasePresenter

class CouponCenterPresenter : BasePresenter<CouponCenterContract.View, CouponCenterContract.Model>(),
    CouponCenterContract.Presenter {
    override fun createModel(): CouponCenterContract.Model {
        return CouponCenterModel()
    }

    override fun getCoupons(pageIndex: Int) {
        mModel?.getCoupons(
            pageIndex, initCallBack {
                onSuccess {
                    // A null payload leaves both the list and the load-more state untouched.
                    it?.let {
                        if (pageIndex == 1) {
                            view?.updateCouponList(it.list)
                        } else {
                            view?.addCouponList(it.list)
                        }
                        view?.setEnableLoadMore(it.nextPage)
                    }
                }
                // A failed first page disables load-more, while a failed later page keeps it on:
                // pageIndex 1 gives false and pageIndex 3 gives true.
                onFail { _, _ -> view?.setEnableLoadMore(pageIndex > 1) }
            }
        )
    }

    override fun receiveCoupon(couponId: Long) {
        mModel?.getCoupon(couponId, initCallBack {
            onSuccess {
                view?.toast("领取成功")
                view?.changeCouponReceiveStatus(couponId)
            }
        })
    }
}
