/*
 * Fetches the saved address list by enqueuing the shared Retrofit service's list call, so the
 * response reaches the presenter asynchronously through the callback it passes in.
 */
package cn.calromex.module_mine.activities.address.model

import cn.calromex.module_mine.activities.address.contract.AddressManagerContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class AddressManagerModel : BaseModel(), AddressManagerContract.Model {

    override fun getAllAddress(block: Callback<BaseResult<ArrayList<AddressBean>>>) {
        BaseRetrofit.retrofit.getAddressList()
            .enqueue(block)
    }
}
