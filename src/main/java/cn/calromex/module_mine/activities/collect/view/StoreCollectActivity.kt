/*
 * Lists the stores the user has collected, with pull-to-refresh and load-more paging over pages
 * numbered from 1. doBusiness asks the presenter for the first page. Results come back through the
 * contract's view methods: updateRcv replaces the list, addRcv appends to it and advances
 * pageIndex, setEnableLoadMore ends the spinner, and the two show methods switch between the list
 * and the empty view. stores is the same list the adapter was built with, so it is edited in place
 * and then notified. Tapping a store opens the store screen through ARouter, with storeId in a
 * bundle.
 */
package cn.calromex.module_mine.activities.collect.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import cn.calromex.module_mine.activities.collect.StoreCollectAdapter
import cn.calromex.module_mine.activities.collect.contract.StoreCollectContract
import cn.calromex.module_mine.activities.collect.presenter.StoreCollectPresenter
import cn.calromex.module_mine.databinding.ActivityStoreCollectBinding
import cn.calromex.yz_base.bean.store.StoreCollectBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = ArouterPath.ACTIVITY_MY_STORES)
class StoreCollectActivity : BaseMvpActivity<ActivityStoreCollectBinding, StoreCollectContract.View, StoreCollectPresenter>(), StoreCollectContract.View,
OnRefreshLoadMoreListener, StoreCollectAdapter.OnStoreClickListener {

    /**
     * The adapter is built with this list, so updateRcv and addRcv change its contents instead of
     * assigning a new list.
     */
    lateinit var stores: ArrayList<StoreCollectBean>
    lateinit var adapter: StoreCollectAdapter
    /**
     * Number of the last page shown; onRefresh sets it back to 1 and only addRcv raises it.
     */
    var pageIndex = 1

    override fun createPresenter(): StoreCollectPresenter = StoreCollectPresenter()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        initRcv()
        binding.sr.setOnRefreshLoadMoreListener(this)
    }

    override fun widgetClick(v: View) {

    }

    private fun initRcv() {
        stores = arrayListOf()
        binding.storeCollect.run {
            layoutManager = LinearLayoutManager(this@StoreCollectActivity, LinearLayoutManager.VERTICAL, false)
            // Adds the spacing only while none is attached, so running initRcv again on the same
            // RecyclerView cannot stack a second decoration and double the gaps.
            if (itemDecorationCount == 0) {
                // The three keys set top, bottom and per-item spacing for
                // RecyclerViewSpacesItemDecoration, from 10, 3 and 15 dp passed through
                // DimensionUtil.dp2px.
                val spaceMap: HashMap<String, Int> = HashMap()
                spaceMap["top_item_decoration"] = DimensionUtil.dp2px(this@StoreCollectActivity, 10F)
                spaceMap["bottom_decoration"] = DimensionUtil.dp2px(this@StoreCollectActivity, 3F)
                spaceMap["bottom_item_decoration"] = DimensionUtil.dp2px(this@StoreCollectActivity, 15F)
                addItemDecoration(RecyclerViewSpacesItemDecoration(spaceMap))
            }
        }
        adapter = StoreCollectAdapter(stores)
        adapter.onStoreClickListener = this
        binding.storeCollect.adapter = adapter
    }

    override fun doBusiness() {
        // The first load uses pageIndex while it still holds its starting value of 1.
        mPresenter?.getCollectedStores(pageIndex)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        mPresenter?.getCollectedStores(pageIndex)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one loaded, so after page 1 this asks for page 2.
        // pageIndex moves up once that page arrives.
        mPresenter?.getCollectedStores(pageIndex + 1)
    }

    /**
     * Replaces everything shown, for a first page or a refresh.
     */
    override fun updateRcv(list: ArrayList<StoreCollectBean>) {
        stores.clear()
        stores.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun addRcv(list: ArrayList<StoreCollectBean>) {
        // pageIndex goes up only when a later page arrives, so a failed load-more asks for the
        // same page again on the next try.
        pageIndex++
        stores.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Ends whichever spinner is running, then allows load-more only while nextPage says another
     * page exists.
     */
    override fun setEnableLoadMore(nextPage: Boolean) {
        if (binding.sr.isRefreshing) {
            binding.sr.finishRefresh()
        }
        if (binding.sr.isLoading) {
            binding.sr.finishLoadMore()
        }
        binding.sr.setEnableLoadMore(nextPage)
    }

    override fun showOrderListLayout() {
        binding.storeCollect.visibility = View.VISIBLE
        binding.emptyStore.visibility = View.GONE
    }

    override fun showEmptyListLayout() {
        binding.storeCollect.visibility = View.GONE
        binding.emptyStore.visibility = View.VISIBLE
    }

    /**
     * The store screen receives the id under the key "storeId".
     */
    override fun onStoreClicked(storeId: Int) {
        ARouter.getInstance().build("/store/mainActivity")
            .with(bundleOf("storeId" to storeId))
            .navigation()
    }
}
