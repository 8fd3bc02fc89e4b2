/*
 * Runs an Alipay payment through the SDK's PayTask and turns its status into success or failure
 * callbacks. sendMessage makes the payV2 call and packs the result map into a Message tagged with
 * SDK_PAY_FLAG. That Message is meant for the Handler from getAlipayHanler, which calls the
 * lambdas passed to it. The stored onSuccess and onFail properties are separate and the handler
 * does not read them.
 */
package cn.calromex.yz_base.util.alipay

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask

object AliPayUtil {
    private const val SDK_PAY_FLAG = 20000

    private var onSuccess: (() -> Unit)? = null
    private var onFail: (() -> Unit)? = null
    /**
     * payV2 does not return until the SDK has a result. The Message it builds has no target, so
     * the caller must send it through the handler.
     */
    public fun sendMessage(activity: Activity, string: String): Message {
        val result = PayTask(activity).payV2(string, true)
        val msg = Message()
        msg.what = SDK_PAY_FLAG
        msg.obj = result
        return msg
    }

    fun getAlipayHanler(onSuccess: () -> Unit, onFail: () -> Unit): Handler {
        return object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    SDK_PAY_FLAG -> {
                        val payResult = PayResult(msg.obj as Map<String, String>)
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        val resultInfo = payResult.getResult()// 同步返回需要验证的信息
                        // Only the status "9000" calls onSuccess. Any other value, or null, calls
                        // onFail.
                        val resultStatus = payResult.getResultStatus()
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            onSuccess.invoke()
                        } else {
                            // 判断resultStatus 为非“9000”则代表可能支付失败
                            onFail.invoke()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    public fun getOnSuccess(): (() -> Unit)? = onSuccess
    public fun setOnSuccess(onSuccess: (() -> Unit)?) {
        AliPayUtil.onSuccess = onSuccess
    }

    fun getOnFail(): (() -> Unit)? = onFail
    fun setOnFail(onFail: (() -> Unit)?) {
        this.onFail = onFail
    }
}
