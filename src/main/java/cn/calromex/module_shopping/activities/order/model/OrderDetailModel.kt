/*
 * Implements the order detail Model. Each method builds one call on BaseRetrofit.retrofit from its
 * arguments and enqueues it with the given Callback. The methods do no checks or conversions of
 * their own, apart from the argument order and the fixed buy type noted below.
 */
package cn.calromex.module_shopping.activities.order.model

import cn.calromex.module_shopping.activities.order.contract.OrderDetailContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.order.CancelReasonBean
import cn.calromex.yz_base.bean.order.detail.OrderDetailResult
import cn.calromex.yz_base.enumm.BuyTypeEnum
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

class OrderDetailModel : BaseModel(), OrderDetailContract.Model {

    override fun getOrderDetail(orderId: Int, block: Callback<BaseResult<OrderDetailResult>>) =
        BaseRetrofit.retrofit.getOrderDetail(orderId).enqueue(block)

    /**
     * Confirming receipt is sent as getConfirmGoods with only the order id.
     */
    override fun deliveryGoods(orderId: Int, block: Callback<BaseResult<Any>>) =
        BaseRetrofit.retrofit.getConfirmGoods(orderId).enqueue(block)

    override fun getCancelReasonList(block: Callback<BaseResult<ArrayList<CancelReasonBean>>>) =
        BaseRetrofit.retrofit.getCancelReasonList().enqueue(block)

    override fun cancelOrder(
        orderCode: String,
        reason: String,
        addCart: Boolean,
        block: Callback<BaseResult<Any>>
    ) =
        BaseRetrofit.retrofit.cancelOrder(orderCode, reason, addCart).enqueue(block)

    /**
     * addressId is passed first and orderId second, the reverse of this method's parameter order,
     * so keep that order whenever either signature changes.
     */
    override fun changeAddress(orderId: Int, addressId: Int, block: Callback<BaseResult<Any>>) =
        BaseRetrofit.retrofit.changeWaitPayAddress(addressId, orderId).enqueue(block)

    /**
     * quantity goes first, then skuId, then the fixed BuyTypeEnum.BUY._code, so every cart add
     * made through this Model uses that one buy type.
     */
    override fun addCart(skuId: Int, quantity: Int, block: Callback<BaseResult<Any>>) =
        BaseRetrofit.retrofit.addCart(quantity, skuId, BuyTypeEnum.BUY._code).enqueue(
            block
        )

    override fun requestRefund(orderCode: String, reason: String, block: Callback<BaseResult<Any>>) =
        BaseRetrofit.retrofit.requestRefund(orderCode, reason).enqueue(block)

    override fun deleteOrder(orderId: Int, block: Callback<BaseResult<Any>>) =
        BaseRetrofit.retrofit.deleteOrder(orderId).enqueue(block)

}
