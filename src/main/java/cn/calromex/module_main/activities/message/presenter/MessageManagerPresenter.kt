/*
 * Passes requests for the unread message count and for marking all messages read to the model,
 * with callbacks from initCallBack. On success, results go to the view. After a successful clear,
 * the count is fetched again so the view shows the updated number.
 */
package cn.calromex.module_main.activities.message.presenter

import cn.calromex.module_main.activities.message.contract.MessageManagerContract
import cn.calromex.module_main.activities.message.model.MessageManagerModel
import cn.calromex.yz_base.mvp.BasePresenter

class MessageManagerPresenter: BasePresenter<MessageManagerContract.View, MessageManagerContract.Model>(), MessageManagerContract.Presenter {

    override fun createModel(): MessageManagerContract.Model {
        return MessageManagerModel()
    }

    override fun getMessageCount() {
        mModel?.getMessageCount(initCallBack {
            onSuccess {
                it?.let { getView()?.changeMessageCount(it) }
            }
        })
    }

    override fun clearMessageCount() {
        mModel?.clearMessageCount(initCallBack {
            onSuccess {
                // The count is re-requested here rather than set to zero locally, so the view
                // shows whatever the model reports after the clear.
                getMessageCount()
                getView()?.toast("全部标记已读")
            }
        })
    }
}
