/*
 * Fetches one page of first-buy goods asynchronously through the shared Retrofit service and hands
 * the response to the caller's callback.
 */
package cn.calromex.module_main.activities.newuser.model

import cn.calromex.module_main.activities.newuser.contract.NewUserContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class NewUserModel : BaseModel(), NewUserContract.Model{
    override fun getFirstBuyList(pageIndex: Int, block: Callback<BaseResult<GoodsListResult>>) {
       // enqueue returns at once, and the result reaches block later.
       BaseRetrofit.retrofit.getFirstBuyList(pageIndex).enqueue(block)
    }
}
