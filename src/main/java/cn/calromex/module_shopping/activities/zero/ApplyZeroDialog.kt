/*
 * Builds a bottom-anchored dialog, as wide as the screen, that collects a name, phone and address
 * to apply for a zero-price item. When the apply button is tapped, the three fields are trimmed.
 * If any field is blank a toast is shown and the dialog stays open. Otherwise a RequestZeroApply
 * built from the fields and goodsId goes to onZeroGoodsApplyListener, and the dialog closes. The
 * listener has to be set before the tap, or the filled-in request is lost while the dialog still
 * dismisses.
 */
package cn.calromex.module_shopping.activities.zero

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.DialogApplyZeroBinding
import cn.calromex.yz_base.bean.request.goods.RequestZeroApply
import cn.calromex.yz_base.util.SystemArgumentsUtil

class ApplyZeroDialog(val goodsId:Int):DialogFragment() {

    private val mIsShowAnimation = true

    var onZeroGoodsApplyListener:OnZeroGoodsApplyListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both !! assertions throw if the fragment is not attached to an activity.
        val screenWidth = SystemArgumentsUtil.getScreenWidth(context!!)
        val dialog = Dialog(activity!!, R.style.BottomDialog_b)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflating with a null parent drops the root's XML layout params, so the width is set on
        // the window further down instead.
        val bind = DialogApplyZeroBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_apply_zero, null))
        dialog.setContentView(bind.root)

        bind.apply.setOnClickListener {
            val name = bind.name.text.toString().trim()
            val phone = bind.phone.text.toString().trim()
            val addr = bind.address.text.toString().trim()
            // Blankness is checked after trimming, so a phone typed as only spaces becomes "" and
            // is rejected.
            if(name.isBlank() || phone.isBlank() || addr.isBlank()){
                Toast.makeText(context,"请完善申请信息",Toast.LENGTH_SHORT).show()
            }else{
                // The arguments are positional: address, goods id, phone, then name.
                onZeroGoodsApplyListener?.onZeroGoodsApply(RequestZeroApply(addr,goodsId,phone,name))
                dismiss()
            }
        }

        dialog.setCanceledOnTouchOutside(true)
        val window: Window? = dialog.window
        if (window != null) {
            if (mIsShowAnimation) {//设置dialog动画
                window.attributes.windowAnimations = R.style.dialogAnim
            }
            val attributes: WindowManager.LayoutParams? = window.attributes
            // Bottom gravity plus full screen width gives a sheet along the bottom edge;
            // reassigning window.attributes applies the changed params.
            attributes!!.gravity = Gravity.BOTTOM
            attributes.width = screenWidth
            window.attributes = attributes
        }
        return dialog
    }

    interface OnZeroGoodsApplyListener{
        fun onZeroGoodsApply(requestZeroApply: RequestZeroApply)
    }
}
