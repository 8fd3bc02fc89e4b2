/*
 * Declares the model, view and presenter roles for a paged message list with a detail lookup by
 * notice id. Pages come back through a callback. The presenter replaces the view's list for the
 * first page, appends for later ones, and toggles load-more.
 */
package cn.calromex.module_main.activities.message.contract

import cn.calromex.yz_base.bean.message.PlatformMessageBean
import cn.calromex.yz_base.bean.message.PlatformMessageResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface LogisticsMessageContract {
    interface Model : IBaseModel {
        fun getLogisticsMessage(pageIndex: Int, block: Callback<BaseResult<PlatformMessageResult>>)
        fun getNoticeDetail(noticeId: Int, block: Callback<BaseResult<PlatformMessageBean>>)
    }

    interface View : IBaseView {
        fun updateRcv(list: ArrayList<PlatformMessageBean>)
        fun addDataToRcv(list: ArrayList<PlatformMessageBean>)
        fun setEnableLoadMore(nextPage: Boolean)
    }

    interface Presenter {
        fun getLogisticsMessage(pageIndex: Int)
        fun getNoticeDetail(noticeId: Int)
    }
}
