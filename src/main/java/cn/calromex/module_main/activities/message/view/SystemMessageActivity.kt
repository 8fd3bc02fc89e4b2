/*
 * Shows a paged list of system messages and opens the detail screen of a tapped message. Page
 * results reach updateRcv, which replaces the list, or addDataToRcv, which appends to it and
 * advances pageIndex. Both first request the detail of each unread message of content type 1, then
 * change platformMessages in place and refresh the adapter built on it. Leaving by the header
 * button or the back key returns RESULT_OK.
 */
package cn.calromex.module_main.activities.message.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.app.Activity
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_main.activities.message.SystemMessageAdapter
import cn.calromex.module_main.activities.message.contract.SystemMessageContract
import cn.calromex.module_main.activities.message.presenter.SystemMessagePresenter
import cn.calromex.module_main.databinding.ActivitySystemMessageBinding
import cn.calromex.yz_base.bean.message.PlatformMessageBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

@Route(path = ArouterPath.ACTIVITY_SYSTEM_MESSAGE)
class SystemMessageActivity : BaseMvpActivity<ActivitySystemMessageBinding, SystemMessageContract.View, SystemMessagePresenter>(), SystemMessageContract.View, OnLoadMoreListener, SystemMessageAdapter.OnSystemMessageClickListener {
    /**
     * Starts at 1, and only addDataToRcv raises it; updateRcv leaves it unchanged.
     */
    var pageIndex = 1
    lateinit var platformMessages: ArrayList<PlatformMessageBean>
    lateinit var adapter: SystemMessageAdapter
    override fun addDataToRcv(list: ArrayList<PlatformMessageBean>) {
        pageIndex ++
        this.requestMessageRead(list)
        this.platformMessages.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun widgetClick(v: View) {

    }

    override fun createPresenter(): SystemMessagePresenter = SystemMessagePresenter()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                close()
            }
        }
        binding.sr.setOnLoadMoreListener(this)
        initRcv()
    }

    private fun initRcv() {
        platformMessages = ArrayList()
        binding.rcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Adds the 15 dp top spacing only when no decoration is attached yet, so a second initRcv
        // call does not stack another one.
        if (binding.rcv.itemDecorationCount == 0) {
            val map = HashMap<String, Any>()
            map["top_item_decoration"] = DimensionUtil.dp2px(this, 15F)
            binding.rcv.addItemDecoration(RecyclerViewSpacesItemDecoration(map))
        }
        // Later callbacks clear and refill platformMessages in place before notifyDataSetChanged,
        // so the list must be created before the adapter.
        adapter = SystemMessageAdapter(platformMessages)
        adapter.onSystemMessageClickListener = this
        binding.rcv.adapter = adapter
    }

    override fun doBusiness() {
        mPresenter?.getSystemMessage(pageIndex)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests pageIndex + 1 without changing pageIndex: at 1 this asks for page 2, and after
        // one addDataToRcv it asks for page 3.
        mPresenter?.getSystemMessage(pageIndex + 1)
    }

    override fun updateRcv(list: ArrayList<PlatformMessageBean>) {
        this.requestMessageRead(list)
        this.platformMessages.clear()
        this.platformMessages.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun requestMessageRead(messages: java.util.ArrayList<PlatformMessageBean>) {
        messages.forEach {
            // One getNoticeDetail call is made for each message that is unread and has contentType
            // 1; every other message sends nothing.
            if (!it.isRead && it.contentType == 1) {
                mPresenter?.getNoticeDetail(it.noticeId)
            }
        }
    }

    override fun setEnableLoadMore(nextPage: Boolean) {
        // Stops a running load-more footer before nextPage switches further loading on or off.
        if (binding.sr.isLoading) {
            binding.sr.finishLoadMore()
        }
        binding.sr.setEnableLoadMore(nextPage)
    }

    override fun onSystemMessageClicked(platformMessageBean: PlatformMessageBean) {
        ARouter.getInstance().build("/main/systemMessageDetail").with(bundleOf(Pair("noticeId", platformMessageBean.noticeId))).navigation()
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the default back handling is skipped and close
        // sets RESULT_OK instead.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            close()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun close() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
