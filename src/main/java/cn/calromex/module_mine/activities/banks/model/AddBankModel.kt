/*
 * Implements the add-card model by handing each request to the shared Retrofit service in
 * BaseRetrofit and enqueueing it. Each method returns at once, and the result arrives later
 * through the supplied callback.
 */
package cn.calromex.module_mine.activities.banks.model

import cn.calromex.module_mine.activities.banks.contract.AddBankContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.bank.BankCompanyBean
import cn.calromex.yz_base.bean.request.BindBankRequest
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

/**
 * 添加银行卡
 */
class AddBankModel : BaseModel(), AddBankContract.Model {
    override fun getBankCompanys(block: Callback<BaseResult<ArrayList<BankCompanyBean>>>) {
        BaseRetrofit.retrofit.getBankCompany().enqueue(block)
    }

    override fun bindBank(request: BindBankRequest, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.retrofit.bindBank(request).enqueue(block)
    }

    /**
     * Sends the same BindBankRequest used for binding, so the code request carries the card
     * details as well.
     */
    override fun getAuthCode(request: BindBankRequest, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.retrofit.getBankAuthCode(request).enqueue(block)
    }

}
