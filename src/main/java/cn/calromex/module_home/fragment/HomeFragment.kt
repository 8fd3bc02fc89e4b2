/*
 * Runs the home screen: header actions, shortcut buttons, two banners, a grid of entry items, a
 * notice ticker, a horizontal member-goods list, label tabs and a two-column goods grid. All
 * content comes from HomePresenter through the HomeContract.View callbacks. init gives every
 * adapter an empty list that the fragment owns, and later update callbacks clear, refill and
 * notify those same lists, so init must run before any update arrives. loadNet and pull-to-refresh
 * request the full index data, while tab changes and load-more request one label's goods page,
 * tracked by index and pageIndex. A scan returned under request code 1000 is sent for security
 * verification.
 */
package cn.calromex.module_home.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_category.fragment.contract.HomeContract
import cn.calromex.module_home.adapter.CenterBanerAdapter
import cn.calromex.module_home.adapter.HomeGoodsAdapter
import cn.calromex.module_home.adapter.HomeItemAdapter
import cn.calromex.module_home.adapter.MemberGoodsAdapter
import cn.calromex.module_home.adapter.TopBanerAdapter
import cn.calromex.module_home.databinding.FragmentHomeBinding
import cn.calromex.module_home.fragment.presenter.HomePresenter
import cn.calromex.yz_base.R
import cn.calromex.yz_base.arouter.BannerTransitions
import cn.calromex.yz_base.bean.banneritem.ItemBean
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.bean.goods.SecurityBean
import cn.calromex.yz_base.bean.home.LabelItem
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.callback.OnMainPageChangeListener
import cn.calromex.yz_base.mvp.BaseMvpFragment
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.king.zxing.CameraScan
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener

/**
 *
 * Des:首页
 */
