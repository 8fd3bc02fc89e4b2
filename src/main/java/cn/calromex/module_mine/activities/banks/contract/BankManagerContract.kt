/*
 * Contract for listing the user's bank cards. The presenter asks the model for the list and passes
 * it to the view through updateBankCards.
 */
package cn.calromex.module_mine.activities.banks.contract

import cn.calromex.yz_base.bean.bank.BankCardBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface BankManagerContract {
    interface View : IBaseView {
        fun updateBankCards(cards: ArrayList<BankCardBean>)
    }

    interface Presenter {
        fun getBankCardList()
    }

    interface Model : IBaseModel {
        fun getBankCardList(block: Callback<BaseResult<ArrayList<BankCardBean>>>)
    }
}
