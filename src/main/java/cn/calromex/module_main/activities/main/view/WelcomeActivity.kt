/*
 * Launch screen that holds startup until the privacy terms are accepted, then initializes Umeng
 * and requests permissions before a countdown opens MainActivity. doBusiness asks the presenter
 * for the newest version, and doOtherThing runs the privacy and permission sequence. The update
 * dialog either closes the screen on a mandatory update or resumes that sequence. The acceptance
 * flag is stored in shared preferences, so the dialog appears only until the user agrees.
 */
package cn.calromex.module_main.activities.main.view

import android.Manifest
import android.view.View
import androidx.core.os.bundleOf
import cn.calromex.module_main.activities.main.contract.WelcomeContract
import cn.calromex.module_main.activities.main.presenter.WelcomePresenter
import cn.calromex.module_main.databinding.ActivityWelcomeBinding
import cn.calromex.yz_base.bean.system.UpdateInfoBean
import cn.calromex.yz_base.dialog.PrivateRuleDialog
import cn.calromex.yz_base.dialog.UpdateDialog
import cn.calromex.yz_base.enumm.RuleEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.AppUtil
import cn.calromex.yz_base.util.SharedUtil
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @Description 软件启动页
 */
class WelcomeActivity : BaseMvpActivity<ActivityWelcomeBinding, WelcomeContract.View, WelcomePresenter>(),
    WelcomeContract.View, PrivateRuleDialog.OnPrivateClickListener {

    override fun createPresenter() = WelcomePresenter()

    /**
     * Declining the privacy terms closes the launch screen without starting anything.
     */
    override fun onNotAgreeClicked() {
        finish()
    }

    override fun onAgreeClicked() {
        // Stored before continuing, so later launches skip the dialog and go straight to
        // initialization in doOtherThing.
        SharedUtil.putBoolean(this, "isReadPrivateRule", true)
        mPresenter?.initUmeng(this)
        getInitPermission()
    }

    override fun onCheckPrivateRule() {
        // Shows the agreement text on the web page, selected by RuleEnum.signRule.
        ARouter.getInstance().build("/mine/webActivity")
            .with(bundleOf("ruleEnum" to RuleEnum.signRule)).navigation()
    }

    override fun toMain() {
        startActivity(MainActivity::class.java)
        // Finishing removes the launch screen, so back does not return to it.
        finish()
    }

    override fun doBusiness() {
        mPresenter?.getNewVersion()
    }

    override fun doOtherThing() {

        // 检查申请隐私协议
        val isCheckPrivateRule = SharedUtil.getBoolean(this, "isReadPrivateRule", false)
        // Umeng is initialized only after agreement, either here from the stored flag or in
        // onAgreeClicked.
        if (isCheckPrivateRule) {
            mPresenter?.initUmeng(this)
            // 请求权限
            getInitPermission()
        } else {
            val privateRuleDialog = PrivateRuleDialog()
            privateRuleDialog.setOnPrivateClickListener(this)
            privateRuleDialog.show(supportFragmentManager, "privateDialog")
        }

    }

    override fun widgetClick(v: View) {

    }

    override fun initView() {
    }

    /**
     * The countdown is not displayed; only its end matters.
     */
    override fun setTimeChanged(millisUntilFinished: Long) {

    }

    override fun countDownFinish() {
        toMain()
    }

    private fun getInitPermission() {
        // When requestPermissions returns true the countdown starts at once; otherwise startup
        // waits for onRequestPermissionsResult.
        if (AppUtil.requestPermissions(
            this, arrayListOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )) {
            mPresenter?.startCountDown()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both branches start the countdown, so denying permissions still leads to the main
        // screen.
        if (AppUtil.hasAllPermissionsGranted(grantResults)) {
            mPresenter?.startCountDown()
        } else { // 权限未全部授予时同样继续启动
            mPresenter?.startCountDown()
        }
    }

    /**
     * Loading callbacks do nothing on this screen.
     */
    override fun showLoading() {

    }

    override fun dismissLoading() {

    }

    override fun showUpdateDialog(it: UpdateInfoBean) {

        val updateDialog = UpdateDialog(it)
        updateDialog.setOnUpdateAppListener(object : UpdateDialog.OnUpdateAppListener {
            override fun onCancelUpdateClick(isMust: Boolean) {
                // Cancelling a mandatory update closes the screen; cancelling an optional one
                // continues with the privacy and permission sequence.
                if (isMust) {
                    finish()
                } else {
                    doOtherThing()
                }
            }
        })
        updateDialog.show(supportFragmentManager, "updateDialog")

    }


}
