package cn.calromex.yz_base.widget.wheel.date

import android.content.Context
import android.util.AttributeSet
import cn.calromex.yz_base.widget.wheel.WheelPicker
import java.util.Calendar

/**
 * 年份滚轮, 1900 to this year until setYear is called.
 */
class YearPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelPicker<Int>(context, attrs, defStyleAttr) {

    private var startYear = 1900

    init {
        setYear(startYear, Calendar.getInstance()[Calendar.YEAR])
    }

    /**
     * Years from start to end; the selected year is kept when it is still in range.
     */
    fun setYear(start: Int, end: Int) {
        val year = getSelectedYear()
        startYear = start
        setDataList((start..end).toList())
        setSelectedYear(year)
    }

    fun setSelectedYear(year: Int) {
        setCurrentPosition(year - startYear)
    }

    fun getSelectedYear(): Int = startYear + getCurrentPosition()
}
