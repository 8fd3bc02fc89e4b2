/*
 * Checks the two password entries and the auth code, asks the model to set the pay password, and
 * tells the view only when the call succeeds.
 */
package cn.calromex.module_mine.activities.payset.presenter

import cn.calromex.module_mine.activities.payset.contract.PayPasswordAgainContract
import cn.calromex.module_mine.activities.payset.model.PayPasswordAgainModel
import cn.calromex.yz_base.mvp.BasePresenter

class PayPasswordAgainPresenter :
    BasePresenter<PayPasswordAgainContract.View, PayPasswordAgainContract.Model>(),
    PayPasswordAgainContract.Presenter {

    override fun createModel(): PayPasswordAgainContract.Model = PayPasswordAgainModel()

    override fun changePassword(password: String?, passwordAgain: String?, authCode: String?) {
        // Null, blank or differing entries all show the same toast; for example "123456" and
        // "123465" stop here.
        if (password.isNullOrBlank() || passwordAgain.isNullOrBlank() || password != passwordAgain) {
            view?.toast("两次输入不一致")
            return
        }
        // A missing auth code returns without any message to the user.
        if (authCode.isNullOrBlank()) {
            return
        }
        // passwordAgain can be sent because it equals password by this point.
        mModel?.changePassword(passwordAgain, authCode, initCallBack<Any> {
            onSuccess {
                view?.changePasswordSuccess()
            }
        })
    }

}
