/*
 * Binds or unbinds a third-party account through the model and, on success, updates the cached
 * user info and notifies the view.
 */
package cn.calromex.module_mine.activities.account.presenter

import cn.calromex.module_mine.activities.account.contract.AccountSafeContract
import cn.calromex.module_mine.activities.account.model.AccountSafeModel
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.mvp.BasePresenter

class AccountSafePresenter : BasePresenter<AccountSafeContract.View, AccountSafeContract.Model>(), AccountSafeContract.Presenter {

    override fun createModel(): AccountSafeContract.Model {
        return AccountSafeModel()
    }

    override fun thridLogin(unionid: String?, platform: Int) {
        mModel?.bindThird(unionid, platform, initCallBack {
            onSuccess {
                // A null unionid means unbind: the cached wxUnionid is cleared and outBindSuccess
                // fires, while any other value is stored and bindSuccess fires. Only the success
                // branch is handled here.
                if (unionid == null) {
                    ModuleApplication._userinfo?.wxUnionid = null
                    view?.toast("解绑成功")
                    view?.outBindSuccess()
                } else {
                    ModuleApplication._userinfo?.wxUnionid = unionid
                    view?.toast("绑定成功")
                    view?.bindSuccess()
                }
            }
        })
    }
}
