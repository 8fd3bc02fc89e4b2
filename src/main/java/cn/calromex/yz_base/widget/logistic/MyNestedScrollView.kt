/*
 * Lets this scroll view be dragged as a whole sheet by changing its top margin, roughly between 0
 * and 1050 pixels, and snaps it to one of those two positions on release, fading its white
 * background as it moves down. While the view sits away from the top, dispatchTouchEvent sends
 * every event straight to onTouchEvent, so children receive nothing; at the top, normal dispatch
 * and scrolling apply. lastY carries the previous raw finger position between calls and is the
 * base for each drag step.
 */
package cn.calromex.yz_base.widget.logistic

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

class MyNestedScrollView : NestedScrollView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    var lastY = 0F

    init {
        parent
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The y property includes the top margin, so any dragged-down position takes this branch
        // and the event is consumed here.
        return if (y != 0F) {
            onTouchEvent(ev)
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        var y = this.y
        val rawY = event?.rawY
        Log.e("TAG", "onTouchEvent: 距离顶部距离" + y)
        Log.e("TAG", "onTouchEvent: 点击的点" + rawY)
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {

                //触顶继续上滑不移动
                if (y < 0 && rawY!! - lastY < 0) {
                    return super.onTouchEvent(event)
                }
                //触底继续下滑不移动
                if (y > 1050 && rawY!! - lastY > 0) {
                    return super.onTouchEvent(event)
                }
                var layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                // Moves the view by the finger delta since the last event; for example, y 200 and
                // a 30px downward move give a margin of 230.
                layoutParams.topMargin = (y + (rawY!! - lastY)).toInt()
                setLayoutParams(layoutParams)
            }
            MotionEvent.ACTION_UP -> {
                Log.e("TAG", "onTouchEvent: 点击抬起时" + y)
                // Below 300 the view snaps to the top, above 300 to 1050, and exactly 300 leaves
                // it where it is. The margin jumps to 0 while translationY starts at y, so the
                // view first appears not to move and then slides up.
                if (y < 300 && y != 0F) {
                    val objectBackAnimator: ObjectAnimator =
                        ObjectAnimator.ofFloat(
                            this,
                            "translationY",
                            y,
                            0F
                        )
                    objectBackAnimator.start()
                    var layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = 0
                    setLayoutParams(layoutParams)
                    // Only the local copy changes, so changeBackColor uses the snapped position.
                    y = 0F
                } else if (y > 300 && y != (1050).toFloat()) {
                    // Translation starts at y minus 1050, e.g. -250 for y 800, offsetting the new
                    // margin so the view slides down from where it was released.
                    val objectBackAnimator: ObjectAnimator =
                        ObjectAnimator.ofFloat(
                            this,
                            "translationY",
                            y - 1050,
                            0F
                        )
                    objectBackAnimator.start()
                    var layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = 1050
                    setLayoutParams(layoutParams)
                    y = (1050).toFloat()
                }
            }
        }
        lastY = rawY!!
        changeBackColor(y)
        return super.onTouchEvent(event)
    }

    private fun changeBackColor(d: Float) {
        // Alpha is 1 - y/1050: y 525 gives half-transparent white and y 1050 fully transparent.
        // The float argb overload needs API 26, hence the 0-255 fallback below.
        val distance = 1 - d / 1050.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setBackgroundColor(Color.argb(distance.coerceIn(0.0, 1.0).toFloat(), 1f, 1f, 1f))
        } else {
            var i: Int = (distance * 255).toInt()
            if (i < 0) {
                i = 0;//透明度范围 0 - 255 ，小于0 赋值为0
            } else if (i > 255) {
                i = 255; //透明度最大值为255
            }
            setBackgroundColor(Color.argb(i, 255, 255, 255))
        }
    }
}
