/*
 * Shows a bottom dialog with five fixed refund reasons, laid out as radio buttons reason_1 to
 * reason_5, and reports the choice through OnRefundReasonSelectListener. A previous choice passed
 * in as selectedPosition is re-checked by child index when the dialog is built. Checking a button
 * maps its id to a fixed text and an index from 0 to 4, stores both in reason and position,
 * notifies the listener and dismisses at once, so there is no separate confirm step.
 */
package cn.calromex.module_shopping.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.DialogRefundReasonBinding
import cn.calromex.yz_base.util.SystemArgumentsUtil

class RefundReasonDialog(
    selectedPosition: Int?
) : DialogFragment() {
    var reason: String? = null
    /**
     * Index of the chosen reason, from 0 to 4; null means nothing is chosen yet.
     */
    var position: Int? = null
    private val mIsShowAnimation = true
    private var onRefundReasonSelectListener: OnRefundReasonSelectListener? = null

    /**
     * A null selectedPosition leaves position null, so no button is pre-checked.
     */
    init {
        if (selectedPosition != null) {
            position = selectedPosition
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.BottomDialog_b)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_refund_reason, null)
        val binding = DialogRefundReasonBinding.bind(view)

        binding.btnClose.setOnClickListener { dismiss() }

        // This runs before the change listener is attached, so restoring a previous choice neither
        // notifies nor dismisses. The index counts children of reasonRg, so position 2 checks the
        // third child.
        if (position != null) {
            (binding.reasonRg.getChildAt(position!!.toInt()) as RadioButton).isChecked = true
        }

        binding.reasonRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.reason_1 -> {
                    reason = "不喜欢/不想要了"
                    position = 0
                }
                R.id.reason_2 -> {
                    reason = "空包裹"
                    position = 1
                }
                R.id.reason_3 -> {
                    reason = "未按约定时间发货"
                    position = 2
                }
                R.id.reason_4 -> {
                    reason = "快递/物流一直未送到"
                    position = 3
                }
                R.id.reason_5 -> {
                    reason = "货物破损已拒签"
                    position = 4
                }
            }
            // The listener receives the values set by the branch above, for example position 3
            // together with the fourth reason text.
            if (onRefundReasonSelectListener != null) {
                onRefundReasonSelectListener!!.onRefundReasonSelected(position!!, reason!!)
            }
            // Dismissing right after the selection makes each check final for this showing of the
            // dialog.
            dismiss()
        }
        dialog.setContentView(binding.root) //自定义布局
        dialog.setCanceledOnTouchOutside(true) //外部点击取消
        val window = dialog.window
        if (window != null) {
            if (mIsShowAnimation) {
                window.attributes.windowAnimations = R.style.dialogAnim //添加动画
            }
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = SystemArgumentsUtil.proportion(375, requireContext())
            window.attributes = lp
        }
        return dialog
    }

    fun getOnRefundReasonSelectListener(): OnRefundReasonSelectListener? = onRefundReasonSelectListener

    fun setOnRefundReasonSelectListener(onRefundReasonSelectListener: OnRefundReasonSelectListener?) {
        this.onRefundReasonSelectListener = onRefundReasonSelectListener
    }

    interface OnRefundReasonSelectListener {
        fun onRefundReasonSelected(position: Int, reason: String)
    }
}
