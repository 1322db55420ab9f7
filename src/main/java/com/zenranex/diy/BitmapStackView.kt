/*
 * Keeps a history of bitmap layers in two stacks and draws every layer of the undo stack, oldest
 * first, at the view's top-left corner. Adding a layer pushes it onto the undo stack. Undo and
 * redo move the top item between the stacks and return it, and each change calls invalidate so
 * onDraw repaints.
 */
package com.zenranex.diy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import java.util.Stack

class BitmapStackView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {
    private val redoStack = Stack<IBitmapItem>()

    /**
     * Returns the live stack itself, so changes made through it skip the redo clearing and the
     * invalidate done here.
     */
    fun getUndoStack(): Stack<IBitmapItem> {
        return undoStack
    }

    private val undoStack = Stack<IBitmapItem>()

    fun addBitmapItem(bitmapItem: IBitmapItem) {
        undoStack.add(bitmapItem)
        // Clearing redo means a new item added after an undo drops the undone items, so redo then
        // returns null.
        redoStack.clear()
        invalidate()
    }

    /**
     * Returns the item moved to the redo stack, or null with no redraw when nothing is left to
     * undo.
     */
    fun undo(): IBitmapItem? {
        var prevItem:IBitmapItem? = null
        if (undoStack.isNotEmpty()) {
            redoStack.add(undoStack.pop().also {
                prevItem = it
            })
            invalidate()
        }
        return prevItem
    }

    fun redo(): IBitmapItem? {
        var prevItem:IBitmapItem? = null
        if (redoStack.isNotEmpty()) {
            undoStack.add(redoStack.pop().also {
                prevItem = it
            })
            invalidate()
        }
        return prevItem
    }

    fun latestItem():IBitmapItem?{
        return if (undoStep()>0){undoStack.peek()}else null
    }

    fun undoStep() = undoStack.size

    fun redoStep() = redoStack.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        undoStack.forEach {
            // Items whose bitmap is null are skipped, and later layers paint over earlier ones.
            canvas.drawBitmap(it.bitmap?:return@forEach,0F,0F,null)
        }
    }

    interface IBitmapItem {
        val bitmap: Bitmap?
    }
}
