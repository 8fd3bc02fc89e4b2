/*
 * Contract for a bank card detail screen. The presenter either deletes a card using the payment
 * password or checks that password. The view then either shows the full card number or reacts to
 * the card being unbound.
 */
package cn.calromex.module_mine.activities.banks.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface BankDetailContract {

    interface View : IBaseView {
        fun showAllCardNo();

        fun unBindSuccess();
    }

    interface Presenter {
        fun deleteBankCard(cardId: Int, pwd: String)

        fun verifyPayPwd(pwd: String)
    }

    interface Model : IBaseModel {
        /**
         * Takes the card id and the password, plus the callback that receives the server result.
         */
        fun deleteBankCard(
            cardId: Int,
            pwd: String,
            block: Callback<BaseResult<Any>>
        )
    }
}
