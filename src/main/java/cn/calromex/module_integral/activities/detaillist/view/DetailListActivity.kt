/*
 * Shows a list of integral or balance transactions grouped by month, choosing the kind from the
 * enum in the launch Bundle, and leaves all fetching to DetailListPresenter. initParms must run
 * before initView, because initView and initRcv both read detailType. doBusiness then asks the
 * presenter for the current month's list. The overridden contract methods refill details, store
 * the record ids that bound what is loaded, and switch the refresh and load-more gestures on or
 * off. Pull-to-refresh asks for records newer than startRecordId and load-more for records older
 * than endRecordId; both pass details, the list the adapter was built with.
 */
package cn.calromex.module_integral.activities.detaillist.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_integral.activities.detaillist.contract.DetailListContract
import cn.calromex.module_integral.activities.detaillist.presenter.DetailListPresenter
import cn.calromex.module_integral.databinding.ActivityDetailListBinding
import cn.calromex.yz_base.adapter.DetailMonthAdapter
import cn.calromex.yz_base.bean.integral.DetailMonthItemBean
import cn.calromex.yz_base.enumm.TransactionDetailEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.StringUtil
import cn.calromex.yz_base.util.TimeUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/integral/integralDetailList")
class DetailListActivity :
    BaseMvpActivity<ActivityDetailListBinding, DetailListContract.View, DetailListPresenter>(),
    DetailListContract.View, OnRefreshLoadMoreListener {

    lateinit var adapter: DetailMonthAdapter
    lateinit var detailType: TransactionDetailEnum
    /**
     * Shared by the adapter, the scroll listener and the presenter calls, so updateRcv changes it
     * in place rather than assigning a new list.
     */
    lateinit var details: ArrayList<DetailMonthItemBean>

    /** 起始positionId */
    var startRecordId: Int? = null

    /** 结束positionId */
    var endRecordId: Int? = null

    override fun createPresenter(): DetailListPresenter = DetailListPresenter()

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // The launcher must put a TransactionDetailEnum under "detailType". With a null Bundle
            // the lateinit stays unset and the first read in initView throws; a missing key makes
            // the cast to the non-null type throw here.
            detailType = (it.getSerializable("detailType") as TransactionDetailEnum)
        }
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }

        // Any other enum value leaves the header title as it is.
        if (detailType == TransactionDetailEnum.INTEGRAL) {
            binding.headView.setCentreTitle("积分明细")
        } else if (detailType == TransactionDetailEnum.BALANCE) {
            binding.headView.setCentreTitle("余额明细")
        }
        initRcv()
        binding.sr.setOnRefreshLoadMoreListener(this)
    }

    private fun initRcv() {
        details = ArrayList()
        binding.rcv.layoutManager = LinearLayoutManager(this)
        // Guards against stacking a second spacing decoration if initRcv runs again on the same
        // RecyclerView.
        if (binding.rcv.itemDecorationCount == 0) {
            val decorationMap = HashMap<String, Int>()
            decorationMap["top_item_decoration"] = DimensionUtil.dp2px(this, 10f)
            decorationMap["bottom_decoration"] = DimensionUtil.dp2px(this, 5f)
            binding.rcv.addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    decorationMap
                )
            )
        }
        binding.rcv.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                // 获取当前屏幕显示的第一项的位置
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // 列表为空时没有可见项
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    // Keeps the month header above the list in step with the first visible month,
                    // which assumes adapter positions match indexes in details.
                    setPublicInfo(details[firstVisibleItemPosition])
                }
            }
        })
        adapter = DetailMonthAdapter(details,detailType)
        binding.rcv.adapter = adapter
    }

    override fun doBusiness() {
        // 获取当前系统时间格式化
        val systemTime: String = TimeUtil.getSystemTime("yyyy年MM月")
        // The formatted current month is the starting point the presenter loads from.
        mPresenter?.getDefaultList(systemTime,detailType)
    }

    override fun widgetClick(v: View) {

    }

    override fun updateRcv(list: ArrayList<DetailMonthItemBean>) {
        details.clear()
        details.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun setPublicInfo(detailMonthItemBean: DetailMonthItemBean) {
        binding.currentMonth.text = detailMonthItemBean.time
        binding.currentMonthInfo.text = "支出￥${StringUtil.formatMoney(detailMonthItemBean.spending)}  收入￥${StringUtil.formatMoney(detailMonthItemBean.income)}"
    }

    override fun setConstantInfo(
        startRecordId: Int?,
        endRecordId: Int?
    ) {
        this.startRecordId = startRecordId
        this.endRecordId = endRecordId
    }

    /**
     * Each of these two setters replaces one bound and keeps the other as stored.
     */
    override fun startRecordId(startRecordId: Int?) {
        setConstantInfo(startRecordId,endRecordId)
    }

    override fun endRecordId(endRecordId: Int?) {
        setConstantInfo(startRecordId,endRecordId)
    }

    override fun setEnableRefresh(enable: Boolean) {
        binding.sr.setEnableRefresh(enable)
        // Also ends a running refresh animation, so a fetch that turns refresh off does not leave
        // the spinner showing.
        if (binding.sr.isRefreshing){
            binding.sr.finishRefresh()
        }
    }

    override fun addLastList(
        arrayList: ArrayList<DetailMonthItemBean>
    ) {
        // Notifies positions 0 to size-1, so the new months are expected at the front of details.
        // For example, 3 new months give inserts at 0, 1 and 2 and a change at 3.
        for ((index, _) in arrayList.withIndex()) {
            adapter.notifyItemInserted(index)
        }
        // the month below them may have taken newer records in
        adapter.notifyItemChanged(arrayList.size)
    }

    /**
     * Older months can land anywhere after the current ones, so the whole list is redrawn.
     */
    override fun addBeforeList() {
        adapter.notifyDataSetChanged()
    }

    override fun setEnableLoadMore(enable: Boolean) {
        binding.sr.setEnableLoadMore(enable)
        if (binding.sr.isLoading){
            binding.sr.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A null startRecordId means there is no newer-record anchor, so refresh is turned off and
        // its spinner is stopped.
        if (startRecordId!=null){
            mPresenter?.getLastRecords(
                startRecordId!!,
                detailType,
                details
            )
        }else{
            setEnableRefresh(false)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With no endRecordId there is nothing older to page from, so load-more is turned off and
        // its spinner is stopped.
        if (endRecordId!=null){
            mPresenter?.getBeforeRecords(
                endRecordId!!,
                detailType,
                details
            )
        }else{
            setEnableLoadMore(false)
        }
    }


}
