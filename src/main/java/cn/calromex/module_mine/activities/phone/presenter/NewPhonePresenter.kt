/*
 * Drives the new-phone screen: requesting a code starts a 60-second countdown on the view before
 * the request is sent, and a failed send stops it early; a successful update stores the new number
 * in the cached user info and closes the screen.
 */
package cn.calromex.module_mine.activities.phone.presenter

import android.os.CountDownTimer
import cn.calromex.module_mine.activities.phone.contract.NewPhoneContract
import cn.calromex.module_mine.activities.phone.model.NewPhoneModel
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.BasePresenter

/**
 * @Description:绑定手机
 */
class NewPhonePresenter : BasePresenter<NewPhoneContract.View, NewPhoneContract.Model>(),
    NewPhoneContract.Presenter {

    override fun createModel(): NewPhoneContract.Model {
        return NewPhoneModel()
    }

    /**
     * Kept so a failed code request can cancel the running countdown.
     */
    var countDownTimer: CountDownTimer? = null

    override fun getAuthCode(authCodeEnum: AuthCodeEnum, phone: String) {
        startCountDown()
        mModel?.getAuthCode(phone, authCodeEnum, initCallBack {
            onSuccess {
                view?.toast("验证码发送成功")
            }
            onFail { code, errMsg ->
                countDownTimer?.cancel()
                view?.countDownFinish()
            }
        })
    }

    override fun updatePhone(phone: String, authCode: String) {

        mModel?.updatePhone(phone, authCode, initCallBack {
            onSuccess {
                view?.toast("绑定成功")
                // Skipped when no cached user info exists.
                ModuleApplication.get_userinfo()?.mobile = phone
                view?.finishActivity()
            }
        })

    }

    /**
     * 开始倒计时
     */
    fun startCountDown() {
        // Runs 60000 ms with a tick every 1000 ms; integer division turns, for example, 59400 ms
        // left into 59 on the button.
        countDownTimer = object : CountDownTimer(60000, 1000) {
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
