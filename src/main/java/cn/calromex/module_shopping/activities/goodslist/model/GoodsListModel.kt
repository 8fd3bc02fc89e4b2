/*
 * Implements the Model by passing each request to the shared Retrofit service and enqueueing it,
 * so every result arrives asynchronously through the Callback the presenter supplies.
 */
package cn.calromex.module_shopping.activities.goodslist.model

import cn.calromex.module_shopping.activities.goodslist.contract.GoodsListContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.bean.store.StoreListResult
import cn.calromex.yz_base.enumm.BuyTypeEnum
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

/**
 * 商品列表界面Model实现
 */
class GoodsListModel : BaseModel(), GoodsListContract.Model {

    override fun getGoodsList(
        map: HashMap<String, Any>,
        block: Callback<BaseResult<GoodsListResult>>
    ) {
        // The map is passed on unchanged, and the presenter reads its pageIndex entry again when
        // the response arrives.
        BaseRetrofit.retrofit.getGoodsList(map).enqueue(block)
    }

    override fun addCartGoods(skuId: Int, block: Callback<BaseResult<Any>>) {
        // Sends a fixed first argument of 1 and the buy type's code along with the given SKU id.
        BaseRetrofit.retrofit
            .addCart(1, skuId, BuyTypeEnum.BUY.get_code())
            .enqueue(block)
    }

    /** 获取门店列表 */
    override fun getStoreList(
        keyword: String,
        pageIndex: Int,
        block: Callback<BaseResult<StoreListResult>>
    ) {
        BaseRetrofit.retrofit.getSearchStore(keyword, pageIndex).enqueue(block)
    }
}
