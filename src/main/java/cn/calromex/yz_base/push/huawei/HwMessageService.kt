/*
 * Receives HMS push events for the Huawei channel. Most overrides only call the HmsMessageService
 * version, so message, send, delivery and error callbacks keep the base behavior. The one added
 * step is in onNewToken: it logs a refreshed token and passes a non-empty one to
 * HuaWeiUtil.sendRegTokenToServer, the same place getToken sends its token.
 */
package cn.calromex.yz_base.push.huawei

import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

/**
 *
 * 华为消息接受服务
 *
 */
class HwMessageService : HmsMessageService() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    override fun onMessageSent(msgId: String?) {
        super.onMessageSent(msgId)
    }

    override fun onMessageDelivered(msgId: String?, e: Exception?) {
        super.onMessageDelivered(msgId, e)
    }

    override fun onSendError(msgId: String?, e: Exception?) {
        super.onSendError(msgId, e)
    }

    /**
     *  token回调
     */
    override fun onNewToken(refreshToken: String?) {
        Log.i("HW_onNewToken", "received refresh token:$refreshToken")
        // send the token to your app server.
        if (!TextUtils.isEmpty(refreshToken)) {
            HuaWeiUtil.sendRegTokenToServer(refreshToken)
        }
    }

    //token获取异常时回调
    override fun onTokenError(e: Exception?) {
        // Token errors go only to the base class, and nothing here calls HuaWeiUtil.getToken
        // again.
        super.onTokenError(e)
    }
}
