/*
 * Draws five stars 16dp wide with 4dp gaps and lets a tap set the rating. star is clamped to 0..5
 * and redraws on every change; a tap writes it and hands the clamped value to the listener.
 */
package cn.calromex.yz_base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cn.calromex.yz_base.util.DimensionUtil

/**
 * 星级评分: five stars, the first [star] filled; a tap sets the stars up to the tapped one
 */
class RatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val size = DimensionUtil.dp2px(context, 16f).toFloat()
    private val gap = DimensionUtil.dp2px(context, 4f).toFloat()
    private val filled = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFB300") }
    private val empty = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#DDDDDD") }
    private val path = Path()
    private var listener: ((Float) -> Unit)? = null

    var star = 0f
        set(value) { field = value.coerceIn(0f, 5f); invalidate() }

    fun setOnRatingChangeListener(listener: (Float) -> Unit) { this.listener = listener }

    /**
     * The size is fixed whatever the measure specs: at density 2 it is 5*32 + 4*8 = 192 by 32
     * pixels.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension((size * 5 + gap * 4).toInt(), size.toInt())

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until 5) {
            path.reset()
            val cx = i * (size + gap) + size / 2; val r = size / 2
            for (p in 0 until 10) {
                // Ten points 36 degrees apart, starting at the top and alternating the outer
                // radius with 0.45 of it, trace a five-pointed star.
                val a = Math.PI / 5 * p - Math.PI / 2; val rr = if (p % 2 == 0) r else r * 0.45f
                val x = (cx + rr * Math.cos(a)).toFloat(); val y = (r + rr * Math.sin(a)).toFloat()
                if (p == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            path.close()
            // A fractional rating counts upward: with 2.5, stars 0, 1 and 2 are filled, since 2 <
            // 2.5.
            canvas.drawPath(path, if (i < star) filled else empty)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // At density 2 a tap at x = 50 gives 50/40 = 1, so 2 stars; a tap past the fifth star
            // is clamped to 5.
            star = (event.x / (size + gap)).toInt() + 1f
            listener?.invoke(star)
        }
        return true
    }
}
