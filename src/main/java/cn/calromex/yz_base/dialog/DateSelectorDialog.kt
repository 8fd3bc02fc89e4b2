/*
 * Shows a full-width date picker dialog at the bottom of the screen. When confirm is pressed, it
 * reports the chosen year, month and day to a DatePicker.OnDateSelectedListener and then
 * dismisses. The constructor's title and date, and the public hasDay, oldYear and targetYear
 * fields, are read only in onCreateDialog, so they must be set before the dialog is shown. Moving
 * the wheels only records the latest date; cancel just dismisses.
 */
package cn.calromex.yz_base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import cn.calromex.yz_base.R
import cn.calromex.yz_base.databinding.DialogDateSelectorBinding
import cn.calromex.yz_base.util.SystemArgumentsUtil
import cn.calromex.yz_base.widget.wheel.date.DatePicker
import java.util.Calendar

class DateSelectorDialog @JvmOverloads constructor(private val mTitle: String? = null, private val mDate: String? = null) : DialogFragment() {
    private val mIsShowAnimation = true
    private var mOnDateSelectedListener: DatePicker.OnDateSelectedListener? = null

    /**
     * When false, the day wheel is GONE, so only the year and month can be picked.
     */
    var hasDay = true

    /**
     * Lower bound of the year wheel. When null, the bound is the current year minus 60. It is also
     * the first year shown when no date string is given.
     */
    var oldYear: Int? = null

    /**
     * Upper bound of the year wheel. When null, the bound is the current year, so with both bounds
     * null and current year Y the wheel spans Y-60 to Y.
     */
    var targetYear: Int? = null
    /**
     * Latest date reported by the picker. These stay null until the user moves a wheel.
     */
    private var mYear: Int? = null
    private var mMonth: Int? = null
    private var mDay: Int? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val screenWidth = SystemArgumentsUtil.getScreenWidth(context)
        val dialog = Dialog(requireActivity(), R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogDateSelectorBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        if (mTitle != null) binding.tvDialogName.text = mTitle
        binding.datePicker.dayPicker.visibility = if (hasDay) View.VISIBLE else View.GONE
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        binding.datePicker.yearPicker.setYear(oldYear ?: (currentYear - 60), targetYear
                ?: currentYear)
        binding.datePicker.setDate(oldYear ?: (currentYear - 30), 6, 15)
        binding.datePicker.setHalfVisibleItemCount(2)
        // Expects three dash-separated integers: "1990-3-8" moves the picker to 1990, 3, 8 and
        // overrides the default position set above.
        if (mDate != null) {
            val list = mDate.split("-").toTypedArray()
            binding.datePicker.setDate(list[0].toInt(), list[1].toInt(), list[2].toInt())
        }
        binding.datePicker.setOnDateSelectedListener { year: Int, month: Int, day: Int ->
            mYear = year
            mMonth = month
            mDay = day
        }
        binding.btnCancle.setOnClickListener { dismiss() }
        // If no wheel was moved, this sends year Y-30, month 6, day 15, where Y is the current
        // year, whatever position the picker started from.
        binding.btnConfirm.setOnClickListener {
            mOnDateSelectedListener?.onDateSelected(mYear
                    ?: (currentYear - 30), mMonth
                    ?: 6, mDay ?: 15)
            dismiss()
        }
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            if (mIsShowAnimation) {
                window.attributes.windowAnimations = R.style.dialogAnim
            }
            val attrs = window.attributes
            attrs.gravity = Gravity.BOTTOM
            attrs.width = screenWidth
            attrs.horizontalMargin = 0f
            window.attributes = attrs
        }
        return dialog
    }

    /**
     * The renamed JVM setter keeps this property from clashing with setOnDateSelectedListener
     * below, which has the same JVM signature.
     */
    @set:JvmName("assignOnDateSelectedListener")
    var onDateSelectedListener: DatePicker.OnDateSelectedListener?
        get() = mOnDateSelectedListener
        set(value) {
            mOnDateSelectedListener = value
        }

    fun setOnDateSelectedListener(onDateSelectedListener: DatePicker.OnDateSelectedListener) {
        mOnDateSelectedListener = onDateSelectedListener
    }
}
