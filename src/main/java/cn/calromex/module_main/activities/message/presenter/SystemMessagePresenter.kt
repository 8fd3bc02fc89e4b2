/*
 * Loads system messages one page at a time through the model and tells the view to replace, append
 * or page further. Which of these happens depends on the requested pageIndex and the nextPage flag
 * in the response.
 */
package cn.calromex.module_main.activities.message.presenter

import cn.calromex.module_main.activities.message.contract.SystemMessageContract
import cn.calromex.module_main.activities.message.model.SystemMessageModel
import cn.calromex.yz_base.mvp.BasePresenter

class SystemMessagePresenter: BasePresenter<SystemMessageContract.View, SystemMessageContract.Model>(), SystemMessageContract.Presenter {

    override fun createModel(): SystemMessageContract.Model  = SystemMessageModel()

    override fun getSystemMessage(pageIndex: Int) {
        mModel?.getSystemMessage(pageIndex, initCallBack {
            onSuccess {
                it?.let {
                    // Page 1 replaces the list, as on a first load or refresh. Any later page is
                    // appended. For example, pageIndex 3 adds its rows after those of pages 1 and
                    // 2.
                    if (pageIndex == 1) {
                        getView()?.updateRcv(it.list)
                    }else {
                        getView()?.addDataToRcv(it.list)
                    }
                    // The view allows further load-more requests only while the response reports
                    // another page.
                    getView()?.setEnableLoadMore(it.nextPage)
                }
            }
            // On failure, load-more is enabled again so the user can try fetching more.
            onFail { _, _ -> getView()?.setEnableLoadMore(true) }
        })
    }

    override fun getNoticeDetail(noticeId: Int) {
        mModel?.getNoticeDetail(noticeId, initCallBack {

        })
    }


}
