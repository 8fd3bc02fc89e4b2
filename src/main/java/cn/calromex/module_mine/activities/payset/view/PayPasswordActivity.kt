/*
 * First step of setting a pay password. initParms keeps the verification code from the incoming
 * bundle, and initView shows the account's phone and waits for the code input to be completed. The
 * entered password and the code are then forwarded to "/mine/payPasswordAgain" with request code
 * 1000. When that screen returns, onResultBack closes this one too.
 */
package cn.calromex.module_mine.activities.payset.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import cn.calromex.module_mine.activities.payset.contract.PayPasswordContract
import cn.calromex.module_mine.activities.payset.presenter.PayPasswordPresenter
import cn.calromex.module_mine.databinding.ActivityPayPasswordBinding
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.mvp.BaseMvpActivity
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = ArouterPath.ACTIVITY_PAY_PASSWORD)
class PayPasswordActivity : BaseMvpActivity<ActivityPayPasswordBinding, PayPasswordContract.View, PayPasswordPresenter>(), PayPasswordContract.View {

    /**  验证码值 */
    var authCode: String? = null

    override fun createPresenter(): PayPasswordPresenter {
        return PayPasswordPresenter()
    }

    override fun doBusiness() {

    }

    override fun initParms(bundle: Bundle?) {
        // A missing key yields an empty string, but a null bundle leaves authCode null. Either
        // value is passed on as is.
        authCode = bundle?.getString("authCode", "")
    }

    override fun initView() {
        with(binding) {
            headView.setClick {
                onLeftImgClick { finish() }
            }
            val userinfo = ModuleApplication.get_userinfo()
            // Without user info, userPhone keeps whatever text the layout gives it.
            if (userinfo != null) {
                userPhone.text = "请为账号${userinfo.mobile}"
            }
            password.setOnAuthCodeFinishListener {
                ARouter.getInstance().build("/mine/payPasswordAgain")
                        .with(bundleOf(Pair("password", it), Pair("authCode", authCode)))
                        .navigation(this@PayPasswordActivity, 1000)
            }
        }
    }

    override fun widgetClick(v: View) {

    }

    override fun onResultBack(requestCode: Int, data: Intent?) {
        // Only the request code is checked; data is not read, so any return from the confirmation
        // step closes this screen.
        if (requestCode == 1000) {
            finish()
        }
    }
}
