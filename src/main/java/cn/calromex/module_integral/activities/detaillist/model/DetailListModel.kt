/*
 * Sends detail-list requests to one of two Retrofit endpoints, chosen by detailType: integral
 * records or balance records. Both methods send the given map to the same endpoint, so the map's
 * contents alone set the paging direction. Each request is enqueued asynchronously, and its result
 * goes to block.
 */
package cn.calromex.module_integral.activities.detaillist.model

import cn.calromex.module_integral.activities.detaillist.contract.DetailListContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.integral.DetailMonthItemBean
import cn.calromex.yz_base.enumm.TransactionDetailEnum
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class DetailListModel : BaseModel(), DetailListContract.Model {
    override fun getIntegralDetailList(
        map: HashMap<String, Any>, detailType: TransactionDetailEnum,
        block: Callback<BaseResult<ArrayList<DetailMonthItemBean>>>
    ) {
        // For any enum value other than INTEGRAL or BALANCE, no request is enqueued and block is
        // never called.
        if (detailType == TransactionDetailEnum.INTEGRAL) {
            BaseRetrofit.retrofit.getIntegralRecordList(map).enqueue(block)
        } else if (detailType == TransactionDetailEnum.BALANCE) {
            BaseRetrofit.retrofit.getRecordList(map).enqueue(block)
        }
    }

    override fun getLastRecords(
        map: HashMap<String, Any>, detailType: TransactionDetailEnum,
        block: Callback<BaseResult<ArrayList<DetailMonthItemBean>>>
    ) {
        if (detailType == TransactionDetailEnum.INTEGRAL) {
            BaseRetrofit.retrofit.getIntegralRecordList(map).enqueue(block)
        } else if (detailType == TransactionDetailEnum.BALANCE) {
            BaseRetrofit.retrofit.getRecordList(map).enqueue(block)
        }
    }
}
