/*
 * Fetches the points market home data from the shared retrofit service and passes the caller's
 * callback to enqueue, so the result comes back through that callback and nothing is returned.
 */
package cn.calromex.module_integral.fragment.model

import cn.calromex.module_integral.fragment.contract.IntegralMarketContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.integral.IntegralIndexResult
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class IntegralMarketModel : BaseModel(), IntegralMarketContract.Model {
    override fun getIntegralIndexData(block: Callback<BaseResult<IntegralIndexResult>>) {
        BaseRetrofit.retrofit.getIntegralHomeData().enqueue(block)
    }
}
