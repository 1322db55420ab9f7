/*
 * Draws a horizontal track of three dots along the vertical center, growing from the smallest
 * radius on the left to the largest on the right, and lets a tap pick one. onSizeChanged rebuilds
 * the dot list from the measured size, and onDraw paints the line plus each dot, coloring the one
 * at checkIndex. Before the first size change the list is empty, so only the line is drawn.
 */
package com.zenranex.diy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.component.util.getDp
import kotlin.math.min

class PaintSizeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val dotMinRadius = getDp(5f)

    private val dotMaxRadius = getDp(10f)

    private val dotList = mutableListOf<Dot>()

    private val normalColor = Color.parseColor("#999999")

    private val checkColor = Color.parseColor("#527AFF")

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = getDp(2f)
        color = normalColor
        style = Paint.Style.FILL
    }

    /**
     * Assigning this redraws the view, but it does not notify checkIndexChangeListener; only
     * touches do.
     */
    var checkIndex: Int = 0

        set(value) {
            field = value
            invalidate()
        }

    var checkIndexChangeListener: OnCheckIndexChangeListener? = null

    val count = 3

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Caps the largest dot so it never exceeds half the view height.
        val maxRadius = min((measuredHeight / 2).toFloat(), dotMaxRadius)

        // 画线
        paint.color = normalColor
        // Runs from the first dot's center to the last dot's center, so the dots sit on the line's
        // ends.
        canvas?.drawLine(dotMinRadius, (measuredHeight / 2).toFloat(), measuredWidth - maxRadius, (measuredHeight / 2).toFloat(), paint)

        // 画点
        dotList.forEachIndexed { index, dot ->
            paint.color = if (checkIndex == index) checkColor else normalColor
            canvas?.drawCircle(dot.cx, dot.cy, dot.radius, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN changes the selection, and the listener sees the old index before
        // checkIndex is overwritten.
        when(event?.action) {
            MotionEvent.ACTION_DOWN -> {
                val touchIndex = calculateTouchIndex(event.x, event.y)
                if (touchIndex != checkIndex) {
                    checkIndexChangeListener?.onCheckIndexChange(checkIndex, touchIndex)
                    checkIndex = touchIndex
                    invalidate()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun calculateTouchIndex(x: Float, y: Float): Int {
        // Splits the width into count equal columns; with width 300 each column is 100, so a touch
        // at x = 250 gives 250 / 100 = 2.
        return x.toInt() / (measuredWidth / count)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        generateDotList()
    }

    private fun generateDotList() {
        dotList.clear()

        val count = this.count

        val maxRadius = min((measuredHeight / 2).toFloat(), dotMaxRadius)
        // If getDp(5f) is 5, getDp(10f) is 10, width is 300 and height is 40, maxRadius is 10,
        // dxDiff is (300 - 10 - 5) / 2 = 142.5 and dyDiff is 2.5, giving centers at 5, 147.5 and
        // 290 with radii 5, 7.5 and 10.
        val dxDiff = (measuredWidth - maxRadius - dotMinRadius) / (count - 1)
        val dyDiff = (maxRadius - dotMinRadius) / (count - 1)

        repeat(count) {
            dotList += Dot(it * dxDiff + dotMinRadius, (measuredHeight / 2).toFloat(), it * dyDiff + dotMinRadius)
        }
    }

    private data class Dot(val cx: Float, val cy: Float, val radius: Float)

    interface OnCheckIndexChangeListener {
        fun onCheckIndexChange(oldIndex: Int, newIndex: Int)
    }
}
