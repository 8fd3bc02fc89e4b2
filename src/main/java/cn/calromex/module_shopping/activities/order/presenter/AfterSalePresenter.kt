/*
 * Loads the paged after-sale list and a store's contact channel through the model from createModel
 * and turns each result into view updates. Paging assumes pageIndex 1 is the first page, which
 * replaces the list or shows the empty layout, while later pages append. Load-more follows the
 * response's nextPage flag.
 */
package cn.calromex.module_shopping.activities.order.presenter

import cn.calromex.module_shopping.activities.order.contract.AfterSaleContract
import cn.calromex.module_shopping.activities.order.model.AfterSaleModel
import cn.calromex.yz_base.mvp.BasePresenter

class AfterSalePresenter : BasePresenter<AfterSaleContract.View, AfterSaleContract.Model>(), AfterSaleContract.Presenter {
    override fun createModel(): AfterSaleContract.Model = AfterSaleModel()

    override fun getAfterSaleList(pageIndex: Int, pageSize: Int) {
        mModel?.getAfterSaleList(pageIndex, pageSize, initCallBack {
            onSuccess {
                it?.let {
                    // An empty later page, such as page 3 with no items, leaves the shown list
                    // untouched and only updates load-more.
                    if (it.list.size > 0) {
                        view?.showListLayout()
                        // The first page replaces the list, later pages append to it
                        if (pageIndex == 1) view?.updateAfterSaleList(it.list)
                        else view?.addAfterSaleList(it.list)
                    } else if (pageIndex == 1) {
                        view?.showEmptyLayout()
                    }
                    view?.setEnableLoadMore(it.nextPage)
                }
            }
            // A failed first page disables load-more, while a failed page 2 or later keeps it
            // enabled.
            onFail { _, _ -> view?.setEnableLoadMore(pageIndex > 1) }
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
