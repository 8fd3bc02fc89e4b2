/*
 * Implements the after-sale detail Model by turning each request into a call on the shared
 * BaseRetrofit.retrofit service and enqueuing it with the caller's Callback. Replies and failures
 * therefore reach the presenter only through that block.
 */
package cn.calromex.module_shopping.activities.order.model

import cn.calromex.module_shopping.activities.order.contract.AfterSaleDetailContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.order.AfterSaleInfoBean
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class AfterSaleDetailModel : BaseModel(), AfterSaleDetailContract.Model {
    override fun getAfterDetails(
        serviceCode: String, block: Callback<BaseResult<AfterSaleInfoBean>>
    ) =
        BaseRetrofit.retrofit.getAfterDetails(serviceCode).enqueue(block)

    /**
     * getCustomService maps to the service's getCustomerService call. AfterSaleModel,
     * SubmitAfterSaleModel and OrderListModel.getStoreService use the same mapping.
     */
    override fun getCustomService(storeId: Int, block: Callback<BaseResult<StoreServiceBean>>) =
        BaseRetrofit.retrofit.getCustomerService(storeId).enqueue(block)

}
