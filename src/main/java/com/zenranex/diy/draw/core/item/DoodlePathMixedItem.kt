/*
 * Extends the path item so a stroke can also be drawn as grid cells. drawGrid walks the recorded
 * path in steps of gridSize and snaps each sampled point to its grid cell. It adds a square of
 * unitNum cells there and fills all squares with a copy of the pen's paint. Cell pitch is gridSize
 * plus gridLineWidth, read on every call, while unitNum is read once at construction.
 */
package com.zenranex.diy.draw.core.item

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import com.zenranex.diy.draw.core.IDoodleGrid
import com.zenranex.diy.draw.core.IDoodleMixedItem
import com.zenranex.diy.draw.core.IDoodlePen

internal class DoodlePathMixedItem(
        override val pen: IDoodlePen,
        private val doodle: IDoodleGrid
) : DoodlePathItem(pen), IDoodleMixedItem {

    private val gridPath = Path()

    private val gridPaint: Paint
    private val pathMeasure: PathMeasure = PathMeasure()
    private val itemRect: RectF = RectF()
    private val unitNum = doodle.unitNum

    private val pots = FloatArray(2)

    init {
        // The copied paint is switched to fill, so cells are solid rather than outlined.
        gridPaint = Paint(pen.paint).also {
            it.style = Paint.Style.FILL
            it.strokeWidth = 1f
        }
    }

    override fun drawGrid(canvas: Canvas) {
        pathMeasure.setPath(path, false)
        val measureLen = pathMeasure.length
        val gridSize = doodle.gridSize

        gridPath.reset()

        var tempLen = 0f
        pathMeasure.getPosTan(0f, pots, null)
        // With length 25 and gridSize 10, samples 0, 10 and 20; the call after the loop asks for
        // 30, which PathMeasure pins to the path end.
        while (tempLen < measureLen) {

            pathMeasure.getPosTan(tempLen, pots, null)
            addItemRectPath(gridPath, pots[0], pots[1], itemRect)

            tempLen += gridSize
        }
        pathMeasure.getPosTan(tempLen, pots, null)
        addItemRectPath(gridPath, pots[0], pots[1], itemRect)

        canvas.drawPath(gridPath, gridPaint)
    }

    private fun addItemRectPath(path: Path, x: Float, y: Float, itemRect: RectF) {
        val xIndex = computeInGridIndexX(x)
        val yIndex = computeInGridIndexY(y)
        itemRect.apply {
            // Index times pitch gives the cell corner: gridSize 10, line width 2 and x 25 give
            // index 2 and left 24.
            left = xIndex * (doodle.gridSize + doodle.gridLineWidth)
            top = yIndex * (doodle.gridSize + doodle.gridLineWidth)
            right = (xIndex + unitNum) * (doodle.gridSize + doodle.gridLineWidth)
            bottom = (yIndex + unitNum) * (doodle.gridSize + doodle.gridLineWidth)
        }
        path.addRect(itemRect, Path.Direction.CW)
    }

    private fun computeInGridIndexX(x: Float): Int {
        // toInt truncates toward zero, so any x between minus one pitch and one pitch maps to
        // index 0.
        return (x / (doodle.gridSize + doodle.gridLineWidth)).toInt()
    }

    private fun computeInGridIndexY(y: Float): Int {
        return (y / (doodle.gridSize + doodle.gridLineWidth)).toInt()
    }
}
