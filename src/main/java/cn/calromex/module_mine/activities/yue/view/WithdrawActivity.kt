/*
 * Lets the user withdraw their balance to a bank card. The card comes from the launch bundle and
 * is shown by initBankInfo. The selector screen is opened with request code 1000, and onResultBack
 * swaps in the card it returns. onTextChanged keeps the amount field to whole yuan. The withdraw
 * button checks the card and amount, then opens the payment-password dialog, or offers to set a
 * password. The entered password reaches onPasswordFinished, which sends the request through the
 * presenter, and withdrawSuccess closes the screen.
 */
package cn.calromex.module_mine.activities.yue.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import cn.calromex.module_mine.activities.main.contract.WithdrawContract
import cn.calromex.module_mine.activities.main.presenter.WithdrawPresenter
import cn.calromex.module_mine.databinding.ActivityWithdrawBinding
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.bean.bank.BankCardBean
import cn.calromex.yz_base.bean.request.WithdrawRequest
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.dialog.PasswordInputDialog
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.BankImgUtil
import cn.calromex.yz_base.util.StringUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import java.math.BigDecimal

@Route(path = "/mine/withdraw")
class WithdrawActivity : BaseMvpActivity<ActivityWithdrawBinding, WithdrawContract.View,WithdrawPresenter>(),
    WithdrawContract.View, TextWatcher, PasswordInputDialog.OnPasswordInputFinish {


    override fun createPresenter() = WithdrawPresenter()

    /**
     * bankCard is the card being shown. cardId is copied from it and stays 0 until a card is
     * loaded, which withdraw treats as no valid card.
     */
    var bankCard: BankCardBean? = null
    var cardId: Int = 0

    override fun initParms(bundle: Bundle?) {
        bundle?.let {
            bankCard = it.getSerializable("bankCard") as BankCardBean
        }
    }

    override fun widgetClick(v: View) {
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick { finish() }
        }
        binding.withdraw.setOnClickListener { withdraw() }
        initBankInfo()
        binding.amount.addTextChangedListener(this)
        // The available balance reads "0.00" when no user info is loaded; otherwise it is
        // formatted by StringUtil.formatMoney.
        binding.lastBalance.text = "可用余额${
            if(ModuleApplication._userinfo == null) "0.00" else StringUtil.formatMoney(
                ModuleApplication._userinfo!!.balance
            )
        }元"
        // The current card is passed along so the selector screen can know the present choice. Its
        // result arrives in onResultBack under request code 1000.
        binding.bankSelector.setOnClickListener {
            ARouter.getInstance()
                .build("/mine/bankSelector")
                .with(bundleOf("bankCard" to bankCard))
                .navigation(this, 1000)
        }
    }

    /**
     * With no card, the screen prompts the user to bind one and closes. Otherwise it loads the
     * bank icon and fills in the card fields.
     */
    fun initBankInfo() {
        if (bankCard == null) {
            toast("请先绑定银行卡")
            finish()
        } else {
            Glide.with(this@WithdrawActivity)
                .load(
                    BankImgUtil.getBankIcon(
                        bankCard!!.bankName
                    )
                )
                .into(binding.iconBank)
            cardId = bankCard!!.cardId
            binding.bankName.text = bankCard!!.bankName
            // Only the last four digits are shown, e.g. "6222021234" becomes "1234"; numbers of
            // four or fewer digits are shown whole.
            binding.bankCard.text = "尾号 ${bankCard!!.bankCard.run {
                if (length > 4) substring(
                    length - 4,
                    length
                ) else this
            }} 储蓄卡"
        }
    }

    override fun doBusiness() {
    }

    override fun onResultBack(requestCode: Int, data: Intent?) {
        when (requestCode) {
            1000 -> {
                // The result is only applied when a card came back, so the display and cardId are
                // refreshed together.
                bankCard = data?.getSerializableExtra("bankCard") as BankCardBean
                if (bankCard != null) {
                    initBankInfo()
                }
            }
        }
    }

    /**
     * Checks run in order: a card is chosen, the amount is not blank, then the payment password.
     */
    private fun withdraw() {
        if (cardId == 0) {
            toast("选择的银行卡错误")
            return
        }
        if (binding.amount.text.toString().trim().isBlank()) {
            toast("请输入提现金额")
            return
        }
        // Users who have a payment password are asked to enter it; others are offered a route to
        // phone verification to create one.
        if (ModuleApplication.userinfo?.isPayPwd == true) {
            showPayPasswordDialog()
        } else {
            showPayPasswordSetting()
        }
    }

    private fun showPayPasswordDialog() {
        val payDialog = PasswordInputDialog()
        payDialog.setOnPasswordInputFinish(this)
        payDialog.show(supportFragmentManager, "dialog")
    }

    private fun showPayPasswordSetting() {
        CommonDialog.Builder(this@WithdrawActivity)
            .setTitle_2("还没有密码？")
            .setMessage_2("您当前还没有设置支付密码，点击\"设置\"为账号创建支付密码.")
            .setCancel("取消") {}
            .setPositive("设置") {
                ARouter.getInstance().build("/mine/verifyPhone")
                    .with(bundleOf("verifyType" to AuthCodeEnum.USER_CHANGE_PAY_PASSWORD))
                    .navigation()
            }.show()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * setText re-enters this method, but the rewritten text passes both checks unchanged, so it
     * stops. For example, "12.5" becomes "12" with the cursor at the end, and "" is left alone.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var str = binding.amount.text.toString().trim()
        // A leading "0" or "." clears the whole field, so amounts like "05" or ".5" cannot be
        // entered.
        if (str.startsWith("0") || str.startsWith(".")) {
            binding.amount.setText("")
        } else {
            if (str.contains(".")) {
                str = str.substring(0, str.indexOf("."))
                binding.amount.setText(str)
                binding.amount.setSelection(str.length)
                toast("最小支持单位（元）")
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * The amount field holds only digits by now, so BigDecimal parses it directly, e.g. "200"
     * gives 200.0.
     */
    override fun onPasswordFinished(pwd: String) {
        val withdrawRequest = WithdrawRequest(
            cardId,
            BigDecimal(binding.amount.text.trim().toString()).toDouble(),
            pwd
        )
        mPresenter?.withdraw(withdrawRequest)
    }

    /**
     * Called by the presenter once the withdrawal is accepted; it shows a success message and
     * closes the screen.
     */
    override fun withdrawSuccess() {
        toast("提现成功")
        finish()
    }
}
