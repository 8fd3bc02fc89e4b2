/*
 * Implements the pay model by passing each request to the service from BaseRetrofit.getRetrofit()
 * and enqueueing it with the caller's callback. No method returns a result or keeps state, and
 * outcomes reach the caller only through block.
 */
package cn.calromex.module_shopping.activities.pay.model

import cn.calromex.module_shopping.activities.pay.contract.PayContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.order.PayChannelBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

class PayModel: BaseModel(), PayContract.Model {
    override fun getPayChannelList(orderCode: String, block: Callback<BaseResult<ArrayList<PayChannelBean>>>) {
        BaseRetrofit.getRetrofit().getPayList(orderCode).enqueue(block)
    }

    override fun payWithBalance(orderCode: String, payPwd: String, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.getRetrofit().payWithBalance(orderCode, payPwd).enqueue(block)
    }

    override fun getPayInfo(orderCode: String, _payCode: String, block: Callback<BaseResult<String>>) {
        BaseRetrofit.getRetrofit().getPayInfo(orderCode, _payCode).enqueue(block)
    }

    override fun payWithBankCard(
        orderCode: String,
        pwd: String,
        cardId: Int,
        block: Callback<BaseResult<Any>>
    ) {
        BaseRetrofit.getRetrofit().payWithBankCard(orderCode,pwd, cardId).enqueue(block)
    }

    override fun payBankCardConfirm(
        orderCode: String,
        cardId: Int,
        code: String,
        block: Callback<BaseResult<Any>>
    ) {
        // The service call takes code before cardId, which is the reverse of this method's
        // parameter order. Keep the two in step when changing either one.
        BaseRetrofit.getRetrofit().payBankCardConfirm(orderCode, code, cardId).enqueue(block)
    }
}
