/*
 * Shows the detail page for one product SKU and wires its buttons to a presenter that loads data
 * and calls back into the view methods here. doBusiness asks the presenter for the SKU named in
 * the launch bundle. The callbacks then fill in the banner, name, prices, SKU text, address and
 * freight, comments, coupons, store service and similar goods. skuId and map hold the current
 * selection: the SKU dialog reads them when it opens and writes back through onGoodsSkuIdSelected
 * and onGoodsParamSelected, and a new skuId reloads the whole page. initView must run before any
 * callback, because the callbacks change lists and adapters created there and read screenWidth.
 */
package cn.calromex.module_shopping.activities.goods.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.activities.goods.EvaluateAdapter
import cn.calromex.module_shopping.activities.goods.GuestLikeGoodsAdapter
import cn.calromex.module_shopping.activities.goods.contract.GoodsDetailContract
import cn.calromex.module_shopping.activities.goods.presenter.GoodsDetailPresenter
import cn.calromex.module_shopping.adapter.GoodsCouponAdapter
import cn.calromex.module_shopping.databinding.ActivityGoodsDetailBinding
import cn.calromex.module_shopping.dialog.CouponSelectorDialog
import cn.calromex.module_shopping.dialog.GoodsSkuSelectDialog
import cn.calromex.module_shopping.dialog.PrductParameterDialog
import cn.calromex.yz_base.adapter.GoodsBannerAdapter
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.comment.CommentBean
import cn.calromex.yz_base.bean.coupon.CouponBean
import cn.calromex.yz_base.bean.goods.DetailSkuBean
import cn.calromex.yz_base.bean.goods.FirstBuyPriceInfoBean
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.bean.goods.GoodsDetailBean
import cn.calromex.yz_base.bean.goods.GoodsPropBean
import cn.calromex.yz_base.bean.goods.SkuParamBean
import cn.calromex.yz_base.bean.request.goods.RequestFeeInfo
import cn.calromex.yz_base.bean.request.goods.RequestGoodsInfo
import cn.calromex.yz_base.bean.request.goods.RequestStoreInfo
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.callback.OnCouponSelectListener
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.dialog.SecurityDialog
import cn.calromex.yz_base.enumm.BuyFromTypeEnum
import cn.calromex.yz_base.enumm.BuyTypeEnum
import cn.calromex.yz_base.enumm.DeliverGoodsEnum
import cn.calromex.yz_base.enumm.GoodsDetailEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.rongcloud.RongUtil
import cn.calromex.yz_base.umeng.UmengShareUtil
import cn.calromex.yz_base.util.AppUtil
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.tencent.smtt.sdk.WebSettings
import com.umeng.socialize.bean.SHARE_MEDIA
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

/**
 * ARouter opens this activity at its route path. Callers pass "skuId" and, optionally, "scanNum"
 * in the extras bundle. It is also the listener for the SKU dialog, the comment list, the
 * similar-goods grid, the load-more footer and the coupon list.
 */
