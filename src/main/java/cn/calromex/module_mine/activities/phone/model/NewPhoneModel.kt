/*
 * Sends the phone-binding request to the server for the presenter.
 */
package cn.calromex.module_mine.activities.phone.model

import cn.calromex.module_mine.activities.phone.contract.NewPhoneContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

/**
 * @Description:绑定手机
 */
class NewPhoneModel : BaseModel(), NewPhoneContract.Model {

    override fun updatePhone(
        phone: String, authCode: String, block: Callback<BaseResult<Any>>
    ) {
        // enqueue returns at once; the server's answer later reaches block, which the presenter
        // builds with its success and failure handlers.
        BaseRetrofit.retrofit.updatePhone(phone, authCode).enqueue(block);
    }
}
