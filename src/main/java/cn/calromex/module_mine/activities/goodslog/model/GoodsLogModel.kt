/*
 * Requests the visit record through the shared BaseRetrofit service. The call is enqueued, so the
 * result reaches the callback asynchronously and not within this method.
 */
package cn.calromex.module_mine.activities.goodslog.model

import cn.calromex.module_mine.activities.goodslog.contract.GoodsLogContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.user.GoodsLogResult
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class GoodsLogModel : BaseModel(), GoodsLogContract.Model {
    override fun getGoodsLog(block: Callback<BaseResult<ArrayList<GoodsLogResult>>>) {
        BaseRetrofit.retrofit.getVisitRecord().enqueue(block)
    }
}
