/*
 * Passes a withdrawal request to WithdrawModel and tells the view once the call succeeds.
 */
package cn.calromex.module_mine.activities.main.presenter

import cn.calromex.module_mine.activities.main.contract.WithdrawContract
import cn.calromex.module_mine.activities.main.model.WithdrawModel
import cn.calromex.yz_base.bean.request.WithdrawRequest
import cn.calromex.yz_base.mvp.BasePresenter

class WithdrawPresenter : BasePresenter<WithdrawContract.View, WithdrawContract.Model>(), WithdrawContract.Presenter {
    override fun createModel(): WithdrawContract.Model? = WithdrawModel()

    override fun withdraw(request: WithdrawRequest) {
        // Nothing is sent while mModel is null. Only success is handled here, by calling
        // withdrawSuccess, and no failure branch is set in this block.
        mModel?.withdraw(request, initCallBack {
            onSuccess { view?.withdrawSuccess() }
        })
    }
}
