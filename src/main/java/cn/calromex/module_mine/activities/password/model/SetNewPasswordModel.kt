/*
 * Forwards the phone number, the new login password and the verification code to the shared
 * Retrofit service, and delivers the asynchronous result to the caller through the given callback.
 */
package cn.calromex.module_mine.activities.password.model

import cn.calromex.module_mine.activities.password.contract.SetNewPasswordContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class SetNewPasswordModel : BaseModel(), SetNewPasswordContract.Model {
    override fun setNewPasswordWithAuthcode(
        phone: String,
        passwordAgain: String,
        authCode: String,
        block: Callback<BaseResult<Any>>
    ) {
        BaseRetrofit.retrofit.setNewLoginPassword(phone, passwordAgain, authCode).enqueue(block)
    }
}
