/*
 * Sends a payment password to the model for verification without checking it locally. Only a
 * successful request reaches the view, through verifySuccess; the presenter leaves every other
 * outcome to initCallBack.
 */
package cn.calromex.module_mine.activities.password.presenter

import cn.calromex.module_mine.activities.password.contract.VerifyPasswordContract
import cn.calromex.module_mine.activities.password.model.VerifyPasswordModel
import cn.calromex.yz_base.mvp.BasePresenter

class VerifyPasswordPresenter : BasePresenter<VerifyPasswordContract.View, VerifyPasswordContract.Model>(),
    VerifyPasswordContract.Presenter {
    override fun createModel(): VerifyPasswordContract.Model {
        return VerifyPasswordModel()
    }

    override fun verifyPayPwd(pwd: String) {
        mModel?.verifyPayPwd(pwd, initCallBack {
            onSuccess {
                view?.verifySuccess()
            }
        })
    }
}
