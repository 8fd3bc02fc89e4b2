/*
 * Defines the roles for the paged exchange history screen. The presenter takes a page number. The
 * model fetches that page with a page size and reports it to a callback. The view replaces or
 * extends its list and switches load-more on or off.
 */
package cn.calromex.module_integral.activities.history.contract

import cn.calromex.yz_base.bean.integral.IntegralOrderItemBean
import cn.calromex.yz_base.bean.integral.IntegralOrderResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface ExchangeHistoryContract {
    interface View : IBaseView {
        fun setEnableLoadMore(nextPage: Boolean)
        fun updateHistoryList(list: ArrayList<IntegralOrderItemBean>)
        fun addHistoryList(list: ArrayList<IntegralOrderItemBean>)
    }

    interface Presenter {
        fun getIntegralExchangeHistory(pageIndex: Int)
    }

    interface Model : IBaseModel {
        fun getIntegralExchangeHistory(
            pageIndex: Int,
            pageLimit: Int,
            block: Callback<BaseResult<IntegralOrderResult>>
        )
    }
}
