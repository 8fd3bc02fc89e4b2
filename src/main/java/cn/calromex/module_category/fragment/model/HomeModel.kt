/*
 * Implements the home Model as thin wrappers that build calls on BaseRetrofit.retrofit and enqueue
 * them. Each asynchronous result goes to the caller's Callback.
 */
package cn.calromex.module_category.fragment.model

import cn.calromex.module_category.fragment.contract.HomeContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.bean.goods.SecurityBean
import cn.calromex.yz_base.bean.home.IndexBean
import cn.calromex.yz_base.enumm.BuyTypeEnum
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class HomeModel : BaseModel(), HomeContract.Model {
    override fun getIndexData(block: Callback<BaseResult<IndexBean>>) {
        return BaseRetrofit.retrofit.getHomeData().enqueue(block)
    }

    /**
     * The label id and paging values go to the service unchanged.
     */
    override fun getListByLabelId(id: Int, pageIndex: Int, pageSize: Int, block: Callback<BaseResult<GoodsListResult>>) {
        return BaseRetrofit.retrofit.getListByLabelId(id, pageIndex, pageSize).enqueue(block)
    }

    /**
     * The first argument is fixed at 1 and the buy type at BuyTypeEnum.BUY's code, so callers
     * control only skuId.
     */
    override fun addCartGoods(skuId: Int, block: Callback<BaseResult<Any>>) {
        return BaseRetrofit.retrofit.addCart(1, skuId, BuyTypeEnum.BUY._code).enqueue(block)
    }

    /**
     * s is forwarded unchanged; the result arrives as a SecurityBean.
     */
    override fun securityVerifyGoods(s: String, block: Callback<BaseResult<SecurityBean>>) {
        return BaseRetrofit.retrofit.securityVerify(s).enqueue(block)
    }
}
