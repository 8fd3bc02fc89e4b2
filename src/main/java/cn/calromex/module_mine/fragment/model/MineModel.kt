/*
 * Fetches a store's customer-service record by enqueuing an asynchronous Retrofit call; nothing is
 * returned here, and the supplied callback receives the result.
 */
package cn.calromex.module_mine.fragment.model

import cn.calromex.module_mine.fragment.contract.MineContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class MineModel : BaseModel(), MineContract.Model {
    override fun getCustomService(storeId: Int, block: Callback<BaseResult<StoreServiceBean>>) {
        BaseRetrofit.getRetrofit().getCustomerService(storeId).enqueue(block)
    }
}
