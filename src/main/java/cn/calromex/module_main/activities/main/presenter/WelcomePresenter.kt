/*
 * Runs the welcome screen's start-up work: a short countdown, analytics and push setup, and an
 * update check. The update result decides whether the view shows an update dialog or goes on with
 * doOtherThing.
 */
package cn.calromex.module_main.activities.main.presenter

import android.app.Activity
import android.os.CountDownTimer

import cn.calromex.module_main.activities.main.contract.WelcomeContract
import cn.calromex.module_main.activities.main.model.WelcomeModel
import cn.calromex.yz_base.mvp.BasePresenter
import cn.calromex.yz_base.push.PushChannelEnum
import cn.calromex.yz_base.push.PushUtil
import cn.calromex.yz_base.umeng.UmengUtil

class WelcomePresenter : BasePresenter<WelcomeContract.View, WelcomeContract.Model>(), WelcomeContract.Presenter {
    override fun createModel(): WelcomeContract.Model? {
        return WelcomeModel()
    }

    override fun startCountDown() {
        // Runs 2000 ms with 1000 ms ticks. Unlike the register timer, it passes raw milliseconds
        // to the view.
        object : CountDownTimer(2 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                view?.setTimeChanged(millisUntilFinished)
            }

            override fun onFinish() {
                view?.countDownFinish()
            }

        }.start()
    }

    /**
     * Passes the application context, not the activity, to analytics and push setup. Logging is
     * switched on after registration.
     */
    override fun initUmeng(welcomeActivity: Activity) {
        //初始化友盟 及推送
        UmengUtil.initUmeng(welcomeActivity.applicationContext)
        PushUtil.pushRegister(welcomeActivity.applicationContext, PushChannelEnum.OTHER)
        UmengUtil.setLogEnabled(true)
    }

    override fun getNewVersion() {
        // Only the success result is handled here.
        mModel?.getUpdateInfo(initCallBack {
            onSuccess {
                //如果获取到null 进行下一步 否则显示更新弹窗
                if (it == null) {
                    view?.doOtherThing()
                } else {
                    view?.showUpdateDialog(it)
                }
            }
        })
    }
}
