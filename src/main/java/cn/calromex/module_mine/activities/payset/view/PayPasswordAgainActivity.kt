/*
 * Confirmation step of setting a pay password. It receives the first entry and the verification
 * code, then the user types the password again. The button is enabled once that input completes. A
 * tap hands the first entry, the new entry and the code to the presenter's changePassword. On
 * success it shows a toast, sets RESULT_OK and finishes, which also closes PayPasswordActivity.
 */
package cn.calromex.module_mine.activities.payset.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.calromex.module_mine.activities.payset.contract.PayPasswordAgainContract
import cn.calromex.module_mine.activities.payset.presenter.PayPasswordAgainPresenter
import cn.calromex.module_mine.databinding.ActivityPayPasswordAgainBinding
import cn.calromex.yz_base.mvp.BaseMvpActivity

@Route(path = ArouterPath.ACTIVITY_PAY_PASSWORD_AGAIN)
class PayPasswordAgainActivity : BaseMvpActivity<ActivityPayPasswordAgainBinding, PayPasswordAgainContract.View, PayPasswordAgainPresenter>(), PayPasswordAgainContract.View {

    /** 密码 */
    var password: String? =  null
    /** 验证码 */
    var authCode: String? = null

    override fun createPresenter(): PayPasswordAgainPresenter {
        return PayPasswordAgainPresenter()
    }

    override fun doBusiness() {

    }

    override fun initParms(bundle: Bundle?) {
        password = bundle?.getString("password", "")
        authCode = bundle?.getString("authCode", "")
    }

    override fun initView() {
        with(binding) {
            // Disabled until the second entry is complete, so a partial password can't be
            // submitted.
            changePayPassword.isEnabled = false
            headView.setClick {
                onLeftImgClick { finish() }
            }
            // Inside with(binding), password means the binding's input view, which shadows the
            // field of the same name.
            password.setOnAuthCodeFinishListener {
                changePayPassword.isEnabled = true
            }
            changePayPassword.setOnClickListener {
                // The qualified this@ reference reaches the stored first entry. This class does
                // not compare the two entries; both are passed on. Nothing is sent if mPresenter
                // is null.
                mPresenter?.changePassword(this@PayPasswordAgainActivity.password, password.codeString, authCode)
            }
        }
    }

    override fun changePasswordSuccess() {
        toast("设置成功")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun widgetClick(v: View) {

    }
}
