/*
 * Deletes a bank card by enqueueing the service call with the caller's callback.
 */
package cn.calromex.module_mine.activities.banks.model

import cn.calromex.module_mine.activities.banks.contract.BankDetailContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

/**
 * 银行卡详情
 */
class BankDetailModel : BaseModel(), BankDetailContract.Model {
    override fun deleteBankCard(cardId: Int, pwd: String, block: Callback<BaseResult<Any>>) {
        // The service takes the password first and the card id second, the reverse of this
        // method's parameter order.
        BaseRetrofit.retrofit.deleteBankCard(pwd, cardId).enqueue(block)
    }
}
