/*
 * Fetches pages of platform messages and single message details through BaseRetrofit's shared
 * service. Each method enqueues its call and returns at once, leaving the outcome to the caller's
 * callback.
 */
package cn.calromex.module_main.activities.message.model

import cn.calromex.module_main.activities.message.contract.LogisticsMessageContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.message.PlatformMessageBean
import cn.calromex.yz_base.bean.message.PlatformMessageResult
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class LogisticsMessageModel : BaseModel(), LogisticsMessageContract.Model {
    override fun getLogisticsMessage(
        pageIndex: Int,
        block: Callback<BaseResult<PlatformMessageResult>>
    ) {
        // SystemMessageModel calls the same endpoint with 1 instead of 2, so the two lists differ
        // only in this second argument.
        BaseRetrofit.retrofit.getPlatformMessages(pageIndex, 2).enqueue(block)
    }

    override fun getNoticeDetail(noticeId: Int, block: Callback<BaseResult<PlatformMessageBean>>) {
        BaseRetrofit.retrofit.getPlatformMessagesDetail(noticeId).enqueue(block)
    }
}
