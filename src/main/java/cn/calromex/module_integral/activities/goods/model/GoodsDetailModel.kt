/*
 * Turns each model request into an asynchronous Retrofit call on the shared BaseRetrofit client,
 * handing the caller's Callback straight to enqueue so that the result goes back to the presenter.
 */
package cn.calromex.module_integral.activities.goods.model

import cn.calromex.module_integral.activities.goods.contract.GoodsDetailContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class GoodsDetailModel : BaseModel(), GoodsDetailContract.Model {
    override fun getIntegralGoodsDetail(
            goodsId: Int,
            block: Callback<BaseResult<IntegralGoodsItemBean>>
    ) {
        BaseRetrofit.retrofit.getIntegralGoodsDetails(
                goodsId
        ).enqueue(block)
    }

    override fun collectGoods(goodsId: Int?, block: Callback<BaseResult<Any>>){
        // A null goodsId sends no request at all, so the callback is never invoked and the view is
        // not updated.
        goodsId?.let {
            BaseRetrofit.retrofit.collectIntegralGoods(it).enqueue(block)
        }
    }

    override fun getDefaultAddress(block: Callback<BaseResult<AddressBean>>) {
        BaseRetrofit.retrofit.getDefaultAddress().enqueue(block)
    }
}
