/*
 * Shows the points-market screen: a sized banner carousel, four equal square shortcut tiles, and
 * two goods lists that become visible once filled. init sizes the views, builds the banner and
 * wires each tile and the "more" button to an ARouter path. loadNet asks the presenter for the
 * index data, and the IntegralMarketContract.View overrides take the banner and goods lists. Taps
 * on goods arrive through OnIntegralGoodsClickListener and open a detail or order page with the
 * goodsId in a bundle.
 */
package cn.calromex.module_integral.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_integral.OnIntegralGoodsClickListener
import cn.calromex.module_integral.R
import cn.calromex.module_integral.adapter.IntegralBannerAdapter
import cn.calromex.module_integral.adapter.IntegralGoodsGridAdapter
import cn.calromex.module_integral.adapter.IntegralGoodsVerticalAdapter
import cn.calromex.module_integral.databinding.FragmentIntegralMarketBinding
import cn.calromex.module_integral.fragment.contract.IntegralMarketContract
import cn.calromex.module_integral.fragment.presenter.IntegralMarketPresenter
import cn.calromex.yz_base.arouter.BannerTransitions
import cn.calromex.yz_base.bean.banneritem.ItemBean
import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean
import cn.calromex.yz_base.mvp.BaseMvpFragment
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

/**
 * 积分商城
 */
