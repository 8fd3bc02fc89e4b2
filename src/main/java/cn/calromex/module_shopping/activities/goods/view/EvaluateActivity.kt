/*
 * Shows a paged list of CommentBean reviews for one goods item, filtered by the selected tab, and
 * opens a detail screen when a review's image is tapped. Each request passes goodsId, a page
 * number and an optional type to EvaluatePresenter. Results come back through the
 * EvaluateContract.View methods: updateEvaluateRcv replaces the list, and addEvaluateRcv appends a
 * page and advances pageIndex. initView creates the adapter and the shared evaluates list, so they
 * must exist before any result arrives.
 */
package cn.calromex.module_shopping.activities.goods.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.activities.goods.EvaluateAdapter
import cn.calromex.module_shopping.activities.goods.contract.EvaluateContract
import cn.calromex.module_shopping.activities.goods.presenter.EvaluatePresenter
import cn.calromex.module_shopping.databinding.ActivityEvaluateBinding
import cn.calromex.yz_base.bean.comment.CommentBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

@Route(path = "/shopping/evaluate")
class EvaluateActivity : BaseMvpActivity<ActivityEvaluateBinding, EvaluateContract.View, EvaluatePresenter>(), EvaluateContract.View,
    OnLoadMoreListener, TabLayout.OnTabSelectedListener, EvaluateAdapter.OnEvaluateClickListener {

    /**
     * Null when no Bundle was passed, and 0 when the Bundle lacks the key; requests are skipped
     * only in the null case.
     */
    var goodsId: Int? = null

    /**
     * Review filter sent with every request: the selected tab position, or null for the first tab
     * and before any tab is selected.
     */
    var type: Int? = null

    /**
     * Last page already shown; it starts at 1 and goes back to 1 whenever a tab is selected.
     */
    var pageIndex = 1

    lateinit var adapter: EvaluateAdapter
    lateinit var evaluates: ArrayList<CommentBean>

    override fun createPresenter(): EvaluatePresenter {
        return EvaluatePresenter()
    }

    override fun widgetClick(v: View) {

    }

    override fun initParms(bundle: Bundle?) {
        goodsId = bundle?.getInt("goodsId", 0)
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                this@EvaluateActivity.finish()
            }
        }
        binding.sr.setOnLoadMoreListener(this)

        initTablayout()

        initEvaluateRcv()
    }

    private fun initEvaluateRcv() {
        evaluates = ArrayList()
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.evaluateRcv.layoutManager = layoutManager
        // The guard stops a second call from stacking another spacing decoration; the 10dp and
        // 20dp gaps are converted to pixels for this screen.
        if (binding.evaluateRcv.itemDecorationCount == 0) {
            val args = hashMapOf<String, Int>()
            args.put("top_decoration", DimensionUtil.dp2px(this, 10f))
            args.put("bottom_item_decoration", DimensionUtil.dp2px(this, 20f))
            binding.evaluateRcv.addItemDecoration(RecyclerViewSpacesItemDecoration(args))
        }
        // The adapter holds this same evaluates list, so the update methods change its contents in
        // place and then notify.
        adapter = EvaluateAdapter(evaluates)
        adapter.onEvaluateClickListener = this
        binding.evaluateRcv.adapter = adapter
    }

    private fun initTablayout() {
        binding.tab.addOnTabSelectedListener(this)
    }

    override fun doBusiness() {
        goodsId?.let { mPresenter?.getEvaluates(it, pageIndex, type) }
    }

    /**
     * Replaces every shown review with the new list and leaves pageIndex unchanged.
     */
    override fun updateEvaluateRcv(list: ArrayList<CommentBean>) {
        evaluates.clear()
        evaluates.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Counts the appended page, so after page 2 arrives pageIndex is 2 and the next load-more asks
     * for page 3.
     */
    override fun addEvaluateRcv(list: ArrayList<CommentBean>) {
        pageIndex++
        evaluates.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun setEnableLoadMore(nextPage: Boolean) {
        // Stops whichever spinner is running before paging is switched on or off, so the same
        // callback serves both refresh and load-more results.
        if (binding.sr.isRefreshing)
            binding.sr.finishRefresh()
        if (binding.sr.isLoading)
            binding.sr.finishLoadMore()
        binding.sr.setEnableLoadMore(nextPage)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one loaded; pageIndex moves up once that page arrives.
        goodsId?.let { mPresenter?.getEvaluates(it, pageIndex + 1, type) }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab gives a null position, which also means no filter.
        type = tab?.position
        // the first tab applies no type filter
        if (type == 0)
            type = null
        // Paging restarts at page 1 under the new filter.
        pageIndex = 1
        goodsId?.let { mPresenter?.getEvaluates(it, pageIndex, type) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onEvaluateImgClicked(evaluate: CommentBean) {
        // bundleOf throws unless CommentBean is a type it can store, such as Parcelable or
        // Serializable.
        ARouter.getInstance()
            .build("/shopping/evaluateDetail")
            .with(bundleOf("evaluate" to evaluate))
            .navigation()
    }
}
