/*
 * Shows the user's usable coupons in a pull-to-refresh list and pages through them with the
 * presenter. coupons and adapter are lateinit and only set in initRcv, so the view callbacks
 * depend on initView having run first. A refresh resets the page index and reloads page 1. A
 * load-more asks for the next page, and every presenter outcome ends in setEnableLoadMore, which
 * closes whichever indicator is running.
 */
package cn.calromex.module_mine.activities.coupon.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_mine.activities.coupon.CouponAdapter
import cn.calromex.module_mine.activities.coupon.contract.CouponsContract
import cn.calromex.module_mine.activities.coupon.presenter.CouponsPresenter
import cn.calromex.module_mine.databinding.ActivityCouponsBinding
import cn.calromex.yz_base.bean.coupon.CouponBean
import cn.calromex.yz_base.callback.OnCouponSelectListener
import cn.calromex.yz_base.enumm.CouponStatusEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = ArouterPath.ACTIVITY_MY_COUPONS)
class CouponsActivity: BaseMvpActivity<ActivityCouponsBinding,CouponsContract.View,CouponsPresenter>(),CouponsContract.View, OnCouponSelectListener, OnRefreshLoadMoreListener {
    /**
     * The same ArrayList instance is handed to the adapter, so clear and addAll on it change what
     * the adapter shows.
     */
    lateinit var coupons:ArrayList<CouponBean>
    /**
     * Pages count from 1. onRefresh resets the index to 1, and addCouponList increments it once a
     * later page arrives.
     */
    var pageIndex:Int = 1
    lateinit var adapter: CouponAdapter

    override fun createPresenter(): CouponsPresenter {
        return CouponsPresenter()
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick { finish() }
        }
        binding.sr.setOnRefreshLoadMoreListener(this)
        initRcv()
    }

    override fun doBusiness() {
        mPresenter?.getCoupons(pageIndex,
            CouponStatusEnum.ENABLE)
    }

    override fun widgetClick(v: View) {
    }

    fun initRcv() {
        coupons = arrayListOf()
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcv.layoutManager = layoutManager
        // Keeps a second spacing decoration from being stacked if initRcv runs again on the same
        // RecyclerView.
        if (binding.rcv.itemDecorationCount == 0) {
            val space:HashMap<String,Int> = hashMapOf()
            // Spacing is given in dp and converted to pixels for the screen's density.
            space["top_item_decoration"] = DimensionUtil.dp2px(this,15f)
            space["bottom_decoration"] = DimensionUtil.dp2px(this,10f)
            space["bottom_item_decoration"] = DimensionUtil.dp2px(this,30f)
            binding.rcv.addItemDecoration(RecyclerViewSpacesItemDecoration(space))
        }
        adapter = CouponAdapter(coupons)
        adapter.onCouponClickListener = this
        binding.rcv.adapter = adapter
    }

    override fun showListLayout() {
        binding.rcv.visibility = View.VISIBLE
        binding.emptyCoupon.visibility = View.GONE
    }

    override fun showEmptyLayout() {
        binding.rcv.visibility = View.GONE
        binding.emptyCoupon.visibility = View.VISIBLE
    }

    override fun updateCouponList(list: ArrayList<CouponBean>) {
        coupons.clear()
        coupons.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun addCouponList(list: ArrayList<CouponBean>) {
        // For example, after page 1 a load-more asks for page 2. When that page arrives here,
        // pageIndex becomes 2, so the next load-more asks for page 3.
        pageIndex ++
        coupons.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun setEnableLoadMore(nextPage: Boolean) {
        // Both indicators are checked because success and failure of either a refresh or a
        // load-more end in this call.
        if (binding.sr.isRefreshing) {
            binding.sr.finishRefresh()
        }
        if (binding.sr.isLoading) {
            binding.sr.finishLoadMore()
        }
        binding.sr.setEnableLoadMore(nextPage)
    }

    override fun onGetCouponClicked(couponId: Long) {

    }

    override fun onGoToUseCouponClicked(couponId: Long) {
        // The coupon id travels in the route's extras under the key couponId.
        ARouter.getInstance().build("/shopping/goodsList").with(bundleOf("couponId" to couponId)).navigation()
    }

    override fun onUseCouponSelected() {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        // doBusiness requests pageIndex, so resetting it first turns this into a reload of page 1,
        // which the presenter treats as a replacement of the list.
        doBusiness()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one loaded; pageIndex moves up once that page arrives.
        mPresenter?.getCoupons(pageIndex + 1, CouponStatusEnum.ENABLE)
    }
}
