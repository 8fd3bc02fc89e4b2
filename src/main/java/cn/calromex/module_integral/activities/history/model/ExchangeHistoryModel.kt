/*
 * Fetches one page of exchange orders by passing the page number and page size to
 * getIntegralOrders on the BaseRetrofit client. The call is enqueued with the caller's callback,
 * so the page reaches the presenter through that callback rather than as a return value.
 */
package cn.calromex.module_integral.activities.history.model

import cn.calromex.module_integral.activities.history.contract.ExchangeHistoryContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.integral.IntegralOrderResult
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class ExchangeHistoryModel : BaseModel(), ExchangeHistoryContract.Model {
    override fun getIntegralExchangeHistory(
        pageIndex: Int,
        pageLimit: Int,
        block: Callback<BaseResult<IntegralOrderResult>>
    ) {
        BaseRetrofit.getRetrofit().getIntegralOrders(pageIndex, pageLimit).enqueue(block)
    }
}
