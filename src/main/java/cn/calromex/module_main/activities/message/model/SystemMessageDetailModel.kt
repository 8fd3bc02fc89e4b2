/*
 * Fetches a single platform message by its notice id by enqueuing a call on BaseRetrofit's shared
 * service. LogisticsMessageModel and SystemMessageModel make the same request.
 */
package cn.calromex.module_main.activities.message.model

import cn.calromex.module_main.activities.message.contract.SystemMessageDetailContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.message.PlatformMessageBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class SystemMessageDetailModel : BaseModel(), SystemMessageDetailContract.Model {
    override fun getNoticeDetail(noticeId: Int, block: Callback<BaseResult<PlatformMessageBean>>) {
        BaseRetrofit.retrofit.getPlatformMessagesDetail(noticeId).enqueue(block)
    }
}
