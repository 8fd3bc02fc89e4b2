/*
 * Links the bank selector screen to its model: it asks the model for withdrawal cards and passes a
 * non-null card list on to the view.
 */
package cn.calromex.module_mine.activities.yue.presenter

import cn.calromex.module_mine.activities.main.contract.BankSelectorContract
import cn.calromex.module_mine.activities.yue.model.BankSelectorModel
import cn.calromex.yz_base.mvp.BasePresenter

/**
 * 银行卡列表Presenter
 *
 */
class BankSelectorPresenter : BasePresenter<BankSelectorContract.View, BankSelectorContract.Model>(),
    BankSelectorContract.Presenter {

    override fun createModel(): BankSelectorContract.Model  = BankSelectorModel()

    override fun getWithdrawBankCards() {
        mModel?.getWithdrawBankCards(initCallBack {
            onSuccess{data ->
                data?.let {
                    this@BankSelectorPresenter.view?.updateCardsList(it)
                }
            }
        })
    }
}
