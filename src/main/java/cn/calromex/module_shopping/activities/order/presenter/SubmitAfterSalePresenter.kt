/*
 * Drives the after-sale submission screen: each view request is forwarded to the model with a
 * callback from initCallBack, and here only onSuccess is handled, pushing non-null results back to
 * the view. Since view and mModel are nullable, a call does nothing when either is absent.
 */
package cn.calromex.module_shopping.activities.order.presenter

import android.graphics.Bitmap

import cn.calromex.module_shopping.activities.order.contract.SubmitAfterSaleContract
import cn.calromex.module_shopping.activities.order.model.SubmitAfterSaleModel
import cn.calromex.yz_base.bean.order.request.AfterSaleRequest
import cn.calromex.yz_base.mvp.BasePresenter

class SubmitAfterSalePresenter : BasePresenter<SubmitAfterSaleContract.View, SubmitAfterSaleContract.Model>(), SubmitAfterSaleContract.Presenter {

    override fun createModel(): SubmitAfterSaleContract.Model = SubmitAfterSaleModel()

    override fun getAfterInfo(orderGoodsId: Long?) {
        // A null id is rejected locally with a toast, so the model is never called.
        if (orderGoodsId == null) {
            view?.toast("获取商品信息错误")
        } else {
            mModel?.getAfterInfo(orderGoodsId, initCallBack {
                onSuccess { it?.let { view?.updateAfterSaleInfo(it) } }
            })
        }
    }

    override fun uploadPicture(it: Bitmap, position: Int) {
        mModel?.uploadPicture(it, initCallBack {
            // position goes back unchanged so the view fills the picture slot that started the
            // upload.
            onSuccess { it?.let { view?.setEvaluatePic(it, position) } }
        })
    }

    override fun requestAfterSale(request: AfterSaleRequest) {
        mModel?.requestAfterSale(request, initCallBack {
            onSuccess {
                view?.toast("申请成功")
                // The screen closes only inside onSuccess, after the toast.
                view?.closeActivity()
            }
        })
    }

    override fun getCustomService(storeId: Int) {
        mModel?.getCustomService(storeId, initCallBack {
            onSuccess {
                it?.let {
                    // Without an online service account, fall back to the store's phone number
                    if (it.serviceId == null) {
                        view?.showStorePhoneDialog(it.tel)
                    } else {
                        view?.contactService(it)
                    }
                }
            }
        })
    }
}
