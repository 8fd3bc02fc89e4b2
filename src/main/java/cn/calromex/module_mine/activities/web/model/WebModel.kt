/*
 * Sends the exchange address requests through the shared Retrofit service. Both calls use enqueue,
 * so they return at once and their results reach the callback supplied by the presenter.
 */
package cn.calromex.module_mine.activities.web.model

import cn.calromex.module_mine.activities.web.contract.WebContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class WebModel : BaseModel(), WebContract.Model {
    override fun getExchangeAddress(block: Callback<BaseResult<AddressBean>>) {
        BaseRetrofit.getRetrofit().getExchangeAddress()
            .enqueue(block)
    }

    override fun setExchangeAddress(addressId: Int, block: Callback<BaseResult<Any>>) {
        // Only the address id is sent to the server.
        BaseRetrofit.getRetrofit().setExchangeAddress(addressId)
            .enqueue(block)
    }
}
