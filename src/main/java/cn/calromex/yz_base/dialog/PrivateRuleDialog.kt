/*
 * Shows a centered privacy-consent dialog whose message contains a tappable policy title, plus
 * agree and disagree buttons. Tapping the title calls onCheckPrivateRule and leaves the dialog
 * open. Agree, disagree and the back key call onAgreeClicked or onNotAgreeClicked and then
 * dismiss. Outside taps never close the dialog. Without a listener, neither the buttons nor the
 * back key close it, so a listener must be set before showing.
 */
package cn.calromex.yz_base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import cn.calromex.yz_base.R
import cn.calromex.yz_base.databinding.DialogPrivateRuleBinding
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.StringUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil

class PrivateRuleDialog : DialogFragment() {

    private val mIsShowAnimation = true
    @set:JvmName("assignOnPrivateClickListener")
    var onPrivateClickListener: OnPrivateClickListener? = null

    fun setOnPrivateClickListener(listener: OnPrivateClickListener?) {
        onPrivateClickListener = listener
    }

    interface OnPrivateClickListener {
        fun onCheckPrivateRule();
        fun onAgreeClicked();
        fun onNotAgreeClicked();
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val screenWidth = SystemArgumentsUtil.getScreenWidth(context)
        val dialog = Dialog(requireActivity(), R.style.BottomDialog_b)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_private_rule, null)
        val binding = DialogPrivateRuleBinding.bind(v)

        // Styles the bracketed policy title in #00367A and routes taps on it to
        // onCheckPrivateRule, without dismissing the dialog.
        val s = StringUtil.clickableString("感谢您使用云杉优选！请您先阅读《云杉隐私政策》的全部内容，了解您的个人信息的使用情况和自主选择的权利，点击'同意'即表示您已阅读并同意全部条款。", "《云杉隐私政策》", "#00367A", object : ClickableSpan() {
            override fun onClick(widget: View) {
                onPrivateClickListener?.onCheckPrivateRule()
            }
        })
        // LinkMovementMethod is what lets the TextView pass touches to the ClickableSpan; without
        // it, the title would not respond.
        binding.privateMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.privateMessage.text = s
        binding.agree.setOnClickListener {
            // A missing listener makes this button do nothing, which keeps the user on the dialog.
            if (onPrivateClickListener != null) {
                onPrivateClickListener?.onAgreeClicked()
                dismiss()
            }
        }
        binding.dontAgree.setOnClickListener {
            if (onPrivateClickListener != null) {
                onPrivateClickListener?.onNotAgreeClicked()
                dismiss()
            }
        }
        dialog.setContentView(binding.root)
        // The back key is always consumed by returning true, so the system never cancels this
        // dialog through back. With a listener set, back counts as disagreeing. Other keys return
        // false and keep their default handling.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (onPrivateClickListener != null) {
                    onPrivateClickListener?.onNotAgreeClicked()
                    dismiss()
                }
                true
            } else false
        })

        //设置点击外部是否可以取消,true是可以点击取消,false是不可以取消
        dialog.setCanceledOnTouchOutside(false)
        //设置宽度
        val window = dialog.window
        if (window != null) {
            if (mIsShowAnimation) {
                //设置弹窗进入退出动画
                window.attributes.windowAnimations = R.style.dialogAnim
            }
            val attrs = window.attributes
            attrs.gravity = Gravity.CENTER
            // The width is the screen width minus DimensionUtil's pixel value for 32 dp, and the
            // dialog is centered rather than anchored to the bottom.
            attrs.width = screenWidth - DimensionUtil.dp2px(getContext(), 32f)
            window.attributes = attrs
        }
        return dialog
    }
}
