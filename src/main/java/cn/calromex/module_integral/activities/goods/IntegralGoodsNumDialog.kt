/*
 * Bottom dialog for choosing how many units of one integral goods item to take. It shows the
 * item's title and its price in integral, and on confirm it passes the counter's current num to
 * the registered listener. The listener can be set through the property or through
 * setOnIntegralGoodsNumSelectListener.
 */
package cn.calromex.module_integral.activities.goods

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import cn.calromex.module_integral.R
import cn.calromex.module_integral.databinding.DialogIntegralGoodsNumBinding
import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil

class IntegralGoodsNumDialog(val goodsBean: IntegralGoodsItemBean):DialogFragment(){

    private val mIsShowAnimation : Boolean = true // 这里设置是否显示动画

    interface OnIntegralGoodsNumSelectListener{
        fun onIntegralGoodsNumSelected(num: Int)
    }

    /**
     * Renames the generated property setter so it does not clash on the JVM with the explicit
     * setOnIntegralGoodsNumSelectListener of the same signature.
     */
    @set:JvmName("assignOnIntegralGoodsNumSelectListener")
    var onIntegralGoodsNumSelectListener: OnIntegralGoodsNumSelectListener? = null

    fun setOnIntegralGoodsNumSelectListener(listener: OnIntegralGoodsNumSelectListener?) {
        onIntegralGoodsNumSelectListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // context!! and activity!! throw if the dialog is created while the fragment is not
        // attached.
        val screenWidth: Int = SystemArgumentsUtil.getScreenWidth(context!!)
        // 创建一个Dialog实例
        val dialog = Dialog(activity!!, R.style.BottomDialog_b)
        // 去掉标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated without a parent because setContentView attaches it to the dialog; the
        // annotation silences the lint warning about this.
        @SuppressLint("InflateParams") val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_integral_goods_num, null)


        val binding = DialogIntegralGoodsNumBinding.bind(view)

        binding.name.text = goodsBean.title
        binding.integralPrice.text = "${goodsBean.price}积分"

        // The dialog is not dismissed here, and with no listener set the click does nothing.
        binding.confirm.setOnClickListener {
            onIntegralGoodsNumSelectListener?.onIntegralGoodsNumSelected(binding.counter.num)
        }

        dialog.setContentView(binding.root)
        // 设置外部是否可以点击取消
        dialog.setCanceledOnTouchOutside(true)
        val window: Window? = dialog.window
        if (window != null) {
            if (mIsShowAnimation) { // 是否显示弹出动画并设置
                window.attributes.windowAnimations = R.style.dialogAnim
            }
            val lp: WindowManager.LayoutParams? = window.attributes
            lp!!.gravity = Gravity.BOTTOM // 设置在底部位置
            // 宽度为屏幕宽度减去两侧边距
            lp.width = screenWidth - DimensionUtil.dp2px(context,32f)
            window.attributes = lp
        }
        return dialog
    }
}
