/*
 * Draws a round eraser cursor at the current touch point as a filled disc with an outline. The
 * touch callbacks only move the cursor: start and update set its centre, and end hides it by
 * setting both coordinates to -1, which draw treats as off.
 */
package com.zenranex.diy.draw.core

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

class EraserDrawHelper : IDrawHelper {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2f
        color = Color.parseColor("#99C1CFFF")
        style = Paint.Style.FILL
    }

    override val pen: IDoodlePen = DoodlePen(paint)

    override var transX: Float = -1f
    override var transY: Float = -1f
    /**
     * Circle radius; it stays 32 unless a grid doodle resets it at touch start.
     */
    var size = 32f

    override fun draw(canvas: Canvas) {
        // Negative coordinates mean there is no active touch, so nothing is drawn.
        if (transX >= 0 && transY >= 0) {
            canvas.drawCircle(transX, transY, size, pen.paint)
            // The one paint is switched to stroke for the outline and then set back to fill, so
            // the next draw starts with the fill settings again.
            pen.paint.apply {
                color = Color.parseColor("#FFC1CFFF")
                style = Paint.Style.STROKE
                canvas.drawCircle(transX, transY, size, pen.paint)
            }.apply {
                color = Color.parseColor("#99C1CFFF")
                style = Paint.Style.FILL
            }
        }
    }

    override fun onTouchStart(doodle: IDoodle, touchX: Float, touchY: Float) {
        if (doodle is IDoodleGrid) {
            // Example: gridSize 10f and unitNum 4 give a radius of 10f * 4 / 2 = 20f.
            size = (doodle.gridSize * doodle.unitNum) / 2
        }
        this.transX = touchX
        this.transY = touchY
    }

    override fun onTouchUpdate(doodle: IDoodle, touchX: Float, touchY: Float) {
        this.transX = touchX
        this.transY = touchY
    }

    override fun onTouchEnd(doodle: IDoodle, touchX: Float, touchY: Float) {
        this.transX = -1f
        this.transY = -1f
    }


}
