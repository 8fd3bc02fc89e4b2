/*
 * Wraps the Umeng share SDK for third-party login, clearing a login and sharing. Each call builds
 * a fresh UmengShareDSL from the caller's block and maps the SDK's listener onto its nullable
 * onStart, onSuccess, onError and onCancel slots, so a slot left unset is skipped. Login and
 * unbinding share one UMAuthListener adapter, web sharing has its own UMShareListener, and image
 * sharing reports nothing back.
 */
package cn.calromex.yz_base.umeng

import android.app.Activity
import android.graphics.Bitmap
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * 友盟第三方登录与分享: authorisation and share results reach the caller's UmengShareDSL.
 */
object UmengShareUtil {

    /** 第三方授权登录, onSuccess receives the user's profile (unionid, name, iconurl, gender) */
    fun thirdLogin(activity: Activity, media: SHARE_MEDIA, dsl: UmengShareDSL.() -> Unit) {
        // getPlatformInfo authorises with the platform and then fetches the profile, which arrives
        // as the map passed to onComplete.
        UMShareAPI.get(activity).getPlatformInfo(activity, media, listener(UmengShareDSL().apply(dsl)))
    }

    /** 清除第三方授权状态 */
    fun clearThirdBindStatus(activity: Activity, media: SHARE_MEDIA, dsl: UmengShareDSL.() -> Unit) {
        // deleteOauth drops the stored authorisation for that platform; the outcome goes through
        // the same adapter as login.
        UMShareAPI.get(activity).deleteOauth(activity, media, listener(UmengShareDSL().apply(dsl)))
    }

    /**
     * 分享网页: title, description and thumbnail to the platform; the outcome goes to the dsl
     */
    fun shareWebUrl(activity: Activity, thumbUrl: String, platform: SHARE_MEDIA, url: String, title: String, desc: String,
                    dsl: (UmengShareDSL.() -> Unit)? = null) {
        // The block is optional, so a share without one still runs, with every slot left null.
        val callback = UmengShareDSL().also { dsl?.invoke(it) }
        val web = UMWeb(url).apply { this.title = title; description = desc; thumb = UMImage(activity, thumbUrl) }
        ShareAction(activity).withMedia(web).setPlatform(platform).setCallback(object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA) { callback.onStart?.invoke(platform) }
            // A share result carries no data, so onSuccess gets an empty map to fit the slot that
            // login also uses.
            override fun onResult(platform: SHARE_MEDIA) { callback.onSuccess?.invoke(platform, emptyMap()) }
            override fun onError(platform: SHARE_MEDIA, t: Throwable?) { callback.onError?.invoke(platform) }
            override fun onCancel(platform: SHARE_MEDIA) { callback.onCancel?.invoke(platform) }
        }).share()
    }

    /** 分享图片 with a line of text to the given platform */
    fun shareImage(activity: Activity, media: SHARE_MEDIA, bitmap: Bitmap, text: String) {
        // No callback is set, so the caller learns nothing of success, failure or cancellation.
        ShareAction(activity).setPlatform(media).withMedia(UMImage(activity, bitmap)).withText(text).share()
    }

    private fun listener(dsl: UmengShareDSL) = object : UMAuthListener {
        override fun onStart(media: SHARE_MEDIA) { dsl.onStart?.invoke(media) }
        override fun onComplete(media: SHARE_MEDIA, action: Int, data: Map<String, String>) { dsl.onSuccess?.invoke(media, data) }
        override fun onError(media: SHARE_MEDIA, action: Int, t: Throwable) { dsl.onError?.invoke(media) }
        override fun onCancel(media: SHARE_MEDIA, action: Int) { dsl.onCancel?.invoke(media) }
    }
}
