/*
 * Contract for a drawing surface: its items and redo stack, the view transform, the active pen,
 * the overlay helper and the background. It also declares the operations to refresh, add items,
 * undo and redo, with undo and redo defaulting to one step.
 */
package com.zenranex.diy.draw.core

import android.graphics.Bitmap
import android.graphics.PointF
import java.util.Stack

interface IDoodle {

    var itemList: MutableList<IDoodleItem>

    val redoStack: @JvmSuppressWildcards Stack<IDoodleItem>

    /**
     * 缩放
     */
    var doodleScale: Float

    /**
     * 缩放点
     */
    var doodleScalePivot: PointF

    var pen: IDoodlePen

    var doodleWidth: Int

    var doodleHeight: Int

    var doodleTransX: Float

    var doodleTransY: Float

    var drawHelper: IDrawHelper?

    // 背景图片
    var backgroundBitmap: Bitmap?

    val bitmap: Bitmap?

    fun refresh()

    fun undo(stepNum: Int = 1)

    fun redo(stepNum: Int = 1)

    fun addItem(item: IDoodleItem)

    /**
     * 是否填充
     */
    var isFill: Boolean

}
