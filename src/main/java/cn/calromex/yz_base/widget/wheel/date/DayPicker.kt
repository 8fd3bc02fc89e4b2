package cn.calromex.yz_base.widget.wheel.date

import android.content.Context
import android.util.AttributeSet
import cn.calromex.yz_base.widget.wheel.WheelPicker
import java.util.Calendar

/**
 * 日期滚轮: the days of one month, the current month until setMonth is called.
 */
class DayPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelPicker<Int>(context, attrs, defStyleAttr) {

    init {
        val calendar = Calendar.getInstance()
        setMonth(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
    }

    /**
     * Shows the days of that month (month 1-12); the selected day is kept, or moved to the last
     * day when the month is shorter.
     */
    fun setMonth(year: Int, month: Int) {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val day = getSelectedDay()
        setDataList((1..days).toList())
        setSelectedDay(minOf(day, days))
    }

    fun setSelectedDay(day: Int) {
        setCurrentPosition(day - 1)
    }

    fun getSelectedDay(): Int = getCurrentPosition() + 1
}
