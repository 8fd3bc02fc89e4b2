/*
 * Carries out the contract's requests through BaseRetrofit.retrofit, and each call enqueues its
 * request with the given callback.
 */
package cn.calromex.module_shopping.activities.vip.model

import cn.calromex.module_shopping.activities.vip.contract.VipGoodsListContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.banneritem.ItemBean
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.enumm.BuyTypeEnum
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback
import java.util.ArrayList

class VipGoodsListModel : BaseModel(), VipGoodsListContract.Model {

    override fun getMemberList(pageIndex: Int, block: Callback<BaseResult<GoodsListResult>>) {
        // enqueue returns at once, and block is invoked later with the outcome.
        BaseRetrofit.retrofit.getMemberList(pageIndex).enqueue(block)
    }

    override fun addCart(skuId: Int, count: Int, block: Callback<BaseResult<Any>>) {
        // The API call takes count before skuId, the reverse of this method's parameters, and
        // always sends BuyTypeEnum.BUY's code as the buy type.
        BaseRetrofit.retrofit.addCart(count, skuId, BuyTypeEnum.BUY.get_code()).enqueue(block)
    }

    override fun getBanner(type: Int, block: Callback<BaseResult<ArrayList<ItemBean>>>) {
        BaseRetrofit.retrofit.getBannerList(type).enqueue(block)
    }

}
