/*
 * Declares the contract for the add-card screen: the view gets bank lists, the auth-code button
 * state and a close request, and the presenter checks input before asking the model. The model
 * passes each request's result back through a Callback.
 */
package cn.calromex.module_mine.activities.banks.contract

import cn.calromex.yz_base.bean.bank.BankCompanyBean
import cn.calromex.yz_base.bean.request.BindBankRequest
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface AddBankContract {
    interface View : IBaseView {
        fun setBankCompanyData(list: ArrayList<BankCompanyBean>)

        /**
         * Called with false once an auth code has been sent, so the button cannot be pressed again
         * from that result.
         */
        fun setGetAuthCodeEnable(enable: Boolean)

        fun closeActivity()
    }

    interface Presenter {
        /**
         * The presenter and model still implement this method despite the deprecation mark.
         */
        @Deprecated(message = "过时了")
        fun getBankCompanys()
        fun bindBank(request: BindBankRequest)
        fun getAuthCode(request: BindBankRequest)
    }

    interface Model : IBaseModel {
        fun getBankCompanys(block: Callback<BaseResult<ArrayList<BankCompanyBean>>>)
        fun bindBank(
            request: BindBankRequest,
            block: Callback<BaseResult<Any>>
        )

        fun getAuthCode(
            request: BindBankRequest,
            block: Callback<BaseResult<Any>>
        )
    }
}
