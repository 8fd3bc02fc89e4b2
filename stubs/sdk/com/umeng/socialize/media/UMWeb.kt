// Stand-in for Umeng Share's UMWeb and UMImage (not served by any registry here): the web page and
// thumbnail a share carries.
package com.umeng.socialize.media

import android.content.Context

class UMImage(val context: Context, val url: String)

class UMWeb(val url: String) {
    var title: String? = null
    var description: String? = null
    var thumb: UMImage? = null
}
