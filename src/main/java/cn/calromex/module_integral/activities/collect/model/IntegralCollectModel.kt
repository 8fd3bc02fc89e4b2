/*
 * Fetches one page of integral collection goods by enqueueing an asynchronous Retrofit call with
 * the given page index and limit. The result goes to the caller's callback, not back through the
 * return value.
 */
package cn.calromex.module_integral.activities.collect.model

import cn.calromex.module_integral.activities.collect.contract.IntegralCollectContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.integral.IntegralGoodsResult
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class IntegralCollectModel: BaseModel(), IntegralCollectContract.Model {

    override fun getIntegralCollectGoods(
        pageIndex: Int,
        pageLimit: Int,
        block: Callback<BaseResult<IntegralGoodsResult>>
    ) {
        BaseRetrofit.retrofit.getIntegralCollection(pageIndex, pageLimit).enqueue(block)
    }
}
