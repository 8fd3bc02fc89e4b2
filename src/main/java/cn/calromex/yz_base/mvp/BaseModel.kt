/*
 * Implements the shared network requests of IBaseModel. Each method builds one call on the service
 * from BaseRetrofit.getRetrofit() and enqueues it with the caller's callback. Nothing is returned
 * or stored here, so success and failure reach the caller only through that callback,
 * asynchronously.
 */
package cn.calromex.yz_base.mvp

import android.graphics.Bitmap
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.user.UploadImgBean
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback
import cn.calromex.yz_base.util.BitmapUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

abstract class BaseModel:IBaseModel {
    override fun getAuthCode(
        phone: String,
        authCodeEnum: AuthCodeEnum,
        block: Callback<BaseResult<Any>>
    ) {
        // The enum's int code, not its name, is what goes into the request.
        val call = BaseRetrofit.getRetrofit().getAuthCode(phone, authCodeEnum.int)
        call.enqueue(block)
    }

    override fun getUserInfo(block: Callback<BaseResult<UserInfo>>) {
        val call = BaseRetrofit.getRetrofit().getUserInfo(true)
        call.enqueue(block)
    }

    override fun uploadPicture(
        bitmap: Bitmap,
        block: Callback<BaseResult<UploadImgBean>>
    ) {
        // The name is timestamped, e.g. user_1700000000000.jpg, so uploads made in different
        // milliseconds get distinct names.
        val filename = "user_" + System.currentTimeMillis() + ".jpg"
        // The bitmap's bytes from BitmapUtil are sent as a body typed image/jpeg, inside a
        // multipart part named file.
        val body = BitmapUtil.getBitmapByte(bitmap).toRequestBody("image/jpeg".toMediaTypeOrNull())
        val file: MultipartBody.Part = MultipartBody.Part.createFormData("file", filename, body)
        val call = BaseRetrofit.getRetrofit().uploadOneFile(file)
        call.enqueue(block)
    }

    override fun getCoupon(couponId: Long, block: Callback<BaseResult<Any>>) {
        val call = BaseRetrofit.getRetrofit().receiveCoupon(couponId)
        call.enqueue(block)
    }

    override fun verifyPayPwd(
        pwd: String,
        block: Callback<BaseResult<Any>>
    ) {
        val call = BaseRetrofit.getRetrofit().verifyPayPwd(pwd)
        call.enqueue(block)
    }
}
