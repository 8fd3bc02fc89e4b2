/*
 * Plays a payment-success animation in a full-width dialog at the bottom of the screen. When that
 * animation ends, it notifies an OnPaySuccessAnimationListener. Nothing here dismisses the dialog,
 * so it stays open after the animation unless the caller closes it.
 */
package cn.calromex.yz_base.dialog

import android.animation.Animator
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import cn.calromex.yz_base.R
import cn.calromex.yz_base.databinding.DialogPaySuccessBinding
import cn.calromex.yz_base.util.SystemArgumentsUtil

/**
 * 支付成功提示弹窗
 */
class PaySuccessDialog : DialogFragment() {
    /**
     * The renamed JVM setter avoids a clash with setOnPaySuccessAnimationListener, which has the
     * same JVM signature.
     */
    @set:JvmName("assignOnPaySuccessAnimationListener")
    var onPaySuccessAnimationListener: OnPaySuccessAnimationListener? = null

    fun setOnPaySuccessAnimationListener(listener: OnPaySuccessAnimationListener?) {
        onPaySuccessAnimationListener = listener
    }

    interface OnPaySuccessAnimationListener {
        fun onPaySuccessAnimationFinish()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val screenWidth = SystemArgumentsUtil.getScreenWidth(context)
        // Builds on DialogFragment's default dialog instead of constructing one with an explicit
        // style.
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = DialogPaySuccessBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            // Only the end event is forwarded; start, cancel and repeat are ignored.
            override fun onAnimationEnd(animation: Animator) {
                onPaySuccessAnimationListener?.onPaySuccessAnimationFinish()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        val window = dialog.window
        if (window != null) {
            // The null background removes the default window backdrop behind the layout.
            window.setBackgroundDrawable(null)
            val attrs = window.attributes
            attrs.windowAnimations = R.style.dialogAnim
            attrs.gravity = Gravity.BOTTOM
            attrs.width = screenWidth
            // The height is 70% of the screen width, so a 1080 px wide screen gets a 756 px tall
            // panel.
            attrs.height = (screenWidth * 0.7).toInt()
            attrs.horizontalMargin = 0f
            attrs.verticalMargin = 0f
            window.attributes = attrs
        }
        return dialog
    }
}
