/*
 * Runs the login screen, which can sign a user in by phone plus password, by phone plus
 * verification code, or through WeChat authorization. Click handlers read the input fields and
 * pass them to the presenter. The presenter answers through the view callbacks below, which swap
 * the visible fields, drive the code-button countdown, and react to the login result. The
 * loginMode field is the only state kept here; both the mode toggle and the login button read it.
 * WeChat results come back through onActivityResult and must be forwarded to the Umeng SDK.
 */
package cn.calromex.module_main.activities.main.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import cn.calromex.module_main.activities.main.contract.LoginContract
import cn.calromex.module_main.activities.main.presenter.LoginPresenter
import cn.calromex.module_main.databinding.ActivityLoginBinding
import cn.calromex.yz_base.LoginModeEnum
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.rongcloud.RongUtil
import cn.calromex.yz_base.umeng.UmengPushUtil
import cn.calromex.yz_base.umeng.UmengShareUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 登录
 */
@Route(path = "/main/loginActivity")
class LoginActivity : BaseMvpActivity<ActivityLoginBinding, LoginContract.View, LoginPresenter>(),
    LoginContract.View {
    /**
     * Decides which presenter login call the login button makes, so it must change together with
     * every changeLoginMode request.
     */
    var loginMode = LoginModeEnum.LOGIN_MODE_PASSWORD

    override fun initView() {
        binding.forgetPwd.setOnClickListener {
            ARouter.getInstance().build("/mine/verifyPhone").with(
                bundleOf("verifyType" to AuthCodeEnum.USER_FORGET_PASSWORD)
            ).navigation()
        }
        binding.changeLoginMode.setOnClickListener {

            // Any mode other than password counts as code mode, so the toggle switches between the
            // two modes. The field is updated after asking the presenter to switch the layout.
            when (loginMode) {
                LoginModeEnum.LOGIN_MODE_PASSWORD -> {
                    mPresenter?.changeLoginMode(LoginModeEnum.LOGIN_MODE_AUTHCODE)
                    loginMode = LoginModeEnum.LOGIN_MODE_AUTHCODE
                }
                else -> {
                    mPresenter?.changeLoginMode(LoginModeEnum.LOGIN_MODE_PASSWORD)
                    loginMode = LoginModeEnum.LOGIN_MODE_PASSWORD
                }
            }
        }
        binding.getAuthCode.setOnClickListener {
            mPresenter?.getAuthCode(binding.phone.text.toString().trim())
        }
        binding.login.setOnClickListener {
            // Phone and secret are trimmed before sending, so surrounding spaces never reach the
            // presenter.
            when (loginMode) {
                LoginModeEnum.LOGIN_MODE_PASSWORD -> {
                    mPresenter?.login(
                        binding.phone.text.toString().trim(),
                        binding.password.text.toString().trim()
                    )
                }
                else -> {
                    mPresenter?.loginWithAuthCode(
                        binding.phone.text.toString().trim(),
                        binding.authCode.text.toString().trim()
                    )
                }
            }
        }

        binding.register.setOnClickListener {
            ARouter.getInstance().build("/main/registerActivity").navigation()
        }
        binding.loginWithWechat.setOnClickListener {
            // Only a successful callback on the WEIXIN channel is forwarded, with platform 1.
            // Errors and cancels only show a toast.
            UmengShareUtil.thirdLogin(this, SHARE_MEDIA.WEIXIN) {
                onStart {
                }
                onSuccess { channel, map ->
                    if (channel == SHARE_MEDIA.WEIXIN) {
                        mPresenter?.thridLogin(map, 1)
                    }
                }
                onError {
                    toast("授权登录失败")
                }
                onCancel {
                    toast("取消登录")
                }
            }

        }
    }

    override fun createPresenter() = LoginPresenter()

    override fun doBusiness() {
    }

    override fun widgetClick(v: View) {
    }

    /**
     * Hides the password field and shows the code group, and labels the toggle with the text the
     * presenter supplies.
     */
    override fun loginWithAuthcode(name: String) {
        binding.changeLoginMode.text = name
        binding.password.visibility = View.GONE
        binding.authCodeGroup.visibility = View.VISIBLE
    }

    override fun loginWithPassword(name: String) {
        binding.changeLoginMode.text = name
        binding.password.visibility = View.VISIBLE
        binding.authCodeGroup.visibility = View.GONE
    }

    /**
     * Keeps the button disabled for the whole countdown. The value is shown as given, followed by
     * the seconds label, with no conversion here.
     */
    override fun setTimeChanged(millisUntilFinished: Long) {
        binding.getAuthCode.isEnabled = false
        binding.getAuthCode.text = "$millisUntilFinished 秒"
    }

    /**
     * Re-enables the button with a retry label so a new code can be requested.
     */
    override fun countDownFinish() {
        binding.getAuthCode.isEnabled = true
        binding.getAuthCode.text = "重新获取"
    }

    /**
     * If no cached user info exists, the chat connection and push alias are skipped, but
     * navigation to the main screen still happens.
     */
    override fun loginSuccess() {
        ModuleApplication._userinfo?.apply {
            RongUtil.connect(rcToken, nickname, avatar)
            UmengPushUtil.setAlias(this@LoginActivity, userId.toString())
        }
        ARouter.getInstance().build("/main/mainActivity").navigation()
    }

    override fun loginFail() {
        toast("登录失败")
    }

    /**
     * Passes the WeChat profile to registration. Any key missing from the map becomes a null
     * extra.
     */
    override fun bindUserInfo(map: Map<String, String>, platform: Int) {
        ARouter.getInstance().build("/main/registerActivity").with(
            bundleOf(
                "unionid" to map["unionid"],
                "platform" to platform,
                "avatar" to map["iconurl"],
                "nickname" to map["name"],
                "sex" to map["gender"]
            )
        ).navigation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Umeng SDK only finishes third-party authorization when it receives this result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
