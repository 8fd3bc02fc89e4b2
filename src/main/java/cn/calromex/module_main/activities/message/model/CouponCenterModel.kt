/*
 * Fetches one page of the coupon center by handing the page index to BaseRetrofit's shared service
 * and enqueuing the call. The result reaches the caller's callback later instead of being
 * returned.
 */
package cn.calromex.module_main.activities.message.model

import cn.calromex.module_main.activities.message.contract.CouponCenterContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.coupon.CouponsResult
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class CouponCenterModel : BaseModel(), CouponCenterContract.Model {
    override fun getCoupons(pageIndex: Int, block: Callback<BaseResult<CouponsResult>>) {
        BaseRetrofit.retrofit.getCouponsCenter(pageIndex).enqueue(block)
    }
}
