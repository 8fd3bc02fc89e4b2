/*
 * Declares the shared requests that every model offers. Each takes a Callback instead of returning
 * a value, so results arrive asynchronously. BaseModel implements all of them.
 */
package cn.calromex.yz_base.mvp

import android.graphics.Bitmap
import cn.calromex.yz_base.bean.user.UploadImgBean
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface IBaseModel {
    /**
     * The AuthCodeEnum picks the purpose of the code sent to phone.
     */
    fun getAuthCode(
        phone: String,
        authCodeEnum: AuthCodeEnum,
        block: Callback<BaseResult<Any>>
    )

    fun getUserInfo(block: Callback<BaseResult<UserInfo>>)

    fun uploadPicture(
        bitmap: Bitmap,
        block: Callback<BaseResult<UploadImgBean>>
    )

    fun getCoupon(couponId: Long, block: Callback<BaseResult<Any>>)

    fun verifyPayPwd(pwd: String,block: Callback<BaseResult<Any>>)
}
