/*
 * Receives Meizu push SDK callbacks for the registration started by MeizuUtil.initRegister. Only
 * onRegisterStatus does any work. It logs whether the result code is "200", and on success it logs
 * the pushId, which MeizuUtil's alias methods need as input. The unregister, switch, tag and alias
 * status callbacks are empty. The arrival and click callbacks only call the base class.
 */
package cn.calromex.yz_base.push.meizu

import android.content.Context
import android.util.Log
import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus

/**
 *
 * 魅族推送数据接收类
 *
 */
class MeizuPushMsgReceiver : MzPushMessageReceiver() {

    /**
     * 反馈服务器返回信息,pushId就是客户端的唯一标示
     */
    override fun onRegisterStatus(context: Context?, registerStatus: RegisterStatus?) {
        // This line runs before the null and code checks, so the success text appears even when
        // registration failed.
        Log.e("MeizuPushMsgReceiver", "onRegisterStatus: 魅族推送初始化成功")
        // When the status is null, nothing is logged beyond the line above.
        if (registerStatus != null) {
            // The code is compared as text, so any value other than "200" takes the else branch
            // and logs the server message.
            if (registerStatus.code == "200") {
                Log.e("MeizuPushMsgReceiver", "onRegisterStatus: 魅族推送初始化成功")
                Log.e("MeizuPushMsgReceiver", "onRegisterStatus: ${registerStatus.pushId}")
            } else {
                Log.e("MeizuPushMsgReceiver", "onRegisterStatus: ${registerStatus.message}")
            }
        }
    }

    /**
     * 反注册状态回调
     */
    override fun onUnRegisterStatus(context: Context?, unRegisterStatus: UnRegisterStatus?) {}

    /**
     * push开关状态回调
     */
    override fun onPushStatus(context: Context?, pushSwitchStatus: PushSwitchStatus?) {}

    /**
     * 标签状态回调
     */
    override fun onSubTagsStatus(context: Context?, subTagsStatus: SubTagsStatus?) {}

    /**
     * 别名状态回调
     */
    override fun onSubAliasStatus(context: Context?, subAliasStatus: SubAliasStatus?) {}

    /**
     * 通知到达
     */
    override fun onNotificationArrived(context: Context?, message: MzPushMessage?) {
        // Arrived notifications get no handling beyond the base class.
        super.onNotificationArrived(context, message)
    }

    /**
     * 通知点击
     */
    override fun onNotificationClicked(context: Context?, message: MzPushMessage?) {
        // Clicks also get no handling beyond the base class.
        super.onNotificationClicked(context, message)
    }

}
