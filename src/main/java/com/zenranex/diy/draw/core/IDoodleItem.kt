/*
 * One drawable element; DoodleView shifts the canvas by transX and transY before calling draw. It
 * follows a touch through start, update and end.
 */
package com.zenranex.diy.draw.core

import android.graphics.Canvas

interface IDoodleItem {

    val pen: IDoodlePen

    val transX: Float

    val transY: Float

    /**
     * 绘制
     */
    fun draw(canvas: Canvas)

    fun onTouchStart(doodle: IDoodle, touchX: Float, touchY: Float)

    fun onTouchUpdate(doodle: IDoodle, touchX: Float, touchY: Float)

    fun onTouchEnd(doodle: IDoodle, touchX: Float, touchY: Float)

}
