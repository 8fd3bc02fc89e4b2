/*
 * Checks the change-password form in a fixed order and stops at the first failure with a toast, so
 * a blank old password hides any later problem. Valid input goes to the model, and on success the
 * view shows a toast and closes.
 */
package cn.calromex.module_mine.activities.password.presenter

import cn.calromex.module_mine.activities.password.contract.ChangePasswordContract
import cn.calromex.module_mine.activities.password.model.ChangePasswordModel
import cn.calromex.yz_base.mvp.BasePresenter

class ChangePasswordPresenter: BasePresenter<ChangePasswordContract.View, ChangePasswordContract.Model>(),
    ChangePasswordContract.Presenter {
    override fun createModel(): ChangePasswordContract.Model {
        return ChangePasswordModel()
    }

    override fun changePassword(old: String, newP: String, newAgain: String) {
        if (old.isBlank()){
            view?. toast("如忘记旧密码，请点击\"忘记密码？\"进行设置")
            return
        }

        // Only the first entry's length is tested; the equality check below then applies the same
        // 8-character minimum to the repeat, so "abcdefg" (7 characters) is rejected here.
        if (newP.isBlank() || newAgain.isBlank() || newP.length < 8){
            view?.toast("新的密码设置不合规范")
            return
        }
        if (newP != newAgain){
            view?.toast("两次输入的新密码不一致")
            return
        }

        mModel?.changePassword(old, newAgain, initCallBack {
            onSuccess {
                view?.toast("修改成功")
                view?.changeSuccess()
            }
        })
    }
}
