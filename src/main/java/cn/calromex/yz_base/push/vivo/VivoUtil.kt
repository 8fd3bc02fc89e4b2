package cn.calromex.yz_base.push.vivo

import android.content.Context
import android.util.Log

/**
 *
 * VIVO推送: the vivo push SDK is not part of this build, so the channel reports itself as
 * unsupported and PushUtil falls back to OTHER.
 *
 */
object VivoUtil {

    fun isSupport(context: Context): Boolean = false

    fun initRegister(context: Context) {
        Log.e("VivoUtil", "initRegister: VIVO推送通道在此版本中不可用")
    }

    fun unRegister(context: Context) {
        Log.e("VivoUtil", "unRegister: VIVO推送通道在此版本中不可用")
    }
}
