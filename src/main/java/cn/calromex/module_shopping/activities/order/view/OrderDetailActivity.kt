/*
 * Shows the detail screen for one order. It takes the order id from the launch bundle and asks the
 * presenter to load the order. The presenter then fills each section through the view callbacks
 * (goods, order info, prices, address, delivery row, guess-like list) and calls one status method
 * that reveals the controls for the order's current stage. allViewGone hides every status-specific
 * control and stops the payment countdown, so the next status method starts from an empty action
 * bar. User actions either call the presenter (cancel, refund, confirm receipt, delete, add to
 * cart, change address) or open other screens through ARouter; screens opened with request codes
 * 1000 and 1001 report back through onResultBack.
 */
package cn.calromex.module_shopping.activities.order.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.calromex.module_shopping.activities.goods.GuestLikeGoodsAdapter
import cn.calromex.module_shopping.activities.order.DetailGoodsAdapter
import cn.calromex.module_shopping.activities.order.contract.OrderDetailContract
import cn.calromex.module_shopping.activities.order.presenter.OrderDetailPresenter
import cn.calromex.module_shopping.databinding.ActivityOrderDetailBinding
import cn.calromex.module_shopping.dialog.OrderCancelDialog
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.bean.order.CancelReasonBean
import cn.calromex.yz_base.bean.order.detail.DetailGoodsBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.enumm.GoodsTypeEnum
import cn.calromex.yz_base.enumm.LogisticsTypeEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.TimeUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

import java.math.BigDecimal

