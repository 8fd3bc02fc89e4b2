/*
 * Fetches one page of comments for a goods item by passing goodsId, pageIndex and the nullable
 * type unchanged to the service from BaseRetrofit.getRetrofit(), and handing the caller's callback
 * to enqueue.
 */
package cn.calromex.module_shopping.activities.goods.model

import cn.calromex.module_shopping.activities.goods.contract.EvaluateContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.comment.CommentsResult
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class EvaluateModel : BaseModel(), EvaluateContract.Model {
    override fun getEvaluates(
        goodsId: Int,
        pageIndex: Int,
        type: Int?,
        block: Callback<BaseResult<CommentsResult>>
    ) {
        BaseRetrofit.getRetrofit()
            .getCommentList(goodsId, pageIndex, type)
            .enqueue(block)
    }


}
