/*
 * Verifies a phone number by SMS code, then opens a follow-up screen chosen by the verify type
 * from the launch bundle. initView wires the get-code and next-step buttons one of two ways: a
 * logged-in user's stored mobile is used, otherwise the number typed into inputPhoneMessage. The
 * presenter takes the requests and calls back into setTimeChanged and countDownFinish for the
 * resend countdown, and into nextStep once a code is accepted. A null verifyType makes both
 * buttons do nothing.
 */
package cn.calromex.module_mine.activities.banks.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import cn.calromex.module_mine.activities.banks.contract.VerifyPhoneContract
import cn.calromex.module_mine.activities.banks.presenter.VerifyPhonePresenter
import cn.calromex.module_mine.databinding.ActivityVerifyPhoneBinding
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 验证手机号
 */
@Route(path = "/mine/verifyPhone")
class VerifyPhoneActivity :
    BaseMvpActivity<ActivityVerifyPhoneBinding, VerifyPhoneContract.View, VerifyPhonePresenter>(),
    VerifyPhoneContract.View {
    /**
     * Read once in initParms, and every presenter call is gated on it being non-null.
     */
    private var verifyType: AuthCodeEnum? = null
    /**
     * Holds the code read when next step is pressed; the presenter call reads codeString again
     * directly rather than using this field.
     */
    var authCode: String? = null


    // 生成presenter
    override fun createPresenter(): VerifyPhonePresenter {
        return VerifyPhonePresenter()
    }

    override fun initParms(bundle: Bundle?) {
        verifyType = bundle?.get("verifyType") as AuthCodeEnum?
    }

    override fun initView() {

        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        // The branch is chosen once, when initView runs, so a later login or logout does not
        // rewire the buttons.
        if (ModuleApplication._userinfo != null) {
            binding.oldPhoneMessage.visibility = View.VISIBLE
            // If a user exists but mobile is null, the message view is shown but no click
            // listeners are set here.
            ModuleApplication._userinfo?.mobile?.let { mobile ->
                binding.oldPhoneMessage.text = "请使用您 $mobile 接收验证码，确定为本人操作。"
                binding.getAuthcode.setOnClickListener {
                    verifyType?.let { verifyType ->
                        this.mPresenter?.getAuthcode(mobile, verifyType)
                    }
                }
                binding.nextStep.setOnClickListener {
                    authCode = binding.verifyPassword.codeString
                    verifyType?.let { verifyType ->
                        this.mPresenter?.verifyAuthcode(
                            verifyType,
                            binding.verifyPassword.codeString,
                            mobile
                        )
                    }
                }
            }
        } else {
            // 未登录验证手机号
            binding.inputPhoneMessage.visibility = View.VISIBLE
            binding.getAuthcode.setOnClickListener {
                if (binding.inputPhoneMessage.text.toString().trim().isBlank()) {
                    toast("请先输入您的手机号")
                    return@setOnClickListener
                }
                verifyType?.let { verifyType ->
                    this.mPresenter?.getAuthcode(
                        binding.inputPhoneMessage.text.toString().trim(),
                        verifyType
                    )
                }
            }
            binding.nextStep.setOnClickListener {
                authCode = binding.verifyPassword.codeString
                if (binding.inputPhoneMessage.text.toString().trim().isBlank()) {
                    toast("请先输入您的手机号")
                    return@setOnClickListener
                }
                // Checks length only: a null code or "12345" fails with a toast, while any six
                // characters go on to the presenter.
                if (authCode?.length != 6) {
                    toast("验证码错误")
                    return@setOnClickListener
                }
                verifyType?.let { verifyType ->
                    this.mPresenter?.verifyAuthcode(
                        verifyType,
                        binding.verifyPassword.codeString,
                        binding.inputPhoneMessage.text.toString().trim()
                    )
                }
            }
        }
    }

    override fun doBusiness() {
    }

    override fun widgetClick(v: View) {
    }

    /**
     * Called with the remaining seconds. For l = 59, the button shows 59 in its label and stays
     * disabled until countDownFinish re-enables it.
     */
    override fun setTimeChanged(l: Long) {
        binding.getAuthcode.isEnabled = false
        binding.getAuthcode.text = "${l}秒后，可重新获取"
    }

    override fun countDownFinish() {
        binding.getAuthcode.isEnabled = true
        binding.getAuthcode.text = "重新获取"
    }

    /**
     * The forget-password branch also forwards the phone from inputPhoneMessage along with the
     * code. Verify types without a branch here just close the screen.
     */
    override fun nextStep(verifyType: AuthCodeEnum, authCode: String) {
        if (AuthCodeEnum.USER_RESET_PHONE == verifyType) {
            // 跳转设置新手机号
            ARouter.getInstance().build("/mine/newPhone").navigation()
        } else if (AuthCodeEnum.USER_CHANGE_PAY_PASSWORD == verifyType) {
            // 跳转设置支付密码
            ARouter.getInstance().build("/mine/payPassword")
                .with(bundleOf("authCode" to authCode))
                .navigation()
        } else if (AuthCodeEnum.USER_FORGET_PASSWORD == verifyType) {
            ARouter.getInstance().build("/mine/setNewPassword")
                .with(bundleOf("authCode" to authCode, "phone" to binding.inputPhoneMessage.text.toString().trim()))
                .navigation()
        }
        // Runs for every verify type, so this screen leaves the back stack once the next screen is
        // opened.
        finish()
    }
}
