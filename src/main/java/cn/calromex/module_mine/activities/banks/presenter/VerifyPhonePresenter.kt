/*
 * Runs phone verification for an auth code. Requesting a code starts a 60-second countdown at
 * once, and the view gets the remaining seconds on each tick. A failed request cancels the
 * countdown and resets the view. Verifying rejects a blank code before calling the model, and on
 * success passes the same type and code to the view's next step.
 */
package cn.calromex.module_mine.activities.banks.presenter

import android.os.CountDownTimer

import cn.calromex.module_mine.activities.banks.contract.VerifyPhoneContract
import cn.calromex.module_mine.activities.banks.model.VerifyPhoneModel
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.BasePresenter

class VerifyPhonePresenter : BasePresenter<VerifyPhoneContract.View, VerifyPhoneContract.Model>(),
    VerifyPhoneContract.Presenter {
    override fun createModel(): VerifyPhoneContract.Model = VerifyPhoneModel()

    var countDownTimer: CountDownTimer? = null

    override fun getAuthcode(phone: String, userResetPhone: AuthCodeEnum) {
        // The countdown starts before the request answers, so the view starts counting at once;
        // the failure branch undoes it.
        startCountDown()
        mModel?.getAuthCode(phone, userResetPhone, initCallBack {
            onSuccess {
                getView()?.toast("验证码已发送")
            }
            onFail { _, _ ->
                countDownTimer?.cancel()
                getView()?.countDownFinish()
            }
        })
    }

    override fun verifyAuthcode(verifyType: AuthCodeEnum, codeString: String?, phone: String) {
        // After this check the compiler treats codeString as non-null, so it can go to verifyCode
        // as it is.
        if (codeString.isNullOrBlank()) {
            getView()?.toast("验证码不能为空")
            return
        }
        mModel?.verifyCode(verifyType, codeString, phone, initCallBack {
            onSuccess {
                getView()?.nextStep(verifyType, codeString)
            }
        })
    }

    /**
     * 开始倒计时
     */
    fun startCountDown() {
        // 60 000 ms in total with a tick every 1 000 ms; integer division gives whole seconds,
        // e.g. 42 700 ms left becomes 42.
        countDownTimer = object : CountDownTimer(60 * 1000, 1 * 1000) {
            override fun onFinish() {
                //当倒计时完毕时回调这里
                getView()?.countDownFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                //当时间改变时回调这里
                getView()?.setTimeChanged(millisUntilFinished / 1000)
            }

        }
        //计时器开始计时
        countDownTimer?.start()
    }
}
