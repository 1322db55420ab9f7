/*
 * Contract for a sticker drawn on a canvas, with an optional help overlay, drag and rotate-scale
 * updates, and hit rectangles for delete, rotate and the help box.
 */
package com.zenranex.diy.texture

import android.graphics.Canvas
import android.graphics.RectF

interface IStickerItem {
    fun draw(canvas: Canvas?)
    fun draw(canvas: Canvas?, enableDrawHelp: Boolean = true)
    fun updatePos(dx: Float, dy: Float)
    fun updateRotateAndScale(oldx: Float, oldy: Float, dx: Float, dy: Float)
    fun getRoatetAngle(): Float
    fun getDetectDeleteRect(): RectF?
    fun getDetectRotateRect(): RectF?
    fun getHelpBox(): RectF?
    fun setDrawHelpTool(drawHelpTool: Boolean)
    fun isDrawHelpTool(): Boolean
}
