/*
 * Builds intents that capture a photo into a new cache file or pick an image, decodes a captured
 * photo, and reads file paths from media content rows. fromCamera makes a temp file with
 * createImageFile and turns it into a Uri. That Uri is a FileProvider content Uri on API 24 and
 * up, or a plain file Uri below that. It is stored as EXTRA_OUTPUT in the returned intent. The
 * caller keeps that intent, recovers the Uri with getUri, and then passes it to getBitmapFromUri.
 * The path helpers query a content Uri and read the DATA column of its first row.
 */
package cn.calromex.yz_base.util.photo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object PhotoUtil {

    /**
     * 从相机获取图片
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun fromCamera(context: Context): Intent? {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no activity able to handle image capture, the method falls through and returns
        // null, so callers must handle a null intent.
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
            // A null file, which means createImageFile hit an IOException, also ends in a null
            // intent.
            val photoFile: File? = createImageFile(context)
            if (photoFile != null) {
                // 准备拍照输出的Uri
                val photoUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 此处第二个参数要注意，必须与xml中的authorities值相同
                    FileProvider.getUriForFile(
                        context,
                        "com.melnenex.kangyuan.fileprovider",
                        photoFile
                    )
                } else {
                    // Below API 24 the raw file Uri is used as is.
                    Uri.fromFile(photoFile)
                }
                // 通过开放文件访问模式发送Uri
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // getUri reads the output Uri back from this same intent object.
                return takePictureIntent
            }
        }
        return null
    }

    /**
     * 获取拍照输出的Uri
     */
    fun getUri(cameraIntent: Intent?): Uri? {
        // Returns null when the intent is null or carries no EXTRA_OUTPUT.
        return cameraIntent?.getParcelableExtra(MediaStore.EXTRA_OUTPUT)
    }

    /**
     * 获取当前拍摄的照片Bitmap
     */
    fun getBitmapFromUri(context: Context, uri: Uri): Bitmap? {
        // Returns null if the stream can't be opened or the bytes don't decode; use closes the
        // stream in both cases.
        return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }

    @SuppressLint("SimpleDateFormat")
    private fun createImageFile(context: Context): File? {
        // Second-precision name such as JPEG_<yyyyMMdd_HHmmss>_; createTempFile adds its own
        // suffix, so two calls in the same second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File = context.cacheDir
        return try {
            File.createTempFile(
                imageFileName, ".jpg", storageDir
            )
        } catch (e: IOException) {
            // On failure null is returned, which fromCamera turns into a null intent.
            e.printStackTrace()
            null
        }
    }


    /**
     * 打开相册
     */
    fun openAlbum(): Intent {
        // The picked image comes back as the data Uri of the activity result.
        return Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    /**
     * 获取图片路径
     */
    private fun getImagePath(context: Context, uri: Uri, selection: String?): String? {

        val cursor = context.contentResolver.query(uri, null, selection, null, null)
        var path: String? = null
        cursor?.let {
            if (it.moveToFirst()) {
                path = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            it.close()
        }
        return path
    }

    /**
     * 获取视频路径
     */
     fun getVideoPath(context: Context, uri: Uri, selection: String?): String? {

        // Returns null when the query gives no cursor or no rows; only the first row is read.
        val cursor = context.contentResolver.query(uri, null, selection, null, null)
        var path: String? = null
        cursor?.let {
            if (it.moveToFirst()) {
                path = it.getString(it.getColumnIndex(MediaStore.Video.Media.DATA))
            }
            // The cursor is closed inside let, so a null cursor needs no close.
            it.close()
        }
        return path
    }


}
