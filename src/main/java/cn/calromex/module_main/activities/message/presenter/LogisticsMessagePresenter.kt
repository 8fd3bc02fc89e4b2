/*
 * Loads message pages through LogisticsMessageModel and forwards them to the attached view. Page 1
 * replaces the list and any other page appends to it. Load-more then follows the reply's nextPage
 * flag.
 */
package cn.calromex.module_main.activities.message.presenter

import cn.calromex.module_main.activities.message.contract.LogisticsMessageContract
import cn.calromex.module_main.activities.message.model.LogisticsMessageModel
import cn.calromex.yz_base.mvp.BasePresenter

class LogisticsMessagePresenter :
    BasePresenter<LogisticsMessageContract.View, LogisticsMessageContract.Model>(),
    LogisticsMessageContract.Presenter {
    override fun createModel(): LogisticsMessageContract.Model {
        return LogisticsMessageModel()
    }

    override fun getLogisticsMessage(pageIndex: Int) {
        // Nothing is requested when mModel is null, and view updates are skipped if the view is
        // null when the reply lands.
        mModel?.getLogisticsMessage(
            pageIndex, initCallBack {
                onSuccess {
                    it?.let {
                        if (pageIndex == 1) {
                            view?.updateRcv(it.list)
                        } else {
                            view?.addDataToRcv(it.list)
                        }
                        view?.setEnableLoadMore(it.nextPage)
                    }
                }
                // Any failure, even on page 1, leaves load-more enabled. The coupon presenter
                // differs: it disables load-more after a failed first page.
                onFail { _, _ -> view?.setEnableLoadMore(true) }
            }
        )
    }

    override fun getNoticeDetail(noticeId: Int) {
        mModel?.getNoticeDetail(noticeId, initCallBack { })
    }

}
