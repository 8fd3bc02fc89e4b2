/*
 * Sends address create, update and delete requests through the shared Retrofit service. Each
 * method only enqueues its call and hands the response to the caller's callback without inspecting
 * it.
 */
package cn.calromex.module_mine.activities.address.model

import cn.calromex.module_mine.activities.address.contract.EditAddressContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class EditAddressModel : BaseModel(), EditAddressContract.Model {

    override fun addAddress(address: AddressBean, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.retrofit.addAddress(address)
            .enqueue(block)
    }

    override fun updateAddress(address: AddressBean, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.retrofit.editAddress(address)
            .enqueue(block)
    }

    /**
     * Delete takes only the numeric id, so the presenter has to turn the bean's id into an Int
     * before calling.
     */
    override fun deleteAddress(abId: Int, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.retrofit.deleteAddress(abId)
            .enqueue(block)
    }
}
