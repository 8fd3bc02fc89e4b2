/*
 * Loads pages of exchange history for the list screen with a fixed page size. The requested page
 * number decides whether the view replaces or extends its list.
 */
package cn.calromex.module_integral.activities.history.presenter

import cn.calromex.module_integral.activities.history.contract.ExchangeHistoryContract
import cn.calromex.module_integral.activities.history.model.ExchangeHistoryModel
import cn.calromex.yz_base.bean.integral.IntegralOrderResult
import cn.calromex.yz_base.mvp.BasePresenter

class ExchangeHistoryPresenter :
    BasePresenter<ExchangeHistoryContract.View, ExchangeHistoryContract.Model>(),
    ExchangeHistoryContract.Presenter {
    override fun createModel(): ExchangeHistoryContract.Model = ExchangeHistoryModel()
    override fun getIntegralExchangeHistory(pageIndex: Int) {
        // The page size is fixed at 12 here, and the view never supplies one.
        mModel?.getIntegralExchangeHistory(pageIndex, 12, initCallBack<IntegralOrderResult> {
            onSuccess {
                it?.let {
                    // setEnableLoadMore runs before the list update, and on failure too, so the
                    // view's refresh and load-more indicators are ended on both paths.
                    view?.setEnableLoadMore(it.nextPage)
                    if (pageIndex == 1) view?.updateHistoryList(it.list)
                    else view?.addHistoryList(it.list)
                }
            }
            // A failed first page turns load-more off. A failed later page, such as page 3, keeps
            // it on so the user can ask for that page again.
            onFail { _, _ -> view?.setEnableLoadMore(pageIndex > 1) }
        })
    }
}
