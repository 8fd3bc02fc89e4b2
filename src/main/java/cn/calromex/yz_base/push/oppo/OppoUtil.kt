package cn.calromex.yz_base.push.oppo

import android.content.Context
import android.util.Log

/**
 *
 * OPPO推送: the OPPO push SDK is not part of this build, so the channel reports itself as
 * unsupported and PushUtil falls back to OTHER.
 *
 */
object OppoUtil {

    fun isOppoPush(): Boolean = false

    fun initRegister(context: Context, needLog: Boolean) {
        Log.e("OppoUtil", "initRegister: OPPO推送通道在此版本中不可用")
    }

    fun unRegister(context: Context) {
        Log.e("OppoUtil", "unRegister: OPPO推送通道在此版本中不可用")
    }
}
