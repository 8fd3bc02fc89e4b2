/*
 * Turns checkout actions into model requests and view updates for one order. The channel list is
 * fetched first, then payOrder branches on the chosen channel. Balance, points and bank card stop
 * at a password prompt, or at password setup if the user has none. WeChat and Alipay request
 * payment info and pass it to the view to start the external payment. A bank card payment may need
 * a second step, payBankCardConfirm, with an auth code; every view call uses view?, so a detached
 * view is skipped.
 */
package cn.calromex.module_shopping.activities.pay.presenter

import cn.calromex.module_shopping.activities.pay.contract.PayContract
import cn.calromex.module_shopping.activities.pay.model.PayModel
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.enumm.PayChannelEnum
import cn.calromex.yz_base.enumm.PayChannelEnum.ALIPAY
import cn.calromex.yz_base.enumm.PayChannelEnum.BALANCE
import cn.calromex.yz_base.enumm.PayChannelEnum.BANK
import cn.calromex.yz_base.enumm.PayChannelEnum.INTEGRAL
import cn.calromex.yz_base.enumm.PayChannelEnum.WECHAT
import cn.calromex.yz_base.mvp.BasePresenter

class PayPresenter : BasePresenter<PayContract.View, PayContract.Model>(), PayContract.Presenter {

    /**
     * Supplies the PayModel that mModel refers to in every request below.
     */
    override fun createModel(): PayContract.Model {
        return PayModel()
    }

    override fun getPayChannelList(orderCode: String) {
        // A null result is dropped, so the view's list stays as it was when the model returns no
        // data.
        mModel?.getPayChannelList(orderCode, initCallBack {
            onSuccess { it?.let { view?.showPayList(it) } }
        })
    }

    override fun payOrder(orderCode: String, payChannel: PayChannelEnum?, cardId: Int?) {
        // A missing channel stops here with a toast before any request is made.
        if (payChannel == null) {
            view?.toast("请先选择支付方式")
            return
        }
        when (payChannel) {
            //余额和积分支付
            BALANCE, INTEGRAL -> {
                // isPayPwd must be exactly true, so a null userinfo counts as having no password
                // and leads to password setup.
                if (ModuleApplication.userinfo?.isPayPwd == true) {
                    view?.showPayPasswordDialog()
                } else {
                    view?.showPayPasswordSetting()
                }
            }
            //微信支付
            WECHAT -> {
                // The channel's _payCode tells the model which payment info to return; the WeChat
                // result goes to awakeWxPay together with orderCode.
                mModel?.getPayInfo(orderCode, payChannel._payCode, initCallBack {
                    onSuccess { wxPayInfo ->
                        wxPayInfo?.let { view?.awakeWxPay(it, orderCode) }
                    }
                })
            }
            //支付宝支付
            ALIPAY -> {
                mModel?.getPayInfo(orderCode, payChannel._payCode, initCallBack {
                    onSuccess { payResult ->
                        payResult?.let { view?.sendAlipayMessage(it) }
                    }
                })
            }
            BANK -> {
                // cardId is checked only for BANK, so the card id never blocks the other channels.
                if (payChannel == BANK && cardId == null) {
                    view?.toast("银行卡未知错误")
                    return
                }
                if (ModuleApplication.userinfo?.isPayPwd == true) {
                    view?.showPayPasswordDialog()
                } else {
                    view?.showPayPasswordSetting()
                }
            }
            else -> {

            }
        }
    }

    override fun payBalance(orderCode: String, payPwd: String) {
        mModel?.payWithBalance(orderCode, payPwd, initCallBack {
            onSuccess {
                view?.paySuccess()
            }
            onFail { msg, code ->

            }
        })
    }

    override fun payBankCard(orderCode: String, pwd: String, cardId: Int?) {
        // cardId is nullable here too, so it is checked again before any request is sent.
        if (cardId == null) {
            view?.toast("银行卡未知错误")
            return
        }
        mModel?.payWithBankCard(orderCode, pwd, cardId, initCallBack {
            onSuccess {
                view?.paySuccess()
            }
            onFail { msg, code ->
                // 453: the bank asks for an auth code before completing the payment
                if (code == 453) {
                    view?.inputBankAuthCode()
                }
            }
        })
    }

    /**
     * Second step of a bank payment that returned 453: it sends the auth code the user entered,
     * and on success closes the auth dialog before paySuccess.
     */
    override fun payBankCardConfirm(orderCode: String, cardId: Int?, code: String) {
        if (cardId == null) {
            view?.toast("银行卡未知错误")
            return
        }
        mModel?.payBankCardConfirm(orderCode, cardId, code, initCallBack {
            onSuccess {
                view?.dismissBankDialog()
                view?.paySuccess()
            }
        })
    }
}
