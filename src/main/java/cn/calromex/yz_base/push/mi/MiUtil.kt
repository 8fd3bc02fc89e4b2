package cn.calromex.yz_base.push.mi

import android.content.Context
import android.util.Log

/**
 *
 * 小米推送: the Mi push SDK is not part of this build, so nothing is registered.
 *
 */
object MiUtil {

    fun initRegister(context: Context) {
        Log.e("MiUtil", "initRegister: 小米推送通道在此版本中不可用")
    }

    fun unRegister(context: Context) {
        Log.e("MiUtil", "unRegister: 小米推送通道在此版本中不可用")
    }
}
