/*
 * Turns each login request into an asynchronous call on the shared BaseRetrofit service, passing
 * the caller's Callback straight to enqueue so responses reach it unprocessed.
 */
package cn.calromex.module_main.activities.main.model

import cn.calromex.module_main.activities.main.contract.LoginContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class LoginModel : BaseModel(), LoginContract.Model {
    override fun loginWithPwd(name: String, pwd: String, block: Callback<BaseResult<UserInfo>>) {
        BaseRetrofit.retrofit.loginWithPwd(name,pwd).enqueue(block)
    }

    override fun loginWithAuthCode(name: String,
                                   authCode: String,
                                   block: Callback<BaseResult<UserInfo>>
    ) {
        BaseRetrofit.retrofit.loginWithAuthCode(name, authCode).enqueue(block)
    }

    override fun thridLogin(map: Map<String, String>, platform: Int, block: Callback<BaseResult<UserInfo>>) {
        // Only the "unionid" entry of the map is sent, with the platform; if the map lacks that
        // key the !! throws before any request is made.
        BaseRetrofit.retrofit.loginWithWx(map["unionid"]!!, platform).enqueue(block)
    }
}
