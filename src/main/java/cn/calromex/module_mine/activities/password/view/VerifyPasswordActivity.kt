package cn.calromex.module_mine.activities.password.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.view.View
import cn.calromex.module_mine.activities.password.contract.VerifyPasswordContract
import cn.calromex.module_mine.activities.password.presenter.VerifyPasswordPresenter
import cn.calromex.module_mine.databinding.ActivityVerifyPasswordBinding
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.widget.MainHeadClickDSL
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = ArouterPath.ACTIVITY_VERIFY_PASSWORD)
class VerifyPasswordActivity : BaseMvpActivity<ActivityVerifyPasswordBinding, VerifyPasswordContract.View, VerifyPasswordPresenter>(),
    VerifyPasswordContract.View {

    /**
     * Each call builds a new presenter, not a shared one.
     */
    override fun createPresenter(): VerifyPasswordPresenter = VerifyPasswordPresenter()

    override fun initView(){
        binding.headView.setClick {
            // The left header icon closes this screen.
            onLeftImgClick { finish() }
        }
        // Runs once code entry completes; the add-bank route opens only after the server accepts
        // the pay password. This activity is not finished, so back returns here from it.
        binding.verifyPassword.setOnAuthCodeFinishListener {
            mPresenter?.verifyPayPwd(it)
        }
    }

    override fun doBusiness(){}

    override fun verifySuccess() {
        ARouter.getInstance().build("/mine/addBank").navigation()
    }

    override fun widgetClick(v: View){

    }

}
