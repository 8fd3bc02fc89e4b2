/*
 * Fetches the withdrawal bank card list by enqueuing the Retrofit call asynchronously, so the
 * result reaches the caller through the supplied callback rather than as a return value.
 */
package cn.calromex.module_mine.activities.yue.model

import cn.calromex.module_mine.activities.main.contract.BankSelectorContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.bank.BankCardBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class BankSelectorModel: BaseModel(), BankSelectorContract.Model {
    override fun getWithdrawBankCards(block: Callback<BaseResult<ArrayList<BankCardBean>>>) {
        BaseRetrofit.getRetrofit().getWithdrawBankCards().enqueue(block)
    }
}
