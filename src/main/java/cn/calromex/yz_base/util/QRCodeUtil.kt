/*
 * Encodes a string into a QR code bitmap with ZXing, using UTF-8 and a one-module quiet zone.
 */
package cn.calromex.yz_base.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * 生成二维码
 */
object QRCodeUtil {

    /** a square black-on-white QR code of [content], [size] pixels a side */
    fun createQRCode(content: String, size: Int): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        // Pixels are filled row by row: index 25 in a 10-pixel-wide image reads matrix column 5,
        // row 2.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
