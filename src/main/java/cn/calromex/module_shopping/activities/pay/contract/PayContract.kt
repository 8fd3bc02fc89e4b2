/*
 * Declares the view, presenter and model roles of the pay screen. The presenter loads the channel
 * list for an order and then pays through the chosen channel. Balance payment sends a pay
 * password. Bank card payment runs in two steps: payBankCard starts it, the View's
 * inputBankAuthCode asks for a code, and payBankCardConfirm sends that code.
 */
package cn.calromex.module_shopping.activities.pay.contract

import cn.calromex.yz_base.bean.order.PayChannelBean
import cn.calromex.yz_base.enumm.PayChannelEnum
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface PayContract {
    interface View: IBaseView {
        fun showPayList(it: ArrayList<PayChannelBean>)
        fun showPayPasswordDialog()
        fun paySuccess()
        fun showPayPasswordSetting()
        fun awakeWxPay(it: String, orderCode: String)
        fun sendAlipayMessage(it: String)
        //提交银行卡支付请求后确认支付的dialog
        fun inputBankAuthCode()
        //取消银行卡dialog
        fun dismissBankDialog()
    }

    interface Presenter {
        fun getPayChannelList(orderCode: String)
        /**
         * cardId is nullable here, but the Model's bank methods take a plain Int, so an
         * implementation must resolve a null before calling them.
         */
        fun payOrder(orderCode: String, payChannel: PayChannelEnum?, cardId: Int?)
        fun payBalance(orderCode: String, payPwd: String)
        //银行卡支付拉起
        fun payBankCard(orderCode: String,pwd: String, cardId: Int?)
        //银行卡支付确认
        fun payBankCardConfirm(orderCode: String, cardId: Int?, code: String)
    }

    interface Model: IBaseModel {
        //获取支付渠道
        fun getPayChannelList(orderCode: String, block: Callback<BaseResult<ArrayList<PayChannelBean>>>)
        //获取支付信息
        fun getPayInfo(orderCode: String, _payCode: String, block: Callback<BaseResult<String>>)
        fun payWithBalance(orderCode: String, payPwd: String, block: Callback<BaseResult<Any>>)
        //银行卡支付拉起
        fun payWithBankCard(orderCode: String,pwd: String, cardId: Int,block: Callback<BaseResult<Any>>)
        //银行卡支付确认
        fun payBankCardConfirm(orderCode: String, cardId: Int, code: String, block: Callback<BaseResult<Any>>)
    }

}
