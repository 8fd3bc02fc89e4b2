/*
 * Sends auth-code checks and third-party account binding through the shared Retrofit service;
 * unlike the sibling models it takes retrofit2's Callback directly.
 */
package cn.calromex.module_main.activities.main.model

import cn.calromex.module_main.activities.main.contract.RegisterContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.request.RegisterRequest
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import retrofit2.Callback

class RegisterModel : BaseModel(), RegisterContract.Model {
    override fun verifyAuthCode(phone: String, authcode: String, userReg: AuthCodeEnum, block: Callback<BaseResult<Any>>) {
        // The purpose enum travels to the server as its int field.
        BaseRetrofit.retrofit.verifyCode(phone, authcode, userReg.int).enqueue(block)
    }

    override fun bindThirdLogin(unionid: String, platform: Int, phone: String, code: String, block: Callback<BaseResult<UserInfo>>) {
        // Binding reuses RegisterRequest with only code, phone, unionid and platform set; every
        // other field is null.
        BaseRetrofit.retrofit.thirdBind(RegisterRequest(
            null, null, code, null, null, null, phone, unionid, null, platform
        )).enqueue(block)
    }
}
