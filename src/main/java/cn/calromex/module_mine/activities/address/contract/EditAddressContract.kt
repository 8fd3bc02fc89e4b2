/*
 * Declares the MVP pieces for adding, editing and deleting an address: the presenter checks the
 * form fields and drives add, update and delete calls on the model, each of which reports through
 * a callback, and it tells the view whether submitting is allowed and when an add succeeded.
 */
package cn.calromex.module_mine.activities.address.contract

import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface EditAddressContract {

    interface Model : IBaseModel {
        fun updateAddress(address: AddressBean, block: Callback<BaseResult<Any>>)
        fun addAddress(address: AddressBean, block: Callback<BaseResult<Any>>)
        fun deleteAddress(abId: Int, block: Callback<BaseResult<Any>>)
    }

    interface View : IBaseView {
        fun canSubmit()
        fun cantSubmit()
        fun addSuccess()
    }

    interface Presenter {
        fun isCanSubmit(name: String, phone: String, locationDetail: String, locationName: String)
        fun addAddress(address: AddressBean)
        fun editAddress(address: AddressBean)
        fun deleteAddress(addressBean: AddressBean)
    }

}
