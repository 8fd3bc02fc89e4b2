/*
 * Contract for completing a new user's profile. The Presenter takes an avatar Bitmap and the full
 * registration fields; the Model registers with the same values and reports a BaseResult<UserInfo>
 * through a Callback; the View receives an UploadImgBean through setUserAvatarPath.
 */
package cn.calromex.module_main.activities.main.contract

import android.graphics.Bitmap

import cn.calromex.yz_base.bean.user.UploadImgBean
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface PerfectUserInfoContract {
    interface Model : IBaseModel {
        /**
         * unionid and platform may be null (no third-party account).
         */
        fun register(
            mobile: String?,
            authcode: String?,
            password: String?,
            inviterCode: String?,
            sex: Int,
            userAvatar: String,
            userNickname: String,
            birthday: String,
            unionid:String?,
            platform:Int?,
            block: Callback<BaseResult<UserInfo>>
        )
    }

    interface View : IBaseView {
        fun setUserAvatarPath(uploadImgBean: UploadImgBean)
    }

    interface Presenter {

        fun uploadPicture(bitmap: Bitmap)



        /**
         * Parameters line up one-to-one with the Model's register, where code and pwd are named
         * authcode and password; the nullable ones can be forwarded unchanged.
         */
        fun register(
            mobile: String?,
            code: String?,
            pwd: String?,
            inviterCode: String?,
            sex: Int,
            userAvatar: String,
            userNickname: String,
            birthday: String,
            unionid:String?,
            platform:Int?)
    }
}
