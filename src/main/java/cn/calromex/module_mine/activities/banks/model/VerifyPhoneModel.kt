/*
 * Checks a phone auth code by enqueueing the service call with the Retrofit callback supplied by
 * the caller.
 */
package cn.calromex.module_mine.activities.banks.model

import cn.calromex.module_mine.activities.banks.contract.VerifyPhoneContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import retrofit2.Callback

/**
 * 验证手机号
 */
class VerifyPhoneModel : BaseModel(), VerifyPhoneContract.Model {
    override fun verifyCode(
        verifyType: AuthCodeEnum,
        codeString: String,
        phone: String,
        block: Callback<BaseResult<Any>>
    ) {
        // The enum is sent as its int value, and the arguments go in phone, code, type order
        // rather than in this method's order.
        BaseRetrofit.retrofit.verifyCode(phone, codeString, verifyType.int).enqueue(block)
    }
}
