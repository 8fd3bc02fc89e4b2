/*
 * Lists points goods by category, with one tab per category and a paged list that supports
 * pull-to-refresh and load-more. doBusiness asks the presenter for categories, and initTabs builds
 * the tabs, picks the starting category and requests its first page. Tab changes and refreshes
 * reset pageIndex to 1 and request again; load-more asks for pageIndex + 1. updateGoodsRcv
 * replaces the shared goods list, while addGoodsRcv appends to it and advances pageIndex. Item
 * clicks route to the goods detail or order submission screens.
 */
package cn.calromex.module_integral.activities.market

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import cn.calromex.module_integral.OnIntegralGoodsClickListener
import cn.calromex.module_integral.activities.market.contract.IntegralMarketContract
import cn.calromex.module_integral.activities.market.presenter.IntegralMarketPresenter
import cn.calromex.module_integral.adapter.IntegralGoodsVerticalAdapter
import cn.calromex.module_integral.databinding.ActivityIntegralMarketBinding
import cn.calromex.yz_base.bean.integral.IntegralCategoryBean
import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList

/**
 * 积分商城
 */
@Route(path = "/integral/integralMarket")
class IntegralMarketActivity : BaseMvpActivity<ActivityIntegralMarketBinding, IntegralMarketContract.View, IntegralMarketPresenter>(), IntegralMarketContract.View,
    OnRefreshLoadMoreListener, OnIntegralGoodsClickListener {

    /**
     * A value of 0 or null means no preset category, and initTabs then falls back to the first
     * tab.
     */
    var categoryId: Int? = null
    /**
     * Holds the last page that has arrived. Reset to 1 on refresh or tab change, and raised only
     * in addGoodsRcv.
     */
    var pageIndex = 1
    /**
     * Refilled in place by clear and addAll, never reassigned, and then announced to the adapter
     * with notifyDataSetChanged.
     */
    lateinit var goods: ArrayList<IntegralGoodsItemBean>
    lateinit var adapter: IntegralGoodsVerticalAdapter

    override fun initParms(parms: Bundle?) {
        // getInt defaults to 0 when the key is missing, so categoryId is null only when no bundle
        // is passed.
        categoryId = parms?.getInt("categoryId", 0)
    }

    override fun createPresenter(): IntegralMarketPresenter = IntegralMarketPresenter()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick { finish() }
        }
        initRcv()
        binding.integralMarketSr.setOnRefreshLoadMoreListener(this)
    }

    private fun initRcv() {
        goods = ArrayList()
        binding.integralMarketRcv.layoutManager = LinearLayoutManager(this@IntegralMarketActivity, LinearLayoutManager.VERTICAL, false)
        // Adds spacing only when no decoration is present yet, so running this again does not
        // stack extra gaps.
        if (binding.integralMarketRcv.itemDecorationCount == 0) {//添加间距
            val decoration = hashMapOf(
                "top_item_decoration" to DimensionUtil.dp2px(this@IntegralMarketActivity, 10f),
                "bottom_decoration" to DimensionUtil.dp2px(this@IntegralMarketActivity, 1f),
                "bottom_item_decoration" to DimensionUtil.dp2px(this@IntegralMarketActivity, 20f)
            )
            binding.integralMarketRcv.addItemDecoration(RecyclerViewSpacesItemDecoration(decoration))
        }
        adapter = IntegralGoodsVerticalAdapter(goods)
        adapter.setOnIntegralGoodsClickListener(this)
        binding.integralMarketRcv.adapter = adapter
    }

    override fun doBusiness() {
        mPresenter?.getIntegralCategory()
    }

    override fun initTabs(category: ArrayList<IntegralCategoryBean>) {
        category.forEachIndexed { index, bean ->
            val tab = binding.integralTabs.newTab().setText(bean.name)
            binding.integralTabs.addTab(tab)
            // With a preset category, only the tab whose categoryId matches is selected and
            // requested. If none matches, no goods request is made here.
            if (categoryId != null && categoryId != 0) {
                if (bean.categoryId == categoryId) {
                    tab.select()
                    mPresenter?.getIntegralGoods(bean.categoryId, pageIndex)
                }
            } else {
                // The first tab's id is stored so that later refresh and load-more calls use the
                // same category.
                if (index == 0) {
                    categoryId = bean.categoryId
                    tab.select()
                    mPresenter?.getIntegralGoods(bean.categoryId, pageIndex)
                }
            }
        }
        // The listener is attached after the loop, so the tab.select() calls above do not trigger
        // a second request.
        binding.integralTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The tab position indexes into category, which works because the tabs were
                    // added in list order.
                    categoryId = category[it.position].categoryId
                    pageIndex = 1
                    mPresenter?.getIntegralGoods(categoryId, pageIndex)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Used for a first page: old items are dropped before the new ones are added.
     */
    override fun updateGoodsRcv(list: ArrayList<IntegralGoodsItemBean>) {
        goods.clear()
        goods.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * For example, with pageIndex 1, onLoadMore asks for page 2, and this sets pageIndex to 2 when
     * that page is appended.
     */
    override fun addGoodsRcv(list: ArrayList<IntegralGoodsItemBean>) {
        pageIndex += 1
        goods.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Stops whichever spinner is running. flag then decides whether load-more stays available for
     * further pages.
     */
    override fun setRefreshAndLoadmore(flag: Boolean) {
        if (binding.integralMarketSr.isRefreshing) binding.integralMarketSr.finishRefresh()
        if (binding.integralMarketSr.isLoading) binding.integralMarketSr.finishLoadMore()
        binding.integralMarketSr.setEnableLoadMore(flag)
    }

    /**
     * Reloads page 1 of the current category.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        mPresenter?.getIntegralGoods(categoryId, pageIndex)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one loaded; pageIndex is raised once that page
        // arrives.
        mPresenter?.getIntegralGoods(categoryId, pageIndex + 1)
    }

    override fun onIntegralGoodsDetailClicked(integralGoodsItemBean: IntegralGoodsItemBean) {
        ARouter.getInstance().build("/integral/integralGoodsDetail").with(
            bundleOf(
                Pair("goodsId", integralGoodsItemBean.goodsId)
            )
        ).navigation()
    }

    /**
     * Opens order submission for one unit of this goods item, with addressId fixed at 0.
     */
    override fun onIntegralExchangeClicked(integralGoodsItemBean: IntegralGoodsItemBean) {
        ARouter.getInstance().build("/integral/integralSubmitOrder").with(
            bundleOf(
                Pair("addressId", 0),
                Pair("goodsId", integralGoodsItemBean.goodsId),
                Pair("num", 1)
            )
        ).navigation()
    }

    override fun widgetClick(v: View) {}
}
