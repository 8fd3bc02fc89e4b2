/*
 * Shows whether the app's system notifications are on and links to the system screen where the
 * user can change them. Of the overridden hooks, only initView does work. The header's left button
 * closes the activity. A label shows 开启 or 关闭 from AppUtil.isNotificationEnabled. A sentence gets
 * a clickable 设置 span that opens the notification settings.
 */
package cn.calromex.module_mine.activities.audiopush.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.text.style.ClickableSpan
import android.text.method.LinkMovementMethod
import android.view.View

import cn.calromex.module_mine.activities.audiopush.contract.AudioPushContract
import cn.calromex.module_mine.activities.audiopush.presenter.AudioPushPresenter
import cn.calromex.module_mine.databinding.ActivityAudioPushBinding
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.AppUtil
import cn.calromex.yz_base.util.StringUtil

@Route(path = ArouterPath.ACTIVITY_AUDIO_PUSH)
class AudioPushActivity : BaseMvpActivity<ActivityAudioPushBinding, AudioPushContract.View, AudioPushPresenter>(), AudioPushContract.View{

    override fun createPresenter(): AudioPushPresenter = AudioPushPresenter()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        binding.isOpenNotification.text = if (AppUtil.isNotificationEnabled(this)) "开启" else "关闭"

        binding.openSetNotification.text = StringUtil.clickableString("要修改通知，您可以在系统中修改  设置", "设置", "#3469B6" ,object : ClickableSpan() {
            override fun onClick(widget: View) {
                AppUtil.gotoNotificationSetting(this@AudioPushActivity)
            }
        })
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, so
        // tapping 设置 would do nothing.
        binding.openSetNotification.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun widgetClick(v: View) {}

    override fun doBusiness() {

    }

}
