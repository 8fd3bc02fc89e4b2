/*
 * Shows the user's points page. doBusiness asks the presenter for the account data once. Results
 * arrive through the contract's view methods: setIntegralNum shows the total, the two init methods
 * fill the exchange-history and goods lists, and goneOrderLl hides the history section. Every
 * click opens another screen by ARouter path, whether it comes from the header, the links or an
 * item in either list, and any needed id travels in a bundle.
 */
package cn.calromex.module_integral.activities.myintegral.view

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_integral.OnIntegralGoodsClickListener
import cn.calromex.module_integral.activities.myintegral.contract.MyIntegralContract
import cn.calromex.module_integral.activities.myintegral.presenter.MyIntegralPresenter
import cn.calromex.module_integral.adapter.IntegralExchangeHistoryAdapter
import cn.calromex.module_integral.adapter.IntegralGoodsVerticalAdapter
import cn.calromex.module_integral.databinding.ActivityMyIntegralBinding
import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean
import cn.calromex.yz_base.bean.integral.IntegralOrderItemBean
import cn.calromex.yz_base.enumm.TransactionDetailEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.StringUtil

import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

import android.view.View

/**
 * @des 我的积分
 */
@Route(path = "/integral/myIntegral")
class MyIntegralActivity :
    BaseMvpActivity<ActivityMyIntegralBinding, MyIntegralContract.View, MyIntegralPresenter>(),
    MyIntegralContract.View, OnIntegralGoodsClickListener,
    IntegralExchangeHistoryAdapter.OnExchangeHistoryClickListener {

    /**
     * Supplies the presenter that doBusiness later reaches through mPresenter.
     */
    override fun createPresenter(): MyIntegralPresenter = MyIntegralPresenter()

    override fun initView() {
        // The left header icon closes this page. The right title opens the detail list filtered to
        // points by passing TransactionDetailEnum.INTEGRAL under the key "detailType".
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
            onRightTitleClick {
                ARouter.getInstance().build("/integral/integralDetailList")
                    .with(bundleOf("detailType" to TransactionDetailEnum.INTEGRAL))
                    .navigation()
            }
        }
        binding.integralRecharge.setOnClickListener {
            ARouter.getInstance().build("/integral/integralRecharge").navigation()
        }
        binding.myIntegralHistory.setOnClickListener {
            ARouter.getInstance().build("/integral/integralExchangeHistory").navigation()
        }
        binding.integralColl.setOnClickListener {
            ARouter.getInstance().build("/integral/integralCollect").navigation()
        }
        binding.moreIntegralGoods.setOnClickListener {
            ARouter.getInstance().build("/integral/integralMarket").navigation()
        }

    }

    override fun doBusiness() {
        // mPresenter is nullable, so when no presenter is attached the request is skipped
        // silently.
        mPresenter?.getMyIntegralInfo()
    }

    /**
     * Each call builds a new layout manager and adapter, so a second call replaces the list
     * instead of appending to it. The activity registers itself to receive item clicks.
     */
    override fun initOrderRcv(orderList: ArrayList<IntegralOrderItemBean>) {
        binding.integralHistoryRcv.apply {
            layoutManager = LinearLayoutManager(this@MyIntegralActivity, RecyclerView.VERTICAL, false)
            adapter = IntegralExchangeHistoryAdapter(orderList).apply {
                setOnExchangeHistoryClickListener(this@MyIntegralActivity)
            }
        }
    }

    override fun goneOrderLl() {
        // GONE rather than INVISIBLE, so the section also gives up its layout space.
        binding.integralHistoryLl.visibility = View.GONE
    }

    /**
     * Same pattern as initOrderRcv: a vertical list of goods with this activity as the click
     * listener.
     */
    override fun initActivityRcv(goodsList: ArrayList<IntegralGoodsItemBean>) {
        binding.integralActivityRcv.apply {
            layoutManager = LinearLayoutManager(this@MyIntegralActivity, RecyclerView.VERTICAL, false)
            adapter = IntegralGoodsVerticalAdapter(goodsList).apply {
                setOnIntegralGoodsClickListener(this@MyIntegralActivity)
            }
        }
    }

    override fun setIntegralNum(userIntegral: String) {
        // The amount arrives as a String and is only formatted by StringUtil.formatMoney, never
        // parsed here, before the unit label is appended.
        binding.myAllIntegral.text = "${StringUtil.formatMoney(userIntegral)} 积分"
    }

    /**
     * Opening the goods detail passes only goodsId.
     */
    override fun onIntegralGoodsDetailClicked(integralGoodsItemBean: IntegralGoodsItemBean) {
        ARouter.getInstance().build("/integral/integralGoodsDetail")
            .with(bundleOf("goodsId" to integralGoodsItemBean.goodsId))
            .navigation()
    }

    /**
     * Exchange skips the detail page and opens order submission directly, with a fixed quantity of
     * 1 and addressId 0.
     */
    override fun onIntegralExchangeClicked(integralGoodsItemBean: IntegralGoodsItemBean) {
        ARouter.getInstance().build("/integral/integralSubmitOrder")
            .with(
                bundleOf(
                    "addressId" to 0,
                    "goodsId" to integralGoodsItemBean.goodsId,
                    "num" to 1
                )
            )
            .navigation()
    }

    /**
     * A history item opens its order detail, keyed by orderId.
     */
    override fun onExchangeHistoryChecked(integralOrderItemBean: IntegralOrderItemBean) {
        ARouter.getInstance().build("/integral/integralHistoryDetail")
            .with(bundleOf("orderId" to integralOrderItemBean.orderId))
            .navigation()
    }

    /**
     * Left empty because every click is wired with its own listener in initView.
     */
    override fun widgetClick(v: View) {
    }

}
