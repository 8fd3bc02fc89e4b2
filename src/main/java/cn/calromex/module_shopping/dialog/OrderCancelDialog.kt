/*
 * Shows a bottom-anchored, screen-wide dialog that lists the supplied cancellation reasons as
 * radio buttons and reports the one the user picks. onCreateDialog builds one button per reason
 * and uses each reason's reasonId as the view id, so the group's checked-change callback can map
 * the id back to the reason text kept in reasons. Clicking confirm passes the order code, that
 * text, the add-to-cart checkbox state and type to the listener registered with
 * setOrderCancelListener, then dismisses. If no listener has been set, the click only dismisses
 * and the choice is not reported.
 */
package cn.calromex.module_shopping.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.DialogOrderCancelBinding
import cn.calromex.yz_base.bean.order.CancelReasonBean
import cn.calromex.yz_base.util.SystemArgumentsUtil

class OrderCancelDialog(
    val orderCode: String,
    orderCancelReasons: ArrayList<CancelReasonBean>, val type: Int
) : DialogFragment() {

    private var orderCancelListener: OnOrderCancelListener? = null
    /**
     * Text of the checked reason; it stays empty until the radio group reports a matching check.
     */
    private var reasons = ""
    private val mData: ArrayList<CancelReasonBean> = orderCancelReasons

    fun getOrderCancelListener(): OnOrderCancelListener? = orderCancelListener

    fun setOrderCancelListener(orderCancelListener: OnOrderCancelListener?) {
        this.orderCancelListener = orderCancelListener
    }

    interface OnOrderCancelListener {
        fun onOrderCancelClick(orderCode: String, reason: String, isAddCart: Boolean, type: Int)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val screenWidth = SystemArgumentsUtil.getScreenWidth(requireContext())

        val dialog = Dialog(requireActivity(), R.style.Theme_MaterialComponents_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val root: View =
            LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_cancel, null)
        val binding = DialogOrderCancelBinding.bind(root)
        // Disabled at first so confirm cannot fire while reasons is still empty.
        binding.verifyCancelOrder.isEnabled = false

        for (v in mData.withIndex()) {
            val button = RadioButton(getContext())
            button.text = v.value.reason
            button.setTextColor(Color.BLACK)
            button.textSize = 14F
            // This id is also the lookup key in the checked-change listener below, so reasonIds
            // should differ across mData.
            button.id = v.value.reasonId
            button.buttonDrawable = null
            button.setBackgroundResource(R.drawable.selector_pay_type_item)
            // Inserted at the entry's list position with full width and a height of -2, which is
            // WRAP_CONTENT.
            binding.cancelGroup.addView(button, v.index, LinearLayout.LayoutParams(MATCH_PARENT, -2))
        }

        // Searches mData for the entry whose reasonId equals checkedId. Only a match updates
        // reasons and enables confirm, so an unknown id leaves both unchanged.
        binding.cancelGroup.setOnCheckedChangeListener { _, checkedId ->
            for (v in mData.withIndex()) {
                if (v.value.reasonId == checkedId) {
                    reasons = v.value.reason
                    binding.verifyCancelOrder.isEnabled = true
                }
            }
        }

        binding.verifyCancelOrder.setOnClickListener {
            orderCancelListener?.onOrderCancelClick(orderCode, reasons,binding.isAddCart.isChecked,type)
            dismiss()
        }
        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(true) //外部点击取消
        // Clears the window's default background so only the inflated layout is drawn.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val window = dialog.window
        if (window != null) {
            window.attributes.windowAnimations = R.style.dialogAnim //添加动画
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            // Full screen width, together with BOTTOM gravity, makes the dialog a bottom sheet.
            lp.width = screenWidth //宽度为屏宽
            window.attributes = lp
        }
        return dialog
    }
}
