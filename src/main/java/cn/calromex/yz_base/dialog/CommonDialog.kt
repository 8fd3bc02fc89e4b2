/*
 * Shows a confirm/cancel dialog whose text, styling, button blocks and window gravity all come
 * from a Builder filled through chained setters. Builder.show creates the CommonDialog and adds it
 * to the activity's supportFragmentManager under the tag "common", after which the framework calls
 * onCreateDialog. There the dialog_common layout is inflated, parts whose text is null are hidden
 * or skipped, and optional size, color and typeface values are applied. Each button is wired to
 * dismiss, run its builder block, then notify an optional listener. Finally the window gets the
 * builder's gravity and a width 64dp narrower than the screen.
 */
package cn.calromex.yz_base.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cn.calromex.yz_base.R
import cn.calromex.yz_base.databinding.DialogCommonBinding
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil

class CommonDialog(var builder: Builder) : DialogFragment() {

    /**
     * Fixed at true, so dialogAnim is set as the window animation for every dialog.
     */
    private val mIsShowAnimation = true

    /**
     * Optional listeners, each called after the matching builder block when its button is clicked.
     */
    private var onPositiveClick: OnPositiveClick? = null
    private var onCancelClick: OnCancelClick? = null


    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val screenWidth = SystemArgumentsUtil.getScreenWidth(context!!)

        // The no-title feature must be requested before setContentView adds content, which is why
        // it comes first.
        val dialog = Dialog(activity!!, R.style.BottomDialog_b)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated with a null parent; the root is attached to the dialog later by setContentView.
        val binding = DialogCommonBinding.bind(inflater.inflate(R.layout.dialog_common, null))

        /** 标题设置 */

        if (builder.title == null) {
            binding.title.visibility = View.GONE
        }

        builder.title?.let {

            binding.title.text = it

            // The Int size becomes a float, which the textSize setter reads as sp.
            builder.titleSize?.let { size ->
                binding.title.textSize = size.toFloat()
            }

            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on a string it cannot parse, which would abort
            // onCreateDialog.
            builder.titleColor?.let { color ->
                binding.title.setTextColor(Color.parseColor(color))
            }

            builder.titleStyle?.let { style ->
                binding.title.typeface = style
            }
        }

        /** 内容显示 */
        builder.message?.let {
            binding.message.text = it
            builder.messageSize?.let { size ->
                binding.message.textSize = size.toFloat()
            }

            builder.messageColor?.let { color ->
                binding.message.setTextColor(Color.parseColor(color))
            }

            builder.messageStyle?.let { style ->
                binding.message.typeface = style
            }

        }


        // The view is hidden here and again when positiveText is null, so it stays visible only
        // when both button texts are set.
        if (builder.cancelText == null) {
            binding.cancel.visibility = View.GONE
            binding.view.visibility = View.GONE

        }

        /** 取消按钮文案 */
        builder.cancelText?.let {
            binding.cancel.text = it

            builder.cancelColor?.let { color ->
                binding.cancel.setTextColor(Color.parseColor(color))
            }
            // buttonStyle is shared by the cancel and positive buttons.
            builder.buttonStyle?.let { typeface ->
                binding.cancel.typeface = typeface
            }

            // The dialog is dismissed before the builder block and then the listener run.
            // cancelblock is lateinit and only setCancel assigns it together with cancelText; if
            // cancelText is set directly, reading the block here throws
            // UninitializedPropertyAccessException.
            binding.cancel.setOnClickListener {
                dismiss()
                builder.cancelblock()
                onCancelClick?.onCancelClick()
            }
        }

        if (builder.positiveText == null) {
            binding.positive.visibility = View.GONE
            binding.view.visibility = View.GONE
        }

//        确定按钮
        builder.positiveText?.let {
            binding.positive.text = it

            builder.positiveColor?.let { color ->
                binding.positive.setTextColor(Color.parseColor(color))
            }

            builder.buttonStyle?.let { style ->
                binding.positive.typeface = style
            }

            // Same order as the cancel button: dismiss, then positiveblock set by setPositive,
            // then the listener.
            binding.positive.setOnClickListener {
                dismiss()
                builder.positiveblock()
                onPositiveClick?.onPositiveClick()
            }
        }

