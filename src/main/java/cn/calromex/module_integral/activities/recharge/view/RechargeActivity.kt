/*
 * Runs the points-recharge screen, where the user enters a card number and password. Any text
 * change in either field sends both trimmed values to the presenter's verifyIsCanRecharge. The
 * presenter is expected to answer through setUserCanRecharge, which turns the recharge button on
 * or off. Pressing the button sends the same trimmed pair to rechargeIntegral, and clearEditText
 * empties both fields.
 */
package cn.calromex.module_integral.activities.recharge.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cn.calromex.module_integral.activities.recharge.contract.RechargeContract
import cn.calromex.module_integral.activities.recharge.presenter.RechargePresenter
import cn.calromex.module_integral.databinding.ActivityRechargeBinding
import cn.calromex.yz_base.mvp.BaseMvpActivity

@Route(path = "/integral/integralRecharge")
class RechargeActivity : BaseMvpActivity<ActivityRechargeBinding, RechargeContract.View, RechargePresenter>(),
    RechargeContract.View, TextWatcher {


    override fun createPresenter() = RechargePresenter()

    override fun doBusiness() {

    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick { finish() }
        }
        binding.setRechargeChannel.setOnClickListener { toast("暂不支持其他方式充值") }

        // The button starts disabled, so nothing can be submitted until a text change runs the
        // presenter's check.
        binding.recharge.isEnabled = false
        // The activity is the watcher for both fields, so the one onTextChanged below serves card
        // number and password alike.
        binding.cardNo.addTextChangedListener(this)
        binding.cardPwd.addTextChangedListener(this)

        binding.recharge.setOnClickListener {
            mPresenter?.rechargeIntegral(
                binding.cardNo.text.toString().trim(),
                binding.cardPwd.text.toString().trim()
            )
        }
    }


    override fun widgetClick(v: View) {
    }

    /**
     * EditText 输入事件之前
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * EditText 输入事件中
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Both fields are read, not just s, because which field changed doesn't matter to the
        // check.
        mPresenter?.verifyIsCanRecharge(
            binding.cardNo.text.toString().trim(),
            binding.cardPwd.text.toString().trim()
        )
    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * 用户是否可以充值
     */
    override fun setUserCanRecharge(canRecharge: Boolean) {
        binding.recharge.isEnabled = canRecharge
    }

    /**
     * 清空输入框
     */
    override fun clearEditText() {
        binding.cardNo.setText("")
        binding.cardPwd.setText("")
    }
}
