/*
 * Defines the roles for one exchange order's detail. The presenter takes an order id, the model
 * fetches that single item and reports it through a callback, and the view receives the item to
 * show.
 */
package cn.calromex.module_integral.activities.history.contract

import cn.calromex.yz_base.bean.integral.IntegralOrderItemBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface HistoryDetailContract {
    interface View : IBaseView {
        fun setIntegralExchangeDetail(it: IntegralOrderItemBean)
    }

    interface Presenter {
        fun getIntegralExchangeHistory(orderId: Int)
    }

    interface Model : IBaseModel {
        fun getIntegralExchangeHistory(
            orderId: Int,
            block: Callback<BaseResult<IntegralOrderItemBean>>
        )
    }
}
