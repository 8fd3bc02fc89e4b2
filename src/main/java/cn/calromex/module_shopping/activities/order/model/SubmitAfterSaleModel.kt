/*
 * Implements the after-sale submission Model by building calls on BaseRetrofit.retrofit and
 * enqueuing them with the caller's Callback. The presenter must unwrap its nullable orderGoodsId
 * before it calls getAfterInfo.
 */
package cn.calromex.module_shopping.activities.order.model

import cn.calromex.module_shopping.activities.order.contract.SubmitAfterSaleContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.order.AfterSaleInfoBean
import cn.calromex.yz_base.bean.order.request.AfterSaleRequest
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class SubmitAfterSaleModel : BaseModel(), SubmitAfterSaleContract.Model {


    /**
     * orderGoodsId is a Long here, unlike the Int ids that the order Models send.
     */
    override fun getAfterInfo(orderGoodsId: Long, block: Callback<BaseResult<AfterSaleInfoBean>>) =
        BaseRetrofit.retrofit.getAfterInfo(orderGoodsId).enqueue(block)

    /**
     * The AfterSaleRequest is sent exactly as the caller built it; this method neither checks nor
     * alters it.
     */
    override fun requestAfterSale(request: AfterSaleRequest, block: Callback<BaseResult<Any>>) =
        BaseRetrofit.retrofit.requestAfterSale(request).enqueue(block)

    override fun getCustomService(storeId: Int, block: Callback<BaseResult<StoreServiceBean>>) =
        BaseRetrofit.retrofit.getCustomerService(storeId).enqueue(block)

}
