/*
 * Shows a two-column, paged coupon list with pull-to-refresh and load-more, driven by
 * CouponCenterPresenter. The coupons list is handed to the adapter once. The presenter's callbacks
 * then change that list in place and notify the adapter. pageIndex records the last page shown:
 * refresh resets it, and it moves forward only when an appended page arrives. setEnableLoadMore
 * closes any running refresh or load-more indicator and sets whether more pages may be requested.
 */
package cn.calromex.module_main.activities.message.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath

import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.calromex.module_main.activities.message.CouponCenterAdapter
import cn.calromex.module_main.activities.message.contract.CouponCenterContract
import cn.calromex.module_main.activities.message.presenter.CouponCenterPresenter
import cn.calromex.module_main.databinding.ActivityCouponCenterBinding
import cn.calromex.yz_base.bean.coupon.CouponBean
import cn.calromex.yz_base.callback.OnCouponSelectListener
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = ArouterPath.ACTIVITY_COUPON_CENTER)
class CouponCenterActivity : BaseMvpActivity<ActivityCouponCenterBinding, CouponCenterContract.View, CouponCenterPresenter>(), CouponCenterContract.View,
    OnRefreshLoadMoreListener, OnCouponSelectListener {

    override fun createPresenter(): CouponCenterPresenter  = CouponCenterPresenter()

    lateinit var adapter: CouponCenterAdapter
    lateinit var coupons: ArrayList<CouponBean>
    /**
     * Last page shown. It starts at 1 and is the page requested on first load and on refresh.
     */
    var pageIndex = 1

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick { finish() }
        }
        binding.sr.setOnRefreshLoadMoreListener(this)
        initRcv()
    }

    private fun initRcv() {
        // This is the list given to the adapter below. updateCouponList and addCouponList change
        // its contents and never reassign it.
        coupons = ArrayList()
        binding.rcv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Spacing is added only when no decoration exists yet, so running initRcv again would not
        // stack gaps. Items get 5dp above and below and 6dp on each side.
        if(binding.rcv.getItemDecorationCount() == 0){
            val spaceData = hashMapOf<String, Int>(
                "top_decoration" to DimensionUtil.dp2px(this, 5f),
                "bottom_decoration" to DimensionUtil.dp2px(this, 5f),
                "left_decoration" to DimensionUtil.dp2px(this, 6f),
                "right_decoration" to DimensionUtil.dp2px(this, 6f))
            binding.rcv.addItemDecoration(RecyclerViewSpacesItemDecoration(spaceData))
        }
        adapter = CouponCenterAdapter(coupons)
        adapter.onCouponSelectListener = this
        binding.rcv.adapter = adapter
    }

    override fun doBusiness() {
        mPresenter?.getCoupons(pageIndex)
    }

    override fun widgetClick(v: View) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting here means the next load-more asks for page 2 again.
        pageIndex = 1
        mPresenter?.getCoupons(pageIndex)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the next page; the index advances once that page arrives. onRefresh resets it
        // to 1.
        mPresenter?.getCoupons(pageIndex + 1)
    }

    override fun updateCouponList(list: ArrayList<CouponBean>) {
        coupons.clear()
        coupons.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun addCouponList(list: ArrayList<CouponBean>) {
        // Counts the page just appended, so the next load-more asks for the one after it. For
        // example, pageIndex 2 becomes 3 and the next request is page 4.
        pageIndex++
        coupons.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun setEnableLoadMore(nextPage: Boolean) {
        // Whichever indicator is running is stopped before nextPage is applied, so a finished
        // request does not leave a spinner showing.
        if(binding.sr.isRefreshing)
            binding.sr.finishRefresh()
        if(binding.sr.isLoading)
            binding.sr.finishLoadMore()
        binding.sr.setEnableLoadMore(nextPage)
    }

    override fun changeCouponReceiveStatus(couponId: Long) {
        // Every item whose couponId matches is marked received, then the whole list is redrawn.
        adapter.coupons.forEach {
            if (it.couponId == couponId) {
                it.isReceive = true
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onGetCouponClicked(couponId: Long) {
        mPresenter?.receiveCoupon(couponId)
    }

    override fun onGoToUseCouponClicked(couponId: Long) {

    }

    override fun onUseCouponSelected() {

    }
}
