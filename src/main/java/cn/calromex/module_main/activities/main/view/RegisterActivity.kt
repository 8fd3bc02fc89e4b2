/*
 * Lets a user register with phone, SMS code and password, or bind a phone to a third-party login
 * when a unionid arrives in the bundle. initParms fills the third-party fields and initView picks
 * the mode. The presenter checks input and drives the code countdown, while callbacks set what the
 * register button does or route to the profile-completion page with everything gathered.
 */
package cn.calromex.module_main.activities.main.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import cn.calromex.module_main.activities.main.contract.RegisterContract
import cn.calromex.module_main.activities.main.presenter.RegisterPresenter
import cn.calromex.module_main.databinding.ActivityRegisterBinding
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.umeng.UmengShareUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/main/registerActivity")
class RegisterActivity : BaseMvpActivity<ActivityRegisterBinding, RegisterContract.View, RegisterPresenter>(),
    RegisterContract.View {

    /**
     * Third-party profile fields that stay null when no bundle arrives and otherwise take the
     * bundle values or their defaults.
     */
    var platform: Int? = null
    var unionid: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var sex: String? = null

    override fun createPresenter() = RegisterPresenter()

    override fun initParms(bundle: Bundle?) {
        if (bundle != null) {
            // getInt yields 0 when the key is absent, so platform is not null after a non-null
            // bundle, and missing strings become empty.
            this.platform = bundle.getInt("platform")
            this.unionid = bundle.getString("unionid", "")
            this.avatar = bundle.getString("avatar", "")
            this.nickname = bundle.getString("nickname", "")
            this.sex = bundle.getString("sex", "")
        }
    }

    override fun initView() {

        // An empty or missing unionid means plain registration, so the full form is shown at once;
        // otherwise the layout stays as inflated until waitUserBindThirdLogin or
        // waitUserInputRegInfo runs.
        if (unionid.isNullOrBlank()) {
            waitUserInputRegInfo()
        }

        binding.getAuthCode.setOnClickListener {

            // Read on each click, so the code type follows the current unionid: a non-blank one
            // requests a bind code, otherwise a registration code.
            val isUserBindThird = !unionid.isNullOrBlank()

            if (isUserBindThird)
                mPresenter?.getAuthCode(binding.phone.text.toString().trim(), AuthCodeEnum.USER_BIND_THIRD)
            else mPresenter?.getAuthCode(binding.phone.text.toString().trim(), AuthCodeEnum.USER_REG)

        }

    }

    override fun doBusiness() {

    }

    override fun widgetClick(v: View) {

    }

    /**
     * 前往完善个人信息
     */
    override fun goPerfectInformation(
        phone: String,
        authcode: String,
        pwd: String,
        inviter: String
    ) {
        // Forwards the form values plus the third-party fields, which may be null or empty in
        // plain registration, to the profile page.
        ARouter.getInstance().build("/main/perfectUserInfoActivity").with(
            bundleOf(
                "phone" to phone,
                "authcode" to authcode,
                "pwd" to pwd,
                "inviter" to inviter,
                "unionid" to unionid,
                "platform" to platform,
                "avatar" to avatar,
                "sex" to sex,
                "nickname" to nickname
            )
        ).navigation()
    }

    override fun setTimeChanged(millisUntilFinished: Long) {
        // Keeps the button disabled while the countdown runs and shows the received value as is,
        // followed by the seconds unit.
        binding.getAuthCode.isEnabled = false
        binding.getAuthCode.text = "$millisUntilFinished 秒"
    }

    override fun countDownFinish() {
        // Re-enables the button with a retry label once the countdown ends.
        binding.getAuthCode.isEnabled = true
        binding.getAuthCode.text = "重新获取"
    }

    /**
     * 等待用户绑定第三方账号
     */
    override fun waitUserBindThirdLogin() {
        // Binding needs only phone and code, so the extra registration fields are hidden.
        binding.userInfo.visibility = View.GONE
        binding.register.text = "绑定"
        binding.register.visibility = View.VISIBLE
        // Replaces any listener set by waitUserInputRegInfo; whichever of the two ran last decides
        // what the button does.
        binding.register.setOnClickListener {
            mPresenter?.bindThirdLogin(
                unionid!!, platform,
                binding.phone.text.toString().trim(), binding.authCode.text.toString().trim()
            )
        }
    }

    override fun waitUserInputRegInfo() {
        binding.userInfo.visibility = View.VISIBLE
        binding.register.text = "下一步"
        binding.register.visibility = View.VISIBLE
        binding.register.setOnClickListener {
            // Passes all five trimmed inputs, both password entries included, to the presenter for
            // checking.
            mPresenter?.verifyData(
                binding.phone.text.toString().trim(),
                binding.authCode.text.toString().trim(),
                binding.password.text.toString().trim(),
                binding.passwordAgain.text.toString().trim(),
                binding.inviter.text.toString().trim()
            )
        }
    }

    /**
     * 用户已经注册，修改同第三方登录的状态
     */
    override fun userIsBinded() {
        // Resets the WeChat third-party bind status; the completion callback does nothing.
        UmengShareUtil.clearThirdBindStatus(this@RegisterActivity, SHARE_MEDIA.WEIXIN) {
        }
    }

}
