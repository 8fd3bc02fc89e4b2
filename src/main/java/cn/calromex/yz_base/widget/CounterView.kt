/*
 * Shows a count from 1 to 99 with plus and minus buttons; each click moves num by one within that
 * range and rewrites the number text through updateNum.
 */
package cn.calromex.yz_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.calromex.yz_base.R
import cn.calromex.yz_base.databinding.ViewCounterBinding

/**
 * 数量选择控件
 */
class CounterView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val view: View = LayoutInflater.from(context).inflate(R.layout.view_counter, this)

    val binding = ViewCounterBinding.bind(view)

    /**
     * 数量（1-99）
     */
    var num: Int = 1
        /**
         * Only the plus and minus methods change it, so outside code can read but not set it.
         */
        private set

    init {
        // +
        binding.counterPlus.setOnClickListener {
            plusNum()
        }

        // -
        binding.counterMinus.setOnClickListener {
            minusNum()
        }

        // Shows the starting value 1 before any click.
        updateNum()
    }

    /**
     * At 1 the call does nothing, so the value never drops below 1.
     */
    fun minusNum() {
        if (num > 1) {
            num--
            updateNum()
        }
    }

    fun plusNum() {
        if (num < 99) {
            num++
            updateNum()
        }
    }


    private fun updateNum() {
        binding.counterNum.text = "$num"
    }
}
