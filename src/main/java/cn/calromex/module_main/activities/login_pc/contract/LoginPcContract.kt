/*
 * Declares empty Model, View and Presenter interfaces that tie this login-confirmation screen's
 * MVP classes together.
 */
package cn.calromex.module_main.activities.login_pc.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView

interface LoginPcContract {

    interface Model : IBaseModel {

    }

    interface View : IBaseView {

    }

    interface Presenter {

    }

}
