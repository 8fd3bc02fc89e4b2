/*
 * Defines the view, model and presenter roles for changing a password, with success reported
 * through changeSuccess.
 */
package cn.calromex.module_mine.activities.password.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface ChangePasswordContract {
    interface View : IBaseView {
        fun changeSuccess()
    }

    interface Model : IBaseModel {
        /**
         * The model takes only the old password and newAgain, so the presenter's newP is not part
         * of the model call.
         */
        fun changePassword(old: String, newAgain: String, block: Callback<BaseResult<Any>>)
    }

    interface Presenter {
        fun changePassword(old: String, newP: String, newAgain: String)
    }
}
