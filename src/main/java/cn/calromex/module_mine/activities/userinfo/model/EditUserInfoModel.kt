/*
 * Sends single-field profile updates to the server. Each method fills just one field of a
 * RegisterRequest and queues the updateUserinfo call, so the reply reaches the given callback
 * later rather than being returned.
 */
package cn.calromex.module_mine.activities.userinfo.model

import cn.calromex.module_mine.activities.userinfo.contract.EditUserInfoContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.request.RegisterRequest
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class EditUserInfoModel: BaseModel(), EditUserInfoContract.Model {

    override fun changeUserBirthday(birthday: String, block: Callback<BaseResult<Any>>) {
        // Named arguments leave the other RegisterRequest parameters at their defaults, so only
        // the birthday is set in this request; the same holds for sex and avatar below.
        BaseRetrofit.getRetrofit().updateUserinfo(
            RegisterRequest(
                birthday = birthday
            )
        ).enqueue(block)
    }

    override fun changeUserSex(sexId: Int, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.getRetrofit().updateUserinfo(
            RegisterRequest(
                sex = sexId
            )
        ).enqueue(block)
    }

    override fun changeUserAvatar(avatar: String, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.getRetrofit().updateUserinfo(
            RegisterRequest(
                avatar = avatar
            )
        ).enqueue(block)
    }

}
