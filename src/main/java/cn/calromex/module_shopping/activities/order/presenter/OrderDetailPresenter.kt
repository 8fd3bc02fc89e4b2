/*
 * Presenter for the order detail screen. It fetches an order through the model and fills each
 * section of the view from the result: goods, order info, prices, address, delivery status,
 * evaluation, header status and suggested goods. Cancel, refund and deliveryGoods change the order
 * and then call getOrderDetail again, which rebuilds every section from scratch. Address changes
 * patch only the address section, and deletion closes the screen. Every call goes through nullable
 * mModel and view, so if either is null the call does nothing.
 */
package cn.calromex.module_shopping.activities.order.presenter

import cn.calromex.module_shopping.activities.order.contract.OrderDetailContract
import cn.calromex.module_shopping.activities.order.model.OrderDetailModel
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.order.detail.OrderTimeBean
import cn.calromex.yz_base.enumm.OrderStatusEnum
import cn.calromex.yz_base.mvp.BasePresenter
import cn.calromex.yz_base.util.TimeUtil
import java.util.ArrayList

class OrderDetailPresenter : BasePresenter<OrderDetailContract.View, OrderDetailContract.Model>(), OrderDetailContract.Presenter {

    override fun createModel(): OrderDetailContract.Model {

        return OrderDetailModel()
    }

    /**
     * On success with a non-null bean, every view section is hidden first and then re-initialised,
     * so reloads never leave stale sections. A null result leaves the screen unchanged.
     */
    override fun getOrderDetail(orderId: Int) {
        mModel?.getOrderDetail(orderId, initCallBack {
            onSuccess {
                it?.apply {
                    //重置所有视图
                    view?.allViewGone()
                    // The goods list only needs to know whether the order is finished, so the full
                    // status is reduced to this flag.
                    val isOrderFinish = orderStatus == OrderStatusEnum.FINISH.get_code()
                    //初始化视图
                    //商品视图
                    view?.initGoodsList(storeId, storeName, storeAvatar, goodsList, isOrderFinish)
                    //订单信息视图
                    val payType = when (payFrom) {
                        // Pay codes 1 to 4 and 8 each map to a label. Any other code, such as 5,
                        // falls to else, and the view gets an empty string.
                        1 -> "支付宝支付"
                        2 -> "微信支付"
                        3 -> "余额支付"
                        4 -> "积分支付"
                        8 -> "银行卡支付"
                        else -> ""
                    }
                    // These locals shadow the bean's deliverType and orderType fields. Only code 1
                    // gets a label, and anything else becomes an empty string.
                    val deliverType = if (deliverType == 1) "快递配送" else ""
                    val orderType = if (orderType == 1) "购买订单" else ""
                    // In the price block below, a coupon price of 0 or below is shown as "-￥0.00"
                    // instead of the raw value. The other prices are shown as received, with a
                    // sign prefix.
                    view?.initOrderInfo(orderCode, createTime, payType, deliverType, orderType)
                    //订单金额视图
                    view?.initPriceInfo(
                        "￥$goodsPrice",
                        if (couponPrice.toDouble() <= 0) "-￥0.00" else "-￥$couponPrice",
                        "+￥$freightPrice",
                        "￥$actualPrice",
                        activityCouponPrice
                    )
                    //地址视图initAddress
                    view?.initAddress(consignee, mobile, address)
                    //配送状态，仅已发货和已完成时显示
                    var deliverTime = ""
                    // Five statuses give null here, which skips initDeliverStatusInfo. WAIT_TAKE
                    // takes its time from entries of type 1. Every other status takes it from
                    // entries whose type equals the FINISH code. Because forEach overwrites, the
                    // last match wins, and with no match deliverTime stays empty.
                    val status = if (orderStatus == OrderStatusEnum.WAIT_PAY.get_code() || orderStatus == OrderStatusEnum.WAIT_SEND.get_code() || orderStatus == OrderStatusEnum.CANCEL.get_code() || orderStatus == OrderStatusEnum.REFUNDING.get_code() || orderStatus == OrderStatusEnum.REFUNDED.get_code()) null
                    else if (orderStatus == OrderStatusEnum.WAIT_TAKE.get_code()) {
                        orderTimeList.forEach { time ->
                            if (time.type == 1) deliverTime = time.orderTime
                        }
                        "商家已发货"
                    } else {
                        orderTimeList.forEach { time ->
                            if (time.type == OrderStatusEnum.FINISH.get_code()) deliverTime = time.orderTime
                        }
                        "已完成"
                    }

                    if (status != null) view?.initDeliverStatusInfo(status, deliverTime, orderCode)
                    //评价
                    if (canScore && orderStatus == OrderStatusEnum.FINISH.get_code()) view?.setEvaluateEnable(goodsList, orderId)
                    //初始化头部状态
                    initTopOrderStatusInfo(orderStatus, actualPrice, createTime, orderTimeList, orderCode, orderId,canRefund)
                    //初始化猜你喜欢商品
                    view?.initGuessListRcv(it.guessLike)
                }
            }
        })
    }

