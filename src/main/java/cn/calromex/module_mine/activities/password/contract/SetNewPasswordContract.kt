/*
 * Defines the roles for setting a new password with a phone number and authCode, with success
 * reported through setNewPasswordSuccess.
 */
package cn.calromex.module_mine.activities.password.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface SetNewPasswordContract {
    interface View : IBaseView {
        fun setNewPasswordSuccess()
    }

    interface Model : IBaseModel {
        /**
         * Unlike the presenter's method, this one receives only passwordAgain and not password.
         */
        fun setNewPasswordWithAuthcode(phone: String, passwordAgain: String, authCode: String, block: Callback<BaseResult<Any>>)
    }

    interface Presenter {
        fun setNewPasswordWithAuthcode(phone: String, password: String, passwordAgain: String, authCode: String)
    }
}
