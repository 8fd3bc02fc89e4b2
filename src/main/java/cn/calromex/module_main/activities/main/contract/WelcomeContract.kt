/*
 * Contract for the launch screen: the Presenter passes the Activity to initUmeng, checks for a new
 * version and starts a countdown. The View receives countdown ticks and the countdown's end,
 * requests to show an update dialog and navigation to main.
 */
package cn.calromex.module_main.activities.main.contract

import android.app.Activity

import cn.calromex.yz_base.bean.system.UpdateInfoBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface WelcomeContract {

    interface Model : IBaseModel {
        fun getUpdateInfo(blick: Callback<BaseResult<UpdateInfoBean>>)
    }

    interface View : IBaseView {

        fun doOtherThing()

        fun toMain()

        //设置倒计时改变时长
        fun setTimeChanged(second: Long)

        fun countDownFinish()

        fun showUpdateDialog(updateInfoBean: UpdateInfoBean)
    }

    interface Presenter {
        fun initUmeng(welcomeActivity: Activity)

        fun getNewVersion()

        fun startCountDown()
    }
}
