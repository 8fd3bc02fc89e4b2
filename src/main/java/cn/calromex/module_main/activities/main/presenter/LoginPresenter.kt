/*
 * Drives the login screen: it checks input, asks LoginModel to send the request, and on a non-null
 * user stores its token through the view, saves the user with ModuleApplication.setUserinfo and
 * reports loginSuccess. A shared countDownTimer throttles auth-code requests; getAuthCode starts
 * it before sending and cancels it on failure, and password login cancels it on success.
 * Third-party login falls back to the view's bindUserInfo when the server returns no user.
 */
package cn.calromex.module_main.activities.main.presenter

import android.os.CountDownTimer
import cn.calromex.module_main.activities.main.contract.LoginContract
import cn.calromex.module_main.activities.main.model.LoginModel
import cn.calromex.yz_base.LoginModeEnum
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.BasePresenter

class LoginPresenter : BasePresenter<LoginContract.View, LoginContract.Model>(),
    LoginContract.Presenter {

    /**
     * Null until the first startCountDown; each later call replaces it with a new timer.
     */
    var countDownTimer: CountDownTimer? = null

    override fun createModel(): LoginContract.Model {
        return LoginModel()
    }

    override fun login(name: String, pwd: String) {
        mModel?.loginWithPwd(name, pwd, initCallBack<UserInfo> {
            onSuccess {
                if (it != null) {
                    view?.sharedAny("token", it.token)
                    countDownTimer?.cancel()
                    ModuleApplication.setUserinfo(it)
                    view?.loginSuccess()
                }
            }
        })
    }

    /**
     * Each branch hands the view the name of the opposite mode.
     */
    override fun changeLoginMode(loginMode: LoginModeEnum) {
        when(loginMode){
            LoginModeEnum.LOGIN_MODE_PASSWORD -> {
                view?.loginWithPassword(LoginModeEnum.LOGIN_MODE_AUTHCODE.getName())
            }
            LoginModeEnum.LOGIN_MODE_AUTHCODE -> {
                view?.loginWithAuthcode(LoginModeEnum.LOGIN_MODE_PASSWORD.getName())
            }
        }

    }

    override fun getAuthCode(phone: String) {
        // The countdown runs before any response arrives; onFail below undoes it and resets the
        // view.
        startCountDown()
        mModel?.getAuthCode(phone, AuthCodeEnum.USER_LOGIN,initCallBack<Any>{
            onSuccess {
                view?.toast("验证码已发送")
            }

            onFail { _,_ ->
                countDownTimer?.cancel()
                view?.countDownFinish()
            }
        })
    }

    override fun loginWithAuthCode(name: String, authCode: String) {
        // Empty input is rejected with a toast and no request is sent.
        if (name.isEmpty()) {
            view?.toast("用户名/手机号为空")
            return
        }
        if (authCode.isEmpty()) {
            view?.toast("验证码错误")
            return
        }

        mModel?.loginWithAuthCode(name, authCode, initCallBack<UserInfo> {
            onSuccess {
                it?.let { it1 ->
                    view?.sharedAny("token",it1.token)
                    ModuleApplication.setUserinfo(it1)
                    view?.loginSuccess()
                }
            }
        })
    }

    override fun thridLogin(map: Map<String, String>?, platform: Int) {
        if (map == null) {
            view?.loginFail()
        } else {
            mModel?.thridLogin(map,platform, initCallBack<UserInfo> {
                onSuccess {
                    // A success with no user data sends the original map and platform to the
                    // view's bindUserInfo instead of logging in.
                    if (it == null) {
                        view?.bindUserInfo(map, platform)
                    } else {
                        view?.sharedAny("token",it.token)
                        ModuleApplication.setUserinfo(it)
                        view?.loginSuccess()
                    }
                }
            })
        }
    }

    // 60-second auth code countdown, reporting the remaining seconds each tick
    fun startCountDown() {
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 59400 ms remaining shows as 59.
                view?.setTimeChanged(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                view?.countDownFinish()
            }
        }
        countDownTimer?.start()
    }
}
