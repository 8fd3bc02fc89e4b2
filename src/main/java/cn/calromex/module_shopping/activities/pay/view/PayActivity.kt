/*
 * Runs payment for a single order: it reads the order code, amount and goods type from the launch
 * bundle, shows the payment channels the presenter returns, and sends the chosen channel and card
 * id to the presenter when the pay button is tapped. The presenter answers through the contract
 * callbacks here. These open a password dialog, a prompt to set a pay password, a bank auth-code
 * dialog, an Alipay request on a worker thread or a WeChat pay call. The selection is kept in
 * payChannel and cardId, which the password and auth-code callbacks read later. After a successful
 * payment an animation dialog closes the screen with RESULT_OK.
 */
package cn.calromex.module_shopping.activities.pay.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.activities.pay.PayChannelAdapter
import cn.calromex.module_shopping.activities.pay.contract.PayContract
import cn.calromex.module_shopping.activities.pay.presenter.PayPresenter
import cn.calromex.module_shopping.databinding.ActivityPayBinding
import cn.calromex.module_shopping.dialog.BankAuthCodeDialog
import cn.calromex.yz_base.bean.order.PayChannelBean
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.dialog.PasswordInputDialog
import cn.calromex.yz_base.dialog.PaySuccessDialog
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.enumm.GoodsTypeEnum
import cn.calromex.yz_base.enumm.OrderStatusEnum
import cn.calromex.yz_base.enumm.PayChannelEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.alipay.AliPayUtil
import cn.calromex.yz_base.wxapi.WxPayUtil
import com.alibaba.android.arouter.launcher.ARouter
import java.math.BigDecimal

