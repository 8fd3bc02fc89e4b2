/*
 * Presenter for the PC login screen whose only job is supplying a fresh LoginPcModel through
 * createModel; the activity makes its network call itself instead.
 */
package cn.calromex.module_main.activities.login_pc.presenter

import cn.calromex.module_main.activities.login_pc.contract.LoginPcContract
import cn.calromex.module_main.activities.login_pc.model.LoginPcModel
import cn.calromex.yz_base.mvp.BasePresenter

class LoginPcPresenter : BasePresenter<LoginPcContract.View, LoginPcContract.Model>(), LoginPcContract.Presenter {

    override fun createModel(): LoginPcContract.Model {
        return LoginPcModel()
    }


}
