/*
 * Defines the MVP contract for the login screen. The Model runs password, auth-code or third-party
 * login and reports through a Callback carrying BaseResult<UserInfo>. The Presenter takes the same
 * actions plus mode switching and auth-code requests. The View gets success or failure, mode
 * changes, countdown ticks and end, and bindUserInfo with a third-party id map and platform.
 */
package cn.calromex.module_main.activities.main.contract

import cn.calromex.yz_base.LoginModeEnum
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface LoginContract {

    interface Model : IBaseModel {
        fun loginWithPwd(name: String, pwd: String, block: Callback<BaseResult<UserInfo>>)

        fun loginWithAuthCode(name: String, code: String, block: Callback<BaseResult<UserInfo>>)

        fun thridLogin(
            unionId: Map<String, String>, platform: Int, block: Callback<BaseResult<UserInfo>>
        )
    }

    interface View : IBaseView {

        fun loginSuccess()

        fun loginFail()

        fun loginWithPassword(name: String)

        fun loginWithAuthcode(name: String)

        fun bindUserInfo(unionid: Map<String, String>, platform: Int)

        fun setTimeChanged(second: Long)

        fun countDownFinish()
    }

    interface Presenter {
        fun login(name: String, authCode: String)

        fun loginWithAuthCode(name: String, authCode: String)

        fun changeLoginMode(loginMode: LoginModeEnum)

        /**
         * unionId may be null here but not in the Model's thridLogin, so null must be handled
         * before forwarding.
         */
        fun thridLogin(unionId: Map<String, String>?, platform: Int)

        fun getAuthCode(name: String)

    }
}
