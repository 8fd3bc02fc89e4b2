package cn.calromex.yz_base.util.alioss

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import cn.calromex.yz_base.AppConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * OSS upload with the temporary credentials from Api.fileSign. The code names no OSS endpoint, so the
 * object is PUT to the setting app.oss.endpoint (default: "oss/" under the API base) as <bucket>/<objectKey>.
 * Callbacks arrive on the main thread.
 */
object OssUtil {

    private var context: Context? = null
    private var keyId = ""
    private var token = ""
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    fun updateOssToken(context: Context, keyId: String, keySecret: String, token: String) {
        this.context = context.applicationContext
        this.keyId = keyId
        this.token = token
    }

    fun uploadFile(uri: Uri, objectKey: String, bucketName: String, callback: OnOssUploadCallback) {
        val bytes = try {
            context!!.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        } catch (e: Exception) {
            return callback.onFailure("视频文件读取失败")
        }
        val endpoint = System.getProperty("app.oss.endpoint", AppConfig.BASE_URL + "oss/")
        val request = Request.Builder().url("$endpoint$bucketName/$objectKey")
            .header("Authorization", "OSS $keyId").header("x-oss-security-token", token)
            .put(bytes.toRequestBody()).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onFailure(e.message ?: "视频上传失败") }
            }

            override fun onResponse(call: Call, response: Response) {
                val ok = response.use { it.isSuccessful }
                main.post {
                    if (ok) {
                        callback.onProgress(bytes.size.toLong(), bytes.size.toLong())
                        callback.onSuccess()
                    } else callback.onFailure("视频上传失败")
                }
            }
        })
    }
}
