/*
 * Wraps Meizu PushManager calls, and each call passes MeizuConst.APP_ID and APP_KEY. initRegister
 * starts registration, and the result arrives later in MeizuPushMsgReceiver.onRegisterStatus. That
 * callback carries the pushId the alias methods need, so they depend on registration having
 * finished first.
 */
package cn.calromex.yz_base.push.meizu

import android.content.Context
import com.meizu.cloud.pushsdk.PushManager

/**
 *
 * 魅族推送工具类
 *
 */
object MeizuUtil {

    /**
     * 注册
     * APP_ID：魅族管理后台的AppId
     * APP_KEY：魅族管理后台的APP_KEY
     */
    fun initRegister(context: Context) {
        PushManager.register(
            context,
            MeizuConst.APP_ID,
            MeizuConst.APP_KEY
        )
    }

    /**
     * 反注册
     * 除非已经调用过注册函数，否则不要轻易调用该函数，进行反注册。否则，可能出现客户端无法收到消息的情况。
     */
    fun unRegister(context: Context) {
        PushManager.unRegister(
            context,
            MeizuConst.APP_ID,
            MeizuConst.APP_KEY
        )
    }

    /**
     * 设置别名
     */
    fun setAlias(context: Context, pushId: String, alias: String) {
        // The result comes back in MeizuPushMsgReceiver.onSubAliasStatus, which is empty.
        PushManager.subScribeAlias(
            context,
            MeizuConst.APP_ID,
            MeizuConst.APP_KEY,
            pushId,
            alias
        )
    }

    /**
     * 清除别名
     */
    fun clearAlias(context: Context, pushId: String, alias: String) {
        PushManager.unSubScribeAlias(
            context,
            MeizuConst.APP_ID,
            MeizuConst.APP_KEY,
            pushId,
            alias
        )
    }

    /**
     * 检查别名
     */
    fun getAliasName(context: Context, pushId: String) {
        // Nothing is returned here; the result goes to MeizuPushMsgReceiver.onSubAliasStatus, and
        // that method does nothing with it.
        PushManager.checkSubScribeAlias(
            context,
            MeizuConst.APP_ID,
            MeizuConst.APP_KEY,
            pushId
        )
    }
}
