/*
 * Defines the three roles of the new-phone binding screen: the model submits a phone and
 * verification code with a result callback, the view shows countdown seconds and its end, and the
 * presenter requests a code or the update.
 */
package cn.calromex.module_mine.activities.phone.contract

import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface NewPhoneContract {
    interface Model : IBaseModel {

        fun updatePhone(phone: String, authCode: String, block: Callback<BaseResult<Any>>)
    }

    interface View : IBaseView {
        /**
         * 倒计时更新
         */
        fun setTimeChanged(seconds: Long)

        /**
         * 倒计时结束
         */
        fun countDownFinish()
    }

    interface Presenter {
        fun getAuthCode(authCodeEnum: AuthCodeEnum, phone: String)
        fun updatePhone(phone: String, authCode: String)
    }
}
