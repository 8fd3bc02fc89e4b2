/*
 * Sends the recharge request with card number and password through the shared Retrofit service.
 * The call is enqueued, so it runs asynchronously and its result is delivered to the caller's
 * callback.
 */
package cn.calromex.module_integral.activities.recharge.model

import cn.calromex.module_integral.activities.recharge.contract.RechargeContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class RechargeModel : BaseModel(), RechargeContract.Model {

    override fun rechargeIntegral(cardNo: String, cardPwd: String, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.retrofit.rechargeIntegral(cardNo, cardPwd).enqueue(block)
    }

}
