/*
 * Requests member-center info through the model and passes the result to the view.
 */
package cn.calromex.module_mine.activities.vip.presenter

import cn.calromex.module_mine.activities.vip.contract.VipCenterContract
import cn.calromex.module_mine.activities.vip.model.VipCenterModel
import cn.calromex.yz_base.mvp.BasePresenter

class VipCenterPresenter : BasePresenter<VipCenterContract.View, VipCenterContract.Model>(), VipCenterContract.Presenter {
    override fun createModel(): VipCenterContract.Model {
        return VipCenterModel()
    }

    override fun getMemberCenterInfo() {
        // On success a null result is ignored. Otherwise the view gets the count first, then
        // noPerson for an empty childList or initRcv for a non-empty one. When view is null, these
        // calls are skipped.
        mModel?.getMemberCenterInfo(initCallBack {
            onSuccess { it1 ->
                if (it1 != null) {
                    view?.setTeamPersonNum(it1.childList.size)
                    if (it1.childList.size == 0) {
                        view?.noPerson()
                    } else {
                        view?.initRcv(it1.childList)
                    }
                }
            }
        })
    }
}
