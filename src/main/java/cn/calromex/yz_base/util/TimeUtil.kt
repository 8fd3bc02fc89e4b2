/*
 * Converts date strings to epoch milliseconds and formats the current time, using SimpleDateFormat
 * in the default locale and time zone. Calls without a pattern use "yyyy-MM-dd HH:mm:ss".
 */
package cn.calromex.yz_base.util

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

object TimeUtil {

    fun toTimeStamp(date: String, format: String? = null): Long = date.toTimeStamp(format)

    @JvmName("toTimeStampOf")
    fun String.toTimeStamp(format: String? = null): Long {
        return if (format == null) {
            transToTimeStamp(this)
        } else {
            transToTimeStamp(this, format)
        }
    }

    fun transToTimeStamp(date: String, format: String): Long {
        val simpleDateFormat = SimpleDateFormat(format)
        // With a ParsePosition, parse returns null instead of throwing, and assigning that to the
        // non-null Date fails with a NullPointerException. Trailing text after a match is ignored.
        val parse: Date = simpleDateFormat.parse(date, ParsePosition(0))
        return parse.time

    }

    fun transToTimeStamp(date: String): Long {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val parse: Date = simpleDateFormat.parse(date, ParsePosition(0))
        return parse.time

    }

    fun getSystemTime(format: String): String {
        val simpleDateFormat = SimpleDateFormat(format)
        val format = simpleDateFormat.format(System.currentTimeMillis())
        return format
    }

    fun getSystemTime(): Long {

        return System.currentTimeMillis()
    }

}
