package cn.calromex.yz_base.wxapi

import android.content.Context
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付: the server's payInfo (json) as a PayReq to WeChat; the result comes back to WXPayEntryActivity
 * with extData = orderCode
 */
object WxPayUtil {

    /** false when WeChat did not take the request (not installed) */
    fun wxPay(context: Context, payInfo: String, orderCode: String): Boolean {
        val info = JsonParser.parseString(payInfo).asJsonObject
        fun s(k: String) = info[k]?.takeUnless { it.isJsonNull }?.asString
        val req = PayReq().apply {
            appId = s("appid") ?: s("appId") ?: WxConst.APP_ID
            partnerId = s("partnerid") ?: s("partnerId")
            prepayId = s("prepayid") ?: s("prepayId")
            packageValue = s("package") ?: "Sign=WXPay"
            nonceStr = s("noncestr") ?: s("nonceStr")
            timeStamp = s("timestamp") ?: s("timeStamp")
            sign = s("sign")
            extData = orderCode
        }
        val api = WXAPIFactory.createWXAPI(context, req.appId, false)
        api.registerApp(req.appId)
        return api.sendReq(req)
    }
}
