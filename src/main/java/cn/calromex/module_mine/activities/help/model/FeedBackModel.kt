/*
 * Submits the user's feedback to the server through the shared service; the reply payload is typed
 * as Any, and the feedback presenter acts only on the success signal.
 */
package cn.calromex.module_mine.activities.help.model

import cn.calromex.module_mine.activities.help.contract.FeedBackContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.request.FeedbackRequest
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

/**
 * @des 问题反馈
 */
class FeedBackModel : BaseModel(), FeedBackContract.Model {

    override fun submitFeedback(request: FeedbackRequest, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.retrofit.submitFeedback(request).enqueue(block)
    }
}
