/*
 * Implements the model side of the logistics contract as a single asynchronous request through the
 * shared Retrofit service.
 */
package cn.calromex.module_shopping.activities.logistics.model

import cn.calromex.module_shopping.activities.logistics.contract.LogisticsContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.order.LogisticsBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class LogisticsModel : BaseModel(), LogisticsContract.Mode {
    override fun getMapTract(
        orderCode: String,
        _code: Int,
        block: Callback<BaseResult<LogisticsBean>>
    ) {
        // enqueue returns at once, and the result or failure reaches block later, so callers act
        // only inside the callback.
        BaseRetrofit.retrofit.getMapTrack(orderCode, _code).enqueue(block)
    }
}
