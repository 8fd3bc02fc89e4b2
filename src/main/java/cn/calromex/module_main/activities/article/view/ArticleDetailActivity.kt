/*
 * Shows one article, identified by an id from the launch bundle, in a web view and lets the user
 * share it, collect it and mark it helpful. `initParms` stores `articleId`, and `doBusiness`
 * passes it to the presenter. The presenter then calls back into the view: `initContentData` or
 * `initUrlData` loads the page, `initShareInfo` stores the share fields, `initCollect` and
 * `collonSuccess` set the collect icon, and `canPraise` and `goneThePraiseButton` show or hide the
 * helpful button. The share button reads the fields that `initShareInfo` set, so it does nothing
 * until that callback has run.
 */
package cn.calromex.module_main.activities.article.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.os.Bundle
import android.view.View
import cn.calromex.module_main.R
import cn.calromex.module_main.activities.article.contract.ArticleDetailContract
import cn.calromex.module_main.activities.article.presenter.ArticleDetailPresenter
import cn.calromex.module_main.databinding.ActivityArticleDetailBinding
import cn.calromex.yz_base.bean.article.ArticleDetailBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.umeng.UmengShareUtil
import cn.calromex.yz_base.util.ConstUtil
import com.tencent.smtt.sdk.WebSettings
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = ArouterPath.ACTIVITY_ARTICLE_DETAIL)
class ArticleDetailActivity : BaseMvpActivity<ActivityArticleDetailBinding, ArticleDetailContract.View, ArticleDetailPresenter>(), ArticleDetailContract.View {

    /**
     * Stays null if the activity starts without a bundle; with a bundle that lacks the key,
     * `getInt` gives 0. The value is passed unchanged to every presenter call.
     */
    var articleId: Int? = null

    /**
     * The share fields, written only by `initShareInfo`, are null until the article detail
     * arrives.
     */
    var webUrl: String? = null
    var webTitle: String? = null
    var webSubtitle: String? = null
    var cover: String? = null
    var type: Int? = null

    override fun initParms(parms: Bundle?) {
        if (parms != null) {
            articleId = parms.getInt("articleId", 0)
        }
    }

    override fun createPresenter(): ArticleDetailPresenter = ArticleDetailPresenter()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
            onRightImgClick {
                //分享
                type?.let {
                    // Type 1 shares the article's own url; any other type shares a link built from
                    // `articleId`. The surrounding `let` skips sharing entirely while `type` is
                    // still null.
                    if (type != null && type == 1) {
                        UmengShareUtil.shareWebUrl(this@ArticleDetailActivity, ConstUtil.getUserAvatar(cover!!), SHARE_MEDIA.WEIXIN, webUrl!!, webTitle!!, webSubtitle!!)
                    } else {
                        UmengShareUtil.shareWebUrl(this@ArticleDetailActivity, ConstUtil.getUserAvatar(cover!!), SHARE_MEDIA.WEIXIN, "https://www.app-host.example/Article/item.shtml?id=$articleId", webTitle!!, webSubtitle!!)
                    }
                }
            }
        }

        initWebView()
        // Sends the current `articleId`; whether this button is visible at all is decided by
        // `canPraise` and `goneThePraiseButton`.
        binding.isHelpful.setOnClickListener {
            mPresenter?.setPraise(articleId)
        }
    }

    /**
     * Enables JavaScript and DOM storage and turns caching off with `LOAD_NO_CACHE`, so each load
     * fetches again. The wide viewport plus overview mode makes a page fit the screen width.
     */
    private fun initWebView() {
        val webSetting = binding.web.settings
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.javaScriptEnabled = true
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = false
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.setAppCacheEnabled(false)
        webSetting.domStorageEnabled = true
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    override fun doBusiness() {
        mPresenter?.getArticleDetail(articleId)
    }

    override fun widgetClick(view: View) {}

    override fun finishActivity() {
        finish()
    }

    /**
     * Wraps the HTML fragment in `it.content` in a full document and inserts it unescaped. The
     * style makes images span the width with height scaled to keep their ratio, and the viewport
     * meta turns off user scaling.
     */
    override fun initContentData(it: ArticleDetailBean) {
        val html = """<!DOCTYPE html PUBLIC "-//W3C//DTD XHTML 1.0 Transitional//EN" "http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd"><html xmlns="http://www.w3.org/1999/xhtml"><head><title>title</title><style type="text/css">
img{
width:100%;
height:auto;
}
p{
margin-top:0px;
}
</style><meta http-equiv="Content-Type" content="text/html; charset=utf-8"/><meta name="viewport" content="width=device-width,user-scalable=no"/></head><body style="margin: 0; padding: 20px ; background-color:#FFFFFF" >${it.content}</body></html>"""
        // With a null base URL, relative links inside the content have no base to resolve against.
        binding.web.loadDataWithBaseURL(null, html, "text/html", "UTF-8", "")
    }

    /**
     * Loads the article's own page rather than rendering its content locally.
     */
    override fun initUrlData(it: ArticleDetailBean) {
        val url = it.url
        binding.web.loadUrl(url)
    }

    override fun goneThePraiseButton() {
        binding.isHelpful.visibility = View.GONE
    }

    override fun initShareInfo(it: ArticleDetailBean) {
        cover = it.cover
        type = it.type
        webUrl = it.url
        webTitle = it.title
        webSubtitle = it.subhead
    }

    override fun collonSuccess(isCollect: Boolean) {
        // Picks the filled or empty collect icon from the new state. The click hands that same
        // state to the presenter, so a later click reports what is currently shown.
        binding.headView.addSecondImg(if (isCollect) R.drawable.main_article_colloned else R.drawable.main_article_collon) {
            mPresenter?.setCollonArticle(articleId, isCollect)
        }
    }

    override fun initCollect(collected: Boolean) {
        binding.headView.addSecondImg(if (collected) R.drawable.main_article_colloned else R.drawable.main_article_collon) {
            mPresenter?.setCollonArticle(articleId, collected)
        }
    }

    /**
     * False shows the helpful button and true hides it.
     */
    override fun canPraise(praise: Boolean) {
        if (!praise) {
            binding.isHelpful.visibility = View.VISIBLE
        } else {
            binding.isHelpful.visibility = View.GONE
        }
    }
}