@Route(path = "/home/homeFragment")
class HomeFragment : BaseMvpFragment<FragmentHomeBinding, HomeContract.View, HomePresenter>(),
    HomeContract.View, OnGoodsSelectListener, TabLayout.OnTabSelectedListener,
    HomeItemAdapter.OnHomeItemClickListener, OnRefreshLoadMoreListener {
    /**
     * The same instance is handed to TopBanerAdapter, so updateBanner changes it in place and
     * never replaces it.
     */
    lateinit var banners: ArrayList<ItemBean>
    lateinit var adapter: TopBanerAdapter
    /**
     * Null until the first updateTabList. Until then, onTabSelected and onLoadMore pass a null
     * labelId to the presenter.
     */
    var labels: ArrayList<LabelItem>? = null
    /**
     * Position of the selected tab. It picks which label's goods load-more keeps paging through.
     */
    var index = 0

    /**
     * A 1-based page number; 1 makes updateGoodsList drop the old goods before adding new ones.
     */
    var pageIndex = 1
    var pageSize = 20


    lateinit var goods: ArrayList<GoodsBean>
    lateinit var homeGoodsAdapter: HomeGoodsAdapter

    lateinit var datas: ArrayList<ItemBean>
    lateinit var homeItemAdapter: HomeItemAdapter

    var onMainPageChangeListener: OnMainPageChangeListener? = null
    override fun init() {
        binding.headView.setClick {
            onLeftImgClick {
                // The scanner is opened for a result with request code 1000, the value
                // onActivityResult checks.
                ARouter.getInstance().build("/main/scanActivity").navigation(
                    requireActivity(),
                    1000
                )
            }
            onRightImgClick {
                ARouter.getInstance().build("/main/messageManager").navigation()
            }
            onSearchClick {
                ARouter.getInstance().build("/main/sreachActivity").navigation()
            }

        }

        binding.newUserFirst.setOnClickListener {
            ARouter.getInstance().build("/main/newUserActivity").navigation()
        }
        binding.integralExchange.setOnClickListener {
            // Opens the main activity with position 2 in its extras.
            ARouter.getInstance().build("/main/mainActivity")
                .with(bundleOf("position" to 2)).navigation()
        }
        binding.moreVipGoods.setOnClickListener {
            //更多尊享商品
            ARouter.getInstance().build("/shopping/vipGoodsList").navigation()
        }
        // Adapters and their lists are built before the refresh listener is attached, so refresh
        // and load-more callbacks always find them ready.
        initBanner()
        initHomeGv()
        initRcv()
        binding.homeSr.setOnRefreshLoadMoreListener(this)

    }


    lateinit var secondaryBanners: ArrayList<ItemBean>
    lateinit var secondaryBannerAdapter: CenterBanerAdapter
    private fun initRcv() {
        //尊享商品RV
        binding.memberGoods.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Checked because each addItemDecoration adds spacing again; if init runs twice on the
        // same view, the gaps would stack.
        if (binding.memberGoods.itemDecorationCount == 0) {
            SystemArgumentsUtil.getScreenWidth(requireContext())
            val params = hashMapOf(
                "first_item_decoration" to DimensionUtil.dp2px(context, 10f),
                "right_decoration" to DimensionUtil.dp2px(context, 35f),
                "last_item_decoration" to DimensionUtil.dp2px(context, 10f)
            )

            binding.memberGoods.addItemDecoration(RecyclerViewSpacesItemDecoration(params))
        }
        // The adapter keeps this list instance, and updateMemberGoods refills it in place.
        memberGoods = ArrayList()
        memberGoodsAdapter = MemberGoodsAdapter(memberGoods)
        memberGoodsAdapter.setOnGoodsSelectListener(this)
        binding.memberGoods.adapter = memberGoodsAdapter
        //普通商品
        binding.goods.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        if (binding.goods.itemDecorationCount == 0) {
            val params = hashMapOf(
                "left_decoration" to DimensionUtil.dp2px(context, 14f),
                "middle_decoration" to DimensionUtil.dp2px(context, 11f),
                "right_decoration" to DimensionUtil.dp2px(context, 14f),
                "bottom_decoration" to DimensionUtil.dp2px(context, 10f)
            )
            binding.goods.addItemDecoration(RecyclerViewSpacesItemDecoration(params))
        }
        // Goods from every label and page accumulate here; updateGoodsList decides between
        // replacing and appending.
        goods = ArrayList()
        homeGoodsAdapter = HomeGoodsAdapter(goods)
        homeGoodsAdapter.setOnGoodsSelectListener(this)
        binding.goods.adapter = homeGoodsAdapter
    }

    /**
     * Builds the four-column entry grid. Item taps come back through onHomeItemClicked with the
     * item's paramData.
     */
    private fun initHomeGv() {
        datas = ArrayList()
        if (binding.homeItems.itemDecorationCount == 0) {
            val params = hashMapOf(
                "bottom_decoration" to DimensionUtil.dp2px(context, 20f)
            )
            binding.homeItems.addItemDecoration(RecyclerViewSpacesItemDecoration(params))
        }

        // With 4 spans, 8 entries fill exactly two rows.
        binding.homeItems.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        homeItemAdapter = HomeItemAdapter(datas)
        homeItemAdapter.setOnHomeItemClickListener(this)
        binding.homeItems.adapter = homeItemAdapter
    }


    private fun initBanner() {
        banners = ArrayList()
        val layoutParams = binding.topBanner.layoutParams
        // The height comes from SystemArgumentsUtil.proportion with 140 and is set before the
        // adapter attaches; the secondary banner below uses 80.
        layoutParams.height = SystemArgumentsUtil.proportion(140, requireContext())
        binding.topBanner.layoutParams = layoutParams
        // 选中的point宽度
        val selectedIndicatorWidth = DimensionUtil.dp2px(context, 20f)
// 其他的point宽度
        val unselectedIndicatorWidth = DimensionUtil.dp2px(context, 20f)
// point间隔
        val indicatorSpace = DimensionUtil.dp2px(context, 4f)
        // Used as the indicator's bottom margin, not as its height.
        val indicatorHeight = DimensionUtil.dp2px(context, 10f)


        val indicator = RectangleIndicator(context)
        adapter = TopBanerAdapter(banners)
        // A tapped banner forwards its paramData to BannerTransitions, which opens the target
        // screen.
        adapter.setOnBannerListener(OnBannerListener<ItemBean> { data, position ->
            BannerTransitions.startActivity((data as ItemBean).paramData)
        })
        // The chain ends in indicatorConfig, so every setter after it configures the indicator,
        // not the banner.
        binding.topBanner.setAdapter(adapter)
            .setIndicator(indicator)
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            .setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, indicatorHeight))
            .indicatorConfig
            .setIndicatorSpace(indicatorSpace)
            .setSelectedWidth(selectedIndicatorWidth)
            .setNormalWidth(unselectedIndicatorWidth)
            .setNormalColor(resources.getColor(R.color.home_indicatorNormalColorRes, null))
            .setSelectedColor(
                resources.getColor(
                    R.color.home_indicatorSelectedColorRes,
                    null
                )
            )
        // The secondary banner gets its own list and adapter, with no indicator set here.
        secondaryBanners = ArrayList()
        val layoutParams1 = binding.secondaryBanner.layoutParams
        layoutParams1.height = SystemArgumentsUtil.proportion(80, requireContext())
        binding.secondaryBanner.layoutParams = layoutParams1
        secondaryBannerAdapter = CenterBanerAdapter(secondaryBanners)
        secondaryBannerAdapter.setOnBannerListener(OnBannerListener<ItemBean> { data, position ->
            BannerTransitions.startActivity((data as ItemBean).paramData)
        })

        binding.secondaryBanner.setAdapter(secondaryBannerAdapter)
    }

    /**
     * Asks for all home data; the presenter answers through the update methods below.
     */
    override fun loadNet() {
        mPresenter?.getIndexData()
    }

    override fun widgetClick(view: View) {
    }

    //尊享商品
    lateinit var memberGoods: ArrayList<GoodsBean>
    lateinit var memberGoodsAdapter: MemberGoodsAdapter
    override fun createPresenter(): HomePresenter {
        return HomePresenter()
    }

    /**
     * Refills the list in place, because the adapter holds this exact instance.
     */
    override fun updateBanner(banner: ArrayList<ItemBean>) {
        banners.clear()
        banners.addAll(banner)
        adapter.notifyDataSetChanged()
    }

    /**
     * Copies the labels for later lookups by tab position, then rebuilds the tab strip from
     * scratch.
     */
    override fun updateTabList(labelList: ArrayList<LabelItem>) {
        if (labels == null) {
            labels = ArrayList()
        }
        labels?.clear()
        labels?.addAll(labelList)
        // Clearing first keeps a refresh from appending a second set of tabs after the old ones.
        binding.tabs.removeAllTabs()
        labelList.forEachIndexed{index,element->
            val tab = binding.tabs.newTab().setText(element.labelName)
            if (index ==0){
                tab.isSelected
            }
            binding.tabs.addTab(tab)
        }

        // The listener is attached only after the tabs are added.
        binding.tabs.addOnTabSelectedListener(this)
    }

    /**
     * Page 1 replaces the goods and later pages append. An empty page turns load-more off: with
     * pageSize 20, page 3 returning 0 items disables it, while 5 items leave it on.
     */
    override fun updateGoodsList(goodsList: ArrayList<GoodsBean>) {
        if (pageIndex == 1) goods.clear()
        binding.homeSr.setEnableLoadMore(goodsList.size != 0)
        goods.addAll(goodsList)
        homeGoodsAdapter.notifyDataSetChanged()
    }

    override fun updateMemberGoods(memberList: ArrayList<GoodsBean>) {
        memberGoods.clear()
        memberGoods.addAll(memberList)
        memberGoodsAdapter.notifyDataSetChanged()
    }

    /**
     * Finishes only a load that is in progress, so extra calls do nothing.
     */
    override fun finishLoadMore() {
        if (binding.homeSr.isLoading) binding.homeSr.finishLoadMore()
    }

    /**
     * Same guard as finishLoadMore, applied to the refresh state.
     */
    override fun finishRefresh() {
        if (binding.homeSr.isRefreshing) binding.homeSr.finishRefresh()
    }

    /**
     * Replaces the entry grid's contents in place.
     */
    override fun updateItems(itemList: ArrayList<ItemBean>) {
        datas.clear()
        datas.addAll(itemList)
        homeItemAdapter.notifyDataSetChanged()

    }

    /**
     * Shows each notice's bannerDesc as ticker text. The click handler indexes the original
     * noticeList, which stays aligned because the texts are added one-to-one in the same order.
     */
    override fun updateNotics(noticeList: ArrayList<ItemBean>) {
        val noticeList1 = ArrayList<String>()
        noticeList1.clear()
        noticeList.forEach {
            noticeList1.add(it.bannerDesc)
        }
        binding.notics.setDatas(noticeList1)
        binding.notics.setItemOnClickListener { itemView, position ->
            val itemBean = noticeList[position]
            BannerTransitions.startActivity(itemBean.paramData)
        }
    }

    /**
     * Replaces the secondary banner's contents in place.
     */
    override fun updateCenterBanner(centerBanner: ArrayList<ItemBean>) {
        secondaryBanners.clear()
        secondaryBanners.addAll(centerBanner)
        secondaryBannerAdapter.notifyDataSetChanged()

    }

    //获取商品安全码详情
    override fun checkGoodsDetail(it: SecurityBean) {
    }

    override fun securityFail() {
    }


    /**
     * Called by both the member-goods and the normal-goods adapters; opens goods detail with the
     * skuId in its extras.
     */
    override fun onGoodsSelected(skuId: Int) {
        ARouter.getInstance().build("/shopping/goodsDetail")
            .with(bundleOf("skuId" to skuId)).navigation()
    }

    /**
     * Only hands the sku to the presenter; the fragment shows nothing itself.
     */
    override fun onGoodsAddCartClicked(skuId: Int) {
        //添加购物车
        mPresenter?.addCart(skuId)
    }

    /**
     * Switching tabs restarts at page 1, so the answer replaces the grid instead of appending. A
     * null tab throws at the position read.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        pageIndex = 1
        index = tab?.position!!
        mPresenter?.getListByLabelId(labels?.get(index)?.labelId, pageIndex, pageSize)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Entries without paramData are ignored.
     */
    override fun onHomeItemClicked(paramData: String?) {
        paramData?.let {
            BannerTransitions.startActivity(it)
        }
    }

    /**
     * Resets to the first label and page 1, then reloads all home data, including tabs and goods.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        index = 0
        pageIndex = 1
        mPresenter?.getIndexData()
    }

    /**
     * Increments before requesting: after page 1, the first load-more asks for page 2 of the
     * current label.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageIndex++
        mPresenter?.getListByLabelId(labels?.get(index)?.labelId, pageIndex, pageSize)
    }

    /**
     * Acts only on request code 1000 with RESULT_OK and an intent. Only a scan text containing the
     * goods security-code prefix is passed on, whole, to the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            //成功回调，处理扫码结果（如果使用默认结果返回）
            val result = data.getStringExtra(CameraScan.SCAN_RESULT)
            //已经确认是我们的结果
            if (result != null && result.contains("tzapp://goods/security/code?code=")) {
                mPresenter?.getSecurityVerifyGoods(result)
            }
        }
    }

}
