/*
 * Declares the order list screen's roles. The Presenter loads pages of orders filtered by an
 * OrderStatusEnum and runs actions on single orders. The Model sends each action as a request
 * answered through a Callback. The View fills, extends or empties the list and opens dialogs. Row
 * positions and order ids travel through the presenter, because the Model calls do not carry them.
 */
package cn.calromex.module_shopping.activities.order.contract

import cn.calromex.yz_base.bean.order.CancelReasonBean
import cn.calromex.yz_base.bean.order.response.OrderItemBean
import cn.calromex.yz_base.bean.order.response.OrderItemResult
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.enumm.OrderStatusEnum
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface OrderListContract {

    interface Model : IBaseModel {

        fun getOrderList(
            orderStatus: OrderStatusEnum,
            pageIndex: Int,
            pageLimit: Int,
            block: Callback<BaseResult<OrderItemResult>>
        )

        fun getCancelReasonList(block: Callback<BaseResult<ArrayList<CancelReasonBean>>>)

        fun cancelOrder(
            orderCode: String,
            reason: String,
            addCart: Boolean,
            block: Callback<BaseResult<Any>>
        )

        fun deliveryGoods(orderId: Int, block: Callback<BaseResult<Any>>)

        fun deleteOrder(orderId: Int, block: Callback<BaseResult<Any>>)

        fun getStoreService(storeId: Int, block: Callback<BaseResult<StoreServiceBean>>)

    }


    interface View : IBaseView {

        fun showOrderListLayout()

        fun showEmptyListLayout()

        fun fillingData(list: ArrayList<OrderItemBean>)

        fun addData(list: ArrayList<OrderItemBean>)

        fun updateListInfo()

        /**
         * nextPage is nullable here, unlike setEnableLoadMore in the after-sale contract, so the
         * view must handle null as its own case.
         */
        fun enLoadMore(nextPage: Boolean?)

        /**
         * Here the dialog receives orderId where the detail contract passes a type. The Model's
         * reason request carries neither value.
         */
        fun showCancelOrderDialog(
            orderCode: String,
            reasons: ArrayList<CancelReasonBean>,
            orderId: Int
        )

        fun deleteSuccess(position: Int)

        fun currentIsFinishList()

        fun showStorePhoneDialog(tel: String)

        fun contactService(storeServiceBean: StoreServiceBean)

    }

    interface Presenter {
        fun getOrderList(orderStatus: OrderStatusEnum, pageIndex: Int, pageLimit: Int)

        fun getCancelReason(orderCode: String, orderId: Int)

        fun cancelOrder(orderCode: String, reason: String, addCart: Boolean, orderId: Int)

        fun deliveryGoods(orderId: Int)

        /**
         * position is not sent to Model.deleteOrder; the presenter keeps it so that deleteSuccess
         * can say which row to remove.
         */
        fun deleteOrder(orderId: Int, position: Int)

        fun getStoreService(storeId: Int)

    }


}
