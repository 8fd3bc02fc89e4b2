/*
 * Declares the model, presenter and view roles of a paged transaction-detail list made of month
 * groups (DetailMonthItemBean). The presenter builds a request map and passes it to the model with
 * a callback. On success it pushes months to the view and reports boundary record ids that later
 * paging calls start from. It also tells the view whether refresh and load-more stay enabled.
 */
package cn.calromex.module_integral.activities.detaillist.contract

import cn.calromex.yz_base.bean.integral.DetailMonthItemBean
import cn.calromex.yz_base.enumm.TransactionDetailEnum
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface DetailListContract {
    interface Model : IBaseModel {
        fun getIntegralDetailList(map: HashMap<String, Any>, detailType: TransactionDetailEnum, block: Callback<BaseResult<ArrayList<DetailMonthItemBean>>>)
        fun getLastRecords(map: HashMap<String, Any>, detailType: TransactionDetailEnum, block: Callback<BaseResult<ArrayList<DetailMonthItemBean>>>)
    }

    interface Presenter {
        fun getDefaultList(systemTime: String, detailType: TransactionDetailEnum)
        fun getLastRecords(startRecordId: Int, detailType: TransactionDetailEnum, details: ArrayList<DetailMonthItemBean>)
        /**
         * Both paging calls take details, the list the view shows, and change it in place before
         * notifying the view.
         */
        fun getBeforeRecords(endRecordId: Int, detailType: TransactionDetailEnum, details: ArrayList<DetailMonthItemBean>)
    }

    interface View : IBaseView {
        fun updateRcv(list: ArrayList<DetailMonthItemBean>)
        fun addLastList(arrayList: ArrayList<DetailMonthItemBean>)
        fun addBeforeList()
        fun startRecordId(startRecordId: Int?)
        fun endRecordId(endRecordId: Int?)
        fun setConstantInfo(startRecordId: Int?, endRecordId: Int?)
        fun setPublicInfo(detailMonthItemBean: DetailMonthItemBean)
        fun setEnableRefresh(enable: Boolean)
        fun setEnableLoadMore(enable: Boolean)
    }
}
