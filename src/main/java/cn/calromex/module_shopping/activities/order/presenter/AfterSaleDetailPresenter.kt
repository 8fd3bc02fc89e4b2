/*
 * Connects an after-sale detail screen to its model. The view asks for one service record or for a
 * store's contact channel, and the presenter hands the request to the model built in createModel.
 * Success callbacks then push the result back into the view. Null results are dropped silently,
 * and when the view or model is null the calls do nothing.
 */
package cn.calromex.module_shopping.activities.order.presenter

import cn.calromex.module_shopping.activities.order.contract.AfterSaleDetailContract
import cn.calromex.module_shopping.activities.order.model.AfterSaleDetailModel
import cn.calromex.yz_base.mvp.BasePresenter

class AfterSaleDetailPresenter : BasePresenter<AfterSaleDetailContract.View, AfterSaleDetailContract.Model>(), AfterSaleDetailContract.Presenter {

    override fun createModel(): AfterSaleDetailContract.Model = AfterSaleDetailModel()

    override fun getAfterDetails(serviceCode: String?) {
        // A null code never reaches the model; the view shows a toast instead.
        if (serviceCode == null) {
            view?.toast("获取详情出错")
            return
        }
        mModel?.getAfterDetails(serviceCode, initCallBack {
            onSuccess {
                it?.let { view?.updateAfterSaleInfo(it) }
            }
        })
    }

    override fun getCustomService(storeId: Int) {
        mModel?.getCustomService(storeId, initCallBack {
            onSuccess {
                it?.let {
                    // Without an online service account, fall back to the store's phone number
                    if (it.serviceId == null) view?.showStorePhoneDialog(it.tel)
                    else view?.contactService(it)
                }
            }
        })
    }
}
