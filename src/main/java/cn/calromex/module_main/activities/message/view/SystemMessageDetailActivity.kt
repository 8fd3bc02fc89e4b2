/*
 * Shows one notice, whose id arrives in the "noticeId" bundle extra. doBusiness asks the presenter
 * for that notice, and results arrive through the contract's view methods. setHeadTitle fills the
 * header. The content setters show either plain text in textContent, or the web view loaded with
 * an HTML string or a URL.
 */
package cn.calromex.module_main.activities.message.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.os.Bundle
import android.view.View
import cn.calromex.module_main.activities.message.contract.SystemMessageDetailContract
import cn.calromex.module_main.activities.message.presenter.SystemMessageDetailPresenter
import cn.calromex.module_main.databinding.ActivitySystemMessageDetailBinding
import cn.calromex.yz_base.mvp.BaseMvpActivity
import com.tencent.smtt.sdk.WebSettings

@Route(path = ArouterPath.ACTIVITY_SYSTEM_MESSAGE_DETAIL)
class SystemMessageDetailActivity : BaseMvpActivity<ActivitySystemMessageDetailBinding, SystemMessageDetailContract.View, SystemMessageDetailPresenter>(), SystemMessageDetailContract.View {
    /**
     * Stays 0 when the bundle is null or lacks the key, and 0 is then the id passed to
     * getNoticeDetail.
     */
    var noticeId = 0
    override fun widgetClick(v: View) {

    }

    override fun initParms(bundle: Bundle?) {
        if (bundle != null) {
            noticeId = bundle.getInt("noticeId", 0)
        }
    }

    override fun createPresenter(): SystemMessageDetailPresenter {
        return SystemMessageDetailPresenter()
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick { finish() }
        }
        initWebView()
    }

    private fun initWebView() {
        val settings = binding.webView.settings
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // With the app cache off and LOAD_NO_CACHE set, each page load skips stored copies and
        // goes to the network.
        settings.setAppCacheEnabled(false)
        //设置是否开启 DOM 存储 API 权限
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    override fun doBusiness() {
        mPresenter?.getNoticeDetail(noticeId)
    }

    override fun setHeadTitle(title: String) {
        binding.headView.setCentreTitle(title)
    }

    override fun setTextContent(content: String) {
        binding.textContent.visibility = View.VISIBLE
        binding.textContent.text = content
    }

    override fun setHtmlContent(buildHtmlText: String) {
        binding.webView.visibility = View.VISIBLE
        // The HTML string is loaded with a null base URL and an empty history URL, so relative
        // links inside it have no page address to resolve against.
        binding.webView.loadDataWithBaseURL(null, buildHtmlText, "text/html", "UTF-8", "")
    }

    override fun setWebUrlContent(content: String) {
        binding.webView.visibility = View.VISIBLE
        binding.webView.loadUrl(content)
    }
}
