/*
 * Contract for checking a phone number with an auth code. The view shows a countdown and moves to
 * the next step with the checked code, and the model checks the code and reports back through a
 * Retrofit callback.
 */
package cn.calromex.module_mine.activities.banks.contract

import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import retrofit2.Callback

interface VerifyPhoneContract {
    interface View : IBaseView {
        fun setTimeChanged(time: Long)

        fun countDownFinish()

        fun nextStep(verifyType: AuthCodeEnum, authCode: String)

    }

    interface Presenter {
        fun getAuthcode(phone: String, userResetPhone: AuthCodeEnum)
        /**
         * codeString may be null here, but the model's verifyCode needs a non-null String, so null
         * must be dealt with before the model is called.
         */
        fun verifyAuthcode(verifyType: AuthCodeEnum, codeString: String?, phone: String)
    }

    interface Model : IBaseModel {
        /**
         * Unlike the other bank contracts, this one uses retrofit2.Callback, so implementations
         * receive the Retrofit call and response directly.
         */
        fun verifyCode(
            verifyType: AuthCodeEnum,
            codeString: String,
            phone: String,
            block: Callback<BaseResult<Any>>
        )
    }
}
