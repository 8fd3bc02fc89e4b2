/*
 * Shows a rule or agreement web page, chosen by the RuleEnum passed in the launch bundle, inside a
 * Tencent SDK WebView. initParms reads the enum, and initView sets the title from it and
 * configures the WebView. doBusiness then builds the page URL from webHost and the enum's code.
 * The integral case also shows an address panel: emptyAddressInfo and fillAddressInfo switch that
 * panel between its empty and filled views. An address picked in the address manager comes back
 * through onResultBack with request code 1000 and is handed to the presenter.
 */
package cn.calromex.module_mine.activities.web.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.calromex.module_mine.activities.web.MyJavascriptInterface
import cn.calromex.module_mine.activities.web.contract.WebContract
import cn.calromex.module_mine.activities.web.presenter.WebPresenter
import cn.calromex.module_mine.databinding.ActivityWebBinding
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.enumm.RuleEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings

@Route(path = ArouterPath.ACTIVITY_WEB)
class WebActivity : BaseMvpActivity<ActivityWebBinding, WebContract.View, WebPresenter>(),WebContract.View{

    /**
     * Set only in initParms, from the bundle's "ruleEnum" entry. initView and doBusiness both read
     * it, so if the bundle is null or lacks that entry, reading it throws before any page loads.
     */
    lateinit var ruleEnum: RuleEnum

    // the pages' host, a setting (app.web.url) whose default is the address the pages are served from
    private val webHost = System.getProperty("app.web.url", "https://wap.app.example/")

    override fun createPresenter(): WebPresenter {
        return WebPresenter()
    }

    override fun initParms(bundle: Bundle?) {
        bundle?.let {
            ruleEnum = it.getSerializable("ruleEnum") as RuleEnum
        }
    }

    override fun widgetClick(v: View) {

    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        binding.headView.setCentreTitle(ruleEnum.get_value())
        initWeb()
    }

    /**
     * Called from initView, so these settings are in place before doBusiness loads any URL.
     * JavaScript and DOM storage are on for page scripts. With the app cache off and
     * LOAD_NO_CACHE, each load goes to the network rather than to a cached copy.
     */
    private fun initWeb(){
        val settings = binding.web.settings
        //网页内容的宽度是否自适应屏幕
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN; // 支持内容重新布局
        settings.javaScriptCanOpenWindowsAutomatically = true; // 支持多窗口机制
        settings.javaScriptEnabled = true;
        settings.setSupportZoom(true);
        settings.builtInZoomControls = false;
        settings.useWideViewPort = true; // 自适应屏幕
        settings.loadWithOverviewMode = true;
        settings.setAppCacheEnabled(false);
        settings.domStorageEnabled = true;
        settings.blockNetworkImage = false;
        settings.cacheMode = WebSettings.LOAD_NO_CACHE;
    }

    override fun doBusiness() {
        // Most branches load the same agreement page and differ only in the type code. A value
        // without its own branch falls to else, which gives the same URL using ruleEnum's own
        // code.
        when (ruleEnum) {
            RuleEnum.platform -> {
                //平台规则
                binding.web.loadUrl("${webHost}agreement?type=${RuleEnum.platform.get_code()}")
            }

            RuleEnum.integral -> {
                //积分规则
                mPresenter?.getExchangeAddress()
                binding.addressManager.visibility = View.VISIBLE
                binding.addressManager.setOnClickListener {
                    // Request code 1000 is the one onResultBack matches in order to read the
                    // chosen address.
                    ARouter.getInstance().build("/mine/addressManager").navigation(this,1000)
                }
                binding.web.webChromeClient = WebChromeClient()
                // Only this page gets the bridge: its scripts can call MyJavascriptInterface
                // methods through the name "android".
                binding.web.addJavascriptInterface(MyJavascriptInterface(this), "android")//参数1是暴露给js的Java对象,参数2是这个对象的别名
                binding.web.loadUrl("${webHost}luckDraw?code=r7t3se5c&userCode=${ModuleApplication.get_userinfo()?.userCode}");
            }

            RuleEnum.signRule -> {
                //签到规则
                binding.web.loadUrl("${webHost}agreement?type=${RuleEnum.signRule.get_code()}")
            }

            RuleEnum.specialRules -> {
                //特殊规则/特别告示
                binding.web.loadUrl("${webHost}agreement?type=${RuleEnum.specialRules.get_code()}")
            }

            RuleEnum.statementRules -> {
                //声明规则
                binding.web.loadUrl("${webHost}agreement?type=${RuleEnum.statementRules.get_code()}")
            }

            RuleEnum.copyrightInformationRules -> {
                //版权信息规则
                binding.web.loadUrl("${webHost}agreement?type=${RuleEnum.copyrightInformationRules.get_code()}")
            }

            RuleEnum.softwareLicenseRules -> {
                //软件许可规则
                binding.web.loadUrl("${webHost}agreement?type=${RuleEnum.softwareLicenseRules.get_code()}")
            }

            RuleEnum.aboutCooperationRules -> {
                //关于合作规则
                binding.web.loadUrl("${webHost}agreement?type=${RuleEnum.aboutCooperationRules.get_code()}")
            }

            else -> {
                binding.web.loadUrl("${webHost}agreement?type=${ruleEnum.get_code()}")
            }
        }

    }

    override fun emptyAddressInfo() {
        binding.nonAddress.visibility = View.VISIBLE
        binding.addressInfo.visibility = View.GONE
    }

    override fun fillAddressInfo(it: AddressBean) {
        binding.nonAddress.visibility = View.GONE
        binding.addressInfo.visibility = View.VISIBLE
        binding.addressUser.text = "${it.name}  ${it.phone}"
        binding.addressLocation.text = "${it.province} ${it.city} ${it.county} ${it.addressDetail}"
    }

    override fun onResultBack(requestCode: Int, data: Intent?) {
        when(requestCode){
            1000 -> {
                val bean = data?.extras?.getSerializable("address") as AddressBean
                mPresenter?.setExchangeAddress(addressBean = bean)
            }
        }
    }


}
