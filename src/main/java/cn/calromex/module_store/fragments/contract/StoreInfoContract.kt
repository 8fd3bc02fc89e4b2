/*
 * Declares the roles for a store's profile screen. The presenter takes a possibly null store id,
 * the model runs two separate requests for store info and customer-service info, and the view gets
 * one setter per field plus one for the service bean.
 */
package cn.calromex.module_store.fragments.contract

import cn.calromex.yz_base.bean.store.StoreInfoBean
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface StoreInfoContract {

    interface View:IBaseView{
        fun setStoreName(storeName: String)
        fun setStoreImg(storeAvatar: String)
        /**
         * The only nullable text setter; the presenter replaces a missing business scope with an
         * empty string instead.
         */
        fun setStoreDesc(introduction: String?)
        fun setCreateStoreTime(createTime: String)
        fun setBusinessScope(businessScope: String)
        fun setFansNum(fansNum: Int)
        fun setStoreService(bean: StoreServiceBean)
    }

    interface Presenter{
        fun getStoreInfo(storeId: Int?)
        /**
         * Takes a non-null id because getStoreInfo calls it only after its own null check.
         */
        fun getServiceInfo(storeId: Int)
    }

    interface Model:IBaseModel{
        fun getStoreInfo(storeId: Int,block: Callback<BaseResult<StoreInfoBean>>)
        fun getStoreServiceInfo(storeId: Int,block: Callback<BaseResult<StoreServiceBean>>)
    }

}
