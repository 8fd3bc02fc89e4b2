/*
 * Sends the bind request through the shared Retrofit service asynchronously; the passed callback
 * receives the result, so nothing is returned here.
 */
package cn.calromex.module_mine.activities.account.model

import cn.calromex.module_mine.activities.account.contract.AccountSafeContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class AccountSafeModel : BaseModel(), AccountSafeContract.Model {
    override fun bindThird(unionid: String?, platform: Int, block: Callback<BaseResult<Any>>) {

        BaseRetrofit.retrofit.bindAccount(unionid, platform).enqueue(block)
    }
}
