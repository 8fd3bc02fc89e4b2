/*
 * Fetches member-center info by enqueueing the Retrofit call asynchronously. The response or
 * failure goes straight to the given callback, with no processing here.
 */
package cn.calromex.module_mine.activities.vip.model

import cn.calromex.module_mine.activities.vip.contract.VipCenterContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.user.MemberCenterResult
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class VipCenterModel : BaseModel(), VipCenterContract.Model {
    override fun getMemberCenterInfo(block: Callback<BaseResult<MemberCenterResult?>>) {
        BaseRetrofit.retrofit.getMemberCenterInfo().enqueue(block)
    }
}
