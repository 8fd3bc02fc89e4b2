/*
 * Reads screen dimensions and the status bar height, and scales sizes designed for a 375-unit-wide
 * layout to the current screen width. Scaling queries the screen width on every call, so results
 * follow the display that the given Context reports.
 */
package cn.calromex.yz_base.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

import java.math.BigDecimal

object SystemArgumentsUtil {
    /**
     * 屏幕适配
     */
    fun proportion(size: Int, cxt: Context): Int = size.proportion(cxt)

    @JvmName("proportionOf")
    fun Int.proportion(cxt: Context): Int {
        val screenWidth = getScreenWidth(cxt)
        // Divides by 375 with ten decimals, rounding half up, then multiplies by the width. toInt
        // truncates, so 50 on a 720-pixel screen gives 95.99999998 and then 95.
        val result = BigDecimal(this)
            .divide(BigDecimal(375.0), 10, BigDecimal.ROUND_HALF_UP)
            .multiply(BigDecimal(screenWidth))


        return result.toInt()
    }

    /**
     * 获取状态栏高度
     * @return 状态栏高度（像素）
     */
    fun getStatusHeight(cxt: Context): Int {
        var statusHeight = 0
        val sysId = cxt.applicationContext.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        // Resolves to 0 when the system resource is absent.
        statusHeight = if (sysId > 0) {
            cxt.applicationContext.resources.getDimensionPixelSize(sysId)
        } else 0
        return statusHeight
    }


    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(cxt: Context): Int {
        val wm = cxt.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        wm.defaultDisplay.getSize(point)
        return point.x
    }


    /**
     * 获取屏幕高度
     */
    fun getScreenHeight(cxt: Context): Int {
        val wm = cxt.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        wm.defaultDisplay.getSize(point)
        return point.y
    }
}
