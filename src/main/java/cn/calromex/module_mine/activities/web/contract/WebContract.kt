/*
 * Declares the MVP contract for the web screen's exchange address. The presenter fetches or sets
 * the address through the model, and the view then shows either the address or its empty state.
 */
package cn.calromex.module_mine.activities.web.contract

import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface WebContract {

    interface View : IBaseView {
        fun emptyAddressInfo()

        fun fillAddressInfo(address: AddressBean)
    }

    interface Model : IBaseModel {
        /**
         * Results arrive asynchronously through the Callback, wrapped in BaseResult.
         */
        fun getExchangeAddress(block: Callback<BaseResult<AddressBean>>)
        fun setExchangeAddress(addressId: Int, block: Callback<BaseResult<Any>>)
    }

    interface Presenter {
        fun getExchangeAddress()
        /**
         * The presenter takes the whole bean but passes only its id to the model, and keeps the
         * bean to refill the view.
         */
        fun setExchangeAddress(addressBean: AddressBean)
    }
}
