/*
 * Contract for the main screen: the Presenter loads user info and the View exposes unLogin.
 */
package cn.calromex.module_main.activities.main.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView

interface MainContract {

    interface Model : IBaseModel {

    }

    interface View : IBaseView {

        fun unLogin()
    }

    interface Presenter {
        fun getUserInfo()
    }

}
