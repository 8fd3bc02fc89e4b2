// Stand-in for Umeng Share's ShareAction and UMShareListener (not served by any registry here):
// no share platform is reachable, so every share is reported to the listener as failed.
package com.umeng.socialize

import android.app.Activity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

interface UMShareListener {
    fun onStart(platform: SHARE_MEDIA)
    fun onResult(platform: SHARE_MEDIA)
    fun onError(platform: SHARE_MEDIA, t: Throwable?)
    fun onCancel(platform: SHARE_MEDIA)
}

class ShareAction(val activity: Activity) {
    private var platform = SHARE_MEDIA.WEIXIN
    private var listener: UMShareListener? = null
    var media: Any? = null
        private set
    var text: String? = null
        private set

    fun withMedia(web: UMWeb) = apply { media = web }
    fun withMedia(image: UMImage) = apply { media = image }
    fun withText(t: String) = apply { text = t }
    fun setPlatform(p: SHARE_MEDIA) = apply { platform = p }
    fun setCallback(l: UMShareListener?) = apply { listener = l }

    fun share() {
        listener?.onStart(platform)
        listener?.onError(platform, UnsupportedOperationException("share is not available"))
    }
}
