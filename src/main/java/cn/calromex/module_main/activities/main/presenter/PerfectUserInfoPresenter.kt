/*
 * Checks and submits a new-account registration and uploads an avatar bitmap, passing each model
 * result back to the view. Registration stores the returned token and user, then opens the main
 * screen.
 */
package cn.calromex.module_main.activities.main.presenter

import android.graphics.Bitmap
import cn.calromex.module_main.activities.main.contract.PerfectUserInfoContract
import cn.calromex.module_main.activities.main.model.PerfectUserInfoModel
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.mvp.BasePresenter

class PerfectUserInfoPresenter : BasePresenter<PerfectUserInfoContract.View, PerfectUserInfoContract.Model>(), PerfectUserInfoContract.Presenter {

    override fun createModel(): PerfectUserInfoContract.Model = PerfectUserInfoModel()

    override fun register(phone: String?, authcode: String?, pwd: String?, inviter: String?, sex: Int, avatar: String, nickname: String, birthday: String, unionid: String?, platform: Int?) {
        // The nickname is checked before the birthday, so only the first blank field is reported,
        // and the model is not called. Phone, code, password and inviter are passed on unchecked.
        if (nickname.isBlank()) {
            view?.toast("昵称错误")
            return
        }
        if (birthday.isBlank()) {
            view?.toast("出生日期错误")
            return
        }
        mModel?.register(phone, authcode, pwd, inviter, sex, avatar, nickname, birthday, unionid, platform, initCallBack {
            onSuccess {
                // A null result does nothing, so no token is saved and no screen opens. The token
                // goes to the view before the main screen starts.
                it?.let {
                    view?.sharedAny("token", it.token)
                    ModuleApplication.userinfo = it
                    view?.startMain()
                }
            }
        })
    }

    override fun uploadPicture(bitmap: Bitmap) {
        mModel?.uploadPicture(bitmap, initCallBack {
            onSuccess {
                // Only a non-null returned path reaches the view. Without a fail handler, a failed
                // upload leaves the avatar unchanged here.
                it?.let {
                    view?.setUserAvatarPath(it)
                }
            }
        })
    }
}
