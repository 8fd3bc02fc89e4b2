/*
 * Sends a nickname change to the server by filling only the nickname field of a RegisterRequest
 * and queuing the updateUserinfo call; the reply arrives later through the given callback.
 */
package cn.calromex.module_mine.activities.userinfo.model

import cn.calromex.module_mine.activities.userinfo.contract.EditUserNicknameContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.request.RegisterRequest
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class EditUserNicknameModel: BaseModel(), EditUserNicknameContract.Model {

    override fun changeNickname(text: String, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.getRetrofit().updateUserinfo(
            RegisterRequest(
                nickname = text
            )
        ).enqueue(block)
    }
}
