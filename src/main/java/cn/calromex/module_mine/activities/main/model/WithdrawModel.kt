/*
 * Sends a withdrawal request through the shared Retrofit service and reports the result to the
 * caller's callback.
 */
package cn.calromex.module_mine.activities.main.model

import cn.calromex.module_mine.activities.main.contract.WithdrawContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.request.WithdrawRequest
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class WithdrawModel : BaseModel(), WithdrawContract.Model {
    override fun withdraw(request: WithdrawRequest, block: Callback<BaseResult<Any>>) {
        // enqueue returns at once, and the callback runs later with either the response or the
        // failure.
        BaseRetrofit.retrofit.withdraw(request).enqueue(block)
    }
}
