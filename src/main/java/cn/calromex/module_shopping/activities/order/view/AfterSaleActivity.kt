/*
 * Shows a paged list of after-sale records filtered by tab, with pull-to-refresh and load-more.
 * Tab selection, refresh and load-more each ask the presenter for a page via
 * getAfterSaleList(page, position), and the presenter answers through the View callbacks:
 * updateAfterSaleList replaces the rows, addAfterSaleList appends them and advances pageIndex, and
 * setEnableLoadMore stops the refresh indicators. afterSales is the same list the adapter renders,
 * so it is changed in place and then the adapter is notified. Adapter clicks lead to the
 * customer-service chat, the submit screen (reloaded on return) or the detail screen.
 */
package cn.calromex.module_shopping.activities.order.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_shopping.activities.order.AfterSaleListAdapter
import cn.calromex.module_shopping.activities.order.contract.AfterSaleContract
import cn.calromex.module_shopping.activities.order.presenter.AfterSalePresenter
import cn.calromex.module_shopping.databinding.ActivityAfterSaleBinding
import cn.calromex.yz_base.bean.order.AfterSaleInfoBean
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.rongcloud.RongUtil
import cn.calromex.yz_base.util.AppUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 描述：售后列表
 */
@Route(path = "/shopping/afterSaleActivity")
class AfterSaleActivity : BaseMvpActivity<ActivityAfterSaleBinding, AfterSaleContract.View, AfterSalePresenter>()
		, AfterSaleContract.View, TabLayout.OnTabSelectedListener, AfterSaleListAdapter.OnAfterSaleClickListener
		, OnRefreshLoadMoreListener {

	// Number of the last page shown, starting at 1; tab changes and refreshes set it back to 1.
	var pageIndex = 1
	// Filter sent to the presenter, equal to the selected tab index plus one, so the first tab
	// sends 1.
	var position = 1

	// Shared with the adapter, so it must only be cleared and refilled, never reassigned, after
	// initRcv.
	lateinit var afterSales: ArrayList<AfterSaleInfoBean>
	lateinit var adapter: AfterSaleListAdapter

	override fun createPresenter(): AfterSalePresenter = AfterSalePresenter()

	override fun initView() {
		binding.headView.setClick {
			onLeftImgClick {
				finish()
			}
		}

		initTablayout()
		initRcv()
		binding.orderSr.setOnRefreshLoadMoreListener(this)
	}

	private fun initRcv() {
		// Built before the adapter so the adapter keeps this exact instance.
		afterSales = arrayListOf()
		binding.orderList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
		// Keeps the spacing decoration from being added a second time if this setup runs again.
		if (binding.orderList.itemDecorationCount == 0) {
			val map: HashMap<String, Any> = HashMap()
			map["top_item_decoration"] = DimensionUtil.dp2px(this, 14f)
			map["bottom_decoration"] = DimensionUtil.dp2px(this, 10f)
			map["bottom_item_decoration"] = DimensionUtil.dp2px(this, 14f)
			binding.orderList.addItemDecoration(RecyclerViewSpacesItemDecoration(map))
		}
		adapter = AfterSaleListAdapter(afterSales)
		adapter.setOnAfterSaleClickListener(this)
		binding.orderList.adapter = adapter
	}

	private fun initTablayout() {
		binding.tabLayout.addOnTabSelectedListener(this)
	}

	override fun doBusiness() {
		mPresenter?.run {
			getAfterSaleList(pageIndex, position)
		}
	}

	override fun onTabReselected(tab: TabLayout.Tab?) {
		//do nothing
	}

	override fun onTabUnselected(tab: TabLayout.Tab?) {
		//do nothing
	}


	override fun onTabSelected(tab: TabLayout.Tab) {
		// For example, the third tab (index 2) sends filter 3, and paging restarts from page 1 for
		// the new filter.
		position = tab.position + 1
		pageIndex = 1
		mPresenter?.getAfterSaleList(pageIndex, position)
	}


	override fun showListLayout() {
		binding.orderList.visibility = View.VISIBLE
		binding.emptyOrder.visibility = View.GONE
	}


	// Copies into the existing list instead of swapping references, because the adapter still
	// points at afterSales.
	override fun updateAfterSaleList(list: ArrayList<AfterSaleInfoBean>) {
		afterSales.clear()
		afterSales.addAll(list)
		adapter.notifyDataSetChanged()
	}


	override fun addAfterSaleList(list: ArrayList<AfterSaleInfoBean>) {
		// For example, with pageIndex 2, load-more asks for page 3, and this sets pageIndex to 3
		// only when that page comes back.
		pageIndex++
		afterSales.addAll(list)
		adapter.notifyDataSetChanged()
	}


	override fun showEmptyLayout() {
		binding.orderList.visibility = View.GONE
		binding.emptyOrder.visibility = View.VISIBLE
	}


	// Runs after either a refresh or a load-more, stops whichever indicator is active, and turns
	// load-more off when nextPage is false.
	override fun setEnableLoadMore(nextPage: Boolean) {
		if (binding.orderSr.isRefreshing) {
			binding.orderSr.finishRefresh()
		}
		if (binding.orderSr.isLoading) {
			binding.orderSr.finishLoadMore()
		}
		binding.orderSr.setEnableLoadMore(nextPage)
	}


	// Only the positive button acts, starting a call to tel; cancel just closes the dialog.
	override fun showStorePhoneDialog(tel: String) {
		CommonDialog.Builder(this)
				.setTitle_2("联系客服")
				.setMessage_2("当前商家没有客服在线，您可以通过拨打客服联系方式联系。联系方式：$tel")
				.setCancel("取消") {

				}
				.setPositive("拨打") {
					AppUtil.showActionCall(this@AfterSaleActivity, tel)
				}
				.show()
	}


	override fun contactService(storeServiceBean: StoreServiceBean) {
		storeServiceBean.run {
			// serviceId must not be null here, or the !! throws; user info is refreshed before the
			// chat opens.
			RongUtil.refreshUserInfo(this.serviceId!!, this.nickname, this.avatar)
			RongUtil.openChatActivity(this@AfterSaleActivity, this.serviceId!!, this.nickname)
		}
	}


	override fun onServiceClicked(storeId: Int) {
		mPresenter?.run {
			getCustomService(storeId)
		}
	}


	override fun onRequestAfterSale(orderGoodsId: Long) {
		// Request code 1000 is the one onResultBack checks to reload the list.
		ARouter.getInstance().build("/shopping/submitAfterSale")
				.with(bundleOf("orderGoodsId" to orderGoodsId))
				.navigation(this@AfterSaleActivity, 1000)
	}


	override fun onCheckDetailClicked(serviceCode: String) {
		// Started without a request code, so coming back from the detail screen does not reload
		// the list.
		ARouter.getInstance().build("/shopping/afterSaleDetail")
				.with(bundleOf("serviceCode" to serviceCode))
				.navigation()
	}

	override fun onRefresh(refreshLayout: RefreshLayout) {
		// Keeps the current tab filter and reloads only page 1.
		pageIndex = 1
		mPresenter?.getAfterSaleList(pageIndex, position)
	}


	override fun onLoadMore(refreshLayout: RefreshLayout) {
		// Asks for the page after the last one loaded; pageIndex moves up once that page arrives.
		mPresenter?.getAfterSaleList(pageIndex + 1, position)
	}


	override fun onResultBack(requestCode: Int, data: Intent?) {
		// returning from the submit-after-sale screen reloads the list
		if (requestCode == 1000) {
			onRefresh(binding.orderSr)
		}
	}

	override fun widgetClick(v: View) {
	}
}
