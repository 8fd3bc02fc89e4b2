/*
 * Implements the review Model by enqueuing the review submission and a file-sign request on
 * BaseRetrofit.retrofit, each of which reports through the caller's Callback.
 */
package cn.calromex.module_shopping.activities.order.model

import cn.calromex.module_shopping.activities.order.contract.SubmitEvaluateContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.order.request.EvaluateRequest
import cn.calromex.yz_base.bean.oss.OssBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class SubmitEvaluateModel : BaseModel(), SubmitEvaluateContract.Model {

    /**
     * Unlike the other Model methods, this one has a block body, so it returns Unit whatever
     * enqueue returns.
     */
    override fun evaluate(request: EvaluateRequest, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.retrofit.evaluate(request).enqueue(block)
    }

    /**
     * Only fileName goes to fileSign, and the reply is an OssBean; this method sends no file
     * content.
     */
    override fun uploadVideo(fileName: String, block: Callback<BaseResult<OssBean>>) =
        BaseRetrofit.retrofit.fileSign(fileName).enqueue(block)

}
