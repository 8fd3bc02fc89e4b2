/*
 * Resolves an avatar path to a full address, or to a default image when blank.
 */
package cn.calromex.yz_base.util

import cn.calromex.yz_base.R

object ConstUtil {

    fun getUserAvatar(url: String): String = url.getUserAvatar()

    @JvmName("userAvatarOf")
    fun String.getUserAvatar(): String {
        if (this.isNotBlank()) {
            if (this.contains("http") && this.contains(":")) {
                return this
            }
            return System.getProperty("app.image.url", "https://images.example/") + this
        } else {
            // Blank input yields the launcher resource ID as a decimal string, not a URL.
            return R.mipmap.launch_log_round.toString()
        }

    }

}
