/*
 * Shows a full-width bottom dialog where the user types an auth code, and reports the outcome
 * through OnBankAuthCodeConfirm. Confirm hands the trimmed text to the listener without closing
 * the dialog. The close button and the back key both call onBankAuthCodeClose and then dismiss.
 * Touching outside is ignored.
 */
package cn.calromex.module_shopping.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.Window
import androidx.fragment.app.DialogFragment
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.DialogBankAuthCodeBinding
import cn.calromex.yz_base.util.SystemArgumentsUtil

class BankAuthCodeDialog : DialogFragment() {

    var onBankAuthCodeConfirm: OnBankAuthCodeConfirm? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val width = SystemArgumentsUtil.getScreenWidth(requireContext())
        val dialog = Dialog(requireActivity(), R.style.BottomDialog_b)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = DialogBankAuthCodeBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        // Does nothing if no listener is set; an empty or blank entry still arrives as an empty
        // string, so validating it and dismissing are left to the listener.
        binding.payConfirm.setOnClickListener {
            onBankAuthCodeConfirm?.let {
                val authCode = binding.authCode.text.toString()
                onBankAuthCodeConfirm!!.onBankAuthCodeConfirm(authCode.trim())
            }
        }

        binding.close.setOnClickListener {
            onBankAuthCodeConfirm?.let {
                onBankAuthCodeConfirm!!.onBankAuthCodeClose()
            }

            dismiss()
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _, keyCode, _ ->
            var isConsume = false
            // Returning true consumes the back key and skips the dialog's default cancel, so a
            // back press reaches the listener before dismissing.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBankAuthCodeConfirm?.let {
                    onBankAuthCodeConfirm!!.onBankAuthCodeClose()
                }

                dismiss()
                isConsume = true
            }
            isConsume
        }

        val window = dialog.window
        window?.let {
            it.setBackgroundDrawable(null)
            it.attributes.windowAnimations = R.style.dialogAnim
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            // Width is the screen width read at the start; gravity pins the dialog to the bottom
            // edge.
            params.width = width
            it.attributes = params
        }

        return dialog
    }

    interface OnBankAuthCodeConfirm {
        fun onBankAuthCodeConfirm(authCode: String)
        fun onBankAuthCodeClose()
    }
}
