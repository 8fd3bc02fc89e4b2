package cn.calromex.yz_base.umeng

import android.app.Activity
import android.graphics.Bitmap
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

/**
 * 友盟分享
 */
object UmengShareUtil {

    /** 分享图片 with a line of text to the given platform */
    fun shareImage(activity: Activity, media: SHARE_MEDIA, bitmap: Bitmap, text: String) {
        ShareAction(activity).setPlatform(media).withMedia(UMImage(activity, bitmap)).withText(text).share()
    }
}