        dialog.setContentView(binding.root)
        // Cancelling by an outside touch closes the dialog without running either block or
        // listener.
        dialog.setCanceledOnTouchOutside(true)

        val dialogWindow = dialog.window
        dialogWindow?.let {
            if (mIsShowAnimation) dialogWindow.attributes.windowAnimations = R.style.dialogAnim

            val layoutParams: WindowManager.LayoutParams = it.attributes
            layoutParams.gravity = builder.gravity
            // If screenWidth is 1080 and dp2px returns 192 for 64f, the window width is 1080 − 192
            // = 888 px.
            layoutParams.width = screenWidth - DimensionUtil.dp2px(context, 64f)

            // Writing the attributes back makes the window apply the changed gravity and width.
            it.attributes = layoutParams

        }
        return dialog
    }

    /**
     * Both setters share one name and are chosen by argument type.
     */
    fun setOnPositiceClick(onPositiveClick: OnPositiveClick?) {
        this.onPositiveClick = onPositiveClick
    }
    /**
     * This overload stores the cancel listener, not the positive one.
     */
    fun setOnPositiceClick(onCancelClick: OnCancelClick?) {
        this.onCancelClick = onCancelClick
    }

    /**
     * Holds every display setting; a null context makes show do nothing.
     */
    class Builder(var context: FragmentActivity?) {
        var title: String? = null
        var titleSize: Int? = null
        var titleColor: String? = null
        var titleStyle: Typeface? = null

        var message: String? = null
        var messageSize: Int? = null
        var messageColor: String? = null
        var messageStyle: Typeface? = null

        var positiveText: String? = null
        var positiveColor: String? = null
        lateinit var positiveblock: () -> Unit

        var cancelText: String? = null
        var cancelColor: String? = null
        lateinit var cancelblock: () -> Unit

        var buttonStyle: Typeface? = null
        /**
         * Defaults to Gravity.CENTER and becomes the window's layout gravity.
         */
        var gravity: Int = Gravity.CENTER

        /**
         * Each setter stores its values and returns this, so calls can be chained before show.
         */
        fun setTitle_2(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * A null argument leaves that part of the title as inflated.
         */
        fun setTitleStyle(titleSize: Int?, titleColor: String?, titleStyle: Typeface?): Builder {
            this.titleSize = titleSize
            this.titleColor = titleColor
            this.titleStyle = titleStyle
            return this
        }

        fun setMessage_2(message: String?): Builder {
            this.message = message
            return this
        }

        fun setMessageStyle(messageSize: Int?, messageColor: String?, messageStyle: Typeface?): Builder {
            this.messageSize = messageSize
            this.messageColor = messageColor
            this.messageStyle = messageStyle
            return this
        }

        /**
         * Text and block are set together, so a text given here always has an initialized block; a
         * null text hides the button.
         */
        fun setPositive(text: String?, block: () -> Unit): Builder {
            positiveText = text
            positiveblock = block
            return this
        }

        fun setPositiveStyle(positiveColor: String?): Builder {
            this.positiveColor = positiveColor
            return this
        }

        fun setCancel(text: String?, block: () -> Unit): Builder {
            cancelText = text
            cancelblock = block
            return this
        }

        fun setCancelStyle(cancelColor: String?): Builder {
            this.cancelColor = cancelColor
            return this
        }

        /**
         * Stores the Typeface used by both buttons; no color is set.
         */
        fun setButtonColor(buttonStyle: Typeface?): Builder {
            this.buttonStyle = buttonStyle
            return this
        }

        fun setGravity_2(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        private fun build(): CommonDialog {
            return CommonDialog(this)
        }

        /**
         * Each call builds a new CommonDialog, so two calls add two dialogs under the same tag.
         */
        fun show() {
            context?.let {
                val dialog = build()
                dialog.show(it.supportFragmentManager,"common")
            }
        }
    }

    /**
     * Listener types for setOnPositiceClick, called after the dialog is dismissed and the builder
     * block has run.
     */
    interface OnPositiveClick{
        fun onPositiveClick()
    }
    interface OnCancelClick{
        fun onCancelClick()
    }
}
