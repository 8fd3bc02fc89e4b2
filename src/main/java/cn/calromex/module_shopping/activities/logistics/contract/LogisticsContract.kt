/*
 * Defines the MVP contract for the logistics screen. The presenter takes an order code and a
 * logistics type. The model fetches a LogisticsBean with an integer code and reports through a
 * Callback. The view receives the result through three calls, for the map URL, the carrier details
 * and the trace list.
 */
package cn.calromex.module_shopping.activities.logistics.contract

import cn.calromex.yz_base.bean.order.LogisticsBean
import cn.calromex.yz_base.bean.order.TracesBean
import cn.calromex.yz_base.enumm.LogisticsTypeEnum
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface LogisticsContract {
    interface View : IBaseView {
        fun initWebView(trailUrl: String)

        fun initShipCompanyInfo(
            shipChannel: String,
            shipCode: String,
            arrivalTime: String,
            state: String?
        )

        fun initTrack(traces: ArrayList<TracesBean>)
    }

    interface Presenter {
        fun getMapTract(orderCode: String, logisticsType: LogisticsTypeEnum)
    }

    interface Mode : IBaseModel {
        fun getMapTract(
            orderCode: String,
            _code: Int,
            block: Callback<BaseResult<LogisticsBean>>
        )
    }
}
