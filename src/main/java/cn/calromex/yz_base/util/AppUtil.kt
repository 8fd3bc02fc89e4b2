/*
 * Gathers one-shot helpers for runtime permissions, APK installation, notification settings, the
 * app market and the dialler. The permission dialog and the notification screen answer later
 * through the calling activity, under the request codes in AppConfig; the other helpers fire an
 * intent and return.
 */
package cn.calromex.yz_base.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import cn.calromex.yz_base.AppConfig
import java.io.File

object AppUtil {

    /**
     * An empty result (the request was cancelled) counts as not granted.
     */
    fun hasAllPermissionsGranted(grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Returns true when every permission is already granted. Otherwise the missing ones are
     * requested with AppConfig.REQUEST_PERMISSON_CODE, the answer arrives in the activity's
     * onRequestPermissionsResult, and false is returned.
     */
    fun requestPermissions(activity: Activity, permissions: ArrayList<String>): Boolean {
        // Only permissions not yet granted are asked for, so when all are granted nothing is
        // requested and true comes back at once.
        val missing = permissions.filter { !hasPermission(activity, it) }
        if (missing.isEmpty()) return true
        // The dialog runs asynchronously; false means the answer is still pending, not that it was
        // refused.
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), AppConfig.REQUEST_PERMISSON_CODE)
        return false
    }

    /**
     * 安装apk, through the FileProvider declared under AppConfig.FILE_PROVIDER_AUTHORITY.
     */
    fun installApk(context: Context, file: File?) {
        // A null or missing file returns without any message.
        if (file == null || !file.exists()) return
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, AppConfig.FILE_PROVIDER_AUTHORITY, file)
        } else {
            Uri.fromFile(file)
        }
        // NEW_TASK lets a non-Activity context start the installer; the read grant lets the
        // installer open the content URI.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * 打开本应用的通知设置，返回时以 AppConfig.REQUEST_SETTING_NOTIFICATION 回调
     */
    fun gotoNotificationSetting(activity: Activity) {
        // Android O and later have a page for the app's notification settings; earlier versions
        // open the app's details screen instead.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + activity.packageName))
        }
        activity.startActivityForResult(intent, AppConfig.REQUEST_SETTING_NOTIFICATION)
    }

    /**
     * 跳转应用市场评价
     */
    fun gotoSoftwareMarket(activity: Activity) {
        // The market scheme needs an installed store app; when none handles it, the caught
        // exception turns into a toast.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "未找到应用市场", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 拨打电话：打开拨号界面并填好号码
     */
    fun showActionCall(context: Context, tel: String) {
        // ACTION_DIAL only fills in the dialler, so no call permission is needed; NEW_TASK allows
        // an application context.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
