/*
 * Sends a zero-price application through the shared BaseRetrofit service. The call is enqueued, so
 * the outcome reaches the caller only through the given callback.
 */
package cn.calromex.module_shopping.activities.zero.model

import cn.calromex.module_shopping.activities.zero.contract.ZeroDetailContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.request.goods.RequestZeroApply
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class ZeroDetailModel : BaseModel(), ZeroDetailContract.Model {
    override fun applyZeroBuy(requestZeroApply: RequestZeroApply, block: Callback<BaseResult<Any>>) {
        // enqueue returns at once; the response or failure arrives later in block.
        BaseRetrofit.retrofit.applyZeroBuy(requestZeroApply).enqueue(block)
    }
}
