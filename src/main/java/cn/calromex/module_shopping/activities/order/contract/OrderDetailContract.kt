/*
 * Declares the order detail screen's roles. The Presenter takes user actions on one order and
 * forwards each to a Model method that answers through a Callback. The View receives the order in
 * separate address, delivery, goods, order-info and price pieces, plus one call for each order
 * state. Several Presenter methods take more than their Model counterparts, so the presenter must
 * hold that extra context until the reply arrives.
 */
package cn.calromex.module_shopping.activities.order.contract

import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.bean.order.CancelReasonBean
import cn.calromex.yz_base.bean.order.detail.DetailGoodsBean
import cn.calromex.yz_base.bean.order.detail.OrderDetailResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface OrderDetailContract {

    interface Model : IBaseModel {

        fun getOrderDetail(orderId: Int, block: Callback<BaseResult<OrderDetailResult>>)

        fun deliveryGoods(orderId: Int, block: Callback<BaseResult<Any>>)

        fun getCancelReasonList(block: Callback<BaseResult<ArrayList<CancelReasonBean>>>)

        fun cancelOrder(
            orderCode: String, reason: String, addCart: Boolean,
            block: Callback<BaseResult<Any>>
        )

        /**
         * The Model needs a numeric addressId, while Presenter.changeAddress takes a nullable
         * AddressBean, so the presenter must take the id from the bean and handle null itself.
         */
        fun changeAddress(orderId: Int, addressId: Int, block: Callback<BaseResult<Any>>)

        /**
         * Presenter.addCart passes only skuId, so the quantity sent here is chosen by the
         * presenter.
         */
        fun addCart(skuId: Int, quantity: Int, block: Callback<BaseResult<Any>>)

        fun requestRefund(orderCode: String, reason: String, block: Callback<BaseResult<Any>>)

        fun deleteOrder(orderId: Int, block: Callback<BaseResult<Any>>)

    }

    interface View : IBaseView {

        fun initAddress(consignee: String, mobile: String, address: String)

        fun initDeliverStatusInfo(
            deliverStatusString: String,
            deliverStatusTime: String,
            orderCode: String
        )

        fun initGoodsList(
            storeId: Int,
            storeName: String,
            storeAvatar: String,
            goodsList: ArrayList<DetailGoodsBean>,
            isFinish: Boolean
        )

        fun initOrderInfo(
            orderCode: String,
            createTime: String,
            payFrom: String,
            deliverType: String,
            orderType: String
        )

        /**
         * activityCouponPrice is the only nullable price, and every amount arrives as a String
         * rather than a number.
         */
        fun initPriceInfo(
            goodsPrice: String,
            couponPrice: String,
            freightPrice: String,
            actualPrice: String,
            activityCouponPrice: String?
        )

        fun initGuessListRcv(guessLike: ArrayList<GoodsBean>)

        fun cancelOrder(orderCode: String)

        fun deliveryGoods(orderId: Int)

        fun payOrder(amount: String, orderCode: String)

        /**
         * type is the value given to Presenter.getCancelReason. The Model's reason-list request
         * takes no arguments, so the presenter must keep orderCode and type until the reasons come
         * back.
         */
        fun showCancelOrderDialog(
            orderCode: String,
            reasons: ArrayList<CancelReasonBean>,
            type: Int
        )

        fun orderCancel(orderStatus: String)

        fun orderFinish(orderStatus: String)

        /**
         * waitPay, waitSend, waitTake, orderCancel and orderFinish each set up the view for one
         * order state, and each takes only the fields that its state uses.
         */
        fun waitPay(createTime: String, actualPrice: String, orderCode: String)

        fun waitSend(orderCode: String, canRefund: Boolean)

        fun waitTake(orderStatus: String, orderMessage: String, orderId: Int)

        fun setEvaluateEnable(goodsList: ArrayList<DetailGoodsBean>, orderId: Int)

        fun checkLogistics(orderCode: String)

        fun closeAndRefreshList()

        fun allViewGone()

    }

    interface Presenter {

        fun getOrderDetail(orderId: Int)

        fun deliveryGoods(orderId: Int)

        fun getCancelReason(orderCode: String, orderId: Int, type: Int)

        /**
         * Model.cancelOrder takes no orderId, so only the presenter can use it after the reply.
         */
        fun cancelOrder(orderCode: String, reason: String, addCart: Boolean, orderId: Int)

        fun changeAddress(orderId: Int, address: AddressBean?)

        fun addCart(skuId: Int)

        /**
         * As with cancelOrder, orderId is not part of Model.requestRefund and stays with the
         * presenter.
         */
        fun requestRefund(orderCode: String, reason: String, orderId: Int)

        fun deleteOrder(orderId: Int)

    }

}
