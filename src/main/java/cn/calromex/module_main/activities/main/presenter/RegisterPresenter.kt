/*
 * Runs the registration screen's logic: it checks the form fields, sends and verifies SMS codes
 * through the model, binds a third-party account to a phone number, and runs a 60-second resend
 * countdown. getAuthCode starts the countdown before it asks the model for a code, so the timer is
 * already running when a failure arrives. The countdownTimer field is the only shared state. It is
 * set by startCountDown and cancelled only by code-send failures whose type is neither
 * USER_BIND_THIRD nor USER_REG. All results reach the screen through the nullable view.
 */
package cn.calromex.module_main.activities.main.presenter

import android.os.CountDownTimer

import cn.calromex.module_main.activities.main.contract.RegisterContract
import cn.calromex.module_main.activities.main.model.RegisterModel
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.BasePresenter

class RegisterPresenter : BasePresenter<RegisterContract.View, RegisterContract.Model>(), RegisterContract.Presenter {
    override fun createModel(): RegisterContract.Model {
        return RegisterModel()
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast shows. An empty inviter
     * only warns, and validation goes on. The screen moves to the next step only after the model
     * accepts the code.
     */
    fun verifyData(phone: String, authcode: String, pwd: String, pwdAgain: String, inviter: String) {
        if (phone.isEmpty()) {
            view?.toast("用户手机号错误")
            return
        }
        if (authcode.isEmpty()) {
            view?.toast("验证码错误")
            return
        }
        if (pwd.isEmpty()) {
            view?.toast("用户密码错误")
            return
        }
        if (pwd != pwdAgain) {
            view?.toast("二次密码不匹配")
            return
        }
        if (inviter.isEmpty()) {
            view?.toast("您当前未设置邀请人")
        }
        //验证验证码
        mModel?.verifyAuthCode(phone, authcode, AuthCodeEnum.USER_REG, initCallBack {
            onSuccess {
                //进行注册
                view?.goPerfectInformation(phone, authcode, pwd, inviter)
            }
        })
    }

    /**
     * Kept in a field so that a failed send can cancel it and reset the screen.
     */
    var countDownTimer: CountDownTimer? = null

    override fun getAuthCode(phone: String, authCodeType: AuthCodeEnum) {
        // 第一步 倒计时
        startCountDown()
        // 第二步，获取验证码
        mModel?.getAuthCode(phone, authCodeType, initCallBack {
            onSuccess {
                view?.toast("验证码已发送")
            }

            // For USER_BIND_THIRD and USER_REG the countdown keeps running. Codes 210 and 211 pick
            // a view callback, and any other code is ignored.
            onFail { _, code ->
                if (authCodeType == AuthCodeEnum.USER_BIND_THIRD) {
                    when (code) {
                        210 -> view?.waitUserBindThirdLogin()
                        211 -> view?.waitUserInputRegInfo()
                        else -> {
                        }
                    }
                } else if (authCodeType == AuthCodeEnum.USER_REG) {
                    when (code) {
                        210 -> view?.toast("用户已注册，如忘记密码，可在登录页找回！")
                        211 -> view?.waitUserInputRegInfo()
                        else -> {
                        }
                    }
                } else {
                    // 验证码发送失败 取消倒计时
                    countDownTimer?.cancel()
                    view?.countDownFinish()
                }
            }
        })
    }

    override fun bindThirdLogin(unionid: String, platform: Int?, phone: String, code: String) {
        if (phone.isBlank()) {
            view?.toast("手机号不能为空")
            return
        }

        if (code.isBlank()) {
            view?.toast("验证码错误")
            return
        }

        if (null == platform) {
            view?.toast("第三方账户异常")
            return
        }

        mModel?.bindThirdLogin(unionid, platform, phone, code, initCallBack {
            // Stores the token and sets the current user before it opens the main screen. A null
            // result does nothing.
            onSuccess {
                if (it != null) {
                    view?.sharedAny("token", it.token)
                    ModuleApplication.userinfo = it
                    view?.startMain()
                }
            }

            // Only code 201, an account that is already bound, is reported. Other failures are
            // silent.
            onFail { _, code ->
                if (code == 201) view?.userIsBinded()
            }
        })

    }

    fun startCountDown() {
        // Runs 60000 ms and ticks every 1000 ms. The view gets whole seconds, so 59000 ms shows as
        // 59.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                view?.setTimeChanged(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                view?.countDownFinish()
            }

        }
        countDownTimer?.start()
    }
}
