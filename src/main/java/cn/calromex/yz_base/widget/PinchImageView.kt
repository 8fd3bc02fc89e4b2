/*
 * Shows an image that two-finger pinches scale between 1x and 4x. A base matrix fits the drawable
 * centred in the view, and the accumulated zoom matrix is concatenated after it on every scale
 * step; onLayout reapplies the plain fit only while unzoomed.
 */
package cn.calromex.yz_base.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * 可缩放图片: two fingers zoom the picture (1x to 4x) around their focus; a tap still clicks
 */
class PinchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    private var scale = 1f
    private val zoom = Matrix()
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            // Clamping: at scale 3 a factor of 2 gives 4, not 6, so the zoom grows only by 4/3
            // this step.
            val next = (scale * d.scaleFactor).coerceIn(1f, 4f)
            zoom.postScale(next / scale, next / scale, d.focusX, d.focusY)
            scale = next
            // Back at 1x the zoom is reset, dropping any shift left from scaling around different
            // focus points.
            if (scale == 1f) zoom.reset()
            imageMatrix = Matrix().apply { setRectToRect(android.graphics.RectF(0f, 0f, drawableW(), drawableH()),
                android.graphics.RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER); postConcat(zoom) }
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    private fun drawableW() = (drawable?.intrinsicWidth ?: width).toFloat()
    private fun drawableH() = (drawable?.intrinsicHeight ?: height).toFloat()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (scale == 1f && drawable != null) imageMatrix = Matrix().apply { setRectToRect(android.graphics.RectF(0f, 0f, drawableW(), drawableH()),
            android.graphics.RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // Pinch events are consumed; a single finger with no pinch goes to the ImageView, so
        // clicks still fire.
        return if (event.pointerCount > 1 || detector.isInProgress) true else super.onTouchEvent(event)
    }
}
