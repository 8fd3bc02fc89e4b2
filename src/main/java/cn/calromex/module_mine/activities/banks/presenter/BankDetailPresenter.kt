/*
 * Handles the card detail actions. Deleting a card shows a toast and tells the view the card is
 * unbound, and checking the payment password lets the view show the full card number. Both results
 * reach the view only through onSuccess.
 */
package cn.calromex.module_mine.activities.banks.presenter

import cn.calromex.module_mine.activities.banks.contract.BankDetailContract
import cn.calromex.module_mine.activities.banks.model.BankDetailModel
import cn.calromex.yz_base.mvp.BasePresenter

/**
 * 银行卡详情
 */
class BankDetailPresenter : BasePresenter<BankDetailContract.View, BankDetailContract.Model>(),
    BankDetailContract.Presenter {
    override fun createModel(): BankDetailContract.Model = BankDetailModel()

    override fun deleteBankCard(cardId: Int, pwd: String) {
        mModel?.deleteBankCard(cardId, pwd, initCallBack {
            onSuccess {
                view?.toast("删除成功")
                view?.unBindSuccess()
            }
        })
    }

    override fun verifyPayPwd(pwd: String) {
        mModel?.verifyPayPwd(pwd, initCallBack {
            onSuccess {
                view?.showAllCardNo()
            }
        })
    }
}
