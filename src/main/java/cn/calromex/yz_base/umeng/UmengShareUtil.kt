package cn.calromex.yz_base.umeng

import android.app.Activity
import android.widget.Toast
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 友盟第三方登录与分享: authorisation results reach the caller's UmengShareDSL. Umeng's share SDK is
 * not to be had here (see stubs/sdk), so a share never reaches a platform: the user is told it failed.
 */
object UmengShareUtil {

    /** 第三方授权登录, onSuccess receives the user's profile (unionid, name, iconurl, gender) */
    fun thirdLogin(activity: Activity, media: SHARE_MEDIA, dsl: UmengShareDSL.() -> Unit) {
        UMShareAPI.get(activity).getPlatformInfo(activity, media, listener(UmengShareDSL().apply(dsl)))
    }

    /** 清除第三方授权状态 */
    fun clearThirdBindStatus(activity: Activity, media: SHARE_MEDIA, dsl: UmengShareDSL.() -> Unit) {
        UMShareAPI.get(activity).deleteOauth(activity, media, listener(UmengShareDSL().apply(dsl)))
    }

    /** shares a web page (thumb, title, description) to the platform */
    fun shareWebUrl(activity: Activity, thumbUrl: String, platform: SHARE_MEDIA, url: String, title: String, desc: String) {
        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show()
    }

    private fun listener(dsl: UmengShareDSL) = object : UMAuthListener {
        override fun onStart(media: SHARE_MEDIA) { dsl.onStart?.invoke(media) }
        override fun onComplete(media: SHARE_MEDIA, action: Int, data: Map<String, String>) { dsl.onSuccess?.invoke(media, data) }
        override fun onError(media: SHARE_MEDIA, action: Int, t: Throwable) { dsl.onError?.invoke(media) }
        override fun onCancel(media: SHARE_MEDIA, action: Int) { dsl.onCancel?.invoke(media) }
    }
}
