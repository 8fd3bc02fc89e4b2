/*
 * Defines the screen contract for a store's main page: the presenter takes a store id that may be
 * null, calls the model through callbacks, and pushes follow state, name, avatar and fan count
 * back to the view.
 */
package cn.calromex.module_store.activities.contract

import cn.calromex.yz_base.bean.store.StoreInfoBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface StoreMainContract {

    interface View: IBaseView{
        fun changeFocusStatus(it: Boolean)
        fun setStoreName(storeName: String)
        fun setStoreImg(avatar: String)
        fun setStoreFansNum(num: Int)
    }

    interface Presenter{
        /**
         * Ids are nullable here but non-null in the model, so the presenter must check them first.
         */
        fun focusStore(storeId: Int?)
        fun getStoreInfo(storeId: Int?)
    }

    interface Model: IBaseModel{
        fun focusStore(storeId: Int, block: Callback<BaseResult<Boolean>>)
        fun getStoreInfo(it: Int, block: Callback<BaseResult<StoreInfoBean>>)
    }
}
