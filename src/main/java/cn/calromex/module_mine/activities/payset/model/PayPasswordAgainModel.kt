/*
 * Sends the new pay password and code to the server through setPayPwd, and hands the presenter's
 * Callback the result.
 */
package cn.calromex.module_mine.activities.payset.model

import cn.calromex.module_mine.activities.payset.contract.PayPasswordAgainContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class PayPasswordAgainModel : BaseModel(), PayPasswordAgainContract.Model {

    override fun changePassword(password: String, codeString: String, block: Callback<BaseResult<Any>>) {
        // enqueue returns at once, and the outcome reaches the caller only through block.
        BaseRetrofit.retrofit.setPayPwd(password, codeString).enqueue(block)
    }

}
