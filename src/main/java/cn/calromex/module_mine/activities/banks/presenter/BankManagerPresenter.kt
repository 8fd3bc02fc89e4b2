/*
 * Loads the user's bank cards through the model and hands the list to the view only when it is
 * non-null.
 */
package cn.calromex.module_mine.activities.banks.presenter

import cn.calromex.module_mine.activities.banks.contract.BankManagerContract
import cn.calromex.module_mine.activities.banks.model.BankManagerModel
import cn.calromex.yz_base.mvp.BasePresenter

class BankManagerPresenter : BasePresenter<BankManagerContract.View, BankManagerContract.Model>(),
    BankManagerContract.Presenter {
    override fun createModel(): BankManagerContract.Model = BankManagerModel()

    override fun getBankCardList() {
        mModel?.getBankCardList(initCallBack {
            onSuccess {
                // If the result data is null the view is not called, so it keeps whatever it
                // showed before.
                it?.let { list -> view?.updateBankCards(list) }
            }
        })
    }
}
