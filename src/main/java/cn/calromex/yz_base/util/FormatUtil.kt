package cn.calromex.yz_base.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object FormatUtil {

    /**
     * 获取一个 日期字符串
     * @param oldString         原日期
     * @param oldFormat         原日期格式
     * @param newFormat         新日期格式
     */
    fun formatDateToString(oldString: String, oldFormat: String, newFormat: String): String {
        // A new formatter per call avoids shared state, since SimpleDateFormat is not thread-safe.
        // It uses the default locale and time zone.
        val simpleDateFormat = SimpleDateFormat(oldFormat)
        var date: Date? = null
        try {
            date = simpleDateFormat.parse(oldString)
        } catch (e: ParseException) {
            e.printStackTrace()
            throw e
        }
        // If parsing failed, the ParseException above has already been thrown to the caller.
        return formatTimestamp(date!!.time, newFormat)
    }

    fun formatTimestamp(timestamp: Long): String {
        // Renders in the default time zone, e.g. 0L in UTC gives "1970-01-01".
        return formatTimestamp(timestamp, "yyyy-MM-dd")
    }

    fun formatTimestamp(timestamp: Long, format: String): String {
        return SimpleDateFormat(format).format(Date(timestamp))
    }

}
