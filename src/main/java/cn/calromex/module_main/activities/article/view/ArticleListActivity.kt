/*
 * Lists articles sorted into category tabs, with pull-to-refresh and paged load-more. `doBusiness`
 * fetches the tabs, and `initTabLayout` builds them, picks the first category, loads page 1 and
 * then attaches the tab listener. The presenter replies through `initArticleRcv`, which replaces
 * the list, or `addArticleRcv`, which appends and advances `pageIndex`, and `enLoading` switches
 * load-more on or off. `articleId` and `pageIndex` are shared by the tab listener, the refresh
 * handler and the load-more handler, and each of them resets or reads these values before it
 * requests data.
 */
package cn.calromex.module_main.activities.article.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_main.activities.article.ArticleAdapter
import cn.calromex.module_main.activities.article.contract.ArticleListContract
import cn.calromex.module_main.activities.article.presenter.ArticleListPresenter
import cn.calromex.module_main.databinding.ActivityArticleListBinding
import cn.calromex.yz_base.bean.article.ArticleDetailBean
import cn.calromex.yz_base.bean.article.ArticleTabListBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @Description:资讯列表
 */
@Route(path = ArouterPath.ACTIVITY_ARTICLE_LIST)
class ArticleListActivity : BaseMvpActivity<ActivityArticleListBinding, ArticleListContract.View, ArticleListPresenter>(), ArticleListContract.View, OnRefreshLoadMoreListener, ArticleAdapter.OnArticleClickListener {

    /**
     * The category id of the selected tab, null until `initTabLayout` runs. While it is null,
     * refresh and load-more only stop their indicator.
     */
    var articleId: Int? = null
    /**
     * `initRcv` gives this list to the adapter and it is changed only in place afterwards, so the
     * adapter and this field keep sharing one list.
     */
    lateinit var data: ArrayList<ArticleDetailBean>
    lateinit var adapter: ArticleAdapter
    /**
     * The 1-based number of the last page shown; a refresh or a tab switch resets it to 1.
     */
    var pageIndex = 1
    var pageSize = 12

    override fun createPresenter(): ArticleListPresenter = ArticleListPresenter()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        binding.articleSr.setOnRefreshLoadMoreListener(this)
        initRcv()
    }

    private fun initRcv() {
        data = ArrayList()
        binding.articleRcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The guard keeps a second spacing decoration from stacking on the view if `initRcv` runs
        // again.
        if (binding.articleRcv.itemDecorationCount == 0) {
            val decoration = HashMap<String, Int>()
            decoration["top_item_decoration"] = DimensionUtil.dp2px(this, 20f)
            decoration["bottom_decoration"] = DimensionUtil.dp2px(this, 20f)
            decoration["left_decoration"] = DimensionUtil.dp2px(this, 14f)
            decoration["right_decoration"] = DimensionUtil.dp2px(this, 14f)
            binding.articleRcv.addItemDecoration(RecyclerViewSpacesItemDecoration(decoration))
        }
        adapter = ArticleAdapter(data)
        adapter.onArticleClickListener = this
        binding.articleRcv.adapter = adapter
    }

    override fun doBusiness() {
        mPresenter?.getTabList()
    }

    override fun widgetClick(view: View) {}

    override fun initTabLayout(articles: ArrayList<ArticleTabListBean>) {
        binding.data.visibility = View.VISIBLE
        binding.nonData.visibility = View.GONE
        // The listener is attached only after the tabs are added, so selecting the first tab here
        // sends no request; the call below loads page 1 exactly once.
        articles.forEachIndexed { index, articleTabListBean ->
            val tab = binding.articleTab.newTab().also {
                it.text = articleTabListBean.title
                if (index == 0) {
                    articleId = articleTabListBean.categoryId
                    it.select()
                }
            }
            binding.articleTab.addTab(tab)
        }
        articleId?.let { mPresenter?.getArticleList(it, pageIndex, pageSize) }
        // Clearing first means a repeated `initTabLayout` leaves no older listener bound to a
        // previous `articles` list.
        binding.articleTab.clearOnTabSelectedListeners()
        binding.articleTab.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let {
                            pageIndex = 1
                            // `tab.position` indexes `articles` in the same order the tabs were
                            // added, so the third tab maps to `articles[2]`.
                            articleId = articles[tab.position].categoryId
                            mPresenter?.getArticleList(articleId!!, pageIndex, pageSize)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    // Tapping the selected tab again does not reload.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                })
    }

    override fun initArticleRcv(list: ArrayList<ArticleDetailBean>) {
        if (binding.articleSr.isRefreshing) {
            binding.articleSr.finishRefresh()
        }
        // Clear followed by `addAll` keeps the same list object the adapter holds.
        data.run {
            clear()
            addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    override fun addArticleRcv(list: ArrayList<ArticleDetailBean>) {
        // Counts each appended page once. For example, after page 2 arrives `pageIndex` is 2, so
        // the next load-more asks for page 3.
        pageIndex++
        if (binding.articleSr.isLoading) {
            binding.articleSr.finishLoadMore()
        }
        data.run {
            addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    override fun enLoading(nextPage: Boolean) {
        // False disables pulling up for more, for example when the last page has been reached.
        binding.articleSr.setEnableLoadMore(nextPage)
        // A failed request calls only this, so it also ends whichever indicator is running.
        if (binding.articleSr.isRefreshing) {
            binding.articleSr.finishRefresh()
        }
        if (binding.articleSr.isLoading) {
            binding.articleSr.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        // The elvis branch also runs when `mPresenter` is null, because `let` then yields null, so
        // the refresh indicator never stays spinning.
        articleId?.let { mPresenter?.getArticleList(it, pageIndex, pageSize) } ?: refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one loaded; pageIndex advances once that page arrives.
        // With pageSize 12, page 2 asks for items 13 to 24.
        articleId?.let { mPresenter?.getArticleList(it, pageIndex + 1, pageSize) } ?: refreshLayout.finishLoadMore()
    }

    /**
     * Passes the id under "articleId", the key that `ArticleDetailActivity.initParms` reads.
     */
    override fun onArticleClicked(articleId: Int) {
        ARouter.getInstance().build("/main/articleDetailActivity").with(
                bundleOf("articleId" to articleId)
        ).navigation()
    }
}
