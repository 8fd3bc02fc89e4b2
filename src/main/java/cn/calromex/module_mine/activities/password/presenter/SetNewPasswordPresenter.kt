/*
 * Checks that the two password entries match, then sends the phone number, the password and the
 * verification code to the model. When the request succeeds, the view shows a toast and closes.
 */
package cn.calromex.module_mine.activities.password.presenter

import cn.calromex.module_mine.activities.password.contract.SetNewPasswordContract
import cn.calromex.module_mine.activities.password.model.SetNewPasswordModel
import cn.calromex.yz_base.mvp.BasePresenter

class SetNewPasswordPresenter : BasePresenter<SetNewPasswordContract.View, SetNewPasswordContract.Model>(),
    SetNewPasswordContract.Presenter {
    override fun createModel(): SetNewPasswordContract.Model {
        return SetNewPasswordModel()
    }

    override fun setNewPasswordWithAuthcode(
        phone: String,
        password: String,
        passwordAgain: String,
        authCode: String
    ) {
        // Equality is the only check made before the request, so two matching empty entries are
        // still sent.
        if (password != passwordAgain){
            view?.toast("两次输入的密码不一致")
            return
        }
        mModel?.setNewPasswordWithAuthcode(phone, passwordAgain, authCode, initCallBack {
            onSuccess {
                view?.toast("设置成功")
                view?.setNewPasswordSuccess()
            }
        })
    }
}
