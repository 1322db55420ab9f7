/*
 * Records one stroke as a Path and draws it with the pen's paint. onTouchStart sets the anchor
 * point. onTouchUpdate then either extends a smoothed freehand curve (pen, eraser) or rebuilds a
 * whole shape (line, rect, circle, triangle) from the anchor to the current point. Freehand moves
 * the anchor on each update, while shapes keep it at the touch start.
 */
package com.zenranex.diy.draw.core.item

import android.graphics.Canvas
import android.graphics.Path
import com.zenranex.diy.draw.core.IDoodle
import com.zenranex.diy.draw.core.IDoodleItem
import com.zenranex.diy.draw.core.IDoodlePen
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

internal open class DoodlePathItem(
        override val pen: IDoodlePen
) : IDoodleItem {

    override val transX: Float get() = 0f
    override val transY: Float get() = 0f

    /**
     * For freehand strokes this trails the finger; for shapes it stays the start point.
     */
    private var mLastX: Float = 0f
    private var mLastY: Float = 0f

    /**
     * 刷新线条
     */
    val path = Path()

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, pen.paint)
    }

    override fun onTouchStart(doodle: IDoodle, touchX: Float, touchY: Float) {
        mLastX = touchX
        mLastY = touchY
        path.moveTo(touchX, touchY)
    }

    override fun onTouchUpdate(doodle: IDoodle, touchX: Float, touchY: Float) {
        val preX = mLastX
        val preY = mLastY
        when (pen.type) {
            IDoodlePen.PenType.PEN,
            IDoodlePen.PenType.ERASER -> {
                // Midpoint smoothing uses the previous point as control and the midpoint as end,
                // e.g. prev (0,0) and touch (10,4) curve to (5,2).
                val cX: Float = (touchX + preX) / 2
                val cY: Float = (touchY + preY) / 2
                path.quadTo(preX, preY, cX, cY)
                mLastX = touchX
                mLastY = touchY
            }

            IDoodlePen.PenType.LINE -> {
                // Shapes reset on every update, so only the latest shape is kept.
                path.reset()
                path.moveTo(mLastX, mLastY)
                path.lineTo(touchX, touchY)
            }

            IDoodlePen.PenType.RECT -> {
                // min and max order the corners, so dragging up or left still gives a valid rect.
                val left: Float = min(preX, touchX)
                val right: Float = max(preX, touchX)
                val top: Float = min(preY, touchY)
                val bottom: Float = max(preY, touchY)
                path.reset()
                path.addRect(left, top, right, bottom, Path.Direction.CCW)
            }

            IDoodlePen.PenType.CIRCLE -> {
                path.reset()
                // The start point is the centre, e.g. start (0,0) and touch (3,4) give radius 5.
                val distance: Float = sqrt((preX - touchX) * (preX - touchX) + (preY - touchY) * (preY - touchY))
                path.addCircle(preX, preY, distance, Path.Direction.CCW)
            }

            IDoodlePen.PenType.DELTA -> {
                path.reset()
                path.moveTo(preX, preY)
                path.lineTo(touchX, touchY)
                // Mirrors the touch x about the start x, giving an isosceles triangle with its
                // apex at the start: start (10,0), touch (14,8) gives base (14,8) and (6,8).
                path.lineTo(2 * preX - touchX, touchY)
                path.close()
            }

            else -> {
            }
        }
    }

    override fun onTouchEnd(doodle: IDoodle, touchX: Float, touchY: Float) {
    }
}
