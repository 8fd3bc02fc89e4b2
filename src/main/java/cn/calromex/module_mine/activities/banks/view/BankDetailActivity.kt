/*
 * Shows one bound bank card, with only its last four digits and a logo looked up by bank name.
 * Both the "view card info" and "unbind" buttons need a pay password. If the user has one, a
 * shared password dialog opens; if not, a prompt offers to set one through phone verification.
 * pwdType records which button opened the dialog, so onPasswordFinished sends the password either
 * to verifyPayPwd or to deleteBankCard. The presenter then calls back to reveal the full number,
 * or to return RESULT_OK and close.
 */
package cn.calromex.module_mine.activities.banks.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import cn.calromex.module_mine.activities.banks.contract.BankDetailContract
import cn.calromex.module_mine.activities.banks.presenter.BankDetailPresenter
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.bean.bank.BankCardBean
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.dialog.PasswordInputDialog
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.BankImgUtil
import cn.calromex.yz_base.util.StringUtil
import cn.calromex.module_mine.databinding.ActivityBankDetailBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

@Route(path = ArouterPath.ACTIVITY_BANK_DETAIL)
class BankDetailActivity :
    BaseMvpActivity<ActivityBankDetailBinding, BankDetailContract.View, BankDetailPresenter>(),
    BankDetailContract.View, PasswordInputDialog.OnPasswordInputFinish {
    /**
     * Filled from the "bank" extra in initParms; initView and the password callbacks read it and
     * throw if it was never assigned.
     */
    lateinit var bankCardBean: BankCardBean

    /**
     * 1：代表是点击了查看银行卡信息
     * 2：代表是点击了解绑
     */
    var pwdType = 0

    /**
     * One instance is built in initView and reused by both buttons, with this activity as its
     * finish listener.
     */
    lateinit var dialog: PasswordInputDialog

    override fun initParms(parmas: Bundle?) {
        parmas?.let {
            bankCardBean = parmas.getSerializable("bank") as BankCardBean
        }
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        // Example: "6222021234567890" has length 16, so substring(12, 16) shows "7890"; numbers of
        // four or fewer digits are shown whole.
        binding.bankNo.text = if (bankCardBean.bankCard.length > 4) bankCardBean.bankCard.substring(
            bankCardBean.bankCard.length - 4,
            bankCardBean.bankCard.length
        ) else bankCardBean.bankCard

        Glide.with(this)
            .load(BankImgUtil.getBankImg(bankCardBean.bankName))
            .into(binding.bankImg)

        dialog = PasswordInputDialog()
        dialog.setOnPasswordInputFinish(this)
        binding.apply {
            checkCardInfo.setOnClickListener {
                pwdType = 1
                // Comparing with true means a missing userinfo counts as having no pay password
                // and leads to the setup prompt.
                if (ModuleApplication.userinfo?.isPayPwd == true) {
                    dialog.show(supportFragmentManager, "pwdDialog")

                } else {
                    showPayPasswordSetting()
                }
            }
            unbind.setOnClickListener {
                pwdType = 2
                if (ModuleApplication.userinfo?.isPayPwd == true) {
                    dialog.show(supportFragmentManager, "pwdDialog")
                } else {
                    showPayPasswordSetting()
                }
            }
        }
    }

    private fun showPayPasswordSetting() {
        CommonDialog.Builder(this)
            .setTitle_2("还没有密码？")
            .setMessage_2("您当前还没有设置支付密码，点击\"设置\"为账号创建支付密码.")
            .setCancel("取消") {

            }.setPositive("设置") {
                // Opens phone verification with USER_CHANGE_PAY_PASSWORD as verifyType, which is
                // the route to creating a pay password.
                ARouter.getInstance().build("/mine/verifyPhone").with(
                    bundleOf("verifyType" to AuthCodeEnum.USER_CHANGE_PAY_PASSWORD)
                ).navigation()
            }.show()
    }

    override fun doBusiness() {

    }

    override fun widgetClick(v: View) {
    }

    override fun createPresenter() = BankDetailPresenter()

    override fun onPasswordFinished(pwd: String) {

        // While pwdType is still 0, neither branch matches and the entered password is ignored.
        when (pwdType) {
            1 -> {
                mPresenter?.verifyPayPwd(pwd)
            }
            2 -> {
                mPresenter?.deleteBankCard(bankCardBean.cardId, pwd)
            }
        }
    }

    override fun unBindSuccess() {
        // RESULT_OK lets the screen that opened this one know that the card was unbound.
        setResult(RESULT_OK)
        finish()
    }

    override fun showAllCardNo() {
        binding.apply {
            bankNoHide.visibility = View.GONE
            bankNoAll.visibility = View.VISIBLE
            // The full number comes from StringUtil with a group size of 4 and a two-space
            // separator, and replaces the masked view.
            bankNoAll.text = StringUtil.formatBankCard(bankCardBean.bankCard, 4, "  ")
        }
    }
}
