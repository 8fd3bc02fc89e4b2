/*
 * Uploads files to Alibaba Cloud OSS. updateOssToken must run before uploadFile, because it builds
 * the client that uploadFile dereferences with !!; each new token replaces the client. Progress,
 * success and failure are re-posted onto the main looper through one shared Handler.
 */
package cn.calromex.yz_base.util.alioss

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import cn.calromex.yz_base.AppConfig
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

/**
 * OSS upload with the temporary credentials from Api.fileSign. The code names no OSS endpoint: it is
 * the setting app.oss.endpoint (default: "oss/" under the API base). Callbacks arrive on the main thread.
 */
object OssUtil {

    private var oss: OSS? = null
    private val main = Handler(Looper.getMainLooper())

    fun updateOssToken(context: Context, keyId: String, keySecret: String, token: String) {
        val endpoint = System.getProperty("app.oss.endpoint", AppConfig.BASE_URL + "oss/")
        // The STS provider takes the temporary key pair and security token, so uploads succeed
        // only while that token is valid.
        oss = OSSClient(context.applicationContext, endpoint, OSSStsTokenCredentialProvider(keyId, keySecret, token))
    }

    fun uploadFile(uri: Uri, objectKey: String, bucketName: String, callback: OnOssUploadCallback) {
        val request = PutObjectRequest(bucketName, objectKey, uri)
        // Each progress tick posts its own message, giving the caller the bytes sent so far and
        // the total.
        request.setProgressCallback { _, current, total -> main.post { callback.onProgress(current, total) } }
        oss!!.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                main.post { callback.onSuccess() }
            }

            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                // The server's raw message wins, then the client error text, then the fixed
                // fallback text.
                main.post { callback.onFailure(serviceException?.rawMessage ?: clientException?.message ?: "视频上传失败") }
            }
        })
    }
}
