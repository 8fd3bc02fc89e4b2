/*
 * Passes the view's profile edits to EditUserInfoModel and hands an uploaded image's bean back to
 * the view. Every call goes through the nullable mModel, so nothing is sent while it is null.
 */
package cn.calromex.module_mine.activities.userinfo.presenter

import android.graphics.Bitmap
import cn.calromex.module_mine.activities.userinfo.contract.EditUserInfoContract
import cn.calromex.module_mine.activities.userinfo.model.EditUserInfoModel
import cn.calromex.yz_base.bean.user.UploadImgBean
import cn.calromex.yz_base.mvp.BasePresenter

class EditUserInfoPresenter:
    BasePresenter<EditUserInfoContract.View, EditUserInfoContract.Model>(),
    EditUserInfoContract.Presenter {

    override fun createModel(): EditUserInfoContract.Model {
        return EditUserInfoModel()
    }

    override fun changeUserBirthday(birthday: String) {
        // The callback is built with an empty block, so a success adds nothing beyond what
        // initCallBack does itself; sex and avatar work the same way.
        mModel?.changeUserBirthday(birthday, initCallBack {})
    }

    override fun changeUserSex(sexId: Int) {
        mModel?.changeUserSex(sexId, initCallBack {})
    }

    override fun uploadPicture(it: Bitmap) {
        mModel?.uploadPicture(it, initCallBack<UploadImgBean> {
            onSuccess {
                // A success that carries a null bean is dropped, so the view is only called with a
                // bean.
                it?.let { bean ->
                    view?.setUserAvatarPath(bean)
                }
            }
        })
    }

    override fun changeUserAvatar(avatar: String) {
        mModel?.changeUserAvatar(avatar, initCallBack {

        })
    }
}
