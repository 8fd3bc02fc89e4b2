/*
 * Settings hub screen. initView sets up the back button, one row per screen opened through
 * ARouter, and a logout button behind a confirmation dialog, then fills in the user header. The
 * header shows the avatar, nickname and username from ModuleApplication._userinfo, and it is
 * reloaded when the edit-profile screen returns with request code 1000. Confirming logout calls
 * the presenter's userLogout, which clears the session and calls back into startMain, and then
 * calls RongUtil.logout.
 */
package cn.calromex.module_mine.activities.setting.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.content.Intent
import android.view.View
import cn.calromex.module_mine.activities.setting.contract.SettingContract
import cn.calromex.module_mine.activities.setting.presenter.SettingPresenter
import cn.calromex.module_mine.databinding.ActivitySettingBinding
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.rongcloud.RongUtil
import cn.calromex.yz_base.util.ConstUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

@Route(path = ArouterPath.ACTIVITY_SETTING)
class SettingActivity :
    BaseMvpActivity<ActivitySettingBinding, SettingContract.View, SettingPresenter>(),
    SettingContract.View {
    override fun createPresenter(): SettingPresenter {
        return SettingPresenter()
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        binding.apply {
            addressManager.setOnClickListener {
                ARouter.getInstance().build("/mine/addressManager").navigation()
            }
            editUserinfo.setOnClickListener {
                // Started for a result with request code 1000, which onResultBack checks before
                // refreshing the header.
                ARouter.getInstance().build("/mine/editUserinfo").navigation(
                    this@SettingActivity,
                    1000
                )
            }
            accountSafe.setOnClickListener {
                ARouter.getInstance().build("/mine/accountSafe").navigation()
            }
            payManager.setOnClickListener {
                ARouter.getInstance().build("/mine/payManager").navigation()
            }
            audioAndPush.setOnClickListener {
                ARouter.getInstance().build("/mine/audioPush").navigation()
            }
            privateSet.setOnClickListener {
                // This is PrivateSetActivity's route.
                ARouter.getInstance().build("/mine/privateSet").navigation()
            }
            universal.setOnClickListener {
                ARouter.getInstance().build("/mine/universal").navigation()
            }
            aboutUs.setOnClickListener {
                ARouter.getInstance().build("/mine/aboutUs").navigation()
            }
            feedback.setOnClickListener {
                ARouter.getInstance().build("/mine/feedbackActivity").navigation()
            }
            logout.setOnClickListener {
                CommonDialog.Builder(this@SettingActivity)
                    .setTitle_2("退出登录")
                    .setMessage_2("您确定要退出当前登录吗？")
                    .setCancel("取消") { }
                    .setPositive("确定") {
                        // userLogout runs first, and when a context exists it ends by calling
                        // startMain. RongUtil.logout then runs whether or not userLogout cleared
                        // anything.
                        mPresenter?.userLogout()
                        RongUtil.logout()
                    }
                    .show()
            }
        }

        // Runs after all listeners are set and fills the header from the cached user.
        initData()
    }

    /**
     * If no user is cached, the header views keep whatever the layout shows.
     */
    private fun initData() {
        val info = ModuleApplication._userinfo
        info?.let {
            Glide.with(this).load(ConstUtil.getUserAvatar(it.avatar)).into(binding.userAvatar)
            binding.userName.text = it.nickname
            binding.userAccount.text = it.username
        }
    }

    // Refresh the shown user info after returning from the edit screen
    override fun onResultBack(requestCode: Int, data: Intent?) {
        // Other request codes are ignored. data is not read, because the new values come from
        // ModuleApplication._userinfo.
        if (requestCode == 1000) {
            initData()
        }
    }

    /**
     * Called by SettingPresenter.userLogout after the session has been cleared.
     */
    override fun startMain() {
        ARouter.getInstance().build("/main/mainActivity").navigation()
    }

    override fun doBusiness() {

    }

    override fun widgetClick(v: View) {

    }
}
