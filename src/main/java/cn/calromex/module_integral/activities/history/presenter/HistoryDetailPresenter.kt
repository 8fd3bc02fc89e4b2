/*
 * Fetches one order's detail by id and passes it to the view only when the call succeeds with a
 * non-null item.
 */
package cn.calromex.module_integral.activities.history.presenter

import cn.calromex.module_integral.activities.history.contract.HistoryDetailContract
import cn.calromex.module_integral.activities.history.model.HistoryDetailModel
import cn.calromex.yz_base.bean.integral.IntegralOrderItemBean
import cn.calromex.yz_base.mvp.BasePresenter

class HistoryDetailPresenter : BasePresenter<HistoryDetailContract.View, HistoryDetailContract.Model>(), HistoryDetailContract.Presenter {
    override fun createModel(): HistoryDetailContract.Model = HistoryDetailModel()
    override fun getIntegralExchangeHistory(orderId: Int) {
        // No failure handler is given, so a failed call leads to no view call from this presenter.
        mModel?.getIntegralExchangeHistory(orderId, initCallBack<IntegralOrderItemBean> {
            onSuccess {
                it?.let {
                    view?.setIntegralExchangeDetail(it)
                }
            }
        })
    }
}
