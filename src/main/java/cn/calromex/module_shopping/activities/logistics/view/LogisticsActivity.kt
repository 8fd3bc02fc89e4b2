/*
 * Shows the tracking of one order. The route arguments supply the order code and logistics type,
 * doBusiness asks the presenter for data, and the presenter's callbacks then fill a web map, the
 * carrier text and the trace list. doBusiness reads logisticsType, which is set only in initParms,
 * so initParms must run first.
 */
package cn.calromex.module_shopping.activities.logistics.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_shopping.activities.logistics.LogisticsAdapter
import cn.calromex.module_shopping.activities.logistics.contract.LogisticsContract
import cn.calromex.module_shopping.activities.logistics.presenter.LogisticsPresenter
import cn.calromex.module_shopping.databinding.ActivityLogisticsBinding
import cn.calromex.yz_base.bean.order.TracesBean
import cn.calromex.yz_base.enumm.LogisticsTypeEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity

import com.tencent.smtt.sdk.WebSettings

@Route(path = "/shopping/logistics")
class LogisticsActivity :
    BaseMvpActivity<ActivityLogisticsBinding, LogisticsContract.View, LogisticsPresenter>(),
    LogisticsContract.View {
    /**
     * lateinit: reading it before initParms assigns it throws.
     */
    lateinit var logisticsType: LogisticsTypeEnum
    var orderCode: String? = null

    override fun initParms(bundle: Bundle?) {
        // With no bundle, orderCode stays null and no request is made. With a bundle but no key,
        // it becomes "" and a request is still sent.
        orderCode = bundle?.getString("orderCode", "")
        // The cast is to a non-null type, so a missing bundle, a missing extra or a value of
        // another type throws here.
        logisticsType = bundle?.getSerializable("logisticsType") as LogisticsTypeEnum
    }

    override fun createPresenter(): LogisticsPresenter {
        return LogisticsPresenter()
    }

    override fun widgetClick(v: View) {
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick { finish() }
        }
    }

    override fun doBusiness() {
        if (null != orderCode)
            // A var property cannot be smart-cast after the null check, hence the explicit !!.
            mPresenter?.getMapTract(orderCode!!, logisticsType)
    }

    override fun initWebView(trailUrl: String) {
        // JavaScript and DOM storage are on for the tracking page. Caching is off through both
        // LOAD_NO_CACHE and the disabled app cache, so each load fetches afresh. A wide viewport
        // with overview mode fits the page to the screen width, and zoom works without on-screen
        // controls.
        binding.map.settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
            javaScriptCanOpenWindowsAutomatically = true;
            javaScriptEnabled = true;
            setSupportZoom(true);
            builtInZoomControls = false;
            useWideViewPort = true;
            loadWithOverviewMode = true;
            setAppCacheEnabled(false);
            domStorageEnabled = true;
            cacheMode = WebSettings.LOAD_NO_CACHE;
        }
        binding.map.loadUrl(trailUrl)
    }

    override fun initShipCompanyInfo(
        shipChannel: String,
        shipCode: String,
        arrivalTime: String,
        state: String?
    ) {
        // When state is null both labels keep their layout text. Otherwise topState shows the
        // label inside a sentence and bottomState shows the label alone.
        state?.run {
            binding.topState.text = "您的快递已$state"
            binding.bottomState.text = this
        }
        binding.shipName.text = shipChannel
        binding.shipCode.text = "快递单号：$shipCode"
        binding.shipTime.text = "预计送达：$arrivalTime"
    }

    override fun initTrack(traces: ArrayList<TracesBean>) {
        binding.logisticsRcv.apply {
            // A new layout manager and adapter are set on every call, so a second initTrack
            // replaces the list instead of appending to it.
            layoutManager = LinearLayoutManager(this@LogisticsActivity, RecyclerView.VERTICAL, false)
            adapter = LogisticsAdapter(traces)
        }
    }
}
