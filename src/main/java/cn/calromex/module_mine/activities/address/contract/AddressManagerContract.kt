/*
 * Declares the MVP pieces for the address list: the model fetches all addresses through a
 * callback, the presenter triggers that load, and the view either receives the list or shows an
 * empty state.
 */
package cn.calromex.module_mine.activities.address.contract

import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface AddressManagerContract {

    interface Model : IBaseModel {
        fun getAllAddress(block: Callback<BaseResult<ArrayList<AddressBean>>>)
    }

    interface View : IBaseView {
        fun changeAddressRcv(it: ArrayList<AddressBean>)
        fun showNullView()
    }

    interface Presenter {
        fun getAllAddress()
    }

}
