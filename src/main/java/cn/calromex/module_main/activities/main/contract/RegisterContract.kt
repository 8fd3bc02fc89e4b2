/*
 * Contract for verifying a phone number and binding it to a third-party login. Unlike the other
 * contracts here, its Model callbacks use Retrofit's own retrofit2.Callback rather than the
 * project's Callback type.
 */
package cn.calromex.module_main.activities.main.contract

import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult

import retrofit2.Callback

interface RegisterContract {
    interface Model : IBaseModel {
        fun verifyAuthCode(
            mobile: String, smsCode: String, type: AuthCodeEnum, block: Callback<BaseResult<Any>>
        )

        fun bindThirdLogin(
            unionId: String,
            platform: Int,
            mobile: String,
            smsCode: String,
            block: Callback<BaseResult<UserInfo>>
        )
    }

    interface View : IBaseView {
        fun countDownFinish()
        fun setTimeChanged(second: Long)
        fun goPerfectInformation(
            mobile: String,
            code: String,
            pwd: String,
            inviterCode: String
        )

        fun waitUserInputRegInfo()

        fun waitUserBindThirdLogin()

        // 已绑定
        fun userIsBinded()
    }

    interface Presenter {
        fun getAuthCode(unionid: String, type: AuthCodeEnum)

        /**
         * platform is nullable here but the Model's bindThirdLogin needs an Int, so null must be
         * resolved before calling it.
         */
        fun bindThirdLogin(pwd: String, platform: Int?, phone: String, code: String)


    }
}
