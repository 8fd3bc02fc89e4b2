/*
 * Declares the three roles of the points recharge. The View enables recharging and clears input,
 * and the Presenter checks card number and password and starts the recharge. The Model sends the
 * request and reports back through a Callback.
 */
package cn.calromex.module_integral.activities.recharge.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

/**
 * @des 充值积分契约类
 */
interface RechargeContract {
    interface View : IBaseView {
        fun setUserCanRecharge(canRecharge: Boolean)

        fun clearEditText()
    }

    interface Presenter {
        fun verifyIsCanRecharge(cardNo: String, cardPwd: String)

        fun rechargeIntegral(cardNo: String, cardPwd: String)
    }

    interface Model : IBaseModel {
        fun rechargeIntegral(cardNo: String, cardPwd: String, block: Callback<BaseResult<Any>>)
    }
}
