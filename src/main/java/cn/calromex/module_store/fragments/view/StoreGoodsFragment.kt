/*
 * Shows a store's goods in a paged two-column grid whose order is set by a tab bar, with
 * pull-to-refresh and load-more on binding.sr. Three fields carry the query state: storeId from
 * the arguments, sort from the selected tab, and pageIndex. Every fresh query resets pageIndex to
 * 1, and addGoodsList advances it only when an appended page arrives. Presenter results come back
 * through updateGoodsList or addGoodsList into the one goods list the adapter holds, and
 * setEnableLoadMore then stops whichever indicator is running.
 */
package cn.calromex.module_store.fragments.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

import cn.calromex.module_store.databinding.FragmentStoreGoodsBinding
import cn.calromex.module_store.fragments.contract.StoreGoodsContract
import cn.calromex.module_store.fragments.presenter.StoreGoodsPresenter
import cn.calromex.yz_base.adapter.GoodsListAdapter
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.mvp.BaseMvpFragment
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/store/storeGoodsFragment")
class StoreGoodsFragment :
    BaseMvpFragment<FragmentStoreGoodsBinding, StoreGoodsContract.View, StoreGoodsPresenter>(),
    StoreGoodsContract.View, TabLayout.OnTabSelectedListener, OnGoodsSelectListener,
    OnRefreshLoadMoreListener {

    /** 店铺id */
    var storeId: Int? = null

    /** 排序方式，由选中的tab决定，第三个tab重复点击时在3和4之间切换 */
    var sort = 1

    /** 页码 */
    var pageIndex = 1

    /** 商品列表和适配器 */
    lateinit var goods: ArrayList<GoodsBean>
    lateinit var adapter: GoodsListAdapter

    override fun createPresenter(): StoreGoodsPresenter {
        return StoreGoodsPresenter()
    }

    override fun init() {
        // storeId is null when the fragment has no arguments and 0 when the arguments lack a
        // storeId key.
        storeId = arguments?.getInt("storeId", 0)
        initTablayout()
        initRcv()
        // This is registered after initRcv so goods and adapter already exist when a result comes
        // back.
        binding.sr.setOnRefreshLoadMoreListener(this)
    }

    /**
     * 初始化商品列表
     */
    private fun initRcv() {
        goods = ArrayList()
        binding.storeGoods.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // The decoration is added only once, so a repeat call on the same RecyclerView keeps a
        // single set of 10dp, 10dp and 11dp spacings.
        if (binding.storeGoods.itemDecorationCount == 0) {
            binding.storeGoods.addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    hashMapOf(
                        "top_decoration" to DimensionUtil.dp2px(
                            context, 10f
                        ),
                        "bottom_decoration" to DimensionUtil.dp2px(
                            context, 10f
                        ),
                        "middle_decoration" to DimensionUtil.dp2px(
                            context, 11f
                        )
                    )
                )
            )
        }
        adapter = GoodsListAdapter(goods)
        adapter.setOnGoodsSelectListener(this)
        binding.storeGoods.adapter = adapter
    }

    private fun initTablayout() {
        binding.storeTablayout.addOnTabSelectedListener(this)
    }

    override fun widgetClick(view: View) {

    }

    override fun loadNet() {
        mPresenter?.getStoreAllGoods(storeId, sort, pageIndex)
    }

    /*************************************tablayout 切换*********************************************/
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A new sort starts again from the first page.
        pageIndex = 1
        // Positions 0, 1 and 2 map to sort 1, 2 and 3, and a null tab or any other position keeps
        // the previous sort; selecting tab 2 again after a reselect left sort at 4 sets it back to
        // 3.
        when {
            tab?.position == 0 -> {  // 第一个tab
                sort = 1
            }
            tab?.position == 1 -> {  // 第二个tab
                sort = 2
            }
            tab?.position == 2 -> {  // 第三个tab
                sort = 3
            }
        }
        mPresenter?.getStoreAllGoods(storeId, sort, pageIndex)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Only the third tab toggles: reselecting it with sort 3 requests sort 4, and reselecting
        // again returns to 3; any other sort value stays the same but is still re-requested from
        // page 1.
        if (tab?.position == 2) {  // 第三个tab，重复点击时根据当前的排序选择反序值
            pageIndex = 1
            when (sort) {
                3 -> {
                    sort = 4
                }
                4 -> {
                    sort = 3
                }
            }
            mPresenter?.getStoreAllGoods(storeId, sort, pageIndex)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**************************************数据加载*************************************************/

    override fun updateGoodsList(list: ArrayList<GoodsBean>) {
        // The content is replaced in place because adapter holds this exact instance.
        goods.clear()
        goods.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun addGoodsList(list: ArrayList<GoodsBean>) {
        // The page is counted only when its data arrives, so a load-more that never delivers
        // leaves pageIndex unchanged and the next load-more asks for the same page again.
        pageIndex++
        goods.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun setEnableLoadMore(nextPage: Boolean) {
        // Both indicators are checked because this one callback ends either a refresh or a
        // load-more; passing false turns load-more off until a later call passes true.
        if (binding.sr.isRefreshing) {
            binding.sr.finishRefresh()
        }
        if (binding.sr.isLoading) {
            binding.sr.finishLoadMore()
        }
        binding.sr.setEnableLoadMore(nextPage)
    }

    /**************************************商品选中回调**********************************************/
    /**
     * 通过ARouter跳转到商品详情
     */
    override fun onGoodsSelected(skuId: Int) {
        // Only the skuId is passed to the detail route; storeId is not passed.
        ARouter.getInstance().build("/shopping/goodsDetail").with(
            bundleOf("skuId" to skuId)
        ).navigation()
    }

    /**
     * 加入购物车
     */
    override fun onGoodsAddCartClicked(skuId: Int) {
        mPresenter?.addCart(skuId)
    }

    /*************************************刷新加载的回调*********************************************/

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh drops the page count and reloads page 1 under the current sort.
        pageIndex = 1
        mPresenter?.getStoreAllGoods(storeId, sort, pageIndex)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one loaded, so after page 1 the next load asks for
        // page 2. pageIndex is advanced once that page arrives.
        mPresenter?.getStoreAllGoods(storeId, sort, pageIndex + 1)
    }
}
