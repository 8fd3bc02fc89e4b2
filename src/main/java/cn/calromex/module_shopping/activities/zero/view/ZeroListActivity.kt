/*
 * Lists zero-price goods in two sections, top and bottom, each backed by its own ArrayList and
 * ZeroGoodsAdapter. initView builds both lists and adapters. doBusiness and every pull-to-refresh
 * ask the presenter to reload. The presenter answers with updateTopRcv or updateBottomRcv, or the
 * matching gone methods, and then calls finishRefresh. Only the top adapter gets a click listener,
 * which routes the tapped item to the detail screen.
 */
package cn.calromex.module_shopping.activities.zero.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath

import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import cn.calromex.module_shopping.activities.zero.ZeroGoodsAdapter
import cn.calromex.module_shopping.activities.zero.contract.ZeroListContract
import cn.calromex.module_shopping.activities.zero.presenter.ZeroListPresenter
import cn.calromex.module_shopping.databinding.ActivityZeroListBinding
import cn.calromex.yz_base.bean.goods.ZeroGoodsItemBean
import cn.calromex.yz_base.mvp.BaseMvpActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 0元购列表
 */
@Route(path = ArouterPath.ACTIVITY_ZERO_GOODS_LIST)
class ZeroListActivity : BaseMvpActivity<ActivityZeroListBinding, ZeroListContract.View, ZeroListPresenter>(),
    ZeroListContract.View, OnRefreshListener, ZeroGoodsAdapter.OnZeroGoodsClickListener {

    /**
     * The adapters keep these same list instances, so updates must change them in place rather
     * than assign new lists.
     */
    lateinit var topGoods: ArrayList<ZeroGoodsItemBean>
    lateinit var bottomGoods: ArrayList<ZeroGoodsItemBean>
    lateinit var topAdapter: ZeroGoodsAdapter
    lateinit var bottomAdapter: ZeroGoodsAdapter

    override fun createPresenter(): ZeroListPresenter {
        return ZeroListPresenter()
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        binding.sr.setOnRefreshListener(this)
        initTopRcv()
        initBottomRcv()
    }

    private fun initTopRcv() {
        topGoods = ArrayList()
        binding.topRcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        topAdapter = ZeroGoodsAdapter(topGoods, true)
        topAdapter.onZeroGoodsClickListener = this
        binding.topRcv.adapter = topAdapter
    }

    private fun initBottomRcv() {
        bottomGoods = ArrayList()
        binding.bottomRcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // This screen registers itself as a click listener only on the top adapter, not on this
        // one.
        bottomAdapter = ZeroGoodsAdapter(bottomGoods, false)
        binding.bottomRcv.adapter = bottomAdapter
    }

    override fun doBusiness() {
        mPresenter?.getZeroGoodsList()
    }

    /**
     * Refresh reuses the first load. The presenter's finishRefresh callback then ends the spinner.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        doBusiness()
    }

    override fun widgetClick(v: View) {

    }

    override fun updateTopRcv(ongoing: ArrayList<ZeroGoodsItemBean>) {
        // Clearing before addAll replaces the old contents instead of appending a second copy on
        // each refresh.
        topGoods.clear()
        topGoods.addAll(ongoing)
        topAdapter.notifyDataSetChanged()
        // Showing the section again is needed because an earlier empty result may have set it to
        // GONE.
        binding.topLL.visibility = View.VISIBLE
    }

    override fun goneTopLL() {
        binding.topLL.visibility = View.GONE
    }

    override fun updateBottomRcv(willList: ArrayList<ZeroGoodsItemBean>) {
        bottomGoods.clear()
        bottomGoods.addAll(willList)
        bottomAdapter.notifyDataSetChanged()
        binding.bottomLL.visibility = View.VISIBLE
    }

    override fun goneBottomLL() {
        binding.bottomLL.visibility = View.GONE
    }

    override fun finishRefresh() {
        // The check ends only a refresh that is in progress. The first load from doBusiness runs
        // without one.
        if (binding.sr.isRefreshing) {
            binding.sr.finishRefresh()
        }
    }

    override fun onZeroGoodsClicked(zeroGoodsItemBean: ZeroGoodsItemBean) {
        // The item travels under the key "zeroGoods", the same key ZeroDetailActivity reads in
        // initParms, so the item must stay Serializable.
        ARouter.getInstance().build("/shopping/zeroGoodsDetail")
            .with(bundleOf(Pair("zeroGoods", zeroGoodsItemBean))).navigation()
    }
}
