// Stand-in for Umeng Share's UMWeb and UMImage (not served by any registry here): the web page and
// thumbnail a share carries.
package com.umeng.socialize.media

import android.content.Context
import android.graphics.Bitmap

class UMImage(val context: Context, val url: String?, val bitmap: Bitmap? = null) {
    constructor(context: Context, bitmap: Bitmap) : this(context, null, bitmap)
}

class UMWeb(val url: String) {
    var title: String? = null
    var description: String? = null
    var thumb: UMImage? = null
}
