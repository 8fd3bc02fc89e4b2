/*
 * Shows integral collection goods in a vertical list with pull-to-refresh and load-more. The
 * presenter answers each page request with setEnableLoadMore, then updateCollectGoods for page 1
 * or addCollectGoods for later pages. goodsList is the list handed to the adapter and is changed
 * in place. Item taps open detail or order screens through ARouter.
 */
package cn.calromex.module_integral.activities.collect.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_integral.OnIntegralGoodsClickListener
import cn.calromex.module_integral.activities.collect.contract.IntegralCollectContract
import cn.calromex.module_integral.activities.collect.presenter.IntegralCollectPresenter
import cn.calromex.module_integral.adapter.IntegralGoodsVerticalAdapter
import cn.calromex.module_integral.databinding.ActivityIntegralCollectBinding
import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * ARouter registers this screen under this path, so other screens open it by path instead of by
 * class.
 */
@Route(path = "/integral/integralCollect")
class IntegralCollectActivity: BaseMvpActivity<ActivityIntegralCollectBinding,
        IntegralCollectContract.View, IntegralCollectPresenter>(), IntegralCollectContract.View,
        OnRefreshLoadMoreListener, OnIntegralGoodsClickListener {

    /**
     * The last page loaded. onRefresh resets it to 1 and addCollectGoods advances it once a later
     * page arrives.
     */
    var pageIndex = 1
    lateinit var goodsList: ArrayList<IntegralGoodsItemBean>
    lateinit var adapter: IntegralGoodsVerticalAdapter

    override fun createPresenter(): IntegralCollectPresenter {
        return IntegralCollectPresenter()
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        // The activity itself handles both the pull-to-refresh and the load-more gestures from the
        // refresh layout.
        binding.sr.setOnRefreshLoadMoreListener(this)
        initRcv()
    }

    private fun initRcv() {
        goodsList = arrayListOf()
        binding.rcv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Adding the decoration only when none exists keeps the spacing from stacking if initRcv
        // runs again on the same RecyclerView.
        if (binding.rcv.itemDecorationCount == 0) {
            binding.rcv.addItemDecoration(RecyclerViewSpacesItemDecoration(
                hashMapOf("top_item_decoration" to DimensionUtil.dp2px(this, 15f),
                    "bottom_decoration" to DimensionUtil.dp2px(this, 10f),
                    "bottom_item_decoration" to DimensionUtil.dp2px(this, 30f))))
        }
        // The adapter reports item taps back to this activity through
        // OnIntegralGoodsClickListener.
        adapter = IntegralGoodsVerticalAdapter(goodsList).apply {
            setOnIntegralGoodsClickListener(this@IntegralCollectActivity)
        }
        binding.rcv.adapter = adapter
    }

    /**
     * Requests whatever page pageIndex holds, so after onRefresh sets it to 1 this reloads from
     * the start.
     */
    override fun doBusiness() {
        mPresenter?. run {
            getCollectGoods(pageIndex)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        doBusiness()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after pageIndex without changing it. If that request fails, pageIndex
        // stays put and the next load-more asks for the same page again, e.g. with pageIndex 2 it
        // asks for 3 again.
        mPresenter?.getCollectGoods(pageIndex + 1)
    }

    override fun setEnableLoadMore(nextPage: Boolean) {
        binding.sr.setEnableLoadMore(nextPage)
        // Both the success and failure paths of the presenter end here, so whichever indicator is
        // running gets stopped.
        if (binding.sr.isRefreshing) {
            binding.sr.finishRefresh()
        }
        if (binding.sr.isLoading) {
            binding.sr.finishLoadMore()
        }
    }

    override fun updateCollectGoods(list: ArrayList<IntegralGoodsItemBean>) {
        // Clearing and refilling keeps the same goodsList object that was passed to the adapter,
        // instead of assigning a new list.
        goodsList.clear()
        goodsList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun addCollectGoods(list: ArrayList<IntegralGoodsItemBean>) {
        // Only a later page that arrives advances the counter, e.g. pageIndex 1 becomes 2 once
        // page 2 is added.
        pageIndex++
        goodsList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onIntegralGoodsDetailClicked(integralGoodsItemBean: IntegralGoodsItemBean) {
        ARouter.getInstance().build("/integral/integralGoodsDetail")
            .with(bundleOf("goodsId" to integralGoodsItemBean.goodsId)).navigation()
    }

    override fun onIntegralExchangeClicked(integralGoodsItemBean: IntegralGoodsItemBean) {
        // Passes the tapped goodsId, with num fixed at 1 and addressId at 0.
        ARouter.getInstance().build("/integral/integralSubmitOrder")
            .with(bundleOf(
                "addressId" to 0,
                "goodsId" to integralGoodsItemBean.goodsId,
                "num" to 1)).navigation()
    }

    override fun widgetClick(v: View) {
    }
}
