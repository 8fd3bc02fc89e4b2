/*
 * Encodes a bitmap as full-quality JPEG bytes held in memory.
 */
package cn.calromex.yz_base.util

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream
import java.io.IOException

object BitmapUtil {

    //将图片转成字节数组
    fun getBitmapByte(bitmap: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        // JPEG at quality 100 keeps the most detail but drops any transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        try {
            out.flush()
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return out.toByteArray()
    }

}
