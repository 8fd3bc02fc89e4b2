/*
 * Hub of the payment settings, registered at ArouterPath.ACTIVITY_PAY_MANAGER. initView wires each
 * row to an ARouter route: sort order, fingerprint pay, face pay, pay password and bank cards. The
 * header's left image closes the screen, and no data is loaded.
 */
package cn.calromex.module_mine.activities.payset.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.view.View
import androidx.core.os.bundleOf
import cn.calromex.module_mine.activities.payset.contract.PayManagerContract
import cn.calromex.module_mine.activities.payset.presenter.PayManagerPresenter
import cn.calromex.module_mine.databinding.ActivityPayManagerBinding
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = ArouterPath.ACTIVITY_PAY_MANAGER)
class PayManagerActivity : BaseMvpActivity<ActivityPayManagerBinding, PayManagerContract.View, PayManagerPresenter>(), PayManagerContract.View {
    override fun createPresenter(): PayManagerPresenter {
        return PayManagerPresenter()
    }

    override fun doBusiness() {

    }

    override fun initView() {
        with(binding) {
            headView.setClick {
                onLeftImgClick { finish() }
            }
            changePaySort.setOnClickListener {
                // These route strings must match the @Route paths of their targets, for example
                // "/mine/changePaySort" on ChangePaySortActivity. A mismatch makes the tap do
                // nothing useful.
                ARouter.getInstance().build("/mine/changePaySort").navigation()
            }
            payWithFingerprint.setOnClickListener {
                ARouter.getInstance().build("/mine/fingerprintSet").navigation()
            }
            payWithFace.setOnClickListener {
                ARouter.getInstance().build("/mine/faceSet").navigation()
            }
            // The password change first goes through phone verification. The verifyType extra
            // tells that step which flow it serves, and PayPasswordActivity later expects an
            // "authCode" extra.
            payPassword.setOnClickListener {
                ARouter.getInstance().build("/mine/verifyPhone")
                    .with(bundleOf(Pair("verifyType",
                        AuthCodeEnum.USER_CHANGE_PAY_PASSWORD)))
                    .navigation()
            }
            bankManager.setOnClickListener {
                ARouter.getInstance().build("/mine/bankManager").navigation()
            }
        }
    }

    override fun widgetClick(v: View) {

    }
}
