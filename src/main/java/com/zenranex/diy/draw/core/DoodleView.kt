/*
 * A custom Android view that keeps drawn elements as an ordered item list and paints them over an
 * optional background bitmap. Each touch event goes to a gesture detector first, and the default
 * View dispatch only sees events the detector does not consume. onDraw applies the view-wide
 * translation and scale, draws the background and items, then draws an optional helper overlay on
 * top. addItem, undo and redo move items between itemList and redoStack, and adding a new item
 * discards any redo history.
 */
package com.zenranex.diy.draw.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Stack

open class DoodleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), IDoodle {

    /**
     * Default stroke paint used by the initial pen; clear() puts its style and width back to these
     * values.
     */
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 20f
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Sees every touch event before the View does; listeners passed to attachTouchListener are
     * handed to it.
     */
    private val mTouchGestureDetector: DoodleTouchGestureDetector =
        DoodleTouchGestureDetector(context, this).apply {
            setScaleSpanSlop(1)
            setScaleMinSpan(1)
            setIsLongpressEnabled(false)
            setIsScrollAfterScaled(false)
        }

    /**
     * List order is drawing order: the last entry is painted on top and is the one undo removes.
     */
    override var itemList: MutableList<IDoodleItem> = arrayListOf()
    /**
     * The most recently undone item sits on top, so redo restores items in reverse order of
     * undoing.
     */
    override val redoStack: Stack<IDoodleItem> = Stack<IDoodleItem>()

    override var doodleScale: Float = 1f
    /**
     * Recentred on the view's middle on each measure pass.
     */
    override var doodleScalePivot: PointF = PointF(0f, 0f)


    override var pen: IDoodlePen = DoodlePen(mPaint)

    override var drawHelper: IDrawHelper? = null

    override var doodleTransX: Float = 0f
    override var doodleTransY: Float = 0f
    override var doodleWidth: Int = 0
    override var doodleHeight: Int = 0

    override var backgroundBitmap: Bitmap? = null
        set(value) {
            field = value
            refresh()
        }

    // 标志是否需要刷新整个需要重绘
    private var isRefreshBitmap: Boolean = false

    // 绘画下标 isRefreshBitmap　标识为true 开始绘画的下标
    private var startDrawIndex = 0

    // 是否填充
    override var isFill: Boolean = false


    /**
     * Returns true whenever the detector consumes the event.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val retValue = mTouchGestureDetector.onTouchEvent(event)
        return if (!retValue) super.dispatchTouchEvent(event) else true
    }

    override fun onDraw(canvas: Canvas) {
        // The translation is applied before the scale, so the pivot is given in translated
        // coordinates.
        canvas.translate(doodleTransX, doodleTransY)
        canvas.scale(doodleScale, doodleScale, doodleScalePivot.x, doodleScalePivot.y)
        drawDoodle(canvas)
        // Drawn last under the same transform, so the helper stays above every item.
        drawHelper?.draw(canvas)
    }

    /**
     * 绘制背景图片，再在单独的图层上绘制所有元素
     */
    protected open fun drawDoodle(canvas: Canvas) {
        backgroundBitmap?.let {
            canvas.drawBitmap(it, 0F, 0F, null)

        }
        // Items go into a separate layer, so any blending an item's paint does affects that layer
        // and not the background bitmap.
        val saveCount = canvas.saveLayer(null, null)
        itemList.forEach {
            // 按元素自身的偏移绘制每一笔元素
            canvas.save()
            // The item's offset only holds between save and restore, so offsets never add up
            // across items.
            canvas.translate(it.transX, it.transY)
            it.draw(canvas)
            canvas.restore()
        }
        canvas.restoreToCount(saveCount)
    }

    override val bitmap: Bitmap?
        get() = null

    override fun refresh() {
        invalidate()
    }

    override fun undo(stepNum: Int) {
        if (stepNum > 1) {
            throw Exception("to impl step num more than one")
        }
        // With an empty list nothing changes and no redraw is requested.
        if (itemList.size > 0) {
            val theItem: IDoodleItem = itemList.removeAt(itemList.size - 1)
            redoStack.push(theItem)

            isRefreshBitmap = true
            startDrawIndex = 0

            refresh()
        }
    }

    override fun redo(stepNum: Int) {
        if (stepNum > 1) {
            throw Exception("to impl step num more than one")
        }
        if (redoStack.isNotEmpty()) {
            // Example: draw A and B, then undo, giving [A] with B stacked; redo gives [A, B]
            // again.
            val theItem: IDoodleItem = redoStack.pop()
            itemList.add(theItem)
            refresh()
        }
    }

    override fun addItem(item: IDoodleItem) {
        // Drawing after an undo empties the stack, so the undone item can no longer be redone.
        itemList.add(item)
        redoStack.clear()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        doodleWidth = measuredWidth
        doodleHeight = measuredHeight
        // Integer division happens first: a width of 1081 gives a pivot x of 540.0.
        doodleScalePivot.x = (doodleWidth / 2).toFloat()
        doodleScalePivot.y = (doodleHeight / 2).toFloat()
    }

    /**
     * 清屏
     */
    fun clear() {
        // Resets the shared paint to its initial stroke settings.
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = 20f
        startDrawIndex = 0
        isFill = false
        itemList.clear()
        isRefreshBitmap = true
        refresh()
    }


    fun attachTouchListener(listener: TouchGestureDetector.OnTouchGestureListener) {
        mTouchGestureDetector.attachListener(listener)
    }


}
