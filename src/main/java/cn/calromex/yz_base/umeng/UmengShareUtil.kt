package cn.calromex.yz_base.umeng

import android.app.Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * 友盟分享
 */
object UmengShareUtil {

    /**
     * 分享网页: title, description and thumbnail to the platform; the outcome goes to the dsl
     */
    fun shareWebUrl(activity: Activity, thumbUrl: String, platform: SHARE_MEDIA, url: String, title: String, desc: String,
                    dsl: (UmengShareDSL.() -> Unit)? = null) {
        val callback = UmengShareDSL().also { dsl?.invoke(it) }
        val web = UMWeb(url).apply { this.title = title; description = desc; thumb = UMImage(activity, thumbUrl) }
        ShareAction(activity).withMedia(web).setPlatform(platform).setCallback(object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA) { callback.onStart?.invoke(platform) }
            override fun onResult(platform: SHARE_MEDIA) { callback.onSuccess?.invoke(platform, emptyMap()) }
            override fun onError(platform: SHARE_MEDIA, t: Throwable?) { callback.onError?.invoke(platform) }
            override fun onCancel(platform: SHARE_MEDIA) { callback.onCancel?.invoke(platform) }
        }).share()
    }
}
