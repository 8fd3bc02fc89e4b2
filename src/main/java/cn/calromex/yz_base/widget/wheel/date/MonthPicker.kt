/*
 * Maps each month to the wheel position one lower: setSelectedMonth(3) moves to position 2, and
 * getSelectedMonth reads position 2 back as 3, after init fills the list once.
 */
package cn.calromex.yz_base.widget.wheel.date

import android.content.Context
import android.util.AttributeSet
import cn.calromex.yz_base.widget.wheel.WheelPicker

/**
 * 月份滚轮, 1 to 12.
 */
class MonthPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelPicker<Int>(context, attrs, defStyleAttr) {

    init {
        setDataList((1..12).toList())
    }

    fun setSelectedMonth(month: Int) {
        setCurrentPosition(month - 1)
    }

    fun getSelectedMonth(): Int = getCurrentPosition() + 1
}
