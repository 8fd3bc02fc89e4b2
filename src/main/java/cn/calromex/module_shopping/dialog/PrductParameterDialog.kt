/*
 * Shows a bottom-anchored, screen-wide dialog that lists product parameters, one horizontal row
 * per GoodsPropBean with a grey name column and a black value column. onCreateDialog builds every
 * row in code and appends it to llParameterList in list order, putting a thin light separator
 * between consecutive rows. btnDismiss closes the dialog. The list in gpb is read only once, while
 * the dialog is being created.
 */
package cn.calromex.module_shopping.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.DialogProductParameterBinding
import cn.calromex.yz_base.bean.goods.GoodsPropBean
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil

class PrductParameterDialog(var goodsProp: ArrayList<GoodsPropBean>) : DialogFragment() {
    private var gpb = goodsProp

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val screenWidth = SystemArgumentsUtil.getScreenWidth(context!!)

        val dialog = Dialog(activity!!, R.style.Theme_MaterialComponents_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater: LayoutInflater = LayoutInflater.from(getContext())
        val root: View = inflater.inflate(R.layout.dialog_product_parameter, null)
        val binding = DialogProductParameterBinding.bind(root)

        binding.btnDismiss.setOnClickListener { dismiss() }

        // One LayoutParams instance is shared by every row, and likewise dProp and dValue by every
        // name and value TextView; each separator instead gets a new instance on each pass.
        val llp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val dProp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val dValue = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Left margin of 20dp separates the value column from the name column.
        dValue.setMargins(DimensionUtil.dp2px(getContext(), 20f), 0, 0, 0)

        for (i in gpb.indices) {
            val gp = gpb[i]
            val lineLayout = LinearLayout(getContext())
            lineLayout.orientation = LinearLayout.HORIZONTAL
            lineLayout.gravity = Gravity.CENTER_VERTICAL
            lineLayout.layoutParams = llp

            val tvProp = TextView(getContext())
            tvProp.text = gp.prop
            tvProp.setTextColor(Color.parseColor("#9A9A9A"))
            // Equal min and max ems fix the name column at 4 ems, so values line up across rows
            // whatever the name length.
            tvProp.minEms = 4
            tvProp.maxEms = 4
            tvProp.layoutParams = dProp
            lineLayout.addView(tvProp)

            val tvValue = TextView(getContext())
            // Value and unit are joined with a space; a null unit becomes empty, so value "5" with
            // unit "kg" shows "5 kg", and with a null unit it shows "5 " with a trailing space.
            tvValue.text = gp.value + " " + (gp.unit ?: "")
            tvValue.setTextColor(Color.parseColor("#000000"))
            tvValue.layoutParams = dValue
            lineLayout.addView(tvValue)

            // Separator view, 1dp tall and full width, with 10dp margins above and below.
            val view = View(getContext())
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DimensionUtil.dp2px(getContext(), 1f)
            );
            layoutParams.setMargins(
                0,
                DimensionUtil.dp2px(getContext(), 10f),
                0,
                DimensionUtil.dp2px(getContext(), 10f)
            )
            view.layoutParams = layoutParams
            view.setBackgroundColor(Color.parseColor("#F4F4F4"))
            // For three parameters the container ends up with five children in this order: row,
            // separator, row, separator, row.
            binding.llParameterList.addView(lineLayout)
            // separator line between rows, not after the last one
            if (i != gpb.size - 1) {
                binding.llParameterList.addView(view)
            }
        }

        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(true) //外部点击取消
        // Clears the window's default background so only the inflated layout is drawn.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val window = dialog.window
        if (window != null) {
            window.attributes.windowAnimations = R.style.dialogAnim //添加动画
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            // Full screen width plus BOTTOM gravity anchors the dialog along the bottom edge.
            lp.width = screenWidth //宽度为屏宽
            window.attributes = lp
        }
        return dialog
    }
}
