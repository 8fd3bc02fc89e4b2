/*
 * Shows the detail page of a goods item redeemed with points (积分) and lets the user pick a
 * quantity and go on to order submission. The goods id from the launch bundle is sent to the
 * presenter together with a default-address request. The presenter answers through the view
 * callbacks, which fill the banner, text, HTML description, collect state and address line, and
 * attach their click handlers. The chosen address id, the goods bean and the quantity from the
 * dialog are combined when routing to the submit-order page. A scroll listener switches the header
 * between transparent and white at the banner's height.
 */
package cn.calromex.module_integral.activities.goods.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import cn.calromex.module_integral.R
import cn.calromex.module_integral.activities.goods.IntegralGoodsNumDialog
import cn.calromex.module_integral.activities.goods.contract.GoodsDetailContract
import cn.calromex.module_integral.activities.goods.presenter.GoodsDetailPresenter
import cn.calromex.module_integral.databinding.ActivityIntegralGoodsDetailBinding
import cn.calromex.yz_base.adapter.GoodsBannerAdapter
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.StringUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.tencent.smtt.sdk.WebSettings
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

/**
 * Registered as an ARouter destination, so other modules can open this page by path.
 */
@Route(path = "/integral/integralGoodsDetail")
class GoodsDetailActivity :
    BaseMvpActivity<ActivityIntegralGoodsDetailBinding, GoodsDetailContract.View, GoodsDetailPresenter>(),
    GoodsDetailContract.View, NestedScrollView.OnScrollChangeListener,
    IntegralGoodsNumDialog.OnIntegralGoodsNumSelectListener {

    /**
     * Stays null when there is no bundle; with a bundle lacking the key, Bundle.getInt yields 0.
     */
    var goodsId: Int? = null

    /**
     * Set only by integralExchange. Until then, collect clicks and order routing send a null goods
     * id.
     */
    var goodsBean: IntegralGoodsItemBean? = null

    // 配送地址
    var addressId: Int? = null

    // 运费详情
    var freight: String? = null

    /**
     * Shared by reference with bannerAdapter. integralExchange refills this same list instead of
     * replacing it, so the adapter sees the new images.
     */
    lateinit var banners: ArrayList<String>
    lateinit var bannerAdapter: GoodsBannerAdapter
    override fun initParms(bundle: Bundle?) {
        goodsId = bundle?.getInt("goodsId")
    }

    override fun createPresenter(): GoodsDetailPresenter = GoodsDetailPresenter()

    /**
     * initBanner must run here, before any presenter callback, because integralExchange uses the
     * lateinit banners and bannerAdapter.
     */
    override fun initView() {
        binding.headView.setClick { onLeftImgClick { finish() } }
        binding.goodsDetail.setOnScrollChangeListener(this)
        initBanner()
        initWebView()
    }

    /**
     * JavaScript is on, caching is off and DOM storage is on, so each description is loaded fresh.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.goodsDesc.settings.apply {
            //自适应屏幕
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            //设置是否允许JavaScript脚本运行，默认为false。设置true时，会提示可能存在安全隐患，
            // false安全性更好
            javaScriptCanOpenWindowsAutomatically = false
            javaScriptEnabled = true
            //设置是否支持缩放
            setSupportZoom(true)
            builtInZoomControls = false
            // 扩大比例的缩放
            useWideViewPort = true
            //自适应屏幕
            loadWithOverviewMode = true
            //是否开启缓存
            setAppCacheEnabled(false)
            //设置支持 DOM
            domStorageEnabled = true
            //设置网页不使用缓存
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // Returning true consumes every touch, so the WebView's own touch handling never runs.
        binding.goodsDesc.setOnTouchListener { _, _ -> true }
    }

    /**
     * Makes the banner a square as wide as the screen; a 1080 px wide screen gives 1080×1080. The
     * indicator sits bottom-left, with 20 dp selected bars, 10 dp normal bars and 5 dp gaps.
     */
    private fun initBanner() {
        banners = arrayListOf()
        val width = SystemArgumentsUtil.getScreenWidth(this)
        val layoutParams = binding.goodsBanner.layoutParams
        layoutParams.width = width
        layoutParams.height = width
        binding.goodsBanner.layoutParams = layoutParams
        val selectWidth = DimensionUtil.dp2px(this, 20F)
        val normalWidth = DimensionUtil.dp2px(this, 10F)
        val start = DimensionUtil.dp2px(this, 30F)
        val bottom = DimensionUtil.dp2px(this, 25F)
        val padding = DimensionUtil.dp2px(this, 5F)
        val setIndicatorRadius = RectangleIndicator(this)
        bannerAdapter = GoodsBannerAdapter(banners)
        binding.goodsBanner.setAdapter(bannerAdapter)
            .setIndicator(setIndicatorRadius)
            .setIndicatorGravity(IndicatorConfig.Direction.LEFT)
            .setIndicatorMargins(IndicatorConfig.Margins(start, 0, 0, bottom))
            .indicatorConfig.setIndicatorSpace(padding)
            .setSelectedWidth(selectWidth)
            .setNormalWidth(normalWidth)
    }

    /**
     * The address request is told whether a non-blank token is stored, which selects between the
     * address callback and unLoginAddress.
     */
    override fun doBusiness() {
        mPresenter?.getIntegralGoodsDetail(goodsId)
        mPresenter?.getDefaultAddress(getShared("token", "").isNotBlank())
    }

    /**
     * Wraps the server's HTML fragment in a full page. The page scales images to 100% width,
     * removes paragraph top margins, fixes the viewport to the device width and sets a grey
     * background.
     */
    private fun buildGoodsHtml(goodsDetail: String) {
        // 将商品详情包装成完整的 html 页面
        val htmlHead =
            "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www" +
                    ".w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\"><html xmlns=\"http://www" +
                    ".w3.org/1999/xhtml\"><head><title>title</title><style type=\"text/css\">\n" +
                    "img{\n" + "width:100%;\n" + "height:auto;\n" + "}\n" + "p{\n" +
                    "margin-top:0px;\n" + "}\n" + "</style><meta http-equiv=\"Content-Type\" " +
                    "content=\"text/html; charset=utf-8\"/><meta name=\"viewport\" " +
                    "content=\"width=device-width,user-scalable=no\"/></head><body style=\"margin:" +
                    " 0; padding: 0 ; background-color:#F0F0F0\" >"
        val htmlFinish = "</body></html>"
        changeGoodsDesc(htmlHead + goodsDetail + htmlFinish)
    }

    fun changeGoodsDesc(goodsDetail: String){
        binding.goodsDesc.loadDataWithBaseURL(null, goodsDetail, "text/html", "UTF-8", "")
    }

    /**
     * A null address only shows a prompt and keeps any earlier addressId. In both cases, tapping
     * the line opens the address manager with request code 1001, whose result comes back through
     * onResultBack.
     */
    override fun changeAddressInfo(address: AddressBean?) {
        if (address == null) {
            binding.addressPre.text = "请选择默认配送地址"
        } else {
            addressId = address.addressId
            binding.addressPre.text =
                "配送至 - ${address.province} ${address.city} ${address.county} ${address.addressDetail}"

        }
        binding.addressPre.setOnClickListener {
            ARouter.getInstance().build("/mine/addressManager")
                .navigation(this, 1001)
        }
    }

    /**
     * Inside with(gb), a bare this is the goods bean, so the dialog is built from gb. The listener
     * is named explicitly as the activity.
     */
    override fun integralExchange(gb: IntegralGoodsItemBean) {
        with(gb) {
            goodsBean = this
            binding.integralExchange.setOnClickListener {
                val dialog = IntegralGoodsNumDialog(this)
                dialog.setOnIntegralGoodsNumSelectListener(this@GoodsDetailActivity)
                dialog.show(supportFragmentManager, "dialog")
            }

            banners.clear()
            // A comma-separated banner field becomes several images, for example "a.jpg,b.jpg"
            // gives two pages; a field with no comma becomes a single page.
            if (goodsBean?.banner?.contains(",") == true) {
                banners.addAll(goodsBean?.banner?.split(",") as ArrayList<String>)
            } else {
                banners.add(goodsBean?.banner!!)
            }
            bannerAdapter.notifyDataSetChanged()
            goodsBean?.let { gb ->
                binding.goodsAmount.text = "${StringUtil.formatMoneyNoDecimal(gb.price)}积分"
                binding.goodsOldAmount.text = ""
                binding.goodsName.text = gb.title
                binding.goodsSubName.text = "${gb.sales}人已兑换(库存剩余：${gb.inventory})"
                binding.storeName.text = gb.storeName
                binding.storeName.setOnClickListener {
                    ARouter.getInstance().build("/store/mainActivity")
                        .with(bundleOf("storeId" to gb.storeId))
                        .navigation()
                }
                binding.timeLimit.text = gb.endTime
                // The collect icon and handler are refreshed from the bean each time detail data
                // arrives.
                collectGoods(gb.isCollect)
                buildGoodsHtml(gb.goodsDetails)
            }
        }
    }

    /**
     * The click handler is replaced on every call, so the presenter always receives the state
     * currently shown.
     */
    override fun collectGoods(isCollect: Boolean) {
        Glide.with(this)
            .load(if (isCollect) R.drawable.shopping_collected else R.drawable.shopping_collect)
            .into(binding.collectGoodsImg)
        binding.collectGoodsText.text = if (isCollect) "已收藏" else "收藏"
        binding.collectGoods.setOnClickListener {
            mPresenter?.collectGoods(goodsBean?.goodsId, isCollect)
        }
    }

    /**
     * Login is opened with request code 1000, which onResultBack does not handle.
     */
    override fun unLoginAddress() {
        binding.addressPre.text = "登录查看运费信息"
        binding.addressPre.setOnClickListener {
            ARouter.getInstance().build("/main/loginActivity").navigation(this, 1000)
        }
    }

    /**
     * Only code 1001 is acted on. Its "address" extra is cast to AddressBean and shown.
     */
    override fun onResultBack(requestCode: Int, data: Intent?) {
        when (requestCode) {
            1001 ->{
                changeAddressInfo(data?.extras?.get("address") as AddressBean)
            }
        }
    }

    override fun widgetClick(v: View) {

    }

    /**
     * The threshold is the screen width, which initBanner also uses as the banner height. So on a
     * 1080 px screen, scrollY 1081 turns the header white with the title "详情", while 1080 keeps it
     * transparent.
     */
    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val screenHeight = SystemArgumentsUtil.getScreenWidth(this)
        if (scrollY > screenHeight) {
            binding.headView.setBackgroundColor(Color.WHITE)
            binding.headView.setCentreTitle("详情")
        } else {
            binding.headView.setBackgroundColor(Color.TRANSPARENT)
            binding.headView.setCentreTitle("")
        }
    }

    /**
     * addressId is null when no address was returned or chosen, and goodsId is null before detail
     * data arrives; both are passed as they are.
     */
    override fun onIntegralGoodsNumSelected(num: Int) {
        ARouter.getInstance().build("/integral/integralSubmitOrder")
            .with(
                bundleOf(
                    "addressId" to addressId,
                    "goodsId" to goodsBean?.goodsId,
                    "num" to num
                )
            )
                .navigation()
    }

}
