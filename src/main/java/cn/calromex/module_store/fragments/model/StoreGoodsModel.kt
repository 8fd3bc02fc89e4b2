/*
 * Sends goods-list and add-to-cart requests through the shared BaseRetrofit service, enqueuing
 * each so the presenter's callback handles the response asynchronously.
 */
package cn.calromex.module_store.fragments.model

import cn.calromex.module_store.fragments.contract.StoreGoodsContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.enumm.BuyTypeEnum
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class StoreGoodsModel : BaseModel(),StoreGoodsContract.Model {

    override fun getGoodsList(
        map: HashMap<String, Any>,
        block: Callback<BaseResult<GoodsListResult>>
    ) {
        // The map is forwarded unchanged; the presenter fills storeId, sort, pageIndex and
        // pageSize.
        BaseRetrofit.retrofit.getGoodsList(map).enqueue(block)
    }

    override fun addCart(skuId: Int, block: Callback<BaseResult<Any>>) {
        // The first argument is fixed at 1 and the buy type at BuyTypeEnum.BUY for every call.
        BaseRetrofit.retrofit.addCart(1,skuId,BuyTypeEnum.BUY.get_code()).enqueue(block)
    }
}
