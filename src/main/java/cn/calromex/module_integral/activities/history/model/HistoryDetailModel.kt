/*
 * Fetches one exchange order by id through getIntegralExchangeHistory on the BaseRetrofit client.
 * The call is enqueued with the caller's callback, so the item comes back through that callback
 * rather than as a return value.
 */
package cn.calromex.module_integral.activities.history.model

import cn.calromex.module_integral.activities.history.contract.HistoryDetailContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.integral.IntegralOrderItemBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class HistoryDetailModel : BaseModel(), HistoryDetailContract.Model {
    override fun getIntegralExchangeHistory(
        orderId: Int,
        block: Callback<BaseResult<IntegralOrderItemBean>>
    ) {
        BaseRetrofit.getRetrofit().getIntegralExchangeHistory(orderId).enqueue(block)
    }
}
