package cn.calromex.module_shopping.activities.goodslist.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.activities.goodslist.StoreListAdapter
import cn.calromex.module_shopping.activities.goodslist.contract.GoodsListContract
import cn.calromex.module_shopping.activities.goodslist.presenter.GoodsListPresenter
import cn.calromex.module_shopping.databinding.ActivityGoodsListBinding
import cn.calromex.yz_base.adapter.GoodsListAdapter
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.bean.store.StoreInfoBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * description: goods list page
 */
@Route(path = "/shopping/goodsList")
class GoodsListActivity :
    BaseMvpActivity<ActivityGoodsListBinding, GoodsListContract.View, GoodsListPresenter>(),
    GoodsListContract.View,
    OnRefreshLoadMoreListener, OnGoodsSelectListener, TabLayout.OnTabSelectedListener {

    // parameters
    var categoryId: Int? = null  // category id
    var keyword: String? = null  // search text
    var storeId: Int? = null     // store id
    var couponId: Long? = null   // coupon id
    var sort = 1                 // sort rule

    var pageIndex = 1                                   // page number

    // goods list
    lateinit var goods: ArrayList<GoodsBean>            // goods
    lateinit var adapter: GoodsListAdapter              // goods list adapter

    // store list
    lateinit var stores: ArrayList<StoreInfoBean>       // stores
    lateinit var storeAdapter: StoreListAdapter         // store list adapter

    /**
     * Bundle.getInt and getLong return 0 for a missing key, so absent ids arrive here as 0 rather
     * than null. doBusiness treats 0 as "not set".
     */
    override fun initParms(bundle: Bundle?) {
        bundle?.run {
            categoryId = getInt("categoryId")
            keyword = getString("keyword")
            storeId = getInt("storeId")
            couponId = getLong("couponId")
            sort = getInt("sort")
        }
    }

    override fun createPresenter() = GoodsListPresenter()

    /**
     * The lists are built before the tabs. initTablayout selects a tab, and the adapters must
     * already exist by then.
     */
    override fun initView() {
        if (null != keyword) {
            binding.headView.searchString = keyword!!
        }
        binding.headView.setClick {
            onLeftImgClick { finish() }
            onRightTitleClick {
                val searchText = binding.headView.searchString
                if (searchText.isNotBlank()) { // search only with non-blank text
                    keyword = searchText            // set the search keyword
                    binding.tabs.removeAllTabs()    // clear the tabs
                    initTablayout()                 // rebuild the tabs
                    doBusiness()                    // reload the goods list
                } else {
                    keyword = null
                    binding.tabs.removeAllTabs()
                    initTablayout()
                    doBusiness()
                }
            }
        }
        initRcv()           // set up the goods list
        initStoreRcv()      // set up the store list
        initTablayout()     // set up the tabs
        binding.goodsListSr.setOnRefreshLoadMoreListener(this)

    }

    /**
     * description: set up the tabs
     */
    private fun initTablayout() {
        binding.tabs.removeOnTabSelectedListener(this)
        val titleList = mutableListOf<String>().apply {
            add("\u63a8\u8350")
            add("\u9500\u91cf")
            add("\u4ef7\u683c")
            // The fourth tab is only added when a keyword is set. Position 3 therefore means the
            // store tab only during a search.
            keyword?.let { add("\u5e97\u94fa") }
        }
        for (title in titleList) {
            val tab = binding.tabs
                .newTab()
                .setText(title)
            binding.tabs.addTab(tab)
        }
        // Tab positions 0 to 2 map to sort 1 to 3, so sort 2 preselects position 1.
        binding.tabs.getTabAt(sort - 1)?.select()
        // The listener is attached after the preselection above, so the initial select() does not
        // trigger a request.
        binding.tabs.addOnTabSelectedListener(this)
    }

    /**
     * description: set up the goods list
     */
    private fun initRcv() {
        // The adapter below is built on this same list instance. Later updates mutate it in place
        // instead of replacing it.
        goods = arrayListOf()
        binding.goodsListRcv
            .layoutManager = GridLayoutManager(this@GoodsListActivity, 2, RecyclerView.VERTICAL, false)
        // item decoration
        if (binding.goodsListRcv.itemDecorationCount == 0) {
            // create the decoration
            val goodsListItemDecoration = RecyclerViewSpacesItemDecoration(HashMap<String, Int>().apply {
                put("top_decoration", DimensionUtil.dp2px(this@GoodsListActivity, 10.0f))
                put("bottom_decoration", DimensionUtil.dp2px(this@GoodsListActivity, 10.0f))
                put("middle_decoration", DimensionUtil.dp2px(this@GoodsListActivity, 11.0f))
            })
            // add it to the list
            binding.goodsListRcv.addItemDecoration(goodsListItemDecoration)
        }
        adapter = GoodsListAdapter(goods)
        adapter.onGoodsSelectListener = this@GoodsListActivity
        binding.goodsListRcv.adapter = adapter
    }

    /**
     * description: set up the store list
     */
    fun initStoreRcv() {
        stores = arrayListOf()
        binding.storeRcv.layoutManager = LinearLayoutManager(this@GoodsListActivity, RecyclerView.VERTICAL, false)
        // Same guard as the goods list, so repeated setup keeps a single decoration.
        if (binding.storeRcv.itemDecorationCount == 0) {
            val storeItemDecoration = RecyclerViewSpacesItemDecoration(HashMap<String, Int>().apply {
                // top and bottom spacing
                put("top_decoration", DimensionUtil.dp2px(this@GoodsListActivity, 10.0f))
                put("bottom_decoration", DimensionUtil.dp2px(this@GoodsListActivity, 10.0f))

            })
            // add it to the list
            binding.storeRcv.addItemDecoration(storeItemDecoration)
        }
        storeAdapter = StoreListAdapter(stores)
        binding.storeRcv.adapter = storeAdapter
    }

    /**
     * Builds one page request from the current sort, page and filters. Zero ids are left out, so
     * storeId 0 sends no storeId key.
     */
    override fun doBusiness() {
        hashMapOf<String, Any>()
            .apply {
                put("sort", sort)
                put("pageIndex", pageIndex)
                // The page size is fixed at 12, so pageIndex 3 asks for items 25 to 36.
                put("pageSize", 12)
                categoryId?.let { if (it != 0) put("categoryId", categoryId!!) }  // category id
                couponId?.let { if (it != 0L) put("couponId", couponId!!) }       // coupon id
                keyword?.let { put("keyword", it) }                               // search text
                storeId?.let { if (it != 0) put("storeId", storeId!!) }           // store id
            }
            .run { mPresenter?.getGoodsList(this) }
    }

    /**
     * description: pull to refresh
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh always restarts from the first page, whichever list is showing.
        pageIndex = 1
        if (binding.tabs.selectedTabPosition == 3) { // the last tab (index 3) is the store tab, so load the store list
            mPresenter?.getStores(keyword, pageIndex)
        } else {
            doBusiness()
        }
    }

    /**
     * description: load more
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced only while the request is built, so it asks for the page after the
        // one already shown. addGoodsList or addStoreList advances it once that page arrives.
        pageIndex++
        if (binding.tabs.selectedTabPosition == 3) { // the last tab (index 3) is the store tab, so load the store list
            mPresenter?.getStores(keyword, pageIndex)
        } else {
            doBusiness()
        }
        pageIndex--
    }

    override fun updateGoodsList(list: ArrayList<GoodsBean>) {
        // Replaces the contents rather than the list, keeping the adapter's reference valid.
        goods.clear()
        goods.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun addGoodsList(list: ArrayList<GoodsBean>) {
        // Appends a loaded page after the rows already shown.
        pageIndex++
        goods.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun enableLoadMore(nextPage: Boolean) {
        // Only stops the animation that is running. The same callback ends both refresh and
        // load-more.
        if (binding.goodsListSr.isRefreshing) binding.goodsListSr.finishRefresh()
        if (binding.goodsListSr.isLoading) binding.goodsListSr.finishLoadMore()
        // When nextPage is false, further load-more gestures are disabled until this is called
        // again with true.
        binding.goodsListSr.setEnableLoadMore(nextPage)
    }

    /**
     * description: show the empty placeholder
     */
    override fun showEmptyLayout() {
        binding.listEmpty.visibility = View.VISIBLE
        binding.goodsListRcv.visibility = View.GONE
        binding.storeRcv.visibility = View.GONE
    }

    /**
     * description: show the goods list
     */
    override fun setGoodsListVisibility() {
        binding.listEmpty.visibility = View.GONE
        binding.goodsListRcv.visibility = View.VISIBLE
        binding.storeRcv.visibility = View.GONE
    }

    /**
     * description: show the store list
     */
    override fun setStoreListVisibility() {
        binding.listEmpty.visibility = View.GONE
        binding.goodsListRcv.visibility = View.GONE
        binding.storeRcv.visibility = View.VISIBLE
    }

    /**
     * description: update the store list
     */
    override fun updateStoreList(list: ArrayList<StoreInfoBean>) {
        stores.clear()
        stores.addAll(list)
        storeAdapter.notifyDataSetChanged()
    }

    override fun addStoreList(list: ArrayList<StoreInfoBean>) {
        pageIndex++
        stores.addAll(list)
        storeAdapter.notifyDataSetChanged()
    }

    /**
     * description: goods selected
     */
    override fun onGoodsSelected(skuId: Int) {
        // The detail route receives the sku id under the "skuId" key.
        bundleOf("skuId" to skuId)
            .run {
                ARouter.getInstance()
                    .build("/shopping/goodsDetail")
                    .with(this@run)
                    .navigation()
            }
    }

    /**
     * description: add to cart
     */
    override fun onGoodsAddCartClicked(skuId: Int) {
        mPresenter?.addCart(skuId)
    }

    override fun widgetClick(v: View) {}

    /**
     * description: tab selected
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run {
            // Switching tabs always restarts paging at the first page.
            pageIndex = 1
            when (this.position) {
                0 -> sort = 1
                1 -> sort = 2
                2 -> sort = 3
                // The store tab requests stores instead of goods and leaves sort unchanged. It
                // returns before the goods request below.
                3 -> { // the fourth tab only exists with a keyword; it searches stores
                    mPresenter?.getStores(keyword, pageIndex)
                    return
                }
            }
            doBusiness()
        }
    }

    /**
     * description: tab reselected
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.run {
            // reselecting the price tab toggles between ascending and descending
            if (tab.position == 2 && sort == 3) {
                sort = 4
            } else if (tab.position == 2 && sort == 4) {
                sort = 3
            }
            // Reselection restarts from the first page even when the sort did not change.
            pageIndex = 1
            if (tab.position == 3) {
                mPresenter?.getStores(keyword, pageIndex)
                return
            }
            doBusiness()
        }
    }

    /**
     * description: tab unselected
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

}
