/*
 * Shows a centered dialog with the result of a product check, choosing an image and a message from
 * scanNum: null means the product was not found, 1 means the first check, and any other value
 * shows a warning with the count. All setup happens in onCreateDialog, which builds a titleless
 * Dialog, binds the inflated layout, then sets the window's gravity, width and animation.
 */
package cn.calromex.yz_base.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window

import androidx.fragment.app.DialogFragment

import cn.calromex.yz_base.R
import cn.calromex.yz_base.databinding.DialogSecurityBinding
import cn.calromex.yz_base.util.SystemArgumentsUtil

/**
 * The default gives the no-argument constructor the fragment manager re-creates it with after a
 * rotation; ScanActivity shows it only with null.
 */
class SecurityDialog(val scanNum: Int? = null) : DialogFragment() {

    private val mIsShowAnimation = true

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.BottomDialog_b)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_security, null)
        val binding = DialogSecurityBinding.bind(view)
        // Any non-null value other than 1 falls into else. So scanNum 3 shows the warning image
        // with 3 in the text, and 0 or a negative value would do the same.
        when (scanNum) {
            null -> {
                binding.securityImg.setImageResource(R.mipmap.shopping_security_fail )
                binding.securityMsg.text = "未能在商城中查看到您验证的产品"
            }
            1 -> {
                binding.securityImg.setImageResource(R.mipmap.shopping_security_success )
                binding.securityMsg.text = "当前商品第一次在商城中验证"
            }
            else -> {
                binding.securityImg.setImageResource(R.mipmap.shopping_security_warning )
                binding.securityMsg.text = "当前商品第 $scanNum 次在商城中验证"
            }
        }

        dialog.setContentView(binding.root)

        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window
        if (window != null) {
            if (mIsShowAnimation) {
                // The animation is written into the window's attributes object, which is the same
                // object read and reassigned below, so it applies together with the gravity and
                // width.
                window.attributes.windowAnimations = R.style.dialogAnim
            }
            val params = window.attributes
            params.gravity = Gravity.CENTER
            params.width = SystemArgumentsUtil.proportion(347, requireContext())
            window.attributes = params
        }
        return dialog
    }
}
