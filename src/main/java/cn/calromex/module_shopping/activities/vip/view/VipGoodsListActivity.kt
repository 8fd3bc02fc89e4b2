/*
 * Shows a VIP goods list under a banner carousel, with pull-to-refresh and paged loading. initView
 * builds the banner and the list around mutable lists that the adapters hold, and doBusiness then
 * asks the presenter for the banner and for page pageIndex. The update methods copy results into
 * those same lists and notify the adapters. setEnableLoadMore stops any running refresh or load
 * and sets whether another page may be loaded. Tapping a goods item opens the detail route by
 * skuId, and add-to-cart is passed to the presenter.
 */
package cn.calromex.module_shopping.activities.vip.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.activities.vip.VipCenterBannerAdapter
import cn.calromex.module_shopping.activities.vip.VipGoodsAdapter
import cn.calromex.module_shopping.activities.vip.contract.VipGoodsListContract
import cn.calromex.module_shopping.activities.vip.presenter.VipGoodsListPresenter
import cn.calromex.module_shopping.databinding.ActivityVipGoodsListBinding
import cn.calromex.yz_base.arouter.BannerTransitions
import cn.calromex.yz_base.bean.banneritem.ItemBean
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

/**
 * VIP商品列表页面
 */
@Route(path = ArouterPath.ACTIVITY_VIP_GOODS_LIST)
class VipGoodsListActivity :
    BaseMvpActivity<ActivityVipGoodsListBinding, VipGoodsListContract.View, VipGoodsListPresenter>(),
    VipGoodsListContract.View, OnGoodsSelectListener, OnRefreshLoadMoreListener {

    /**banner适配器*/
    lateinit var adapter: VipCenterBannerAdapter

    /**banner列表*/
    lateinit var banners: ArrayList<ItemBean>

    /**商品集合列表*/
    lateinit var goods: ArrayList<GoodsBean>

    /**分页*/
    var pageIndex: Int = 1

    /**商品适配器*/
    lateinit var goodsAdapter: VipGoodsAdapter

    /**创建presenter*/
    override fun createPresenter(): VipGoodsListPresenter = VipGoodsListPresenter()

    /**初始操作*/
    override fun initView() {
        binding.run {
            headView.setClick {
                onLeftImgClick {
                    finish()
                }
            }
            // These create the lateinit lists and adapters, so they must run before doBusiness or
            // any update method touches them.
            initBanner()
            initRcv()
            // The activity handles both gestures, so onRefresh and onLoadMore below are the only
            // paths that request later pages.
            sr.setOnRefreshLoadMoreListener(this@VipGoodsListActivity)
        }
    }

    /**商品列表初始化*/
    private fun initRcv() = binding.run {
        // This same list is handed to VipGoodsAdapter below, so the update methods change it in
        // place and then notify, instead of assigning a new list.
        goods = ArrayList()
        rcv.layoutManager = LinearLayoutManager(this@VipGoodsListActivity, LinearLayoutManager.VERTICAL, false)
        //分割线设置
        if (rcv.itemDecorationCount == 0) {
            // Gives 14dp above, left and right of each item and 10dp below, under the keys passed
            // to RecyclerViewSpacesItemDecoration.
            var decoration: HashMap<String, Int> = hashMapOf()
            decoration["top_item_decoration"] =
                DimensionUtil.dp2px(this@VipGoodsListActivity, 14f)
            decoration["right_decoration"] =
                DimensionUtil.dp2px(this@VipGoodsListActivity, 14f)
            decoration["left_decoration"] =
                DimensionUtil.dp2px(this@VipGoodsListActivity, 14f)
            decoration["bottom_decoration"] =
                DimensionUtil.dp2px(this@VipGoodsListActivity, 10f)
            rcv.addItemDecoration(RecyclerViewSpacesItemDecoration(decoration))
        }
        goodsAdapter = VipGoodsAdapter(goods)
        goodsAdapter.onGoodsSelectListener = this@VipGoodsListActivity
        rcv.adapter = goodsAdapter
    }

    /**banner初始化*/
    private fun initBanner() = binding.run {
        val layoutParams = vipBanner.layoutParams
        // The banner keeps its layout width, and only its height is replaced by
        // SystemArgumentsUtil.proportion(156, this).
        layoutParams.height = SystemArgumentsUtil.proportion(
            156, this@VipGoodsListActivity
        )
        vipBanner.layoutParams = layoutParams
        banners = ArrayList()
        // The selected and normal widths are both 20dp, so the current indicator differs from the
        // others only by color.
        val selectedWidth = DimensionUtil.dp2px(
            this@VipGoodsListActivity,
            20f
        )
        val normalWidth = DimensionUtil.dp2px(
            this@VipGoodsListActivity,
            20f
        )
        val margins = DimensionUtil.dp2px(
            this@VipGoodsListActivity,
            10f
        )
        val space = DimensionUtil.dp2px(
            this@VipGoodsListActivity,
            4f
        )
        val indicator = RectangleIndicator(this@VipGoodsListActivity)
        adapter = VipCenterBannerAdapter(banners)
        // The cast holds because banners, the adapter's data, only ever receives ItemBean values
        // from updateBanner.
        adapter.setOnBannerListener { data, _ ->
            BannerTransitions
                .startActivity((data as ItemBean).paramData)
        }

        // The chain switches at indicatorConfig from the banner to its indicator settings, and it
        // centers the indicator with only a bottom margin of 10dp.
        vipBanner.setAdapter(adapter)
            .setIndicator(indicator)
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0, 0, 0, margins
                )
            )
            .indicatorConfig
            .setIndicatorSpace(space)
            .setSelectedWidth(selectedWidth)
            .setNormalWidth(normalWidth)
            .setNormalColor(
                resources.getColor(
                    R.color.home_indicatorNormalColorRes,
                    null
                )
            )
            .setSelectedColor(
                resources.getColor(
                    R.color.home_indicatorSelectedColorRes,
                    null
                )
            )
    }

    /**业务处理*/
    override fun doBusiness() {
        // On first load pageIndex is 1, so the first goods request is page 1.
        mPresenter?.getBanner()
        mPresenter?.getMemberList(pageIndex)
    }

    override fun widgetClick(v: View) = binding.run {

    }

    /**分页设置控制*/
    override fun setEnableLoadMore(nextPage: Boolean) {
        binding.run {
            // The same callback ends whichever gesture is running, so the spinner stops once
            // results arrive, and nextPage false turns load-more off.
            if (sr.isRefreshing)
                sr.finishRefresh()
            if (sr.isLoading)
                sr.finishLoadMore()
            sr.setEnableLoadMore(nextPage)
        }
    }

    /**更新商品列表*/
    override fun updateGoodsList(list: ArrayList<GoodsBean>) {
        // Replacing the contents suits a refresh, and pageIndex stays at the 1 that onRefresh set.
        goods.clear()
        goods.addAll(list)
        goodsAdapter.notifyDataSetChanged()
    }

    /**新增商品列表*/
    override fun addGoodsList(list: ArrayList<GoodsBean>) {
        // pageIndex counts the pages shown. For example, after page 1, onLoadMore asks for page 2,
        // this raises pageIndex to 2, and the next load asks for page 3.
        pageIndex += 1
        goods.addAll(list)
        goodsAdapter.notifyDataSetChanged()
    }

    /**更新banner列表*/
    override fun updateBanner(arrayList: ArrayList<ItemBean>) {
        banners.clear()
        banners.addAll(arrayList)
        adapter.notifyDataSetChanged()
    }

    /**商品被选择*/
    override fun onGoodsSelected(skuId: Int) {
        // Opens the goods detail route with the selected skuId in its extras.
        ARouter.getInstance().build("/shopping/goodsDetail")
            .with(bundleOf(Pair("skuId", skuId)))
            .navigation()
    }

    /**加入购物车*/
    override fun onGoodsAddCartClicked(skuId: Int) {
        // The goods list is left unchanged here, since only the presenter acts on the cart.
        mPresenter?.addCart(skuId)
    }

    /**下拉刷新*/
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the next onLoadMore ask for page 2 once updateGoodsList has
        // replaced the list.
        pageIndex = 1
        mPresenter?.getMemberList(pageIndex)
    }

    /**上拉加载*/
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last loaded one; pageIndex advances only once that page
        // arrives in addGoodsList.
        mPresenter?.getMemberList(pageIndex + 1)
    }
}
