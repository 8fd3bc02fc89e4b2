/*
 * Maps each contract request to a call on the shared BaseRetrofit.retrofit service and queues it
 * with the caller's callback, so results reach the presenter only through that callback. It does
 * no checking or transforming of its own, but the service methods take their arguments in a
 * different order from the contract. The parameters are named, so the model can reorder them into
 * that order.
 */
package cn.calromex.module_integral.activities.submit.model

import cn.calromex.module_integral.activities.submit.contract.SubmitIntegralOrderContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.integral.IntegralFeeInfoBean
import cn.calromex.yz_base.bean.integral.SubmitResponseBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class SubmitIntegralOrderModel : BaseModel(), SubmitIntegralOrderContract.Model {
    override fun getAddressList(block: Callback<BaseResult<ArrayList<AddressBean>>>) {
        BaseRetrofit.retrofit.getAddressList().enqueue(block)
    }

    override fun getDefaultAddress(block: Callback<BaseResult<AddressBean>>) {
        BaseRetrofit.retrofit.getDefaultAddress().enqueue(block)
    }


    override fun getIntegralSubmitInfo(
        addressId: Int, num: Int, goodsId: Int,
        block: Callback<BaseResult<IntegralFeeInfoBean>>
    ) {
        // Reordered for the service: goodsId, addressId, num, not the contract's addressId, num,
        // goodsId.
        BaseRetrofit.retrofit.getIntegralFeeInfo(goodsId, addressId, num).enqueue(block)
    }

    override fun submitIntegralOrder(
        addressId: Int,
        num: Int,
        goodsId: Int,
        payPwd: String?,
        block: Callback<BaseResult<SubmitResponseBean>>
    ) {
        // Same reordering as the fee request, with payPwd last.
        BaseRetrofit.retrofit.submitIntegralOrder(goodsId, addressId, num, payPwd).enqueue(block)
    }
}