@Route(path = "/integral/marketFragment")
class IntegralMarketFragment :
    BaseMvpFragment<FragmentIntegralMarketBinding, IntegralMarketContract.View, IntegralMarketPresenter>(),
    IntegralMarketContract.View, OnIntegralGoodsClickListener {

    /**
     * Same list instance the banner adapter was built on, so in-place changes reach the carousel;
     * assigned in initBanner and must exist before updateBanner runs.
     */
    lateinit var banners: ArrayList<ItemBean>
    /**
     * Banner adapter kept so updateBanner can call notifyDataSetChanged; lateinit, so it must be
     * set by initBanner before use.
     */
    lateinit var adapter: IntegralBannerAdapter

    override fun init() {
        binding.headView.setClick {
            onRightImgClick { ARouter.getInstance().build("/main/messageManager").navigation() }
        }

        // Splits the screen width minus 55dp of margins into four equal tiles, e.g. 1080px with
        // dp2px giving 165 yields (1080-165)/4 = 228.75, truncated to 228px square.
        val width: Double = (SystemArgumentsUtil.getScreenWidth(requireContext()) - DimensionUtil.dp2px(
            requireContext(),
            55f
        )) / 4.0
        // One LayoutParams instance is shared by all four tiles.
        val layoutParams = LinearLayout.LayoutParams(width.toInt(), width.toInt())
        binding.myIntegral.layoutParams = layoutParams
        layoutParams.marginStart = DimensionUtil.dp2px(requireContext(), 9f)
        binding.integralColl.layoutParams = layoutParams
        binding.integralExchange.layoutParams = layoutParams
        binding.myIntegralHistory.layoutParams = layoutParams

        // Creates banners and adapter, so it must run before any updateBanner callback.
        initBanner()
        binding.myIntegral.setOnClickListener {
            ARouter.getInstance().build("/integral/myIntegral")
                .navigation()
        }
        binding.myIntegralHistory.setOnClickListener {
            ARouter.getInstance().build("/integral/integralExchangeHistory")
                .navigation()
        }
        binding.integralExchange.setOnClickListener {
            ARouter.getInstance().build("/integral/integralMarket")
                .navigation()
        }
        binding.integralColl.setOnClickListener {
            ARouter.getInstance().build("/integral/integralCollect")
                .navigation()
        }
        binding.moreIntegralGoods.setOnClickListener {
            ARouter.getInstance().build("/integral/integralMarket")
                .navigation()
        }
    }

    /**
     * 初始化banner
     */
    private fun initBanner() {
        banners = ArrayList()
        val bannerWidth = SystemArgumentsUtil.getScreenWidth(requireContext())
        val lp = binding.integralBanner.layoutParams
        lp.width = bannerWidth
        // Height follows the width less 28dp times a fixed ratio, e.g. 1080px with dp2px giving 84
        // yields 996 × 0.4034… ≈ 401.8, truncated to 401px.
        lp.height = ((bannerWidth - DimensionUtil.dp2px(requireContext(), 28f)) * 0.4034582132564842).toInt()
        binding.integralBanner.layoutParams = lp
        // 20dp serves as both the selected and the normal indicator width, so the two states
        // differ only in colour.
        val selectedNormalMargin = DimensionUtil.dp2px(requireContext(), 20f)
        val bottomMargin = DimensionUtil.dp2px(requireContext(), 10f)
        val sideMargin = DimensionUtil.dp2px(requireContext(), 4f)
        val indicator = RectangleIndicator(requireContext())
        adapter = IntegralBannerAdapter(banners)
        // Each banner item is cast to ItemBean and its paramData is handed to BannerTransitions to
        // pick the destination.
        adapter.setOnBannerListener { data, _ -> BannerTransitions.startActivity((data as ItemBean).paramData) }
        binding.integralBanner.setAdapter(adapter)
            .setIndicator(indicator)
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            .setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, bottomMargin))
            .indicatorConfig
            .setIndicatorSpace(sideMargin)
            .setSelectedWidth(selectedNormalMargin)
            .setNormalWidth(selectedNormalMargin)
            .setNormalColor(requireContext().resources.getColor(R.color.integral_indicatorNormalColorRes,null ))
            .setSelectedColor(requireContext().resources.getColor(R.color.integral_indicatorSelectedColorRes,null))
    }

    override fun loadNet() {
        // Safe call: does nothing when no presenter is attached.
        mPresenter?.getIntegralIndex()
    }

    override fun widgetClick(view: View) {
    }

    override fun createPresenter(): IntegralMarketPresenter {
        return IntegralMarketPresenter()
    }

    //更新banner
    override fun updateBanner(bannerList: ArrayList<ItemBean>) {
        // Replaces the contents rather than the list, keeping the adapter's reference valid; an
        // empty bannerList clears the carousel.
        banners.run {
            clear()
            addAll(bannerList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 初始化积分活动跳转页
     */
    override fun initIntegralActivityData(goodsList: ArrayList<IntegralGoodsItemBean>) {
        // The section is revealed only when data arrives.
        binding.integralActivityLl.visibility = View.VISIBLE
        binding.integralActivityRcv.layoutManager = LinearLayoutManager(context)
        // Local adapter shadows the banner field; a fresh one is built on each call.
        val adapter = IntegralGoodsVerticalAdapter(goodsList)
        adapter.setOnIntegralGoodsClickListener(this)
        binding.integralActivityRcv.adapter = adapter
    }

    /**
     * 初始化为您推荐数据
     */
    override fun initIntegralLikeData(guessList: ArrayList<IntegralGoodsItemBean>) {
        binding.integralLikeLl.visibility = View.VISIBLE
        // The layout manager is replaced on each call, two columns wide.
        binding.integralLikeRcv.layoutManager = GridLayoutManager(context, 2)
        // Adds spacing only once, so repeated calls do not stack decorations and widen the gaps.
        if (binding.integralLikeRcv.itemDecorationCount == 0) {
            val itemDecorationMap = HashMap<String, Int>()
            itemDecorationMap["left_decoration"] =
                DimensionUtil.dp2px(requireContext(), 14f)
            itemDecorationMap["middle_decoration"] =
                DimensionUtil.dp2px(requireContext(), 11f)
            itemDecorationMap["right_decoration"] =
                DimensionUtil.dp2px(requireContext(), 14f)
            itemDecorationMap["bottom_decoration"] =
                DimensionUtil.dp2px(requireContext(), 10f)
            binding.integralLikeRcv.addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    itemDecorationMap
                )
            )
        }
        val adapter = IntegralGoodsGridAdapter(guessList)
        adapter.setOnIntegralGoodsClickListener(this)
        binding.integralLikeRcv.adapter = adapter
    }

    override fun onIntegralGoodsDetailClicked(integralGoodsItemBean: IntegralGoodsItemBean) {
        // Opens the goods detail page keyed by the item's goodsId.
        ARouter.getInstance().build("/integral/integralGoodsDetail")
            .with(bundleOf("goodsId" to integralGoodsItemBean.goodsId))
            .navigation()
    }

    override fun onIntegralExchangeClicked(integralGoodsItemBean: IntegralGoodsItemBean) {
        // Goes straight to order submission with addressId 0 and a quantity of 1 for the tapped
        // goods.
        ARouter.getInstance().build("/integral/integralSubmitOrder")
            .with(
                bundleOf(
                    "addressId" to 0,
                    "goodsId" to integralGoodsItemBean.goodsId,
                    "num" to 1
                )
            ).navigation()
    }
}
