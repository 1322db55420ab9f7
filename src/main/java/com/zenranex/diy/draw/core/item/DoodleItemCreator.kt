/*
 * Builds the item for a new stroke from the doodle's current pen, choosing a fill, grid-mixed or
 * plain path item.
 */
package com.zenranex.diy.draw.core.item

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Xfermode
import com.zenranex.diy.draw.core.DoodlePen
import com.zenranex.diy.draw.core.IDoodle
import com.zenranex.diy.draw.core.IDoodleGrid
import com.zenranex.diy.draw.core.IDoodleItem
import com.zenranex.diy.draw.core.IDoodlePen

object DoodleItemCreator {

    /**
     * One CLEAR mode is shared by every eraser item, so eraser strokes clear pixels instead of
     * painting colour.
     */
    private val xfermode: Xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    fun createItem(doodle: IDoodle): IDoodleItem {
        // The paint is copied, so later changes to the doodle's pen leave existing items
        // unchanged.
        val pen = DoodlePen(Paint(doodle.pen.paint), doodle.pen.type)
        if (doodle.pen.type == IDoodlePen.PenType.ERASER) {
            pen.paint.xfermode = xfermode
        }
        // Order matters: a fill doodle gets a fill item even if it is also an IDoodleGrid.
        return when {
            doodle.isFill -> DoodleFillItem(pen)
            doodle is IDoodleGrid -> DoodlePathMixedItem(pen, doodle)
            else -> DoodlePathItem(pen)
        }
    }
}
