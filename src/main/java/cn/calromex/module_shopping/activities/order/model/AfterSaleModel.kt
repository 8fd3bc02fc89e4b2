/*
 * Implements the after-sale list Model by forwarding the page request and the store-service lookup
 * to BaseRetrofit.retrofit and enqueuing each with the given Callback.
 */
package cn.calromex.module_shopping.activities.order.model

import cn.calromex.module_shopping.activities.order.contract.AfterSaleContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.order.AfterSaleListResult
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class AfterSaleModel : BaseModel(), AfterSaleContract.Model {

    /**
     * pageIndex and pageLimit pass to getAfterList unchanged, so any paging arithmetic, such as
     * moving to the next index, belongs to the caller.
     */
    override fun getAfterSaleList(
        pageIndex: Int,
        pageLimit: Int,
        block: Callback<BaseResult<AfterSaleListResult>>
    ) =
        BaseRetrofit.retrofit.getAfterList(pageIndex, pageLimit).enqueue(block)

    override fun getCustomService(storeId: Int, block: Callback<BaseResult<StoreServiceBean>>) =
        BaseRetrofit.retrofit.getCustomerService(storeId).enqueue(block)

}
