/*
 * Fetches one page of collected stores through the shared BaseRetrofit service, passing the
 * caller's callback to enqueue. The method returns nothing, so the result reaches the presenter
 * only through that callback.
 */
package cn.calromex.module_mine.activities.collect.model

import cn.calromex.module_mine.activities.collect.contract.StoreCollectContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.store.StoreCollectResult
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class StoreCollectModel : BaseModel(), StoreCollectContract.Model {
    override fun getCollectedStores(pageIndex: Int, block: Callback<BaseResult<StoreCollectResult>>) {
        BaseRetrofit.retrofit
                .getFocusStores(pageIndex)
                .enqueue(block)
    }
}
