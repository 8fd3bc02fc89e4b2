/*
 * Handles logout for SettingActivity. It wipes shared preferences, removes the user's push alias
 * and drops the cached user info. It then tells the view to show a toast and go to the main
 * screen.
 */
package cn.calromex.module_mine.activities.setting.presenter

import cn.calromex.module_mine.activities.setting.contract.SettingContract
import cn.calromex.module_mine.activities.setting.model.SettingModel
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.mvp.BasePresenter
import cn.calromex.yz_base.umeng.UmengPushUtil
import cn.calromex.yz_base.util.SharedUtil

class SettingPresenter : BasePresenter<SettingContract.View, SettingContract.Model>(),
    SettingContract.Presenter {
    override fun createModel(): SettingContract.Model {
        return SettingModel()
    }

    override fun userLogout() {
        // Without an application context nothing is cleared, and the view only gets a failure
        // toast.
        if (ModuleApplication.context != null) {
            SharedUtil.logoutShared(ModuleApplication.context!!)
            // Must run before _userinfo is cleared on the next line, because it reads the user id.
            // If _userinfo is already null, the alias passed is the string "null".
            UmengPushUtil.deleteAlias(ModuleApplication.context!!, ModuleApplication._userinfo?.userId.toString())
            ModuleApplication._userinfo = null
            view?.toast("退出登录")
            view?.startMain()
        } else {
            view?.toast("退出登录失败")
        }
    }
}
