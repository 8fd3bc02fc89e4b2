/*
 * Stores media: it builds the path for a new video file and writes a bitmap into the shared image
 * gallery through MediaStore, reporting the outcome with a toast.
 */
package cn.calromex.yz_base.util

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import cn.calromex.yz_base.ModuleApplication
import java.io.File

object FileUtil {

    /**
     * Path of a new .mp4 named [name] in the app's movies folder (created when missing).
     */
    fun getVideoSavePath(name: String): String {
        // The context may be null and getExternalFilesDir returns null when external storage is
        // unavailable, so the public Movies folder is the fallback.
        val dir = ModuleApplication.context?.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            ?: File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES)
        if (!dir.exists()) dir.mkdirs()
        return File(dir, "$name.mp4").absolutePath
    }

    /**
     * 保存图片到相册 (MediaStore, under Pictures on Android 10+). Returns whether it was saved.
     */
    fun saveBitmapToFile(activity: Activity, bitmap: Bitmap): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "img_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val saved = try {
            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // use returns compress's result; a null stream gives null, and the comparison with
            // true makes both null and a failed compress count as not saved.
            uri != null && activity.contentResolver.openOutputStream(uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            } == true
        } catch (e: Exception) {
            // Any failure while inserting or writing counts as not saved and shows the failure
            // toast.
            false
        }
        Toast.makeText(activity, if (saved) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
        return saved
    }
}
