/*
 * Sets out how the withdrawal bank card picker loads cards. The presenter's getWithdrawBankCards
 * calls the model's getWithdrawBankCards, whose callback gets the list inside a BaseResult. The
 * view then receives the plain list through updateCardsList.
 */
package cn.calromex.module_mine.activities.main.contract

import cn.calromex.yz_base.bean.bank.BankCardBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

/**
 * Des: BankCard / 提现选择银行卡契约类
 */
interface BankSelectorContract {

    interface View : IBaseView {
        fun updateCardsList(it: ArrayList<BankCardBean>)
    }

    interface Presenter {
        fun getWithdrawBankCards()
    }

    interface Model : IBaseModel {
        fun getWithdrawBankCards(block: Callback<BaseResult<ArrayList<BankCardBean>>>)
    }
}
