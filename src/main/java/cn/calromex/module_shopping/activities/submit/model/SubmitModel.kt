/*
 * Implements the submission Model by passing each request to the shared BaseRetrofit.retrofit
 * service and calling enqueue with the caller's callback. It holds no state and does not transform
 * requests or results, so all handling of success and failure sits in the callback.
 */
package cn.calromex.module_shopping.activities.submit.model

import cn.calromex.module_shopping.activities.submit.contract.SubmitContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.order.FeeInfo
import cn.calromex.yz_base.bean.request.goods.RequestFeeInfo
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

class SubmitModel: BaseModel(), SubmitContract.Model {
    override fun getFeeInfo(
        request: RequestFeeInfo,
        block: Callback<BaseResult<FeeInfo>>
    ) {
        BaseRetrofit.retrofit.getFeeInfo(request).enqueue(block)
    }

    override fun getDefaultAddress(block: Callback<BaseResult<AddressBean>>) {
        BaseRetrofit.retrofit.getDefaultAddress().enqueue(block)
    }

    /**
     * The fully qualified java.util.ArrayList is the same type as the imported one and matches the
     * contract's signature.
     */
    override fun getAddressList(block: Callback<BaseResult<java.util.ArrayList<AddressBean>>>) {
        BaseRetrofit.retrofit.getAddressList().enqueue(block)
    }

    override fun submitOrder(
        request: RequestFeeInfo,
        block: Callback<BaseResult<String>>
    ) {
        BaseRetrofit.retrofit.submitOrder(request).enqueue(block)
    }
}