@Route(path = "/shopping/goodsDetail")
class GoodsDetailActivity : BaseMvpActivity<ActivityGoodsDetailBinding, GoodsDetailContract.View, GoodsDetailPresenter>(), GoodsDetailContract.View,
    NestedScrollView.OnScrollChangeListener,
    GoodsSkuSelectDialog.DialogVerifyGoodsBuy,
    EvaluateAdapter.OnEvaluateClickListener,
    OnGoodsSelectListener,
    OnLoadMoreListener,
    OnCouponSelectListener {

    //商品Id
    var skuId = 0
    /**
     * Taken from the address shown in changeAddressInfo and sent in buildRequest. It stays null
     * until an address has loaded.
     */
    var addressId: Int? = null


    /**
     * Set in initView. changeGoodsPriceInfo and initFirstBuyLL read it with !!, so they must not
     * run before initView.
     */
    var screenWidth: Int? = null


    /**
     * The adapters below share their backing lists with the list fields. Updates clear or append
     * to those same lists and then call notifyDataSetChanged, and the list objects are never
     * replaced.
     */
    lateinit var adapter: EvaluateAdapter
    lateinit var evaluates: ArrayList<CommentBean>
    lateinit var guestAdapter: GuestLikeGoodsAdapter
    lateinit var guestGoods: ArrayList<GoodsBean>

    lateinit var banners: ArrayList<String>

    lateinit var bannerAdapter: GoodsBannerAdapter

    /**
     * Set by getSimilarGoodsList. While it is null, onLoadMore sends no request.
     */
    var goodsId:Int?=null
    /**
     * The last similar-goods page that has been loaded. A new goodsId resets it to 1, and it goes
     * up only when a following page arrives in addSimilarGoods.
     */
    var pageIndex = 1
    /**
     * Reassigned each time the dialog is shown, so dismissBuyDialog only affects the most recent
     * dialog.
     */
    lateinit var skuSelectDialog: GoodsSkuSelectDialog


    override fun widgetClick(v: View) {

    }

    override fun createPresenter(): GoodsDetailPresenter {
        return GoodsDetailPresenter()
    }

    var scanNum:Int?=null

    /**
     * scanNum is read with a default of -1 only when a bundle is present, and stays null without
     * one. A missing skuId, or one equal to 0, closes the page after a toast.
     */
    override fun initParms(bundle: Bundle?) {
        bundle?.let {
            skuId = it.getInt("skuId", 0)
            scanNum = it.getInt("scanNum", -1)
        }
        if (skuId == 0) {
            toast("商品不存在")
            finish()
        }
    }

    override fun initView() {
        screenWidth = SystemArgumentsUtil.getScreenWidth(this)
        binding.headView.setClick {
            onLeftImgClick { finish() }
        }
        // The security dialog shows only when the scan count is positive. Both null and the -1
        // default skip it.
        if((scanNum?:0)>0){
            val dialog = SecurityDialog(scanNum!!)
            dialog.show(supportFragmentManager, "scanNumDialog")

        }
        binding.goodsDetail.setOnScrollChangeListener(this)
        initBanner()
        initEvaluateRcv()
        initWebView()
        initGuestLikeRcv()
    }

    /**
     * Sets up the tbs WebView that holds the HTML product description loaded by changeGoodsDesc.
     * JavaScript and DOM storage are on, and both app cache and HTTP cache are off, so the
     * description is fetched fresh each time.
     */
    private fun initWebView() {
        binding.goodsDesc.settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //适应内容大小

            //启用或禁止Webwiew中由javascript的window.open()产生的窗口的功能,
            javaScriptCanOpenWindowsAutomatically = false
            javaScriptEnabled = true //启用或者禁用webview中的javascript代码的执行
            setSupportZoom(true)//设置webview是否支持放大和缩小
            builtInZoomControls = false //设置是否支持放大和缩小的按钮
            useWideViewPort = true//HTML中的viewport标签被忽略，并且页面被放大到适合WebView的宽度，使用概览模式时，内容适合屏幕（使内容适应WebView的宽度）。
            loadWithOverviewMode = true//设置是否全屏显示webview,
            //禁用应用缓存
            setAppCacheEnabled(false)
            //启用DOM存储
            domStorageEnabled = true
            //不使用缓存
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        //拦截触摸事件，详情页不响应点击
        binding.goodsDesc.setOnTouchListener { v, event ->
            true
        }

    }

    private fun initGuestLikeRcv() {
        guestGoods = arrayListOf()
        binding.guestLikeRcv.layoutManager =
            GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        // The check keeps the spacing decoration from being added twice if this setup runs again
        // on the same RecyclerView.
        if (binding.guestLikeRcv.itemDecorationCount == 0) {
            val decoration = hashMapOf(
                "left_decoration" to DimensionUtil.dp2px(this, 14f),
                "right_decoration" to DimensionUtil.dp2px(this, 14f),
                "middle_decoration" to DimensionUtil.dp2px(this, 11f),
                "bottom_decoration" to DimensionUtil.dp2px(this, 10f)
            )
            binding.guestLikeRcv.addItemDecoration(RecyclerViewSpacesItemDecoration(decoration))
        }
        guestAdapter = GuestLikeGoodsAdapter(guestGoods).apply {
            onGoodsSelectListener = this@GoodsDetailActivity
        }
        binding.guestLikeRcv.adapter = guestAdapter
    }


    private fun initEvaluateRcv() {
        evaluates = arrayListOf()
        binding.evaluateRcv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = EvaluateAdapter(evaluates).apply {
            onEvaluateClickListener = this@GoodsDetailActivity
        }
        binding.evaluateRcv.adapter = adapter
    }

    /**
     * Makes the banner a square as wide as the screen. onScrollChange uses the same width as its
     * threshold, so the header turns solid once the banner has scrolled out of view.
     */
    private fun initBanner() {
        //存放图片集合
        banners = arrayListOf()
        //设置Banner宽高为屏幕宽度
        val widthPixels = SystemArgumentsUtil.getScreenWidth(this)
        val bannerLayoutParams = binding.goodsBanner.layoutParams
        bannerLayoutParams.width = widthPixels
        bannerLayoutParams.height = widthPixels
        binding.goodsBanner.layoutParams = bannerLayoutParams
        //设置选中的指示器宽度
        val selectedWidth = DimensionUtil.dp2px(this, 20f)
        //设置正常指示器宽度
        val normalWidth = DimensionUtil.dp2px(this, 10f)
        //设置指示器距离左边
        val indicatorMarginStart = DimensionUtil.dp2px(this, 30f)
        //设置指示器距离底部
        val indicatorMarginBottom = DimensionUtil.dp2px(this, 25f)
        //设置指示器志宽之间的空间
        val indicatorSpace = DimensionUtil.dp2px(this, 5f)
        val indicator = RectangleIndicator(this)
        bannerAdapter = GoodsBannerAdapter(banners)
        // The chain returns the banner, so its indicatorConfig is reached on the last line and
        // indicatorSpace is set there. Selected and normal widths are set afterwards on the same
        // config.
        binding.goodsBanner.setAdapter(bannerAdapter)
            .setIndicator(indicator)
            .setIndicatorGravity(IndicatorConfig.Direction.LEFT)//设置指示器位于左边
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    indicatorMarginStart,
                    0,
                    0,
                    indicatorMarginBottom
                )
            ) //设置指示器距离页面上下左右距离
            .indicatorConfig.indicatorSpace = indicatorSpace
        binding.goodsBanner.indicatorConfig.selectedWidth = selectedWidth
        binding.goodsBanner.indicatorConfig.normalWidth = normalWidth
    }

    override fun doBusiness() {
        // Loads the page for the current skuId. It runs again after login and after a SKU change
        // in the dialog.
        mPresenter?.getGoodsDetail(skuId, GoodsDetailEnum.SKU_ID)
    }

    /**
     * The banner string holds comma-separated image URLs. For example, "a.jpg,b.jpg" becomes two
     * pages. The old images are cleared first, so a reload never stacks images.
     */
    override fun changeBannerData(banner: String) {
        banners.clear()
        val bannerPicUrls = banner.split(",")
        banners.addAll(bannerPicUrls)
        bannerAdapter.notifyDataSetChanged()
    }

    /**
     * Builds a one-line summary. For example, prop "Weight", value "2" and unit "kg" give
     * "Weight:2kg" followed by two spaces. Tapping the line opens the full parameter dialog. A
     * null list leaves both the text and the click untouched.
     */
    override fun changeGoodsProp(goodsPropList: ArrayList<GoodsPropBean>?) {
        goodsPropList?.let {
            val propBuilder = StringBuilder()
            for (goodsPropBean in goodsPropList) {
                propBuilder.append(goodsPropBean.prop)
                propBuilder.append(":")
                propBuilder.append(goodsPropBean.value)
                propBuilder.append(if (goodsPropBean.unit.isNullOrEmpty()) "" else goodsPropBean.unit)
                propBuilder.append("  ")
            }

            binding.goodsPropList.text = propBuilder.toString()
            binding.goodsPropList.setOnClickListener {
                val productParameterDialog = PrductParameterDialog(goodsPropList)
                productParameterDialog.show(supportFragmentManager, "propDialog")
            }
        }

    }

    /**
     * Maps each SKU parameter id (sid) to its chosen value id (aid). It is handed to the SKU
     * dialog as the current selection. New entries overwrite old ones by sid, and the map is not
     * cleared here.
     */
    var map: HashMap<Int, Int> = hashMapOf()
    override fun changeGoodsSku(detailSku: DetailSkuBean) {
        val skuBuilder = StringBuilder()
        skuBuilder.append("编号:")
        skuBuilder.append(detailSku.skuCode)
        skuBuilder.append(",")

        // Parameters are parsed and saved only for the SKU the page is showing. For any other SKU,
        // only its code appears in the text.
        if (detailSku.skuId == skuId) {
            //保存此商品参数列表
            detailSku.paramData?.let {
                if (it.isNotBlank()) {
                    // paramData is a JSON array string parsed with fastjson into SkuParamBean
                    // items. sid and aid are forced non-null with !!.
                    val array =
                        JSON.parseArray(it, SkuParamBean::class.java)
                    for (skuParamBean in array) {
                        map[skuParamBean.sid!!] = skuParamBean.aid!!
                        skuBuilder.append(skuParamBean.s)
                        skuBuilder.append(":")
                        skuBuilder.append(skuParamBean.a)
                        skuBuilder.append(",")
                    }
                    skuBuilder.append("已选择")

                }
            }
        }
        binding.goodsSku.text = skuBuilder.toString()
    }
    //未登录时提示登录查看运费
    override fun unLoginAddress() {
        binding.addressPre.text = "登录查看运费信息"
        binding.addressPre.setOnClickListener {
            // 1000 is the request code that onResultBack matches to reload the detail after login.
            ARouter.getInstance().build("/main/loginActivity").navigation(this, 1000)
        }
    }

    /**
     * The address manager is opened with request code 1001. onResultBack passes the returned
     * "address" extra back into this method.
     */
    override fun changeAddressInfo(it: AddressBean?) {
        it?.let { addressBean ->
            addressId = addressBean.addressId
            binding.addressPre.text =
                "配送至 - ${addressBean.province} ${addressBean.city} ${addressBean.county} ${addressBean.addressDetail}"
        } ?: run {
            binding.addressPre.text = "请选择默认配送地址"
        }
        binding.addressPre.setOnClickListener {
            ARouter.getInstance().build("/mine/addressManager").navigation(this, 1001)
        }
    }

    override fun changeGoodsDesc(goodsDetail: String) {
        // The HTML is loaded with a null base URL, so relative links in the description have no
        // origin to resolve against.
        binding.goodsDesc.loadDataWithBaseURL(null, goodsDetail, "text/html", "UTF-8", "")

    }

    override fun collectGoods(isCollect: Boolean) {
        Glide.with(this)
            .load(if (isCollect) R.drawable.shopping_collected else R.drawable.shopping_collect)
            .into(binding.collectGoodsImg)
        binding.collectGoodsText.text = if (isCollect) "已收藏" else "收藏"
        // The click sends the state currently shown to the presenter. The icon and text change
        // only when the presenter calls this method again.
        binding.collectGoods.setOnClickListener {
            mPresenter?.collectGoods(skuId, isCollect)
        }
    }

    /**
     * All three entry points open the same dialog. The dialog itself decides between add-to-cart
     * and buy-now through the DialogVerifyGoodsBuy callbacks.
     */
    override fun initSkuDialog(gdb: GoodsDetailBean) {
        //设置加入购物车与立即购买Dialog选择事件
        binding.addCart.setOnClickListener {
            showSkuSelectDialog(gdb)
        }
        binding.buyNow.setOnClickListener {
            showSkuSelectDialog(gdb)
        }
        binding.goodsSku.setOnClickListener {
            showSkuSelectDialog(gdb)
        }
    }


    /**
     * A new dialog is built on every open so it gets the latest skuId and parameter map.
     */
    private fun showSkuSelectDialog(gdb: GoodsDetailBean) {
        skuSelectDialog = GoodsSkuSelectDialog(
            mGb = gdb,
            map = map,
            skuId = skuId, isFirstBuy = gdb.isBought
        )
        skuSelectDialog.dialogVerifyGoodsBuy = this
        skuSelectDialog.show(supportFragmentManager, "skuDialog")
    }

    /**
     * A quick add from the similar goods may come before any SKU dialog was shown.
     */
    override fun dismissBuyDialog() {
        if (::skuSelectDialog.isInitialized) skuSelectDialog.dismiss()
    }

    override fun goneComment() {
        binding.commentLl.visibility = View.GONE
    }

    //显示最新评论
    override fun updateComment(
        commentList: ArrayList<CommentBean>,
        commentsCount: Int
    ) {
        // The "more" click reads the goodsId of the first comment in the list.
        binding.evaluateNum.text = "评论(${commentsCount})"
        binding.moreEvaluate.setOnClickListener {
            ARouter.getInstance().build("/shopping/evaluate")
                .with(bundleOf("goodsId" to commentList[0].goodsId))
                .navigation()
        }
        evaluates.clear()
        evaluates.addAll(commentList)
        adapter.notifyDataSetChanged()
    }

    /**
     * When activity is non-null and its type is 1, the seconds-kill strip is shown. When activity
     * is non-null with any other type, neither strip is made visible. When activity is null, the
     * normal price row is shown.
     */
    @SuppressLint("SetTextI18n")
    override fun changeGoodsPriceInfo(sku: DetailSkuBean) {

        val activity = sku.activity
        if (activity != null) {
            //秒杀
            if (activity.type == 1) {
                binding.SecondsKillLl.visibility = View.VISIBLE
                val secondsKillLp =
                    binding.SecondsKillLl.layoutParams
                // The strip spans the screen minus 28dp and keeps a 78:347 height-to-width ratio.
                // For example, a 1080px screen at 3x density gives 1080 - 84 = 996 wide and (996 ×
                // 78 / 347).toInt() = 223 high.
                secondsKillLp.width = screenWidth!! - DimensionUtil.dp2px(this, 28f)
                secondsKillLp.height = (secondsKillLp.width * (78.0 / 347.0)).toInt()
                binding.SecondsKillLl.layoutParams =
                    secondsKillLp
                val killPriceLp =
                    binding.SecondsKillPrice.layoutParams as LinearLayout.LayoutParams
                killPriceLp.bottomMargin = DimensionUtil.dp2px(this, 10f)
                killPriceLp.marginStart = DimensionUtil.dp2px(this, 120f)
                binding.SecondsKillPrice.layoutParams = killPriceLp
                binding.SecondsKillPrice.text = "￥${activity.activityPrice}"

            }
        } else {
            binding.normalPriceLl.visibility = View.VISIBLE
            binding.goodsAmount.text = sku.storePrice
            binding.goodsOldAmount.text = "￥${sku.marketPrice}"
        }

    }

    /**
     * The share button is attached here, once the SKU's cover, title and subtitle are known. The
     * back handler is given again in the same setClick block, next to the share handler.
     */
    override fun changeGoodsName(sku: DetailSkuBean) {
        binding.goodsName.text = sku.title
        binding.goodsSubName.text = sku.subTitle
        binding.headView.setClick {
            onLeftImgClick { finish() }
            onRightImgClick {
                UmengShareUtil.shareWebUrl(
                    this@GoodsDetailActivity,
                    ConstUtil.getUserAvatar(sku.cover),
                    SHARE_MEDIA.WEIXIN,
                    "https://www.shop.example/item/${skuId}.shtml",
                    sku.title,
                    sku.subTitle
                )
            }
        }
    }

    /**
     * Uses the same sizing as the seconds-kill strip: screen width minus 28dp, scaled by 78/347
     * for the height. The price is inset 120dp from the start and 10dp from the bottom.
     */
    override fun initFirstBuyLL(firstBuyPrice: FirstBuyPriceInfoBean) {
        binding.firstBuyLl.visibility = View.VISIBLE
        val firstBuyLp = binding.firstBuyLl.layoutParams
        firstBuyLp.width =
            screenWidth!! - DimensionUtil.dp2px(this, 28f)
        firstBuyLp.height = (firstBuyLp.width * (78.0 / 347.0)).toInt()
        binding.firstBuyLl.layoutParams = firstBuyLp
        val priceLp =
            binding.firstBuyPrice.layoutParams as LinearLayout.LayoutParams
        priceLp.bottomMargin = DimensionUtil.dp2px(this, 10f)
        priceLp.marginStart = DimensionUtil.dp2px(this, 120f)
        binding.firstBuyPrice.layoutParams = priceLp
        binding.firstBuyPrice.text = "￥${firstBuyPrice.price}"
    }


    override fun gonePriceLl() {
        binding.normalPriceLl.visibility = View.GONE
        binding.firstBuyLl.visibility = View.GONE
        binding.SecondsKillLl.visibility = View.GONE
    }

    /**
     * Adds the freight line below any address text already shown, so it must run after the address
     * is set. For example, "12.50" adds "运费￥12.50", while "0" or "0.00" adds the free-shipping
     * text. toBigDecimal throws NumberFormatException if the string is not a number.
     */
    override fun changeFreightPrice(freightPrice: String) {
        val addressText = binding.addressPre.text.toString()
        if (addressText.isNotBlank()) {
            if (freightPrice.toBigDecimal().toDouble() > 0) {
                binding.addressPre.text = "$addressText\n运费￥$freightPrice"
            } else {
                binding.addressPre.text = "$addressText\n包邮"
            }
        } else {
            if (freightPrice.toBigDecimal().toDouble() > 0) {
                binding.addressPre.text = "运费￥$freightPrice"
            } else {
                binding.addressPre.text = "包邮"
            }
        }
    }

    /**
     * Called when a product id is known. It starts paging from page 1 again for that product.
     */
    override fun getSimilarGoodsList(goodsId: Int) {
        this.goodsId=goodsId
        pageIndex = 1
        mPresenter?.getSimilarGoodsList(goodsId, pageIndex)
    }

    override fun updateSimilarGoods(list: ArrayList<GoodsBean>) {
        guestGoods.clear()
        guestGoods.addAll(list)
        guestAdapter.notifyDataSetChanged()
        // The load-more listener is attached only after the first page arrives, so scrolling
        // cannot ask for page 2 before page 1 exists.
        binding.sr.setOnLoadMoreListener(this)
    }

    override fun addSimilarGoods(list: ArrayList<GoodsBean>) {
        // Counts the page that just arrived. For example, from pageIndex 1, onLoadMore asks for
        // page 2, and when it arrives here pageIndex becomes 2.
        pageIndex++
        guestGoods.addAll(list)
        guestAdapter.notifyDataSetChanged()
    }

    /**
     * Any load-more in progress is ended first, so the footer spinner stops whether or not there
     * is another page.
     */
    override fun setEnableLoadMore(nextPage: Boolean) {
        if(binding.sr.isLoading){
            binding.sr.finishLoadMore()
        }
        binding.sr.setEnableLoadMore(nextPage)

    }

    override fun initCouponDialog(couponsList: ArrayList<CouponBean>) {
        // An empty list hides the whole coupon section, and the coupon row and its adapter are
        // then never set up.
        if (couponsList.size > 0) {
            initCouponRcv(couponsList)
            binding.couponSelect.setOnClickListener {
                if(couponsList.size==0){
                    toast("暂无可用优惠券")
                    return@setOnClickListener
                }
                val couponSelectorDialog =
                    CouponSelectorDialog(couponsList, 1)
                couponSelectorDialog.onCouponSelectListener = this
                couponSelectorDialog.show(supportFragmentManager, "dialog")
            }
        } else {
            binding.couponLayout.visibility = View.GONE
        }


    }

    lateinit var couponAdapter: GoodsCouponAdapter
    private fun initCouponRcv(couponsList: ArrayList<CouponBean>) {
        binding.couponRcv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        if (binding.couponRcv.itemDecorationCount == 0) {
            val decoration = hashMapOf(
                "first_item_decoration" to DimensionUtil.dp2px(this, 14f),
                "right_decoration" to DimensionUtil.dp2px(this, 10f),
                "last_item_decoration" to DimensionUtil.dp2px(this, 14f)
            )
            binding.couponRcv.addItemDecoration(RecyclerViewSpacesItemDecoration(decoration))

        }
        couponAdapter = GoodsCouponAdapter(couponsList).apply {
            onCouponSelectListener = this@GoodsDetailActivity
        }
        binding.couponRcv.adapter = couponAdapter
    }
    /**
     * Passes the coupon id to the optional listener, if one has been set. Nothing in this class
     * sets it.
     */
    override fun updateCouponList(couponId: Long){
        onGoodsDetailCouponStatusChangeListener?.onGoodsDetailCouponStatusChanged(couponId)
    }

    var onGoodsDetailCouponStatusChangeListener:OnGoodsDetailCouponStatusChangeListener?= null
    interface OnGoodsDetailCouponStatusChangeListener{
        fun onGoodsDetailCouponStatusChanged(couponId: Long)
    }
    //点击客服打开融云会话
    override fun setInfoAboutStore(storeServiceBean: StoreServiceBean) {
        // This and showCallServicePhoneDialog both set the service button's click handler.
        // Whichever the presenter calls last decides whether the button opens a chat or a phone
        // prompt.
        binding.service.setOnClickListener {
            storeServiceBean.run {
                // Refreshes the service account's name and avatar in RongCloud before opening the
                // chat, so the conversation shows current details. All three fields are forced
                // non-null.
                RongUtil.refreshUserInfo(serviceId!!, nickname!!, avatar!!)
                RongUtil.openChatActivity(this@GoodsDetailActivity, serviceId!!, "客服")
            }
        }
    }

    override fun showCallServicePhoneDialog(tel: String) {
        binding.service.setOnClickListener {
            CommonDialog.Builder(this)
                .setTitle_2("联系客服")
                .setMessage_2("请拨打客服热线${tel}，点击确认前往拨号界面")
                .setPositive("拨号") {
                    AppUtil.showActionCall(this, tel)
                }
                .setCancel("取消") {

                }
                .show()
        }
    }


    override fun onResultBack(requestCode: Int, data: Intent?) {
        when (requestCode) {
            1000 -> mPresenter?.getGoodsDetail(skuId, GoodsDetailEnum.SKU_ID)
            1001 -> {
                // The address manager returns the chosen AddressBean under the "address" extra.
                val address = data?.extras?.get("address")
                changeAddressInfo(address as AddressBean)
            }
            else -> {
            }
        }
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        scrollY.let {
            if (it > SystemArgumentsUtil.getScreenWidth(this)) {
                binding.headView.setBackgroundColor(Color.WHITE)
                binding.headView.setCentreTitle("详情")
            } else {
                binding.headView.setBackgroundColor(Color.TRANSPARENT)
                binding.headView.setCentreTitle("")
            }
        }
    }

    /**
     * Goes straight to order submission with a one-store, one-line request built from the quantity
     * and SKU picked in the dialog.
     */
    override fun onGoodsBuyNowVerifyCliclListener(
        goodsDetailBean: GoodsDetailBean,
        skuId: Int,
        goodsNum: Int
    ) {
        val requestFeeInfo: RequestFeeInfo = buildRequest(skuId, goodsNum)
        Log.e(TAG, "onGoodsBuyNowVerifyCliclListener: $requestFeeInfo")
        ARouter.getInstance().build("/shopping/submitOrder").with(bundleOf(("request" to requestFeeInfo))).navigation()
    }


    override fun onGoodsAddCartVerifyCliclListener(num: Int, skuId: Int, type: Int) {
        mPresenter?.addGoodsToCart(num, skuId, type)
    }

    /**
     * Moves the page to the chosen SKU and reloads everything, including prices, SKU text and the
     * parameter map for that SKU.
     */
    override fun onGoodsSkuIdSelected(key: Int, skuName: String, sgb: DetailSkuBean) {
        skuId = key
        mPresenter?.getGoodsDetail(skuId, GoodsDetailEnum.SKU_ID)
    }

    /**
     * Keeps the dialog's map object itself, so the next dialog opens with the same selection.
     */
    override fun onGoodsParamSelected(map: HashMap<Int, Int>) {
        this.map = map
    }

    /**
     * Builds a buy-now, delivery fee request. addressId may still be null here if no address has
     * loaded.
     */
    fun buildRequest(skuId: Int, goodsNum: Int): RequestFeeInfo {
        val requestGoodInfo = RequestGoodsInfo(goodsNum, skuId)
        val requestStoreInfo =
            RequestStoreInfo(null, arrayListOf(requestGoodInfo), null, DeliverGoodsEnum.DELIVERY.get_code())
        return RequestFeeInfo(
            addressId,
            BuyFromTypeEnum.BUY_FROM_NOW.get_code(),
            arrayListOf(requestStoreInfo),
            arrayListOf(),
            BuyTypeEnum.BUY.get_code()
        )
    }

    override fun finishActivity() {
        finish()
    }

    override fun onEvaluateImgClicked(evaluate: CommentBean) {
        ARouter.getInstance().build("/shopping/evaluateDetail").with(bundleOf("evaluate" to evaluate))
            .navigation()
    }

    /**
     * Opens a new instance of this same page for the tapped similar product. The current page
     * stays on the back stack.
     */
    override fun onGoodsSelected(skuId: Int) {
        ARouter.getInstance().build("/shopping/goodsDetail").with(bundleOf("skuId" to skuId))
            .navigation()
    }

    override fun onGoodsAddCartClicked(skuId: Int) {
        // A quick add from the similar-goods grid always adds quantity 1 with type 1.
        mPresenter?.addGoodsToCart(1,skuId,1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one loaded; pageIndex moves up once that page arrives.
        // No request is made while goodsId is still null.
        goodsId?.let{
            mPresenter?.getSimilarGoodsList(it, pageIndex + 1)
        }
    }

    /**
     * A guest is sent to login without a request code, so onResultBack does not reload the page
     * afterwards. For a logged-in user, the coupon request goes out and the list is redrawn at
     * once.
     */
    override fun onGetCouponClicked(couponId: Long) {
        if(mPresenter?.isLogin() == true){
            mPresenter?.getCoupon(couponId)
        }else{
            ARouter.getInstance().build("/main/loginActivity").navigation()
            return
        }
        couponAdapter.notifyDataSetChanged()
    }

    override fun onGoToUseCouponClicked(couponId: Long) {}

    override fun onUseCouponSelected() {}

}
