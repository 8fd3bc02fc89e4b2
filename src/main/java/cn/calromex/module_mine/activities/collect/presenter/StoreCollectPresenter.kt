/*
 * Drives the paged collected-stores list. One page is requested from StoreCollectModel, page 1
 * replaces the list or shows the empty layout, later pages append, and load-more follows the
 * page's nextPage flag.
 */
package cn.calromex.module_mine.activities.collect.presenter

import cn.calromex.module_mine.activities.collect.contract.StoreCollectContract
import cn.calromex.module_mine.activities.collect.model.StoreCollectModel
import cn.calromex.yz_base.mvp.BasePresenter

class StoreCollectPresenter : BasePresenter<StoreCollectContract.View, StoreCollectContract.Model>()
        , StoreCollectContract.Presenter {

    override fun createModel(): StoreCollectContract.Model {
        return StoreCollectModel()
    }

    override fun getCollectedStores(pageIndex: Int) {
        mModel?.getCollectedStores(pageIndex, initCallBack {
            onSuccess {
                // A null body skips every view call, so load-more keeps its previous state.
                it?.let {
                    if (it.list.size > 0) {
                        //如果有数据
                        view?.showOrderListLayout()
                        if (pageIndex == 1) {
                            view?.updateRcv(it.list)
                        } else {
                            view?.addRcv(it.list)
                        }
                    } else if (pageIndex == 1) {
                        //没有数据时
                        view?.showEmptyListLayout()
                    }
                    //设置是否启用加载更多
                    view?.setEnableLoadMore(it.nextPage)
                }
            }
            // After a failure, load-more stays on only past page 1, so a failed later page can be
            // requested again.
            onFail { _, _ -> view?.setEnableLoadMore(pageIndex > 1) }
        })
    }
}
