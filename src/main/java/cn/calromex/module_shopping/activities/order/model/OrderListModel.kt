/*
 * Implements the order list Model by mapping each request onto BaseRetrofit.retrofit and enqueuing
 * it with the caller's Callback. The reasons, cancel, confirm and delete requests use the same
 * service calls as OrderDetailModel.
 */
package cn.calromex.module_shopping.activities.order.model

import cn.calromex.module_shopping.activities.order.contract.OrderListContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.order.CancelReasonBean
import cn.calromex.yz_base.bean.order.response.OrderItemResult
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.enumm.OrderStatusEnum
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

class OrderListModel : BaseModel(), OrderListContract.Model {

    /**
     * The status filter is sent as orderStatus._code, not as the enum itself, and pageIndex and
     * pageLimit follow unchanged.
     */
    override fun getOrderList(
        orderStatus: OrderStatusEnum,
        pageIndex: Int,
        pageLimit: Int,
        block: Callback<BaseResult<OrderItemResult>>
    ) =
        BaseRetrofit.retrofit.getOrderList(orderStatus._code, pageIndex, pageLimit).enqueue(block)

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
     * deliveryGoods maps to getConfirmGoods, as in OrderDetailModel, and sends only the order id.
     */
    override fun deliveryGoods(orderId: Int, block: Callback<BaseResult<Any>>) =
        BaseRetrofit.retrofit.getConfirmGoods(orderId).enqueue(block)

    override fun deleteOrder(orderId: Int, block: Callback<BaseResult<Any>>) =
        BaseRetrofit.retrofit.deleteOrder(orderId).enqueue(block)

    /**
     * getStoreService is this Model's name for the getCustomerService call that the after-sale
     * Models expose as getCustomService.
     */
    override fun getStoreService(storeId: Int, block: Callback<BaseResult<StoreServiceBean>>) =
        BaseRetrofit.retrofit.getCustomerService(storeId).enqueue(block)

}
