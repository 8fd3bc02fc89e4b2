/*
 * Links the pay-password classes: the presenter takes raw nullable input, the model sends checked
 * non-null values through a Callback, and the view hears only of success.
 */
package cn.calromex.module_mine.activities.payset.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface PayPasswordAgainContract {

    interface View : IBaseView {
        fun changePasswordSuccess()
    }

    interface Presenter {
        /**
         * The parameters are nullable, so the presenter must check them before calling the model.
         */
        fun changePassword(password: String?, codeString: String?, authCode: String?)
    }

    interface Model : IBaseModel {
        fun changePassword(password: String, codeString:String, block: Callback<BaseResult<Any>>)
    }

}
