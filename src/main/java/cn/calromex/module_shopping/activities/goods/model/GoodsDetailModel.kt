/*
 * Implements the detail-screen model by turning each request into one call on the service from
 * BaseRetrofit.getRetrofit() and passing the caller's callback to enqueue. It keeps no state, so
 * calls may come in any order, and results reach the caller only through each callback.
 */
package cn.calromex.module_shopping.activities.goods.model

import cn.calromex.module_shopping.activities.goods.contract.GoodsDetailContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.goods.GoodsDetailBean
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class GoodsDetailModel : BaseModel(),GoodsDetailContract.Model {
    override fun getGoodsDetail(skuId: Int, _code: Int, block: Callback<BaseResult<GoodsDetailBean>>) {
        // _code is passed unchanged as the second argument of getGoodsDateil.
        BaseRetrofit.getRetrofit()
            .getGoodsDateil(skuId,_code)
            .enqueue(block)
    }

    override fun getDefaultAddress(block: Callback<BaseResult<AddressBean>>) {
        BaseRetrofit.getRetrofit()
            .getDefaultAddress()
            .enqueue(block)
    }

    override fun collectGoods(skuId: Int, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.getRetrofit()
            .collectGoods(skuId)
            .enqueue(block)
    }

    override fun addCart(num: Int, skuId: Int, type: Int, block: Callback<BaseResult<Any>>) {
        // The arguments go to addCart in the same order: num, skuId, type.
        BaseRetrofit.getRetrofit()
            .addCart(num,skuId,type)
            .enqueue(block)
    }

    override fun getSimilarGoodsList(goodsId: Int, pageIndex: Int, block: Callback<BaseResult<GoodsListResult>>) {
        BaseRetrofit.getRetrofit()
            .getSimilarGoodsList(goodsId,pageIndex)
            .enqueue(block)
    }

    override fun getStoreServiceInfo(storeId: Int, block: Callback<BaseResult<StoreServiceBean>>) {
        // Store service info is read through the getCustomerService endpoint, keyed only by
        // storeId.
        BaseRetrofit.getRetrofit()
            .getCustomerService(storeId)
            .enqueue(block)
    }

}
