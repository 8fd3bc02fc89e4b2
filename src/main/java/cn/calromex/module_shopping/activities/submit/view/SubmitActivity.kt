/*
 * An order confirmation screen: it reads a RequestFeeInfo from the launching bundle, resolves a
 * delivery address, asks the presenter for fee details, shows the totals and one row per store,
 * and submits the order. The shared mutable request drives every step. initParms must set it
 * before doBusiness or any click reads it. Each address callback requests fees again, and so does
 * each coupon change. The fee and coupon callbacks then redraw the totals. After a successful
 * submit, toPayActivity passes the amount on screen to the payment page and closes this screen.
 */
package cn.calromex.module_shopping.activities.submit.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_shopping.activities.submit.StoreFeeAdapter
import cn.calromex.module_shopping.activities.submit.contract.SubmitContract
import cn.calromex.module_shopping.activities.submit.presenter.SubmitPresenter
import cn.calromex.module_shopping.databinding.ActivitySubmitBinding
import cn.calromex.module_shopping.dialog.CouponSelectorDialog
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.coupon.CouponBean
import cn.calromex.yz_base.bean.order.FeeInfo
import cn.calromex.yz_base.bean.order.StoreFeeInfo
import cn.calromex.yz_base.bean.request.goods.RequestFeeInfo
import cn.calromex.yz_base.callback.OnCouponSelectListener
import cn.calromex.yz_base.enumm.GoodsTypeEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.StringUtil
import cn.calromex.yz_base.widget.MainHeadClickDSL
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import java.math.BigDecimal
import java.util.Objects

/**
 * @Description: 订单提交页面
 */
