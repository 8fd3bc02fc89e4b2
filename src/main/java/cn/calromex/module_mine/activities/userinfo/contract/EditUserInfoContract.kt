/*
 * Declares the roles for editing birthday, sex and avatar: the presenter takes the user's input,
 * the model sends each change to the server with a callback, and the view hears back only about an
 * uploaded image.
 */
package cn.calromex.module_mine.activities.userinfo.contract

import android.graphics.Bitmap
import cn.calromex.yz_base.bean.user.UploadImgBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface EditUserInfoContract {

    interface View : IBaseView {
        fun setUserAvatarPath(it: UploadImgBean)
    }

    interface Model: IBaseModel {
        fun changeUserBirthday(birthday: String, block: Callback<BaseResult<Any>>)
        fun changeUserSex(sexId: Int, block: Callback<BaseResult<Any>>)
        fun changeUserAvatar(avatar: String, block: Callback<BaseResult<Any>>)
    }

    interface Presenter {
        fun changeUserBirthday(birthday: String)
        fun changeUserSex(sexId: Int)
        fun uploadPicture(it: Bitmap)
        fun changeUserAvatar(avatar: String)

    }
}
