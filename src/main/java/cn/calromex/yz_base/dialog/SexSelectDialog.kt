/*
 * Shows a choice dialog at the bottom of the screen whose two buttons dismiss it and then pass 1
 * or 2 to the stored callback, while cancel only dismisses. The callback lives in block and is set
 * through the onSexSelected property or setOnSexSelected. It must be set before either choice is
 * tapped, because block is lateinit and reading it while unset throws.
 */
package cn.calromex.yz_base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window

import androidx.fragment.app.DialogFragment

import cn.calromex.yz_base.R
import cn.calromex.yz_base.callback.OnPictureSourceSelectListener
import cn.calromex.yz_base.databinding.DialogSexSelectBinding
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil

class SexSelectDialog: DialogFragment() {
    private var onPictureSourceSelectListener: OnPictureSourceSelectListener? = null
    fun setOnPictureSourceSelectListener(onPictureSourceSelectListener: OnPictureSourceSelectListener) {
        this.onPictureSourceSelectListener = onPictureSourceSelectListener
    }
    private val mIsShowAnimation = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val screenWidth = SystemArgumentsUtil.getScreenWidth(requireContext())
        val dialog = Dialog(requireActivity(), R.style.BottomDialog_b)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_sex_select, null)
        val binding = DialogSexSelectBinding.bind(view)
        binding.cancel.setOnClickListener { dismiss() }
        binding.man.setOnClickListener {
            dismiss()
            // dismiss runs first, so the callback gets the choice after the dialog has started
            // closing; man passes 1 and woman passes 2.
            block.invoke(1)
        }
        binding.woman.setOnClickListener {
            dismiss()
            block.invoke(2)
        }

        dialog.setContentView(binding.root)

        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window
        if (window != null) {
            if (mIsShowAnimation) {
                window.attributes.windowAnimations = R.style.dialogAnim
            }
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            // The dialog spans the full screen width minus 32dp, converted to pixels for this
            // context.
            params.width = screenWidth - (DimensionUtil.dp2px(context, 32F))
            window.attributes = params
        }
        return dialog
    }
    lateinit var block: (Int) -> Unit

    /**
     * Without this name the property setter would compile to setOnSexSelected taking an (Int) ->
     * Unit, the same JVM signature as the function below, and the two would clash.
     */
    @set:JvmName("assignOnSexSelected")
    var onSexSelected: (Int) -> Unit
        get() = block
        set(value) {
            block = value
        }

    fun setOnSexSelected(block: (Int) -> Unit) {
        this.block = block
    }
}