@Route(path = "/shopping/submitOrder")
class SubmitActivity : BaseMvpActivity<ActivitySubmitBinding, SubmitContract.View, SubmitPresenter>(),
    SubmitContract.View, OnCouponSelectListener {


    /**
     * Only assigned when the address manager returns a result. The initial address load passes its
     * bean straight to initAddress without storing it here.
     */
    lateinit var addressBean: AddressBean

    /**
     * Notified only while the coupon dialog is added, so an open dialog can refresh its list when
     * the available coupons change.
     */
    private var onCouponsChangeListener: OnCouponsChangeListener? = null

    private var dialog: CouponSelectorDialog? = null

    //订单确认参数
    lateinit var request: RequestFeeInfo


    /**
     * The bundle must carry a serializable RequestFeeInfo under "request", and requireNonNull
     * throws if that entry is absent.
     */
    override fun initParms(bundle: Bundle?) {
        if (bundle != null) {
            request = Objects.requireNonNull(bundle.getSerializable("request")) as RequestFeeInfo
            Log.e(TAG, "initParms: " + bundle)
        }
    }

    override fun createPresenter(): SubmitPresenter? {
        return SubmitPresenter()
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        // The chosen address comes back through onResultBack under the same request code, 1000.
        binding.addressManager.setOnClickListener {
            ARouter.getInstance().build("/mine/addressManager")
                .navigation(this, 1000)
        }
        binding.submitOrder.setOnClickListener {
            mPresenter?.submitOrder(request)
        }
    }

    override fun doBusiness() {
        // A null or 0 addressId both mean no address was chosen, so the default is loaded. Any
        // other value, such as 42, loads that exact address.
        request.addressId?.let {
            if (it == 0) {
                mPresenter?.getDefaultAddress()
            } else {
                mPresenter?.getSelectedAddress(request.addressId!!)
            }
        } ?: let {
            mPresenter?.getDefaultAddress()
        }
    }

    override fun widgetClick(v: View) {}

    /**
     * Fees are still requested without an address, leaving request.addressId as it was.
     */
    override fun initNonAddress() {
        binding.nonAddress.visibility = View.VISIBLE
        binding.addressInfo.visibility = View.GONE
        mPresenter?.getFeeInfo(request)
    }

    override fun initAddress(addressBean: AddressBean) {
        request.addressId = addressBean.addressId
        // Freight depends on the address, so the fees are asked once it is known, and again when it changes.
        mPresenter?.getFeeInfo(request)

        binding.nonAddress.visibility = View.GONE
        binding.addressInfo.visibility = View.VISIBLE
        binding.addressUser.text = addressBean.name + "  " + addressBean.phone
        binding.addressLocation.text = addressBean.province + " " + addressBean.city + " " +
                addressBean.county + " " + addressBean.addressDetail

    }


    override fun initPublicInfo(it: FeeInfo) {
        // Prices are summed as BigDecimal strings starting from "0.00", so no floating-point error
        // creeps in. For example, "12.50" plus "7.5" gives "20.00".
        var orighteprice = "0.00"
        it.storeList.forEach { info ->
            orighteprice = BigDecimal(orighteprice).add(BigDecimal(info.goodsPrice)).toString()
        }
        var couponprice = "0.00"
        it.storeList.forEach { info ->
            couponprice = BigDecimal(couponprice).add(BigDecimal(info.couponPrice)).toString()
        }
        // The activities row is only ever made visible here and never hidden again, so once shown
        // it stays.
        it.activityCouponPrice?.let {
            binding.activitiesLayout.visibility = View.VISIBLE
            binding.activitiesPrice.text = "-￥$it"
        }
        binding.goodsOldAmount.text = "￥$orighteprice"
        // A null freight shows as "+￥0.00".
        binding.freightAmount.text = "+￥${it.freight ?: "0.00"}"

        binding.couponAmount.text = "-￥$couponprice"
        binding.goodsNewAmount.text = "合计：￥" + it.actualPrice
        // toPayActivity later reads this text as the payment amount.
        binding.actualPrice.text = it.actualPrice.toString()

    }

    override fun changeRcvData(storeList: ArrayList<StoreFeeInfo>) {
        // This runs on every fee update. The guard below adds the spacing decoration only once,
        // since adding it on each refresh would stack the gaps.
        binding.storeRcv.layoutManager = LinearLayoutManager(this)

        if (binding.storeRcv.itemDecorationCount == 0) {
            //添加自定义分割线
            val spacesMap: HashMap<String, Int> = HashMap()
            spacesMap["top_item_decoration"] = DimensionUtil.dp2px(this, 10f)
            spacesMap["bottom_decoration"] = DimensionUtil.dp2px(this, 10f)
            val decoration = RecyclerViewSpacesItemDecoration(spacesMap)
            binding.storeRcv.addItemDecoration(decoration)
        }

        // A new adapter is built on each update, paired with the request's groupList.
        val adapter = StoreFeeAdapter(storeList, request.groupList)
        binding.storeRcv.adapter = adapter
    }

    override fun toPayActivity(orderCode: String) {
        // The amount sent is whatever actualPrice text was last shown. Finishing removes this
        // confirmation screen from the back stack.
        ARouter.getInstance().build("/shopping/payOrder")
            .with(bundleOf(
                "orderCode" to orderCode,
                "amount" to binding.actualPrice.text.toString(),
                "goodsType" to GoodsTypeEnum.NORMAL
            ))
            .navigation()
        finish()
    }

    fun getDialog() = dialog

    fun setDialog(dialog: CouponSelectorDialog?) {
        this.dialog = dialog
    }

    override fun enableUseCoupon(couponList: ArrayList<CouponBean>, couponPrice: String, couponIds: ArrayList<Long>) {


        // The coupon ids are replaced, not merged, so the next fee request or submit uses exactly
        // this set.
        request.couponIds.clear()
        request.couponIds.addAll(couponIds)

        if (dialog?.isAdded == true) {
            onCouponsChangeListener?.onCouponChanged(couponList)
        }
        // This overwrites the summed coupon amount that initPublicInfo shows, so whichever
        // callback runs last decides the text.
        binding.couponAmount.text = "- ￥${StringUtil.formatMoney(couponPrice)}"
        binding.enableCouponNum.text = if (couponList.size > 0) "有${couponList.size}张优惠券可用" else "暂无可用优惠券"
        // The listener is replaced on each call and captures the latest couponList. Each click
        // builds a new dialog and stores it in dialog, so the isAdded check above refers to the
        // most recent one.
        binding.enableCouponNum.setOnClickListener {
            if (couponList.size <= 0) {
                toast("暂无可用优惠券")
                return@setOnClickListener
            }
            dialog = CouponSelectorDialog(couponList, 2).apply {
                onCouponSelectListener = this@SubmitActivity
                show(supportFragmentManager, "dialog")
            }
        }

    }

    interface OnCouponsChangeListener {
        fun onCouponChanged(couponList: ArrayList<CouponBean>)
    }

    fun getOnCouponsChangeListener() = onCouponsChangeListener

    fun setOnCouponsChangeListener(onCouponsChangeListener: OnCouponsChangeListener?) {
        this.onCouponsChangeListener = onCouponsChangeListener
    }

    override fun onResultBack(requestCode: Int, data: Intent?) {
        if (requestCode == 1000) {
            addressBean = Objects.requireNonNull(data?.extras?.getSerializable("address")) as AddressBean
            initAddress(addressBean)
        }
    }

    override fun onGoToUseCouponClicked(couponId: Long) {
        // A duplicate id is ignored, which avoids repeating it in the request and avoids a
        // needless fee refresh.
        if (request.couponIds.contains(couponId)) return
        request.couponIds.add(couponId)
        mPresenter?.getFeeInfo(request)
    }

    /**
     * Left empty: this screen acts only on onGoToUseCouponClicked.
     */
    override fun onGetCouponClicked(couponId: Long) {
    }

    override fun onUseCouponSelected() {
    }

}
