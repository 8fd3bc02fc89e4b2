/*
 * Fetches the user's integral info through the shared Retrofit service, passing the presenter's
 * callback unchanged to enqueue so the result arrives asynchronously.
 */
package cn.calromex.module_integral.activities.myintegral.model

import cn.calromex.module_integral.activities.myintegral.contract.MyIntegralContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.integral.MyIntegralInfo
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class MyIntegralModel : BaseModel(), MyIntegralContract.Model {

    override fun getMyIntegralInfo(block: Callback<BaseResult<MyIntegralInfo>>) {
        BaseRetrofit.getRetrofit().getIntegralInfo().enqueue(block)
    }
}
