/*
 * Screen for changing the login password. The header's right title passes the three trimmed fields
 * to the presenter, which validates them and calls changeSuccess to close the screen when the
 * change succeeds. The left title closes the screen. The forgot-password link closes it too, after
 * it opens phone verification in forgot-password mode.
 */
package cn.calromex.module_mine.activities.password.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.core.os.bundleOf
import cn.calromex.module_mine.activities.password.contract.ChangePasswordContract
import cn.calromex.module_mine.activities.password.presenter.ChangePasswordPresenter
import cn.calromex.module_mine.databinding.ActivityChangePasswordBinding
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/changePassword")
class ChangePasswordActivity: BaseMvpActivity<ActivityChangePasswordBinding, ChangePasswordContract.View, ChangePasswordPresenter>(),
    ChangePasswordContract.View {
    override fun createPresenter(): ChangePasswordPresenter {
        return ChangePasswordPresenter()
    }

    override fun widgetClick(v: View) {
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftTitleClick {
                finish()
            }

            onRightTitleClick {
                // Each field is trimmed before validation, so " abcdefg " arrives as seven
                // characters and fails the presenter's minimum length.
                mPresenter?.changePassword(
                    binding.oldPassword.text.toString().trim(), //原始密码
                    binding.newPassword.text.toString().trim(), //新的密码
                    binding.newPasswordAgain.text.toString().trim() //再次输入新的密码
                )
            }
        }

        binding.userAccount.text = ModuleApplication.get_userinfo()?.mobile

        //跳转到忘记页
        binding.forgetPassword.setOnClickListener {
            ARouter.getInstance().build("/mine/verifyPhone")
                .with(bundleOf(Pair("verifyType", AuthCodeEnum.USER_FORGET_PASSWORD)))
                .navigation()
            // Finishing here takes this form off the back stack, so backing out of the
            // verification flow does not return to it.
            finish()
        }
    }

    override fun doBusiness() {
    }

    /**
     * 修改密码成功
     */
    override fun changeSuccess() {
        finish()
    }
}
