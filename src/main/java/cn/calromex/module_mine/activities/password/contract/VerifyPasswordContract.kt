package cn.calromex.module_mine.activities.password.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView

interface VerifyPasswordContract {
    interface View:IBaseView {
        /**
         * Called only after verifyPayPwd succeeds.
         */
        fun verifySuccess()
    }
    interface Model:IBaseModel
    /**
     * Unlike View and Model, Presenter extends no base type.
     */
    interface Presenter {
        fun verifyPayPwd(pwd: String)
    }
}
