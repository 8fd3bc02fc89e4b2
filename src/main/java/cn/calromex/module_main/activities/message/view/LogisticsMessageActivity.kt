/*
 * Paging runs through pageIndex: doBusiness requests the current page, and load-more requests
 * pageIndex + 1 without changing it. pageIndex advances only when addDataToRcv receives that page,
 * so a load that never arrives leaves the next attempt on the same page. updateRcv replaces the
 * list contents, addDataToRcv appends to them, and setEnableLoadMore ends any open loading state
 * before switching paging on or off. Leaving the screen always goes through close.
 */
package cn.calromex.module_main.activities.message.view

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_main.activities.message.LogisticsMessageAdapter
import cn.calromex.module_main.activities.message.contract.LogisticsMessageContract
import cn.calromex.module_main.activities.message.presenter.LogisticsMessagePresenter
import cn.calromex.module_main.databinding.ActivityLogisticsMessageBinding
import cn.calromex.yz_base.arouter.ArouterPath
import cn.calromex.yz_base.bean.message.PlatformMessageBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 物流通知: logistics notices a page at a time. A tapped row is marked read and opens its order;
 * the store header opens the store. Sets RESULT_OK on exit so the message hub refreshes its counts.
 */
@Route(path = ArouterPath.ACTIVITY_LOGISTICS_MESSAGE)
class LogisticsMessageActivity : BaseMvpActivity<ActivityLogisticsMessageBinding, LogisticsMessageContract.View, LogisticsMessagePresenter>(), LogisticsMessageContract.View, OnLoadMoreListener, LogisticsMessageAdapter.OnLogisticsMessageClickListener {
    /**
     * Number of the last page shown, starting at 1.
     */
    var pageIndex = 1
    /**
     * The same instance is handed to the adapter, so the update methods change it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    lateinit var platformMessages: ArrayList<PlatformMessageBean>
    lateinit var adapter: LogisticsMessageAdapter

    override fun createPresenter(): LogisticsMessagePresenter = LogisticsMessagePresenter()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick { close() }
        }
        // Set before the first load, so load-more is ready as soon as data arrives.
        binding.sr.setOnLoadMoreListener(this)
        platformMessages = ArrayList()
        binding.rcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = LogisticsMessageAdapter(platformMessages)
        adapter.onLogisticsMessageClickListener = this
        binding.rcv.adapter = adapter
    }

    override fun doBusiness() {
        mPresenter?.getLogisticsMessage(pageIndex)
    }

    override fun widgetClick(v: View) {}

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: with page 1 shown this requests page 2, while pageIndex stays 1 until
        // addDataToRcv runs and raises it to 2.
        mPresenter?.getLogisticsMessage(pageIndex + 1)
    }

    override fun updateRcv(list: ArrayList<PlatformMessageBean>) {
        // Clearing and refilling keeps the list instance shared with the adapter.
        platformMessages.clear()
        platformMessages.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun addDataToRcv(list: ArrayList<PlatformMessageBean>) {
        // Incremented here, not in onLoadMore, so pageIndex counts pages actually received.
        pageIndex++
        platformMessages.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun setEnableLoadMore(nextPage: Boolean) {
        // Stops the load-more footer only when a load is in progress, then enables or disables
        // further paging according to nextPage.
        if (binding.sr.isLoading) {
            binding.sr.finishLoadMore()
        }
        binding.sr.setEnableLoadMore(nextPage)
    }

    override fun onLogisticsMessageClicked(type: Int, orderId: Int, noticeId: Int) {
        // The notice request and the order navigation start together; opening the order does not
        // wait for the presenter.
        mPresenter?.getNoticeDetail(noticeId)
        ARouter.getInstance().build(ArouterPath.ACTIVITY_ORDER_DETAIL).with(bundleOf("orderId" to orderId)).navigation()
    }

    override fun onStoreClicked(storeId: Int) {
        ARouter.getInstance().build(ArouterPath.ACTIVITY_STORE_MAIN).with(bundleOf("storeId" to storeId)).navigation()
    }

    override fun onBackPressed() {
        // Goes through close so that RESULT_OK is set on this exit path too.
        close()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed by returning true after close; any other key goes to the
        // default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            close()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun close() {
        // The result is set before finish so that it reaches the starting activity.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
