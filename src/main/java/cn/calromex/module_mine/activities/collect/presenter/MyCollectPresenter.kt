/*
 * Drives the paged goods and article collection lists. Each method asks the model from createModel
 * for one page, then in the callback replaces the list, appends to it or shows the empty layout,
 * and sets load-more from the page's nextPage flag. Page 1 acts as a refresh and any other page as
 * a load-more.
 */
package cn.calromex.module_mine.activities.collect.presenter

import cn.calromex.module_mine.activities.collect.contract.MyCollectContract
import cn.calromex.module_mine.activities.collect.model.MyCollectModel
import cn.calromex.yz_base.mvp.BasePresenter

class MyCollectPresenter : BasePresenter<MyCollectContract.View, MyCollectContract.Model>()
        , MyCollectContract.Presenter {

    override fun createModel(): MyCollectContract.Model {
        return MyCollectModel()
    }

    override fun getGoodsCollects(pageIndex: Int) {
        mModel?.getGoodsCollects(pageIndex, initCallBack {
            onSuccess {
                // A null body skips every view call, so load-more keeps its previous state.
                it?.let {
                    // For example, page 1 with 5 items calls updateRcvData, while page 3 with 5
                    // items calls addRcvData. An empty page 3 leaves the shown list unchanged.
                    if (it.list.size > 0) {
                        view?.showListLayout()
                        if (pageIndex == 1) {
                            view?.updateRcvData(ArrayList<Any>(it.list))
                        } else {
                            view?.addRcvData(ArrayList<Any>(it.list))
                        }
                    } else if (pageIndex == 1) {
                        view?.showEmptyLayout()
                    }
                    view?.setEnableLoadMore(it.nextPage)
                }

            }
            // After a failure, load-more stays on only past page 1, so a failed refresh hides it
            // and a failed page 2 keeps it available to retry.
            onFail { _, _ -> view?.setEnableLoadMore(pageIndex > 1) }
        })
    }

    override fun getActicleCollects(pageIndex: Int) {
        mModel?.getActicleCollects(pageIndex, initCallBack {
            onSuccess {
                it?.let {
                    if (it.list.size > 0) {
                        view?.showListLayout()
                        if (pageIndex == 1) {
                            view?.updateRcvData(ArrayList<Any>(it.list))
                        } else {
                            view?.addRcvData(ArrayList<Any>(it.list))
                        }
                    } else if (pageIndex == 1) {
                        view?.showEmptyLayout()
                    }
                    view?.setEnableLoadMore(it.nextPage)
                }

            }
            onFail { _, _ -> view?.setEnableLoadMore(pageIndex > 1) }
        })
    }
}
