/*
 * Turns a logistics query into view updates. getMapTract passes the order code and the enum's
 * integer code to the model. On success it converts the bean's state code to a label and then
 * calls the view for the map URL, the carrier details and the traces, in that order.
 */
package cn.calromex.module_shopping.activities.logistics.presenter

import cn.calromex.module_shopping.activities.logistics.contract.LogisticsContract
import cn.calromex.module_shopping.activities.logistics.model.LogisticsModel
import cn.calromex.yz_base.bean.order.LogisticsBean
import cn.calromex.yz_base.enumm.LogisticsTypeEnum
import cn.calromex.yz_base.mvp.BasePresenter

class LogisticsPresenter : BasePresenter<LogisticsContract.View, LogisticsContract.Mode>(),
    LogisticsContract.Presenter {
    override fun createModel(): LogisticsContract.Mode {
        return LogisticsModel()
    }

    override fun getMapTract(orderCode: String, logisticsType: LogisticsTypeEnum) {
        // mModel and view are nullable. A null model skips the request, and a null view when the
        // response arrives drops the update without error.
        mModel?.getMapTract(
            orderCode,
            logisticsType._code,
            initCallBack<LogisticsBean> {
                // A null bean on success produces no view call at all.
                onSuccess { bean ->
                    bean?.run {
                        // Map the numeric logistics state code to its display text
                        val state = when (this.state) {
                            "0" -> "运输中"
                            "1" -> "揽收"
                            "2" -> "疑难"
                            "3" -> "签收"
                            "4" -> "退签"
                            "5" -> "派件"
                            "6" -> "退回"
                            "7" -> "转单"
                            "10" -> "待清关"
                            "11" -> "清关中"
                            "12" -> "已清关"
                            "13" -> "清关异常"
                            else -> null
                        }
                        view?.initWebView(trailUrl)
                        // Codes outside the table, such as "8", give a null state, which the view
                        // treats as no label.
                        view?.initShipCompanyInfo(shipChannel, shipCode, arrivalTime, state)
                        view?.initTrack(traces)
                    }
                }
            }
        )
    }
}
