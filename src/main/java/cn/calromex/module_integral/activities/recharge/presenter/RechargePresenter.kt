/*
 * Checks card input and runs the recharge. verifyIsCanRecharge reports whether both fields are
 * filled, and rechargeIntegral repeats that check before calling the model. On success it shows a
 * toast and clears the fields.
 */
package cn.calromex.module_integral.activities.recharge.presenter

import cn.calromex.module_integral.activities.recharge.contract.RechargeContract
import cn.calromex.module_integral.activities.recharge.model.RechargeModel
import cn.calromex.yz_base.mvp.BasePresenter

class RechargePresenter :
    BasePresenter<RechargeContract.View, RechargeContract.Model>(), RechargeContract.Presenter {

    override fun createModel(): RechargeContract.Model = RechargeModel()

    override fun verifyIsCanRecharge(cardNo: String, cardPwd: String) {
        view?.setUserCanRecharge(cardNo.isNotBlank() && cardPwd.isNotBlank())
    }

    override fun rechargeIntegral(cardNo: String, cardPwd: String) {
        // Blank input returns with no request and no message, so a card number of only spaces is
        // silently ignored.
        if (cardNo.isBlank() || cardPwd.isBlank())
            return
        // Only onSuccess is set here. Because view is nullable, these updates are dropped if no
        // view is attached.
        mModel?.rechargeIntegral(cardNo, cardPwd, initCallBack {
            onSuccess {
                view?.toast("充值成功")
                view?.clearEditText()
            }
        })
    }

}
