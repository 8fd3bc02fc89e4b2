/*
 * Turns a page request into calls on the view. Page 1 replaces the list or shows the empty layout,
 * and any later page is appended. After a successful response, load-more is turned on or off
 * according to the nextPage flag of the result.
 */
package cn.calromex.module_mine.activities.coupon.presenter

import cn.calromex.module_mine.activities.coupon.contract.CouponsContract
import cn.calromex.module_mine.activities.coupon.model.CouponsModel
import cn.calromex.yz_base.enumm.CouponStatusEnum
import cn.calromex.yz_base.mvp.BasePresenter

class CouponsPresenter: BasePresenter<CouponsContract.View, CouponsContract.Model>(),
    CouponsContract.Presenter {
    override fun createModel(): CouponsContract.Model {
        return CouponsModel()
    }

    override fun getCoupons(pageIndex: Int,enable:CouponStatusEnum) {
        // The enum's _code is what the model receives as the status.
        mModel?.getCoupons(enable._code,pageIndex,initCallBack{
            onSuccess {
                // list and nextPage are read from the result through the run receiver, and nothing
                // in this block runs when the result is null.
                it?.run {
                    if (pageIndex ==1) {
                        if (list.size > 0) {
                            view?.showListLayout()
                            view?.updateCouponList(list)
                        } else {
                            view?.showEmptyLayout()
                        }
                    } else {
                        view?.addCouponList(list)
                    }

                    view?.setEnableLoadMore(nextPage)
                }
            }
            // On failure, load-more stays enabled only for pages after the first. A failed first
            // load or refresh turns it off, while a failed page 3 can be tried again.
            onFail { _, _ -> view?.setEnableLoadMore(pageIndex > 1) }
        })
    }

}
