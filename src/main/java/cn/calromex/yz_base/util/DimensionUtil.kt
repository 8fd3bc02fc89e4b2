package cn.calromex.yz_base.util

import android.content.Context
import android.content.res.Resources

object DimensionUtil {

    /**
     * dp 转 px, rounded to whole pixels; a null context uses the system display metrics.
     */
    fun dp2px(context: Context?, dpValue: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dpValue * density + 0.5f).toInt()
    }
}
