/*
 * Bottom sheet that offers camera, album or cancel as the picture source. Each source button
 * dismisses the sheet first and then calls the matching method on OnPictureSourceSelectListener.
 * If no listener is set, the choice is silently dropped. Tapping outside cancels without any
 * callback.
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
import cn.calromex.yz_base.databinding.DialogPhotoFromChannelBinding
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil

class PhotoFromChannelDialog : DialogFragment() {
    private val mIsShowAnimation = true
    /**
     * Set only through setOnPictureSourceSelectListener, so it must be assigned before the user
     * taps a choice.
     */
    private var onPictureSourceSelectListener: OnPictureSourceSelectListener? = null

    fun setOnPictureSourceSelectListener(on: OnPictureSourceSelectListener) {
        onPictureSourceSelectListener = on
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        val screenWidth = SystemArgumentsUtil.getScreenWidth(context!!)
        val dialog: Dialog = Dialog(getActivity()!!, R.style.BottomDialog_b)
        //去掉标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo_from_channel,null)
        val b = DialogPhotoFromChannelBinding.bind(v)
        b.cancel.setOnClickListener { dismiss() }
        b.fromCamera.setOnClickListener {
            // Dismissal is requested before the callback runs, so the sheet is already closing
            // when the listener reacts.
            dismiss()
            onPictureSourceSelectListener?.onPictureFromTheCamera()
        }
        b.fromAlbum.setOnClickListener {
            dismiss()
            onPictureSourceSelectListener?.onPictureFromTheAlbum()
        }
        dialog.setContentView(v)

        //设置点击外部是否可以取消,true是可以点击取消,false是不可以取消
        dialog.setCanceledOnTouchOutside(true)
        //设置宽度
        val window = dialog.window
        if (window != null) {
            if (mIsShowAnimation) {
                //设置弹窗进入退出动画
                window.attributes.windowAnimations = R.style.dialogAnim
            }
            val attrs = window.attributes
            attrs.gravity = Gravity.BOTTOM//底部显示
            // Narrower than the screen by DimensionUtil's pixel value for 32 dp. If that value is
            // 96 px on a 1080 px screen, the sheet is 984 px wide.
            attrs.width = screenWidth - DimensionUtil.dp2px(getContext(), 32f)
            window.attributes = attrs
        }
        return dialog
    }
}