    override fun deliveryGoods(orderId: Int) {
        mModel?.deliveryGoods(orderId, initCallBack {
            // After a successful call the whole detail is reloaded, not just patched.
            onSuccess { getOrderDetail(orderId) }
        })
    }

    /**
     * The type argument is passed through unchanged to the dialog, together with the fetched
     * reason list.
     */
    override fun getCancelReason(orderCode: String, orderId: Int, type: Int) {
        //取消和申请退款原因列表
        mModel?.getCancelReasonList(initCallBack {
            onSuccess {
                it?.apply {
                    view?.showCancelOrderDialog(orderCode, it, type)
                }
            }
        })
    }

    override fun cancelOrder(orderCode: String, reason: String, canRefund: Boolean, orderId: Int) {
        // canRefund is forwarded to the model, and on success the detail is reloaded.
        mModel?.cancelOrder(orderCode, reason, canRefund, initCallBack {
            onSuccess { getOrderDetail(orderId) }
        })
    }

    override fun changeAddress(orderId: Int, address: AddressBean?) {
        // A null address shows a toast and sends no request. On success the address section is
        // updated locally from the bean, joining province, city, county and detail with spaces,
        // without refetching.
        if (address == null) view?.toast("修改地址失败")
        else mModel?.changeAddress(orderId, address.addressId!!, initCallBack {
            onSuccess {
                //重新设置地址
                view?.initAddress(address.name, address.phone, address.province + " " + address.city + " " + address.county + " " + address.addressDetail)
            }
        })
    }

    override fun addCart(skuId: Int) {
        // The quantity is always 1.
        mModel?.addCart(skuId, 1, initCallBack {
            onSuccess { view?.toast("添加成功") }
        })
    }

    /**
     * Status codes that match no branch leave the header untouched.
     */
    public fun initTopOrderStatusInfo(orderStatus: Int, actualPrice: String, createTime: String, orderTimeList: ArrayList<OrderTimeBean>, orderCode: String, orderId: Int,canRefund:Boolean) {
        when (orderStatus) {
            OrderStatusEnum.WAIT_PAY.get_code() -> view?.waitPay(createTime, actualPrice, orderCode)
            OrderStatusEnum.WAIT_SEND.get_code() -> view?.waitSend(orderCode,canRefund)
            OrderStatusEnum.WAIT_TAKE.get_code() -> {
                var deliverTime = ""
                orderTimeList.forEach { time ->
                    if (time.type == 1) deliverTime = time.orderTime
                }
                // Days left of the 7 days after shipping, truncated: 1.5 days left gives 1.
                val left = TimeUtil.toTimeStamp(deliverTime) + 7L * 24 * 60 * 60 * 1000 - TimeUtil.getSystemTime()
                // Once more than 7 days have passed, left is negative, so the truncated division
                // shows 0 or a negative number of days.
                view?.waitTake("等待买家确认收货", "订单剩余约${left / 1000 / 60 / 60 / 24}天自动确认", orderId)
            }
            OrderStatusEnum.FINISH.get_code() -> view?.orderFinish("订单已完成")
            OrderStatusEnum.CANCEL.get_code() -> view?.orderCancel("已取消")
            OrderStatusEnum.REFUNDED.get_code() -> view?.orderCancel("已退款，订单关闭")
            OrderStatusEnum.REFUNDING.get_code() -> view?.orderCancel("退款处理中......")
        }
    }

    override fun requestRefund(orderCode: String, reason: String, orderId: Int) {
        mModel?.requestRefund(orderCode, reason, initCallBack {
            onSuccess {
                // The reload is started before the toast is shown.
                getOrderDetail(orderId)
                view?.toast("已成功申请退款")
            }
        })
    }

    override fun deleteOrder(orderId: Int) {
        mModel?.deleteOrder(orderId, initCallBack {
            // The detail is not reloaded here. The view is told to close and refresh its list
            // instead.
            onSuccess {
                view?.toast("删除成功")
                view?.closeAndRefreshList()
            }
        })
    }

}
