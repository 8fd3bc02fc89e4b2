/*
 * Loads the signed-in user through the model and reacts to the result. A non-null user becomes the
 * app-wide user, is connected to the chat service with its token, nickname and avatar, and gets
 * its id set as the push alias. A null user makes the view show the logged-out state.
 */
package cn.calromex.module_main.activities.main.presenter

import cn.calromex.module_main.activities.main.contract.MainContract
import cn.calromex.module_main.activities.main.model.MainModel
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.mvp.BasePresenter
import cn.calromex.yz_base.rongcloud.RongUtil
import cn.calromex.yz_base.umeng.UmengPushUtil
import cn.calromex.yz_base.util.SharedUtil

class MainPresenter : BasePresenter<MainContract.View, MainContract.Model>(), MainContract.Presenter {

    override fun createModel(): MainContract.Model = MainModel()

    override fun getUserInfo() {
        mModel?.getUserInfo(initCallBack {
            onSuccess {
                if (it == null) {
                    view?.unLogin()
                } else {
                    ModuleApplication._userinfo = it
                    RongUtil.connect(it.rcToken,it.nickname,it.avatar)
                    // The push alias is set only when an application context exists; the numeric
                    // user id is turned into text through the string template.
                    ModuleApplication._context?.let { v ->
                        UmengPushUtil.setAlias(v, "${it.userId}")
                    }
                }
            }
            // A failed user request clears the stored login
            onFail { _, _ ->
                SharedUtil.logoutShared(ModuleApplication.context!!)
                ModuleApplication._userinfo = null
            }
        })
    }
}
