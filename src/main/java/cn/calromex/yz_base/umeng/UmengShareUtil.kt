package cn.calromex.yz_base.umeng

import android.app.Activity
import android.widget.Toast
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Sharing through Umeng Share. Umeng's share SDK is not to be had here (see stubs/sdk), so a share
 * never reaches a platform: the user is told it failed.
 */
object UmengShareUtil {

    /** shares a web page (thumb, title, description) to the platform */
    fun shareWebUrl(activity: Activity, thumbUrl: String, platform: SHARE_MEDIA, url: String, title: String, desc: String) {
        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show()
    }
}
