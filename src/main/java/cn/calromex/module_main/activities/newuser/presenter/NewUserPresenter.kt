/*
 * Loads a page of first-buy goods through NewUserModel and sends the result to the view. Page 1
 * replaces the top and bottom lists. Later pages are appended. The server's nextPage flag sets
 * load-more.
 */
package cn.calromex.module_main.activities.newuser.presenter

import cn.calromex.module_main.activities.newuser.contract.NewUserContract
import cn.calromex.module_main.activities.newuser.model.NewUserModel
import cn.calromex.yz_base.mvp.BasePresenter

class NewUserPresenter : BasePresenter<NewUserContract.View, NewUserContract.Model>(),
    NewUserContract.Presenter {
    override fun createModel(): NewUserContract.Model {
        return NewUserModel()
    }

    override fun getFirstBuyList(pageIndex: Int) {
        mModel?.getFirstBuyList(pageIndex,initCallBack {
            onSuccess {
                // A null result body skips every view update, including load-more.
                it?.let {
                    if (pageIndex == 1) {
                        // The check is strictly greater than 2. With 5 items, the top list gets
                        // items 0 and 1 and the bottom list gets all 5. With exactly 2 items, the
                        // top list is hidden.
                        if (it.list.size > 2) {
                            view?.updataTopRcv(it.list.subList(0, 2))
                        } else {
                            view?.goneTopRcv()
                        }
                        view?.updataBottomRcv(it.list)
                    } else {
                        view?.addGoodsList(it.list)
                    }
                    view?.setEnableLoadMore(it.nextPage)
                }
            }
            // On failure, load-more stays enabled so the user can retry.
            onFail { _, _ -> view?.setEnableLoadMore(true) }
        })
    }
}
