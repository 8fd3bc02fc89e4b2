/*
 * Reads and writes single values in the app's private preferences file and wipes it on logout.
 * Writes use apply, so they reach disk asynchronously.
 */
package cn.calromex.yz_base.util

import android.content.Context
import android.content.SharedPreferences
import cn.calromex.yz_base.AppConfig

/**
 * Key-value storage in the SharedPreferences file AppConfig.SHARED_NAME.
 */
object SharedUtil {

    private fun shared(context: Context): SharedPreferences =
        context.getSharedPreferences(AppConfig.SHARED_NAME, Context.MODE_PRIVATE)

    /**
     * A missing value reads as defValue, "" unless given.
     */
    fun getString(context: Context, key: String, defValue: String = ""): String = shared(context).getString(key, defValue) ?: defValue

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        shared(context).getBoolean(key, defValue)

    fun getInt(context: Context, key: String, defValue: Int): Int = shared(context).getInt(key, defValue)

    fun putString(context: Context, key: String, value: String) {
        shared(context).edit().putString(key, value).apply()
    }

    fun putBoolean(context: Context, key: String, value: Boolean) {
        shared(context).edit().putBoolean(key, value).apply()
    }

    fun putInt(context: Context, key: String, value: Int) {
        shared(context).edit().putInt(key, value).apply()
    }

    /**
     * 退出登录：清除 token 和用户数据，只保留隐私协议的同意记录
     */
    fun logoutShared(context: Context) {
        val sp = shared(context)
        // contains is checked first so that a consent never stored is not written back as false
        // after the wipe.
        val hasRead = sp.contains("isReadPrivateRule")
        val isRead = sp.getBoolean("isReadPrivateRule", false)
        // The editor performs clear before its puts whatever the call order, so the consent flag
        // put afterwards survives the clear.
        val editor = sp.edit().clear()
        if (hasRead) editor.putBoolean("isReadPrivateRule", isRead)
        editor.apply()
    }
}
