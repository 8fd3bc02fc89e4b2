/*
 * Shows a centered password-entry dialog. When the code view calls its finish listener, it passes
 * the entered code to an OnPasswordInputFinish callback and closes. The forget link instead uses
 * ARouter to open the phone verification route, with a verify type for changing the pay password,
 * and also closes.
 */
package cn.calromex.yz_base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cn.calromex.yz_base.R
import cn.calromex.yz_base.databinding.DialogInputPasswordBinding
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.util.SystemArgumentsUtil
import com.alibaba.android.arouter.launcher.ARouter

class PasswordInputDialog : DialogFragment() {
    /**
     * The renamed JVM setter avoids a signature clash with setOnPasswordInputFinish, which assigns
     * the same field.
     */
    @set:JvmName("assignOnPasswordInputFinish")
    var onPasswordInputFinish: OnPasswordInputFinish? = null

    fun setOnPasswordInputFinish(listener: OnPasswordInputFinish?) {
        onPasswordInputFinish = listener
    }

    interface OnPasswordInputFinish {
        fun onPasswordFinished(pwd: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val screenWidth = SystemArgumentsUtil.getScreenWidth(context!!)
        val dialog = Dialog(activity!!, R.style.Theme_MaterialComponents_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_input_password, null)
        val binding = DialogInputPasswordBinding.bind(v)
        dialog.setContentView(v)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        // The transparent window background means only the inflated layout's own drawing is
        // visible.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window.attributes.windowAnimations = R.style.dialogAnim
        val attrs = window.attributes
        attrs.gravity = Gravity.CENTER
        // The width is 80% of the screen, so a 1080 px screen gives 864 px.
        attrs.width = (screenWidth * 0.8).toInt()
        window.attributes = attrs
        // If no callback is set, the entered code is dropped, but the dialog still closes.
        binding.authCodeView.setOnAuthCodeFinishListener { code ->
            onPasswordInputFinish?.onPasswordFinished(code)
            dismiss()
        }
        binding.forgetPwd.setOnClickListener {
            ARouter.getInstance()
                .build("/mine/verifyPhone")
                .with(bundleOf("verifyType" to AuthCodeEnum.USER_CHANGE_PAY_PASSWORD))
                .navigation()
            dismiss()
        }
        return dialog
    }
}
