/*
 * Loads one page of goods through IntegralCollectModel and passes the result to the view. On
 * success, the view first learns whether more pages exist, which also ends its refresh or
 * load-more indicator. It then receives the page list.
 */
package cn.calromex.module_integral.activities.collect.presenter

import cn.calromex.module_integral.activities.collect.contract.IntegralCollectContract
import cn.calromex.module_integral.activities.collect.model.IntegralCollectModel
import cn.calromex.yz_base.mvp.BasePresenter

class IntegralCollectPresenter:
    BasePresenter<IntegralCollectContract.View, IntegralCollectContract.Model>(),
    IntegralCollectContract.Presenter {

    override fun createModel(): IntegralCollectContract.Model? {
        return IntegralCollectModel()
    }

    override fun getCollectGoods(pageIndex: Int) {
        // 12 items per page; page 1 replaces the list, later pages are appended
        mModel?.getIntegralCollectGoods(pageIndex, 12, initCallBack {
            onSuccess {
                it?. run {
                    view?.setEnableLoadMore(it.nextPage)
                    if (pageIndex == 1) {
                        view?.updateCollectGoods(it.list)
                    } else {
                        view?.addCollectGoods(it.list)
                    }
                }
            }
            // A failed first page turns load-more off, while a failed later page keeps it on so
            // the user can retry.
            onFail { _, _ -> view?.setEnableLoadMore(pageIndex > 1) }
        })
    }
}
