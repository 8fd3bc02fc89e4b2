/*
 * Shows the user's collected goods or articles in one list, switched by two radio buttons, with
 * pull-to-refresh and load-more paging over pages numbered from 1. Checking a button resets paging
 * and asks the presenter for the first page of that kind. Results come back through the contract's
 * view methods, which replace or append to the shared list, close the refresh spinner and choose
 * between the list and the empty view. The type field remembers the active tab so that refresh and
 * load-more query the same kind. Tapping an item opens its detail screen through ARouter, with the
 * id in a bundle.
 */
package cn.calromex.module_mine.activities.collect.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.view.View
import android.widget.CompoundButton

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import cn.calromex.module_mine.R
import cn.calromex.module_mine.activities.collect.CollectAdapter
import cn.calromex.module_mine.activities.collect.contract.MyCollectContract
import cn.calromex.module_mine.activities.collect.presenter.MyCollectPresenter
import cn.calromex.module_mine.databinding.ActivityMyCollectBinding
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.mvp.BaseMvpActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = ArouterPath.ACTIVITY_MY_COLLECT)
class MyCollectActivity :
    BaseMvpActivity<ActivityMyCollectBinding, MyCollectContract.View, MyCollectPresenter>(),
    MyCollectContract.View, CompoundButton.OnCheckedChangeListener,
    OnRefreshLoadMoreListener, OnGoodsSelectListener, CollectAdapter.OnArticleClickListener {

    /**
     * The same list is handed to the adapter, so the data callbacks edit it in place and then
     * notify; it holds Any because goods and articles share it.
     */
    lateinit var collects: ArrayList<Any>
    lateinit var adapter: CollectAdapter

    /**
     * 1 means goods and 2 means articles; onCheckedChanged sets it and refresh and load-more read
     * it.
     */
    var type = 1//类型：商品/资讯
    /**
     * Number of the last page shown; it goes back to 1 on a tab switch or refresh and goes up only
     * in addRcvData.
     */
    var pageIndex = 1

    override fun createPresenter(): MyCollectPresenter = MyCollectPresenter()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        // collects and adapter are lateinit, so initRcv has to run before any result reaches
        // updateRcvData or addRcvData.
        initRcv()
        binding.rbGoods.setOnCheckedChangeListener(this)
        binding.rbActicle.setOnCheckedChangeListener(this)
        binding.sr.setOnRefreshLoadMoreListener(this)
    }

    override fun widgetClick(v: View) {

    }

    private fun initRcv() {
        collects = arrayListOf()
        binding.myCollect.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = CollectAdapter(collects)
        adapter.onGoodsSelectListener = this
        adapter.onArticleClickListener = this
        binding.myCollect.adapter = adapter
    }

    override fun doBusiness() {
        // Checking the goods button fires onCheckedChanged, which sends the first request for
        // goods page 1.
        binding.rbGoods.isChecked = true
    }

    /**
     * Calls with isChecked false, from a button being unchecked, are ignored, so only the newly
     * checked tab loads.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {//选中状态
            pageIndex = 1
            // Example: tapping the article button sets pageIndex to 1, asks for article page 1 and
            // records type 2, so later refreshes stay on articles.
            if (buttonView?.id == R.id.rb_acticle) {
                mPresenter?.getActicleCollects(pageIndex)
                type = 2
            }
            if (buttonView?.id == R.id.rb_goods) {
                mPresenter?.getGoodsCollects(pageIndex)
                type = 1
            }
        }
    }

    /**
     * Replaces everything shown, which is how a first page or a refresh clears items from the
     * other tab.
     */
    override fun updateRcvData(list: ArrayList<Any>) {
        collects.clear()
        collects.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun addRcvData(list: ArrayList<Any>) {
        // pageIndex goes up only when a later page really arrives, so a failed load-more leaves it
        // unchanged and the next try asks for the same page.
        pageIndex++
        collects.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Ends whichever spinner is running, then allows load-more only while nextPage says another
     * page exists.
     */
    override fun setEnableLoadMore(nextPage: Boolean) {
        if (binding.sr.isRefreshing) {
            binding.sr.finishRefresh()
        }
        if (binding.sr.isLoading) {
            binding.sr.finishLoadMore()
        }
        binding.sr.setEnableLoadMore(nextPage)
    }

    override fun showListLayout() {
        binding.myCollect.visibility = View.VISIBLE
        binding.emptyCollect.visibility = View.GONE
    }

    override fun showEmptyLayout() {
        binding.myCollect.visibility = View.GONE
        binding.emptyCollect.visibility = View.VISIBLE
    }

    /**
     * A refresh starts again from page 1 of the kind on the active tab.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        if (type == 1) {
            mPresenter?.getGoodsCollects(pageIndex)
        } else {
            mPresenter?.getActicleCollects(pageIndex)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one loaded; pageIndex moves up once that page arrives.
        // For example, after page 1 has loaded, load-more asks for page 2.
        if (type == 1) {
            mPresenter?.getGoodsCollects(pageIndex + 1)
        } else {
            mPresenter?.getActicleCollects(pageIndex + 1)
        }
    }

    /**
     * The goods detail screen receives the id under the key "skuId".
     */
    override fun onGoodsSelected(skuId: Int) {
        ARouter.getInstance().build("/shopping/goodsDetail")
            .with(bundleOf("skuId" to skuId)).navigation()
    }

    override fun onGoodsAddCartClicked(skuId: Int) {

    }

    override fun onArticleClicked(articleId: Int) {
        ARouter.getInstance().build("/main/articleDetailActivity")
            .with(bundleOf("articleId" to articleId)).navigation()
    }
}
