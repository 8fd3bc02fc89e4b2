/*
 * Fetches and deletes the HMS push token for the Huawei channel. Both token calls read the app id
 * from the AGConnect config under client/app_id and use the HCM scope, and each runs on a new
 * thread so the caller is not blocked. Results are only logged. A non-empty token is passed to
 * sendRegTokenToServer, which HwMessageService also calls for refreshed tokens.
 */
package cn.calromex.yz_base.push.huawei

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException

/**
 *
 * 华为推送
 *
 */
object HuaWeiUtil {
    fun getToken(context: Context) {
        object : Thread() {
            override fun run() {
                try {
                    val appId =
                        AGConnectServicesConfig.fromContext(context).getString("client/app_id")
                    val pushToken = HmsInstanceId.getInstance(context)
                        .getToken(appId, "HCM")
                    Log.e("HuaWeiUtil", "get token:$pushToken")
                    // An empty token is skipped here, so only real tokens reach
                    // sendRegTokenToServer.
                    if (!TextUtils.isEmpty(pushToken)) {
                        sendRegTokenToServer(pushToken)
                    }
                } catch (e: ApiException) {
                    Log.e("HuaWeiUtil", "get token failed, $e")
                }
            }
        }.start()
    }

    /**
     * This only logs the token; nothing here sends it anywhere.
     */
    fun sendRegTokenToServer(token: String?) {
        Log.i("HuaWeiUtil", "sending token to server. token:$token")
    }

    private fun deleteToken(context: Context) {
        object : Thread() {
            override fun run() {
                try {
                    val appId =
                        AGConnectServicesConfig.fromContext(context).getString("client/app_id")
                    // The app id and HCM scope match those used by getToken, so this deletes the
                    // same token.
                    HmsInstanceId.getInstance(context).deleteToken(appId, "HCM")
                    Log.i("HuaWeiUtil", "token deleted successfully")
                } catch (e: ApiException) {
                    Log.e("HuaWeiUtil", "delete token failed, $e")
                }
            }
        }.start()
    }
}
