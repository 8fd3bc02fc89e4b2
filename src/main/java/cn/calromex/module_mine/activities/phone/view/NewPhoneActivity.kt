/*
 * Screen at route /mine/newPhone where the user enters a new number and code; its buttons call the
 * presenter, and the presenter's countdown callbacks lock the get-code button with the seconds
 * left, then unlock it for a retry.
 */
package cn.calromex.module_mine.activities.phone.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import cn.calromex.module_mine.activities.phone.contract.NewPhoneContract
import cn.calromex.module_mine.activities.phone.presenter.NewPhonePresenter
import cn.calromex.module_mine.databinding.ActivityNewPhoneBinding
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity

@Route(path = "/mine/newPhone")
class NewPhoneActivity :
    BaseMvpActivity<ActivityNewPhoneBinding, NewPhoneContract.View, NewPhonePresenter>(),
    NewPhoneContract.View {

    override fun initView() {
        binding.headView.setClick {
            this.onLeftImgClick {
                finish()
            }
        }
        binding.getAuthcode.setOnClickListener {
            // The trimmed number is passed on as typed; the presenter starts the countdown even
            // before the server answers.
            mPresenter?.getAuthCode(AuthCodeEnum.USER_UPDATE_PHONE, binding.newPhone.text.toString().trim());
        }
        binding.bindPhone.setOnClickListener {
            mPresenter?.updatePhone(
                binding.newPhone.text.toString().trim(),
                binding.authCode.text.toString().trim()
            );
        }

    }

    override fun doBusiness() {
    }

    override fun widgetClick(v: View) {
    }

    /**
     * 倒计时更新
     */
    override fun setTimeChanged(seconds: Long) {
        // Set on every tick, so the button stays locked for the whole countdown.
        binding.getAuthcode.isEnabled = false
        binding.getAuthcode.text = "${seconds}秒"
    }

    /**
     * 倒计时结束
     */
    override fun countDownFinish() {
        // Reached both when the timer runs out and when sending the code fails.
        binding.getAuthcode.isEnabled = true
        binding.getAuthcode.text = "重新获取"
    }

    override fun finishActivity() {
        finish()
    }

    override fun createPresenter(): NewPhonePresenter {
        return NewPhonePresenter()
    }

}
