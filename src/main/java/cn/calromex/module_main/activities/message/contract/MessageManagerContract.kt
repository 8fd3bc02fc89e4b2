/*
 * Declares the roles for reading and clearing an unread message count. The model fetches or clears
 * the count through callbacks, and the view accepts a MessageCountBean to display.
 */
package cn.calromex.module_main.activities.message.contract

import cn.calromex.yz_base.bean.message.MessageCountBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface MessageManagerContract {
    interface Model : IBaseModel {
        fun getMessageCount(block: Callback<BaseResult<MessageCountBean>>)
        fun clearMessageCount(block: Callback<BaseResult<Any>>)
    }

    interface View : IBaseView {
        fun changeMessageCount(messageCount: MessageCountBean)
    }

    interface Presenter {
        fun getMessageCount()
        fun clearMessageCount()
    }
}
