/*
 * Sends the registration form as one RegisterRequest through the shared Retrofit service, with the
 * caller's Callback receiving the response.
 */
package cn.calromex.module_main.activities.main.model

import cn.calromex.module_main.activities.main.contract.PerfectUserInfoContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.request.RegisterRequest
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class PerfectUserInfoModel : BaseModel(), PerfectUserInfoContract.Model {
    override fun register(phone: String?,
                          authcode: String?,
                          pwd: String?,
                          inviter: String?,
                          sex: Int,
                          avatar: String,
                          nickname: String,
                          birthday: String,
                          unionid: String?,
                          platform: Int?,
                          block: Callback<BaseResult<UserInfo>>
    ) {
        // The constructor takes fields in a different order from this method, avatar and birthday
        // first; authcode, inviter, pwd and phone must be non-null or the !! throws before
        // enqueueing, while unionid and platform may stay null.
        BaseRetrofit.retrofit.register(RegisterRequest(avatar,birthday, authcode!!, inviter!!, nickname,
            pwd!!, phone!!, unionid, sex, platform
        )).enqueue(block)
    }
}