@Route(path = "/shopping/orderDetail")
class OrderDetailActivity :
    BaseMvpActivity<ActivityOrderDetailBinding, OrderDetailContract.View, OrderDetailPresenter>(),
    OrderDetailContract.View, NestedScrollView.OnScrollChangeListener, OrderCancelDialog.OnOrderCancelListener, DetailGoodsAdapter.OnDetailGoodsListener, OnGoodsSelectListener {

    /**
     * Id of the order on screen; it stays 0 when the bundle lacks it, which closes the screen.
     * waitTake and deliveryGoods take an orderId parameter that shadows this field.
     */
    var orderId = 0
    /**
     * Passed to getCancelReason and carried by OrderCancelDialog back to onOrderCancelClick; only
     * TypeRefund selects the refund path, and any other value is treated as a cancellation.
     */
    val TypeRefund = 1
    val TypeCancle = 2

    override fun createPresenter() = OrderDetailPresenter()

    /**
     * A null bundle or a missing "orderId" key leaves orderId at 0, which shows the error toast
     * and closes the screen.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            orderId = it.getInt("orderId",0)
        }
        if (orderId == 0) {
            toast("订单编号错误")
            finishActivity()
        }
    }

    override fun initView() {
        binding.headview.setClick {
            onLeftImgClick {
                // RESULT_OK lets the caller know it may need to refresh; the back key in onKeyDown
                // does the same.
                setResult(RESULT_OK)
                finish()
            }
        }
        // Scroll events drive onScrollChange, which switches the header between transparent and
        // white.
        binding.sv.setOnScrollChangeListener(this)
    }

    override fun doBusiness() {
        // Only the load request starts here; every section is drawn later from presenter
        // callbacks.
        mPresenter?.getOrderDetail(orderId)
    }

    /**
     * 加载商品列表
     */
    override fun initGoodsList(
        storeId: Int,
        storeName: String,
        storeAvatar: String,
        goodsList: ArrayList<DetailGoodsBean>,
        isFinish: Boolean
    ) {
        binding.goodsList.visibility = View.VISIBLE
        binding.tvStoreName.text = storeName
        Glide.with(this).load(ConstUtil.getUserAvatar(storeAvatar)).into(binding.storeImg)
        // Tapping the store name opens the store screen with this storeId.
        binding.tvStoreName.setOnClickListener {
            ARouter.getInstance().build("/store/mainActivity").with(bundleOf("storeId" to storeId)).navigation()
        }
        binding.goodsRcv.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        // isFinish is passed to the adapter, which reports row actions back through
        // onAfterSaleClicked, onEvaluateClicked and onAddCartClicked.
        val adapter = DetailGoodsAdapter(goodsList,isFinish)
        adapter.setOnDetailGoodsListener(this)
        binding.goodsRcv.adapter = adapter
    }

    /**
     * 加载订单信息
     */
    override fun initOrderInfo(
        orderCode: String,
        createTime: String,
        payFrom: String,
        deliverType: String,
        orderType: String
    ) {
        binding.orderInfo.visibility = View.VISIBLE
        binding.orderCode.text = orderCode
        binding.creatTime.text = createTime
        binding.payFrom.text = payFrom
        binding.tvDeliveryType.text = deliverType
        binding.tvOrderType.text = orderType
    }

    /**
     * 加载价格信息
     */
    override fun initPriceInfo(
        goodsPrice: String,
        couponPrice: String,
        freightPrice: String,
        actualPrice: String,
        activityCouponPrice: String?
    ) {
        binding.goodsPrice.text = goodsPrice
        binding.couponIngegral.text = couponPrice
        binding.deliveryPrice.text = freightPrice
        binding.actualPrice.text = actualPrice
        // The activity row shows only for a value above zero. For example, "5.00" shows "-￥5.00",
        // while null or "0" hides the row.
        if (activityCouponPrice != null && BigDecimal(activityCouponPrice).toDouble() > 0) {
            binding.activitiesLayout.visibility = View.VISIBLE
            binding.activitiesPrice.text = "-￥${activityCouponPrice}"
        } else {
            binding.activitiesLayout.visibility = View.GONE
        }
    }

    /**
     * 加载地址
     */
    override fun initAddress(consignee: String, mobile: String, address: String) {
        binding.addressName.text = consignee
        binding.addressPhone.text = mobile
        binding.addressAddress.text = address
    }

    /**
     * 加载配送信息
     */
    override fun initDeliverStatusInfo(
        deliverStatusString: String,
        deliverStatusTime: String,
        orderCode: String
    ) {
        // The delivery row stays hidden until this call; tapping it opens logistics for the order
        // code.
        binding.line5.visibility = View.VISIBLE
        binding.deliveryStatus.visibility = View.VISIBLE
        binding.deliveryName.text = deliverStatusString
        binding.deliveryTime.text = deliverStatusTime
        binding.deliveryStatus.setOnClickListener { checkLogistics(orderCode) }
    }

    /**
     * Holds at most one running payment countdown; it is cancelled in onDestroy so ticks and
     * onFinish stop once the screen is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * 待付款，下单30分钟后自动取消
     */
    override fun waitPay(createTime: String, actualPrice: String, orderCode: String) {
        binding.llTopWaitPay.visibility = View.VISIBLE
        binding.tvWillPay.text = actualPrice
        binding.tvOrderStatus.text = "等待付款"
        // End time is creation time plus 30 minutes (1,800,000 ms) minus now. An order created 10
        // minutes ago gives 1,200,000 ms. If 30 minutes have already passed, the value is zero or
        // negative, and Android's CountDownTimer calls onFinish at once on start, so the screen
        // closes immediately.
        val endReady =
            TimeUtil.toTimeStamp(createTime, null) + 30 * 60 * 1000 - TimeUtil.getSystemTime()
        // Stops any countdown left by an earlier load so two timers never write to the same text
        // view.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(endReady, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining milliseconds into minutes and seconds, e.g. 1,234,567 ms
                // gives 20 minutes and 34 seconds (the remainder 34,567 ms becomes 34).
                binding.timeRemaining.text =
                    " 剩余" + millisUntilFinished / (60 * 1000) + "分钟" + (millisUntilFinished % (60 * 1000) / 1000) + "秒后，自动取消"
            }

            override fun onFinish() {
                toast("订单已自动取消")
                // Closes the screen without setting a result, unlike the back paths.
                finishActivity()
            }
        }.start()
        // The top pay button and the bottom pay button both go to payOrder with the same amount
        // and order code.
        binding.btnPay.visibility = View.VISIBLE
        binding.btnPay.setOnClickListener { payOrder(actualPrice, orderCode) }
        binding.llBottomGroup.visibility = View.VISIBLE
        binding.btnOrderDetailPay.visibility = View.VISIBLE
        binding.btnOrderDetailPay.setOnClickListener { payOrder(actualPrice, orderCode) }
        binding.btnCancelOrder.visibility = View.VISIBLE
        binding.btnCancelOrder.setOnClickListener { cancelOrder(orderCode) }
        binding.changeAddress.visibility = View.VISIBLE
        binding.changeAddress.setOnClickListener {
            // Opens address management for a result under request code 1001; the chosen address is
            // handled in onResultBack.
            ARouter
                .getInstance()
                .build("/mine/addressManager")
                .navigation(this, 1001)
        }
    }

    /**
     * 等待卖家发货
     */
    override fun waitSend(orderCode: String, canRefund: Boolean) {
        binding.tvOrderStatus.text = "等待卖家发货"
        binding.llBottomGroup.visibility = View.VISIBLE
        binding.btnRequestRefund.visibility = View.VISIBLE
        // When a refund is not allowed, the button stays visible but disabled and reads "退款中".
        // When it is allowed, cancel reasons are fetched first and the request is sent from
        // onOrderCancelClick.
        if (canRefund) {
            binding.btnRequestRefund.isEnabled = true
            binding.btnRequestRefund.text = "申请退款"
            binding.btnRequestRefund.setOnClickListener {
                mPresenter?.getCancelReason(orderCode, orderId, TypeRefund)
            }
        } else {
            binding.btnRequestRefund.isEnabled = false
            binding.btnRequestRefund.text = "退款中"
        }
    }

    /**
     * 待收货
     */
    override fun waitTake(orderStatus: String, orderMessage: String, orderId: Int) {
        binding.tvOrderStatus.text = orderStatus
        binding.tvOrderMessage.text = orderMessage
        binding.llBottomGroup.visibility = View.VISIBLE
        binding.deliveryGoods.visibility = View.VISIBLE
        binding.deliveryGoods.setOnClickListener {
            // Uses the orderId parameter of waitTake, not the field.
            deliveryGoods(orderId)
        }
    }

    /**
     * 订单完成
     */
    override fun orderFinish(orderStatus: String) {
        binding.tvOrderStatus.text = orderStatus
        binding.llBottomGroup.visibility = View.VISIBLE
        binding.btnDeleteOrder.visibility = View.VISIBLE
        binding.btnDeleteOrder.setOnClickListener {
            // Deletion runs only on the positive button; the cancel button just closes the dialog.
            CommonDialog.Builder(this)
                .setTitle_2("删除订单")
                .setMessage_2("订单将永久删除，您将无法在列表中看到删除的订单信息。请谨慎操作")
                .setCancel("取消") {}
                .setPositive("删除") {
                    mPresenter?.deleteOrder(orderId)
                }
                .show()
        }
    }

    /**
     * 订单取消
     */
    override fun orderCancel(orderStatus: String) {
        // Only the status text changes, so a cancelled order shows no action buttons.
        binding.tvOrderStatus.text = orderStatus
    }

    /**
     * 支付订单
     * @param amount    支付金额
     * @param orderCode 订单编号
     */
    override fun payOrder(amount: String, orderCode: String) {
        // Request code 1000 makes onResultBack reload the detail when the payment screen returns.
        ARouter.getInstance()
            .build("/shopping/payOrder")
            .with(
                bundleOf(
                    "orderCode" to orderCode,
                    "amount" to amount,
                    "goodsType" to GoodsTypeEnum.ORDER_DETAIL
                )
            )
            .navigation(this, 1000)
    }

    /**
     * 订单物流查看
     * @param orderCode 订单编号
     */
    override fun checkLogistics(orderCode: String) {
        ARouter.getInstance()
            .build("/shopping/logistics")
            .with(bundleOf("orderCode" to orderCode, "logisticsType" to LogisticsTypeEnum.SHIP_LOGISTICS))
            .navigation()
    }

    /**
     * 订单取消
     * @param orderCode 订单编号
     */
    override fun cancelOrder(orderCode: String) {
        // Cancelling first fetches the reasons; the actual cancel call happens in
        // onOrderCancelClick after the user picks one.
        mPresenter?.getCancelReason(orderCode, orderId, TypeCancle)
    }

    /**
     * 确认收货
     * @param orderId 订单编号
     */
    override fun deliveryGoods(orderId: Int) {
        CommonDialog.Builder(this)
            .setTitle_2("请确认")
            .setMessage_2("请您在确定收到商品后，及时进行确认")
            .setCancel("取消") {}
            .setPositive("确定") {
                // The presenter is called only after the user confirms receipt.
                mPresenter?.deliveryGoods(orderId)
            }
            .show()
    }

    /**
     * 展示取消原因
     */
    override fun showCancelOrderDialog(
        orderCode: String,
        it: ArrayList<CancelReasonBean>,
        type: Int
    ) {
        // The dialog carries orderCode and type so onOrderCancelClick receives them back with the
        // chosen reason.
        val dialog = OrderCancelDialog(orderCode,it,type)
        dialog.setOrderCancelListener(this)
        dialog.show(supportFragmentManager,"cancelDialog")
    }

    override fun allViewGone() {
        // Clearing the timer ensures the countdown stops before another status is drawn. Goods,
        // order info, the delivery row and the guess-like list are left as they are.
        countDownTimer?.cancel()
        countDownTimer = null
        binding.llTopWaitPay.visibility = View.GONE
        binding.llBottomGroup.visibility = View.GONE
        binding.changeAddress.visibility = View.GONE
        binding.deliveryGoods.visibility = View.GONE
        binding.btnDeleteOrder.visibility = View.GONE
        binding.btnCancelOrder.visibility = View.GONE
        binding.btnOrderDetailPay.visibility = View.GONE
        binding.btnAfterSale.visibility = View.GONE
        binding.btnRequestRefund.visibility = View.GONE
        binding.btnPay.visibility = View.GONE
        binding.evaluate.visibility = View.GONE
    }

    override fun setEvaluateEnable(goodsList: ArrayList<DetailGoodsBean>, orderId: Int) {
        binding.llBottomGroup.visibility = View.VISIBLE
        binding.evaluate.visibility = View.VISIBLE
        binding.evaluate.setOnClickListener {
            // Sends the goods list and order id to the evaluation screen; request code 1000
            // reloads the detail on return.
            ARouter.getInstance()
                .build("/shopping/submitEvaluate")
                .with(bundleOf("goods" to goodsList, "orderId" to orderId))
                .navigation(this,1000)
        }
        binding.btnAfterSale.visibility = View.VISIBLE
        binding.btnAfterSale.setOnClickListener {
            // Opens the after-sale screen with no extras.
            ARouter.getInstance().build("/shopping/afterSaleActivity").navigation()
        }
    }

    override fun initGuessListRcv(guessLike: ArrayList<GoodsBean>) {
        if (guessLike.size == 0) {
            binding.guessLayout.visibility = View.GONE
        }else {
            binding.guessLayout.visibility = View.VISIBLE
            // The layout manager and adapter are replaced on every call. The spacing decoration is
            // added only while none exists, because adding it on each reload would stack the gaps.
            binding.guestLikeRcv.layoutManager = GridLayoutManager(this,2, GridLayoutManager.VERTICAL,false)
            if (binding.guestLikeRcv.itemDecorationCount == 0) {
                val spaceMap = HashMap<String,Int>()
                spaceMap["left_decoration"] = DimensionUtil.dp2px(this,14f)
                spaceMap["right_decoration"] = DimensionUtil.dp2px(this,14f)
                spaceMap["middle_decoration"] = DimensionUtil.dp2px(this,11f)
                spaceMap["bottom_decoration"] = DimensionUtil.dp2px(this,10f)
                binding.guestLikeRcv.addItemDecoration(RecyclerViewSpacesItemDecoration(spaceMap))
            }
            val adapter = GuestLikeGoodsAdapter(guessLike)
            adapter.onGoodsSelectListener = this
            // This activity receives the list's onGoodsSelected and onGoodsAddCartClicked
            // callbacks.
            binding.guestLikeRcv.adapter = adapter
        }
    }

    override fun closeAndRefreshList() {
        // Same exit as the back paths: RESULT_OK, then close.
        setResult(RESULT_OK)
        finish()
    }

    override fun widgetClick(v: View) {

    }

    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Past 40dp of scroll the header becomes white with its title; at or below that it turns
        // transparent with an empty title. Both branches run on every scroll event.
        if (scrollY > DimensionUtil.dp2px(this,40f)) {
            binding.headview.setBackgroundColor(Color.WHITE)
            binding.headview.setCentreTitle("订单详情")
        }else {
            binding.headview.setBackgroundColor(Color.TRANSPARENT)
            binding.headview.setCentreTitle("")
        }
    }

    override fun onOrderCancelClick(orderCode: String, reason: String, isAddCart: Boolean, type: Int) {
        // type is the value given to getCancelReason and carried through the dialog. For a refund,
        // the isAddCart choice is not passed to the presenter.
        if (type == TypeRefund) {
            mPresenter?.requestRefund(orderCode, reason, orderId)
        }else {
            mPresenter?.cancelOrder(orderCode, reason,isAddCart, orderId)
        }
    }

    override fun onResultBack(requestCode: Int, data: Intent?) {
        super.onResultBack(requestCode, data)
        when(requestCode) {
            // Payment and evaluation both return under code 1000 and trigger a full reload of the
            // order. Other request codes are ignored.
            1000    -> {mPresenter?.getOrderDetail(orderId)}
            1001    -> {
                // Reads the AddressBean stored as a Serializable under "address" and submits it
                // for this order.
                val bean = data?.extras?.getSerializable("address") as AddressBean
                mPresenter?.changeAddress(orderId,bean)
            }
        }
    }

    override fun onAfterSaleClicked(orderGoodsId: Long) {
        // Each goods row carries its own orderGoodsId, which the after-sale submission screen
        // receives.
        ARouter
            .getInstance()
            .build("/shopping/submitAfterSale")
            .with(bundleOf("orderGoodsId" to orderGoodsId))
            .navigation()
    }

    override fun onEvaluateClicked(skuId: Int) {

    }

    override fun onAddCartClicked(skuId: Int) {
        // Adding a row's sku to the cart goes through the same presenter call as the guess-like
        // list.
        mPresenter?.addCart(skuId)
    }

    override fun onGoodsSelected(goodsId: Int) {
        // The guess-like item's id is sent under the "skuId" key expected by the goods detail
        // screen.
        ARouter
            .getInstance()
            .build("/shopping/goodsDetail")
            .with(bundleOf("skuId" to goodsId))
            .navigation()
    }

    override fun onGoodsAddCartClicked(goodsId: Int) {
        mPresenter?.addCart(goodsId)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is intercepted; it sets RESULT_OK like the header back icon. Every
        // other key goes to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK)
            finish()
            true
        }else {
            super.onKeyDown(keyCode, event)
        }
    }

}
