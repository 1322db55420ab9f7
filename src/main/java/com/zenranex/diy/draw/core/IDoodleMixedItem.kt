/*
 * An item that also provides a separate drawGrid pass onto a canvas.
 */
package com.zenranex.diy.draw.core

import android.graphics.Canvas

interface IDoodleMixedItem: IDoodleItem {

    fun drawGrid(canvas: Canvas)

}
