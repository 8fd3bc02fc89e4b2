/*
 * Forwards a login-password change to the shared Retrofit service and delivers the asynchronous
 * result through the given callback.
 */
package cn.calromex.module_mine.activities.password.model

import cn.calromex.module_mine.activities.password.contract.ChangePasswordContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class ChangePasswordModel : BaseModel(), ChangePasswordContract.Model {
    override fun changePassword(
        old: String,
        newAgain: String,
        block: Callback<BaseResult<Any>>
    ) {
        // Only the repeated entry is sent, because the presenter has already required it to match
        // the first one.
        BaseRetrofit.retrofit.changeLoginPassword(old, newAgain).enqueue(block)
    }
}
