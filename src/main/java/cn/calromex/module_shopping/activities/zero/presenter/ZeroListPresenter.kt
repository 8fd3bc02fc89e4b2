/*
 * Loads the zero-price goods list through the model and splits the result between two sections of
 * the view. Ongoing items fill the top list and willList items fill the bottom list. An empty list
 * hides its section instead. Both the success path and the failure path end by stopping the view's
 * refresh indicator.
 */
package cn.calromex.module_shopping.activities.zero.presenter

import cn.calromex.module_shopping.activities.zero.contract.ZeroListContract
import cn.calromex.module_shopping.activities.zero.model.ZeroListModel
import cn.calromex.yz_base.bean.goods.ZeroListResult
import cn.calromex.yz_base.mvp.BasePresenter

class ZeroListPresenter : BasePresenter<ZeroListContract.View, ZeroListContract.Model>(),
    ZeroListContract.Presenter {

    override fun createModel(): ZeroListContract.Model {
        return ZeroListModel()
    }

    override fun getZeroGoodsList() {
        mModel?.getZeroGoodsList(initCallBack<ZeroListResult> {
            onSuccess { result ->
                result?.let {
                    // Exactly one branch runs per section on each load, so a section that was
                    // hidden becomes visible again once items return.
                    if (result.ongoing.size>0) {
                        view?.updateTopRcv(result.ongoing)
                    }else{
                        view?.goneTopLL()
                    }
                    if (result.willList.size>0) {
                        view?.updateBottomRcv(result.willList)
                    }else{
                        view?.goneBottomLL()
                    }
                }
                // This sits outside the null check, so the refresh indicator is stopped for a
                // null result too.
                view?.finishRefresh()
            }
            // Without this, a failed load would leave the pull-to-refresh spinner running.
            onFail { _, _ -> view?.finishRefresh() }
        })
    }
}