@Route(path = "/shopping/payOrder")
class PayActivity : BaseMvpActivity<ActivityPayBinding, PayContract.View, PayPresenter>(), PayContract.View,
    PasswordInputDialog.OnPasswordInputFinish, PayChannelAdapter.OnPayChannelSelectListener,
    BankAuthCodeDialog.OnBankAuthCodeConfirm {

    /**
     * Set only in initParms from the launch bundle; a missing key gives an empty string.
     */
    lateinit var orderCode: String

    lateinit var amount: String

    lateinit var goodsType: GoodsTypeEnum

    /**
     * The adapter holds this same list object, so it is refilled in place rather than replaced.
     */
    lateinit var payChannels: ArrayList<PayChannelBean>
    lateinit var adapter: PayChannelAdapter
    /**
     * Stays null until the user picks a row; cardId is copied from the picked row and is passed on
     * by the bank paths.
     */
    var payChannel: PayChannelEnum? = null
    var cardId: Int? = null
    var bankDialog: BankAuthCodeDialog? = null

    override fun initParms(bundle: Bundle?) {
        bundle?.let {
            orderCode = it.getString("orderCode", "")
            amount = it.getString("amount", "")
            goodsType = it.getSerializable("goodsType") as GoodsTypeEnum
        }
    }

    override fun createPresenter(): PayPresenter {
        return PayPresenter()
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick { finish() }
        }
        binding.moneyFlag.visibility = View.VISIBLE
        binding.orderPrice.text = amount
        initPayChannelList()
        binding.btnPayVerify.setOnClickListener {
            // payChannel and cardId go to the presenter as they are, which includes null when no
            // row was chosen.
            mPresenter?.payOrder(orderCode, payChannel, cardId)
        }
    }


    private fun initPayChannelList() {
        payChannels = ArrayList()
        binding.payChannelList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = PayChannelAdapter(payChannels).apply {
            onPayChannelSelectListener = this@PayActivity
        }
        binding.payChannelList.adapter = adapter
    }


    override fun widgetClick(v: View) {

    }

    override fun doBusiness() {
        // The amount is parsed as a decimal. For example, "12.50" is positive, so the channel list
        // is requested. "0" skips the request and leaves only the pay button wired.
        if (BigDecimal(amount).toDouble() > 0) {
            mPresenter?.getPayChannelList(orderCode)
        } else {
            binding.btnPayVerify.setOnClickListener {
                mPresenter?.payOrder(orderCode, payChannel, cardId)
            }
        }
    }

    override fun showPayList(it: ArrayList<PayChannelBean>) {
        // Clearing and refilling keeps the adapter's reference valid before it is notified.
        payChannels.clear()
        payChannels.addAll(it)
        adapter.notifyDataSetChanged()
    }

    override fun showPayPasswordDialog() {
        PasswordInputDialog().apply {
            setOnPasswordInputFinish(this@PayActivity)
        }.show(supportFragmentManager, "pwdDialog")
    }

    override fun showPayPasswordSetting() {
        CommonDialog.Builder(this).run {
            setTitle_2("还没有密码？")
            setMessage_2("您当前还没有设置支付密码，点击\"设置\"为账号创建支付密码.")
            setCancel("取消") {

            }
            setPositive("设置") {
                ARouter.getInstance().build("/mine/verifyPhone")
                    .with(bundleOf(Pair("verifyType", AuthCodeEnum.USER_CHANGE_PAY_PASSWORD)))
                    .navigation()
            }
            show()
        }
    }

    override fun paySuccess() {
        PaySuccessDialog().apply {
            setOnPaySuccessAnimationListener(object : PaySuccessDialog.OnPaySuccessAnimationListener {
                override fun onPaySuccessAnimationFinish() {
                    when (goodsType) {
                        GoodsTypeEnum.NORMAL -> {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        GoodsTypeEnum.INTEGRAL -> {
                            ARouter.getInstance().build("/integral/integralExchangeHistory").navigation()
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        else -> {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            })
        }.show(supportFragmentManager, "paySuccessDialog")
    }

    override fun sendAlipayMessage(it: String) {
        // The first lambda runs on success and the second on failure. The Alipay call runs on a
        // new thread, and the Message it returns is posted to this handler.
        val handler = AliPayUtil.getAlipayHanler({
            toast("支付成功")
            paySuccess()
        }, {
            toast("支付失败")
        })
        Thread {
            handler.apply {
                sendMessage(AliPayUtil.sendMessage(this@PayActivity, it))
            }
        }.start()
    }

    override fun awakeWxPay(it: String, orderCode: String) {
        WxPayUtil.wxPay(this, it, orderCode)
    }

    override fun inputBankAuthCode() {
        bankDialog = BankAuthCodeDialog().apply {
            onBankAuthCodeConfirm = this@PayActivity
        }
        // Kept in a field so that dismissBankDialog can close this instance later.
        bankDialog!!.show(supportFragmentManager, "BankDialog")
    }

    override fun dismissBankDialog() {
        bankDialog?.run {
            // Dismisses only while the dialog's window is showing, so a closed or not-yet-shown
            // dialog is left alone.
            if (dialog?.isShowing == true) {
                dismiss()
            }
        }
    }

    override fun onPasswordFinished(pwd: String) {
        // The password is routed by the channel chosen earlier. For any other channel, or none, it
        // is dropped.
        if (payChannel == PayChannelEnum.BALANCE) {
            mPresenter?.payBalance(orderCode, pwd)
        } else if (payChannel == PayChannelEnum.BANK) {
            mPresenter?.payBankCard(orderCode, pwd, cardId)
        }
    }

    override fun onDestroy() {
        // This runs whenever the activity is destroyed, after payment or from the back arrow. For
        // NORMAL goods it always opens the order list filtered to ALL.
        when (goodsType) {
            GoodsTypeEnum.NORMAL -> {
                ARouter.getInstance().build("/shopping/orderList")
                    .with(bundleOf("orderStatus" to OrderStatusEnum.ALL))
                    .navigation()
            }
            else -> {

            }
        }
        super.onDestroy()
    }

    override fun onPayChannelSelected(payChannelBean: PayChannelBean) {
        this.cardId = payChannelBean.cardId
        // Codes are matched exactly, and "BANK" is upper case unlike the others. An unmatched code
        // keeps the previous payChannel, but cardId has already been overwritten.
        when (payChannelBean.payCode) {
            "alipay" -> payChannel = PayChannelEnum.ALIPAY
            "wechat" -> payChannel = PayChannelEnum.WECHAT
            "balance" -> payChannel = PayChannelEnum.BALANCE
            "BANK" -> payChannel = PayChannelEnum.BANK
        }
        // Keeps a single selection: every row is cleared, then only the tapped row is marked.
        payChannels.forEach {
            it.isSelected = false
        }
        payChannelBean.isSelected = true
        adapter.notifyDataSetChanged()
    }

    override fun onBankAuthCodeConfirm(code: String) {
        // Uses the cardId stored when the channel was selected, not one taken from the dialog.
        mPresenter?.payBankCardConfirm(orderCode, cardId, code)
    }

    override fun onBankAuthCodeClose() {

    }
}
