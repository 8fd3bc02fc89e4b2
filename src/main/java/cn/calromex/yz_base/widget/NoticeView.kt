package cn.calromex.yz_base.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * The home screen's notice marquee: shows the notice texts one line at a time, flipping to the next
 * every few seconds, and reports which one was tapped.
 */
class NoticeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    private var itemOnClickListener: ((itemView: View, position: Int) -> Unit)? = null

    init {
        flipInterval = 3000
        setInAnimation(context, android.R.anim.fade_in)
        setOutAnimation(context, android.R.anim.fade_out)
    }

    fun setDatas(datas: List<String>) {
        stopFlipping()
        removeAllViews()
        datas.forEachIndexed { position, text ->
            addView(TextView(context).apply {
                this.text = text
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL
                setOnClickListener { itemOnClickListener?.invoke(it, position) }
            })
        }
        if (datas.size > 1) startFlipping()
    }

    fun setItemOnClickListener(listener: (itemView: View, position: Int) -> Unit) {
        itemOnClickListener = listener
    }
}
