/*
 * Fetches one page of coupons through the shared Retrofit service and returns nothing itself.
 */
package cn.calromex.module_mine.activities.coupon.model

import cn.calromex.module_mine.activities.coupon.contract.CouponsContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.coupon.CouponsResult
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class CouponsModel: BaseModel(), CouponsContract.Model {
    override fun getCoupons(
        status: Int, pageIndex: Int,
        initCallBack: Callback<BaseResult<CouponsResult>>
    ) {
        // enqueue runs the request asynchronously, and the given callback later receives either
        // the response or the failure.
        BaseRetrofit.retrofit
            .getCouponList(status,pageIndex)
            .enqueue(initCallBack)
    }
}
