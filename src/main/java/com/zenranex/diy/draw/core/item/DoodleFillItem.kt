/*
 * Implements flood-fill strokes. On touch start it builds a bitmap from the doodle's current
 * bitmap. It passes that bitmap, the touch point and the pen colour to
 * ColorFillUtil.fillColorToSameArea, then keeps the result in snapshot. Both draw and drawGrid
 * just blit that snapshot at the origin. Moves and lifts change nothing.
 */
package com.zenranex.diy.draw.core.item

import android.graphics.Bitmap
import android.graphics.Canvas
import com.zenranex.diy.draw.core.IDoodle
import com.zenranex.diy.draw.core.IDoodleItem
import com.zenranex.diy.draw.core.IDoodleMixedItem
import com.zenranex.diy.draw.core.IDoodlePen
import com.zenranex.diy.utilities.ColorFillUtil

internal class DoodleFillItem(
        override val pen: IDoodlePen
) : IDoodleItem, IDoodleMixedItem {

    override val transX: Float get() = 0f
    override val transY: Float get() = 0f

    /**
     * Stays null until onTouchStart runs, or when the doodle had no bitmap; drawing is then a
     * no-op.
     */
    var snapshot: Bitmap? = null

    override fun draw(canvas: Canvas) {
        snapshot?.apply {
            canvas.drawBitmap(this, 0f, 0f, null)
        }
    }

    override fun drawGrid(canvas: Canvas) {
        snapshot?.apply {
            canvas.drawBitmap(this, 0f, 0f, null)
        }
    }

    override fun onTouchStart(doodle: IDoodle, touchX: Float, touchY: Float) {
        doodle.bitmap?.apply {
            val bitmap = Bitmap.createBitmap(this)
            // Float touch coordinates are truncated to Int pixel positions, e.g. 12.9 becomes 12.
            ColorFillUtil.fillColorToSameArea(bitmap, touchX.toInt(), touchY.toInt(), pen.paint.color)
            snapshot = bitmap
        }
    }

    override fun onTouchUpdate(doodle: IDoodle, touchX: Float, touchY: Float) {
    }

    override fun onTouchEnd(doodle: IDoodle, touchX: Float, touchY: Float) {

    }
}
