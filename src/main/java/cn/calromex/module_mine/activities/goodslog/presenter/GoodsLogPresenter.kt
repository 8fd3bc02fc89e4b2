/*
 * Asks the model for the goods log and then tells the view to show either the list or the empty
 * layout.
 */
package cn.calromex.module_mine.activities.goodslog.presenter

import cn.calromex.module_mine.activities.goodslog.contract.GoodsLogContract
import cn.calromex.module_mine.activities.goodslog.model.GoodsLogModel
import cn.calromex.yz_base.mvp.BasePresenter

class GoodsLogPresenter : BasePresenter<GoodsLogContract.View, GoodsLogContract.Model>(),
    GoodsLogContract.Presenter {
    override fun createModel(): GoodsLogContract.Model = GoodsLogModel()

    override fun getGoodsLog() {
        // Nothing is requested if mModel is null.
        mModel?.getGoodsLog(initCallBack {
            onSuccess {
                // A null result changes neither layout. An empty list shows the empty layout, and
                // a non-empty list shows the list layout before handing the list to the view.
                if (it != null) {
                    if (it.isNotEmpty()) {
                        view?.showListLayout()
                        view?.initRcv(it)
                    } else {
                        view?.showEmptyLayout()
                    }
                }
            }
        })
    }
}
