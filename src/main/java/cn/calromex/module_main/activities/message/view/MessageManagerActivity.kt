/*
 * Shows unread counts for two notice types and lets the user clear them. Counts are requested in
 * doBusiness and again on every result from a started screen. The presenter answers through
 * changeMessageCount, which sets each badge's text and visibility. The two notice lists are opened
 * for a result, and the coupon center is opened without one.
 */
package cn.calromex.module_main.activities.message.view

import android.content.Intent
import android.view.View
import cn.calromex.module_main.activities.message.contract.MessageManagerContract
import cn.calromex.module_main.activities.message.presenter.MessageManagerPresenter
import cn.calromex.module_main.databinding.ActivityMessageManagerBinding
import cn.calromex.yz_base.arouter.ArouterPath
import cn.calromex.yz_base.bean.message.MessageCountBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 消息中心: unread counts of system and logistics notices, mark all read, and the entries to the
 * notice lists (started for result, so the counts are fetched again on return) and the coupon center.
 */
@Route(path = ArouterPath.ACTIVITY_MESSAGE_MANAGER)
class MessageManagerActivity : BaseMvpActivity<ActivityMessageManagerBinding, MessageManagerContract.View, MessageManagerPresenter>(), MessageManagerContract.View {

    override fun createPresenter(): MessageManagerPresenter = MessageManagerPresenter()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick { finish() }
            // The right title asks the presenter to clear counts; the badges change only when
            // changeMessageCount is called back.
            onRightTitleClick { mPresenter?.clearMessageCount() }
        }
        // Started with a request code so that returning from the list triggers onResultBack.
        binding.systemMessage.setOnClickListener { ARouter.getInstance().build(ArouterPath.ACTIVITY_SYSTEM_MESSAGE).navigation(this, 1000) }
        // Uses its own request code, distinct from the system list's, though onResultBack does not
        // tell them apart.
        binding.logisticsMessage.setOnClickListener { ARouter.getInstance().build(ArouterPath.ACTIVITY_LOGISTICS_MESSAGE).navigation(this, 1001) }
        // Started without a request code, unlike the two notice lists.
        binding.couponCenter.setOnClickListener { ARouter.getInstance().build(ArouterPath.ACTIVITY_COUPON_CENTER).navigation() }
    }

    override fun doBusiness() {
        mPresenter?.getMessageCount()
    }

    override fun widgetClick(v: View) {}

    override fun onResultBack(requestCode: Int, data: Intent?) {
        // requestCode and data are ignored, so a return from either notice list fetches the counts
        // again.
        mPresenter?.getMessageCount()
    }

    override fun changeMessageCount(messageCount: MessageCountBean) {
        // A badge shows only for a positive count; its text is set either way. Example:
        // systemCount 3 shows "3", while 0 hides the badge.
        binding.systemMessageCount.visibility = if (messageCount.systemCount > 0) View.VISIBLE else View.GONE
        binding.systemMessageCount.text = messageCount.systemCount.toString()
        binding.logisticsCount.visibility = if (messageCount.logisticsCount > 0) View.VISIBLE else View.GONE
        binding.logisticsCount.text = messageCount.logisticsCount.toString()
    }
}
