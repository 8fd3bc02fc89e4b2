/*
 * Sends the integral market's two requests through the shared Retrofit service, enqueuing each one
 * so the presenter's callback gets the result asynchronously.
 */
package cn.calromex.module_integral.activities.market.model

import cn.calromex.module_integral.activities.market.contract.IntegralMarketContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.integral.IntegralCategoryBean
import cn.calromex.yz_base.bean.integral.IntegralGoodsResult
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class IntegralMarketModel : BaseModel(), IntegralMarketContract.Model {

    override fun getIntegralCategory(block: Callback<BaseResult<ArrayList<IntegralCategoryBean>>>) {
        BaseRetrofit.getRetrofit().getIntegralCategory().enqueue(block)
    }

    override fun getIntegralGoods(
        map: HashMap<String, Any>,
        block: Callback<BaseResult<IntegralGoodsResult>>
    ) {

        // The map is sent as given: the presenter fills keyword, pageIndex, pageSize and, only for
        // a non-zero id, categoryId.
        BaseRetrofit.getRetrofit().getIntegralGoods(map).enqueue(block)
    }
}
