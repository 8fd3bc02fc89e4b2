/*
 * Draws a vertical picker whose whole scroll state is one offsetY in pixels. A drag moves offsetY
 * directly, a fling hands it to the Scroller with its end rounded to an item, and computeScroll
 * copies the Scroller's position back each frame. settle is the only caller of the listener: it
 * either animates to the nearest item or, when already there, updates currentPosition and
 * notifies. setDataList and setCurrentPosition stop any scroll and jump without notifying.
 */
package cn.calromex.yz_base.widget.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 滚轮选择器: shows halfVisibleItemCount items above and below the selected one (item.toString()),
 * the selected one larger and darker between two lines. Dragging or flinging moves the list; it
 * always comes to rest on an item, and a new item at rest is reported to the listener.
 */
open class WheelPicker<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnWheelChangeListener<T> {
        fun onWheelSelected(item: T, position: Int)
    }

    private var dataList: List<T> = emptyList()
    private var itemMaximumWidthText: String? = null
    private var halfVisibleItemCount = 2
    private var currentPosition = 0
    private var onWheelChangeListener: OnWheelChangeListener<T>? = null

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = sp(16f)
        color = Color.parseColor("#999999")
    }
    private val selectedPaint = Paint(textPaint).apply {
        textSize = sp(18f)
        color = Color.parseColor("#333333")
        isFakeBoldText = true
    }
    private val linePaint = Paint().apply {
        color = Color.parseColor("#E5E5E5")
        strokeWidth = sp(1f)
    }
    /**
     * One row is 2.2 times the 18sp text size: at density 2 and normal font scale, 36px gives
     * 79px.
     */
    private val itemHeight = (sp(18f) * 2.2f).toInt()

    /** Scrolled distance in px: item i is in the middle when offsetY == i * itemHeight. */
    private var offsetY = 0
    private val scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var lastY = 0f
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    /**
     * New items; the first one becomes the selected one, without a listener call.
     */
    fun setDataList(dataList: List<T>) {
        // The list is copied, so later changes to the caller's list do not reach the wheel.
        this.dataList = ArrayList(dataList)
        scroller.forceFinished(true)
        currentPosition = 0
        offsetY = 0
        requestLayout()
        invalidate()
    }

    /**
     * The width of this text sets the wheel's wrap_content width.
     */
    fun setItemMaximumWidthText(text: String) {
        itemMaximumWidthText = text
        requestLayout()
    }

    fun setOnWheelChangeListener(listener: OnWheelChangeListener<T>?) {
        onWheelChangeListener = listener
    }

    fun setHalfVisibleItemCount(count: Int) {
        halfVisibleItemCount = count
        requestLayout()
    }

    fun getCurrentPosition(): Int = currentPosition

    /**
     * Moves straight to that item (clamped to the list), without a listener call.
     */
    fun setCurrentPosition(position: Int) {
        scroller.forceFinished(true)
        currentPosition = position.coerceIn(0, (dataList.size - 1).coerceAtLeast(0))
        offsetY = currentPosition * itemHeight
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An explicit width text takes priority; otherwise each item is measured with the larger
        // selected paint, so the widest item fits even when highlighted.
        val widest = itemMaximumWidthText?.let { selectedPaint.measureText(it) }
            ?: dataList.maxOfOrNull { selectedPaint.measureText(it.toString()) } ?: 0f
        val width = widest.toInt() + paddingLeft + paddingRight + itemHeight
        // The height fits the selected row plus halfVisibleItemCount rows on each side: 2 gives 5
        // rows.
        val height = itemHeight * (halfVisibleItemCount * 2 + 1) + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f
        canvas.drawLine(0f, centerY - itemHeight / 2f, width.toFloat(), centerY - itemHeight / 2f, linePaint)
        canvas.drawLine(0f, centerY + itemHeight / 2f, width.toFloat(), centerY + itemHeight / 2f, linePaint)
        // The row nearest the centre is drawn with the selected paint, even mid-scroll.
        val middle = (offsetY.toFloat() / itemHeight).roundToInt()
        // One row beyond each visible half is drawn so items sliding in at the edges appear; with
        // an empty list last is -1 and only the lines are drawn.
        val first = (middle - halfVisibleItemCount - 1).coerceAtLeast(0)
        val last = (middle + halfVisibleItemCount + 1).coerceAtMost(dataList.size - 1)
        for (i in first..last) {
            val paint = if (i == middle) selectedPaint else textPaint
            // Item i sits i rows below the centre minus the scroll, so offsetY = i * itemHeight
            // puts it between the lines.
            val y = centerY + i * itemHeight - offsetY
            // Shifting by half of ascent plus descent centres the glyphs vertically on y.
            val baseline = y - (paint.ascent() + paint.descent()) / 2f
            canvas.drawText(dataList[i].toString(), centerX, baseline, paint)
        }
    }

    private fun maxOffset() = ((dataList.size - 1).coerceAtLeast(0)) * itemHeight

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (dataList.isEmpty()) return false
        // The tracker is created at the first event and recycled on release, so each gesture
        // starts with fresh velocity.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger up (smaller y) raises offsetY and brings later items in; the
                // value is clamped between the first and the last item.
                offsetY = (offsetY + (lastY - event.y).toInt()).coerceIn(0, maxOffset())
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val velocity = tracker.yVelocity.toInt()
                if (abs(velocity) > minFlingVelocity) {
                    // The velocity is negated because offsetY grows opposite to the finger's
                    // motion; the fling stays within 0..maxOffset.
                    scroller.fling(0, offsetY, 0, -velocity, 0, 0, 0, maxOffset())
                    // Let the fling end on an item.
                    scroller.finalY = (scroller.finalY.toFloat() / itemHeight).roundToInt() * itemHeight
                } else {
                    // A slow release snaps to the nearest row instead.
                    settle()
                }
                tracker.recycle()
                velocityTracker = null
                invalidate()
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            offsetY = scroller.currY
            invalidate()
            // When a fling or snap ends, settle runs again: a fling end rounded to an item is
            // reported at once; otherwise a snap starts and its own end reports.
            if (scroller.isFinished) settle()
        }
    }

    /**
     * Snaps to the nearest item, or reports it once the list is resting on it.
     */
    private fun settle() {
        if (dataList.isEmpty()) return
        // Example with itemHeight 79: offsetY 200 rounds to item 3, target 237, so a 37px snap
        // runs over 200ms.
        val position = (offsetY.toFloat() / itemHeight).roundToInt().coerceIn(0, dataList.size - 1)
        val target = position * itemHeight
        if (offsetY != target) {
            scroller.startScroll(0, offsetY, 0, target - offsetY, 200)
            invalidate()
        } else if (position != currentPosition) {
            currentPosition = position
            // Only a change of item notifies, so coming to rest on the current item again stays
            // silent.
            onWheelChangeListener?.onWheelSelected(dataList[position], position)
        }
    }
}
