/*
 * Screen for setting a new login password after code verification. initParms reads the phone
 * number and the code from the launching bundle. The right header title submits the fields
 * together with that code, and setNewPasswordSuccess closes the screen once the presenter reports
 * success.
 */
package cn.calromex.module_mine.activities.password.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import cn.calromex.module_mine.activities.password.contract.SetNewPasswordContract
import cn.calromex.module_mine.activities.password.presenter.SetNewPasswordPresenter
import cn.calromex.module_mine.databinding.ActivitySetNewPasswordBinding
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.mvp.BaseMvpActivity

@Route(path = "/mine/setNewPassword")
class SetNewPasswordActivity: BaseMvpActivity<ActivitySetNewPasswordBinding, SetNewPasswordContract.View, SetNewPasswordPresenter>(),
    SetNewPasswordContract.View {

    /**
     * This is read when the right title is clicked, so initParms must assign it before then, or
     * the lateinit access throws.
     */
    lateinit var authCode: String

    lateinit var phone: String

    override fun initParms(bundle: Bundle?) {
        // A missing key gives the empty default.
        authCode = bundle?.getString("authCode", "").toString()
        phone = bundle?.getString("phone", "").toString()
    }

    override fun createPresenter(): SetNewPasswordPresenter {
        return SetNewPasswordPresenter()
    }

    override fun widgetClick(v: View) {
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }

            onRightTitleClick {
                // The phone number sent is read back from userAccount. That field shows the
                // logged-in user's mobile number or, when there is no user info, the phone number
                // passed in.
                mPresenter?.setNewPasswordWithAuthcode(
                    binding.userAccount.text.toString().trim(),
                    binding.password.text.toString().trim(),
                    binding.passwordAgain.text.toString().trim(),
                    authCode
                )
            }
        }

        //登录了
        binding.userAccount.text = if (ModuleApplication.get_userinfo() == null) phone else ModuleApplication.get_userinfo()?.mobile
    }

    override fun doBusiness() {
    }

    override fun setNewPasswordSuccess() {
        finish()
    }
}
