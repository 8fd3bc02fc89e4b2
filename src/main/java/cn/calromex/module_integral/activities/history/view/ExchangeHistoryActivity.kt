/*
 * Shows the exchange history as a pull-to-refresh, load-more list and opens an order's detail
 * route when an item is tapped. Both gestures go through the presenter. The presenter calls back
 * into setEnableLoadMore, then into updateHistoryList for page 1 or addHistoryList for later
 * pages. Both updates mutate orderList in place and notify the adapter that was built on it.
 */
package cn.calromex.module_integral.activities.history.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_integral.activities.history.contract.ExchangeHistoryContract
import cn.calromex.module_integral.activities.history.presenter.ExchangeHistoryPresenter
import cn.calromex.module_integral.adapter.IntegralExchangeHistoryAdapter
import cn.calromex.module_integral.databinding.ActivityExchangeHistoryBinding
import cn.calromex.yz_base.bean.integral.IntegralOrderItemBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/integral/integralExchangeHistory")
class ExchangeHistoryActivity :
    BaseMvpActivity<ActivityExchangeHistoryBinding, ExchangeHistoryContract.View, ExchangeHistoryPresenter>(),
    ExchangeHistoryContract.View, OnRefreshLoadMoreListener,
    IntegralExchangeHistoryAdapter.OnExchangeHistoryClickListener {
    override fun createPresenter() = ExchangeHistoryPresenter()
    override fun initView() {
        binding.headView.setClick { onLeftImgClick { finish() } }
        binding.sr.setOnRefreshLoadMoreListener(this)
        initRcv()
    }

    /**
     * The last page loaded. 1 marks the first page, whose result replaces the list instead of
     * adding to it.
     */
    var pageIndex = 1
    /**
     * Created in initRcv and handed to the adapter. Elsewhere it is only cleared or appended to,
     * never reassigned, so the adapter keeps working on the same object.
     */
    lateinit var orderList: ArrayList<IntegralOrderItemBean>
    lateinit var adapter: IntegralExchangeHistoryAdapter
    private fun initRcv() {
        orderList = ArrayList()
        binding.rcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Adds the spacing decoration only when none is attached yet, so running initRcv again
        // does not stack extra spacing.
        if (binding.rcv.itemDecorationCount == 0) {
            binding.rcv.addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    hashMapOf(
                        Pair(
                            "top_item_decoration",
                            DimensionUtil.dp2px(this, 15f)
                        ),
                        Pair(
                            "bottom_decoration",
                            DimensionUtil.dp2px(this, 10f)
                        ),
                        Pair(
                            "bottom_item_decoration",
                            DimensionUtil.dp2px(this, 30f)
                        )
                    )
                )
            )
        }
        adapter = IntegralExchangeHistoryAdapter(orderList)
        adapter.setOnExchangeHistoryClickListener(this)
        binding.rcv.adapter = adapter
    }

    override fun doBusiness() {
        // Requests whatever pageIndex holds, which is page 1 on the first load because the field
        // starts at 1.
        mPresenter?.getIntegralExchangeHistory(pageIndex)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 first makes the presenter call updateHistoryList, which replaces the list
        // instead of appending to it.
        pageIndex = 1
        doBusiness()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one loaded; pageIndex moves up once that page arrives.
        mPresenter?.getIntegralExchangeHistory(pageIndex + 1)
    }

    override fun widgetClick(v: View) {}
    /**
     * Called by the presenter on both success and failure, so this is where the refresh and
     * load-more animations get stopped in either case.
     */
    override fun setEnableLoadMore(nextPage: Boolean) {
        binding.sr.setEnableLoadMore(nextPage)
        if (binding.sr.isRefreshing) binding.sr.finishRefresh()
        if (binding.sr.isLoading) binding.sr.finishLoadMore()
    }

    override fun updateHistoryList(list: ArrayList<IntegralOrderItemBean>) {
        orderList.clear()
        orderList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun addHistoryList(list: ArrayList<IntegralOrderItemBean>) {
        // Example: with pageIndex at 2, load-more asks for page 3, and only this success moves
        // pageIndex to 3. If page 3 fails, pageIndex stays at 2 and the next load-more asks for
        // page 3 again.
        pageIndex++
        orderList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Opens the detail route with the tapped order's id under the bundle key orderId.
     */
    override fun onExchangeHistoryChecked(integralOrderItemBean: IntegralOrderItemBean) {
        ARouter.getInstance().build("/integral/integralHistoryDetail")
            .with(bundleOf("orderId" to integralOrderItemBean.orderId)).navigation()

    }
}
