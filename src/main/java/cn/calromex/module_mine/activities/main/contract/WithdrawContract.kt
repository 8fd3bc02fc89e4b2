/*
 * Sets out the withdrawal flow. The presenter takes a WithdrawRequest and passes it to the model
 * with a callback whose result body is typed Any. On success the view is told through
 * withdrawSuccess, which carries no data.
 */
package cn.calromex.module_mine.activities.main.contract

import cn.calromex.yz_base.bean.request.WithdrawRequest
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

/**
 * Des: 提现契约类
 */
interface WithdrawContract {

    interface View : IBaseView {
        fun withdrawSuccess()
    }

    interface Presenter {
        fun withdraw(request: WithdrawRequest)
    }

    interface Model : IBaseModel {
        fun withdraw(request: WithdrawRequest, block: Callback<BaseResult<Any>>)
    }
}
