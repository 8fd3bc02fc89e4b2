/*
 * Model for the store main page: each method passes the id to the shared Retrofit service and
 * queues the request, reporting through the given callback.
 */
package cn.calromex.module_store.activities.model

import cn.calromex.module_store.activities.contract.StoreMainContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.store.StoreInfoBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class StoreMainModel: BaseModel(), StoreMainContract.Model{
    override fun focusStore(storeId: Int, block: Callback<BaseResult<Boolean>>) {
        // enqueue returns at once; the result reaches the caller only through the callback.
        BaseRetrofit.retrofit.focusStore(storeId).enqueue(block)
    }

    override fun getStoreInfo(it: Int, block: Callback<BaseResult<StoreInfoBean>>) {
        BaseRetrofit.retrofit.getStoreInfo(it).enqueue(block)
    }
}
