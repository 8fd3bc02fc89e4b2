/*
 * Declares the interfaces that link SettingActivity and SettingPresenter. The presenter must
 * provide userLogout, and the view's toast and startMain come through IBaseView.
 */
package cn.calromex.module_mine.activities.setting.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView

interface SettingContract {
    interface View : IBaseView
    interface Model : IBaseModel
    interface Presenter {
        /**
         * 退出登录
         */
        fun userLogout()
    }
}
