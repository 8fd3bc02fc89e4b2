/*
 * Shows the seckill goods in a two-column grid with pull-to-refresh and load-more, forwarding
 * paging and cart taps to the presenter and opening goods detail when an item is selected.
 * pageIndex tracks the last page that was applied: refresh resets it to 1, load more requests the
 * next one, and addSeckillList advances it when that page arrives. The presenter calls back
 * updateSeckillList or addSeckillList, then setEnableLoadMore, which ends any pending refresh or
 * load.
 */
package cn.calromex.module_shopping.activities.seckill.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath

import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

import cn.calromex.module_shopping.activities.seckill.contract.SeckillContract
import cn.calromex.module_shopping.activities.seckill.presenter.SeckillPresenter
import cn.calromex.module_shopping.databinding.ActivitySeckillBinding
import cn.calromex.yz_base.adapter.GoodsListAdapter
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlin.Pair

@Route(path = ArouterPath.ACTIVITY_SECKILL)
class SeckillActivity :
    BaseMvpActivity<ActivitySeckillBinding, SeckillContract.View, SeckillPresenter>(),
    SeckillContract.View, OnRefreshLoadMoreListener, OnGoodsSelectListener {

    lateinit var adapter: GoodsListAdapter
    lateinit var goods: ArrayList<GoodsBean>

    /**
     * Starts at 1, the page the presenter treats as a replace rather than an append. For example,
     * after pages 1 and 2 are shown it is 2, so the next load more asks for 3.
     */
    var pageIndex = 1

    override fun createPresenter(): SeckillPresenter = SeckillPresenter()

    override fun initView() {
        binding.headView.setClick { onLeftImgClick { finish() } }

        binding.sr.setOnRefreshLoadMoreListener(this)

        initRcv()
    }


    private fun initRcv() {
        goods = ArrayList()
        binding.rcv.layoutManager = GridLayoutManager(this, 2)
        // The guard keeps a second call from stacking another spacing decoration onto the same
        // RecyclerView.
        if (binding.rcv.itemDecorationCount == 0) {
            val hashMap: HashMap<String?, Int?> = HashMap<String?, Int?>()
            hashMap["top_decoration"] =
                DimensionUtil.dp2px(this, 10.0f)
            hashMap["bottom_decoration"] =
                DimensionUtil.dp2px(this, 10.0f)
            hashMap["middle_decoration"] =
                DimensionUtil.dp2px(this, 11.0f)
            binding.rcv.addItemDecoration(RecyclerViewSpacesItemDecoration(hashMap))
        }
        // goods is handed to the adapter once here; later updates change this list in place and
        // then notify the adapter.
        adapter = GoodsListAdapter(goods).also { it.setOnGoodsSelectListener(this) }
        binding.rcv.adapter = adapter
    }

    override fun doBusiness() {
        mPresenter?.getSeckillList(pageIndex)
    }

    override fun widgetClick(v: View) {}

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        mPresenter?.getSeckillList(pageIndex)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one loaded; pageIndex moves up once that page arrives.
        // Only a refresh resets it to 1.
        mPresenter?.getSeckillList(pageIndex + 1)
    }

    override fun onGoodsSelected(skuId: Int) {
        ARouter.getInstance().build("/shopping/goodsDetail")
            .with(
                bundleOf(
                    Pair("skuId", skuId)
                )
            )
            .navigation()
    }

    override fun onGoodsAddCartClicked(skuId: Int) {
        mPresenter?.addCart(skuId)
    }

    override fun updateSeckillList(list: ArrayList<GoodsBean>) {
        goods.clear()
        goods.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun addSeckillList(list: ArrayList<GoodsBean>) {
        // Counted only when a later page actually arrives, so a failed load more leaves pageIndex
        // unchanged and the same page is requested again.
        pageIndex++
        goods.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun setEnableLoadMore(nextPage: Boolean) {
        // Both checks run because the same callback answers refresh and load more, so whichever
        // indicator is active gets finished.
        if (binding.sr.isRefreshing) binding.sr.finishRefresh()
        if (binding.sr.isLoading) binding.sr.finishLoadMore()
        binding.sr.setEnableLoadMore(nextPage)
    }
}
