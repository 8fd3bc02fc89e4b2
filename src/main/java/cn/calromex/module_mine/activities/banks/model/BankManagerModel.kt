/*
 * Fetches the bank card list by enqueueing the service request. The list reaches the caller only
 * through the callback, once the request completes.
 */
package cn.calromex.module_mine.activities.banks.model

import cn.calromex.module_mine.activities.banks.contract.BankManagerContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.bank.BankCardBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

/**
 * 管理银行卡
 */
class BankManagerModel : BaseModel(), BankManagerContract.Model {
    override fun getBankCardList(block: Callback<BaseResult<ArrayList<BankCardBean>>>) {
        BaseRetrofit.retrofit.getBankCards().enqueue(block)
    }


}
