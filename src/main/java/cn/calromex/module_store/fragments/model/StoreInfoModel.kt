/*
 * Sends the store-info and customer-service requests through the shared BaseRetrofit service,
 * enqueuing each with the caller's callback so responses arrive asynchronously.
 */
package cn.calromex.module_store.fragments.model

import cn.calromex.module_store.fragments.contract.StoreInfoContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.store.StoreInfoBean
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class StoreInfoModel :BaseModel(),StoreInfoContract.Model{
    override fun getStoreInfo(storeId: Int,block: Callback<BaseResult<StoreInfoBean>>) {
        BaseRetrofit.retrofit.getStoreInfo(storeId).enqueue(block)
    }

    override fun getStoreServiceInfo(
        storeId: Int,
        block: Callback<BaseResult<StoreServiceBean>>
    ) {
        // A separate request from getStoreInfo, so the two callbacks may return in either order.
        BaseRetrofit.retrofit.getCustomerService(storeId).enqueue(block)
    }
}
