/*
 * Reads and clears the unread message count through BaseRetrofit's shared service. Both calls are
 * enqueued, so the results, including the clear call's untyped body, arrive only through the
 * callbacks.
 */
package cn.calromex.module_main.activities.message.model

import cn.calromex.module_main.activities.message.contract.MessageManagerContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.message.MessageCountBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class MessageManagerModel : BaseModel(), MessageManagerContract.Model {
    override fun getMessageCount(block: Callback<BaseResult<MessageCountBean>>) {
        BaseRetrofit.retrofit.getUnReadCount().enqueue(block)
    }

    override fun clearMessageCount(block: Callback<BaseResult<Any>>) {
        BaseRetrofit.retrofit.clearAllMessage().enqueue(block)
    }
}
