package cn.calromex.yz_base.widget.wheel.date

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.calromex.yz_base.databinding.ViewDatePickerBinding

/**
 * 日期选择器: year, month and day wheels. A new year or month refreshes the day count, and every
 * change is reported as (year, month 1-12, day).
 */
class DatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface OnDateSelectedListener {
        fun onDateSelected(year: Int, month: Int, day: Int)
    }

    private val binding = ViewDatePickerBinding.inflate(LayoutInflater.from(context), this, true)
    val yearPicker: YearPicker get() = binding.wheelPickerYear
    val monthPicker: MonthPicker get() = binding.wheelPickerMonth
    val dayPicker: DayPicker get() = binding.wheelPickerDay
    private var onDateSelectedListener: OnDateSelectedListener? = null

    init {
        yearPicker.setOnWheelChangeListener { _, _ -> onMonthChanged() }
        monthPicker.setOnWheelChangeListener { _, _ -> onMonthChanged() }
        dayPicker.setOnWheelChangeListener { _, _ -> onDateSelected() }
    }

    private fun onMonthChanged() {
        dayPicker.setMonth(yearPicker.getSelectedYear(), monthPicker.getSelectedMonth())
        onDateSelected()
    }

    private fun onDateSelected() {
        onDateSelectedListener?.onDateSelected(
            yearPicker.getSelectedYear(),
            monthPicker.getSelectedMonth(),
            dayPicker.getSelectedDay()
        )
    }

    /**
     * Shows that date (month 1-12) without a listener call; a listener set afterwards hears it.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        yearPicker.setSelectedYear(year)
        monthPicker.setSelectedMonth(month)
        dayPicker.setMonth(yearPicker.getSelectedYear(), monthPicker.getSelectedMonth())
        dayPicker.setSelectedDay(day)
    }

    fun setHalfVisibleItemCount(count: Int) {
        yearPicker.setHalfVisibleItemCount(count)
        monthPicker.setHalfVisibleItemCount(count)
        dayPicker.setHalfVisibleItemCount(count)
    }

    /** The listener hears the date shown now, as from a wheel that came to rest, then each change. */
    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        onDateSelectedListener = listener
        onDateSelected()
    }
}
