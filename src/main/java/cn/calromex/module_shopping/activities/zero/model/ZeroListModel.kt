/*
 * Fetches the zero-price goods list through the shared BaseRetrofit service. The call is queued
 * asynchronously, and the result is delivered to the caller's callback.
 */
package cn.calromex.module_shopping.activities.zero.model

import cn.calromex.module_shopping.activities.zero.contract.ZeroListContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.goods.ZeroListResult
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class ZeroListModel:BaseModel(),ZeroListContract.Model {
    override fun getZeroGoodsList(block: Callback<BaseResult<ZeroListResult>>) {
        BaseRetrofit.retrofit.getZeroBuyList().enqueue(block)
    }
}
