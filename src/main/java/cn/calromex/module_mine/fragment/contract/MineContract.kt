/*
 * Defines the MVP contract for the user page: the model fetches a store's customer-service record
 * through a callback, the presenter loads the user and resolves a contact route, and the view
 * receives login state, formatted figures and either a phone number or the service record.
 */
package cn.calromex.module_mine.fragment.contract

import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface MineContract {

    interface Model : IBaseModel {
        fun getCustomService(storeId: Int, block: Callback<BaseResult<StoreServiceBean>>)
    }

    interface View : IBaseView {
        fun unLogin()

        fun refreshUserinfo(userInfo: UserInfo?)

        fun initUserIntegral(integral: String?)
        fun initUserBalance(formatMoney: String?)

        /**
         * Called when the store's service record has no serviceId, so the phone number is the only
         * contact route left.
         */
        fun showStorePhoneDialog(tel: String)

        fun contactService(storeServiceBean: StoreServiceBean)
    }

    interface Presenter {
        fun getUserinfo()
        fun getCustomService(storeId: Int)
    }
}
