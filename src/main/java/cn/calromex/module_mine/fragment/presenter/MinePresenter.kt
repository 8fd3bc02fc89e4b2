/*
 * Loads the current user and pushes login state, the formatted integral and the formatted balance
 * to the view, and decides how a store can be contacted. Results arrive through callbacks built by
 * initCallBack. Each view call uses ?. so it is skipped when view is null.
 */
package cn.calromex.module_mine.fragment.presenter

import cn.calromex.module_mine.fragment.contract.MineContract
import cn.calromex.module_mine.fragment.model.MineModel
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.mvp.BasePresenter
import cn.calromex.yz_base.util.StringUtil

class MinePresenter : BasePresenter<MineContract.View, MineContract.Model>(), MineContract.Presenter {
    override fun createModel(): MineContract.Model {
        return MineModel()
    }

    override fun getUserinfo() {
        mModel?.getUserInfo(initCallBack {
            onSuccess {
                // A successful call with a null user is treated as not logged in.
                if (it == null) {
                    view?.unLogin()
                } else {
                    // Caches the user in ModuleApplication so that a later failed load can fall
                    // back to it.
                    ModuleApplication.set_userinfo(it)
                    view?.refreshUserinfo(it)
                    view?.initUserIntegral(StringUtil.formatMoney(it.integral))
                    view?.initUserBalance(StringUtil.formatMoney(it.balance))
                }
            }
            // On failure the view is refreshed with the last cached user, which may itself be
            // null.
            onFail { _, _ -> view?.refreshUserinfo(ModuleApplication.get_userinfo()) }
        })
    }

    override fun getCustomService(storeId: Int) {
        mModel?.getCustomService(storeId, initCallBack {
            onSuccess {
                // A null service record on success changes nothing on screen.
                if (it != null) {
                    // Without an online service id, fall back to the store's phone number
                    if (it.serviceId == null) {
                        view?.showStorePhoneDialog(it.tel)
                    } else view?.contactService(it)
                }
            }
        })
    }

}
