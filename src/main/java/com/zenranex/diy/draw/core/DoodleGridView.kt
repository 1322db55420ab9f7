/*
 * Draws doodle items into an offscreen bitmap of the view's size, on top of an optional background
 * bitmap, then copies that bitmap to the screen and draws a grid over it. onDraw makes a new blank
 * bitmap before the base view draws, then passes the finished bitmap to an InvalidateListener.
 * Mixed items are drawn in their grid form and other items are drawn normally. Each measure pass
 * sets the cell size so gridNum columns plus their lines fill the width.
 */
package com.zenranex.diy.draw.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

@Suppress("unused")
class DoodleGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : DoodleView(context, attrs, defStyleAttr), IDoodleGrid {

    private var backgroundGridBitmapField: Bitmap? = null
    private var mTransformBitmap: Bitmap? = null
    private var mTransformBitmapCanvas: Canvas? = null
    private var isRefreshBitmap: Boolean = false
    /**
     * Items are drawn from this index on, and it goes back to 0 on every reset.
     */
    private var startDrawIndex: Int = 0

    private var invalidateListener: InvalidateListener? = null

    override val gridBitmap: Bitmap?
        get() = mTransformBitmap

    override var gridLineWidth: Int = 1

    override var gridSize: Float = DEFAULT_GRID_SIZE

    override var gridNum: Int = DEFAULT_NUM_GRID

    override var unitNum: Int = 1
        set(value) {
            field = value
            // The pen stroke grows with unitNum: a value of 2 gives a stroke width of 40.
            pen.paint.strokeWidth = value * DEFAULT_STROKE_WIDTH
        }

    private val paintLine: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.strokeWidth = gridLineWidth.toFloat()
        this.color =  Color.parseColor("#22000000")
    }

    override var backgroundGridBitmap: Bitmap?
        get() = backgroundGridBitmapField
        set(value) {
            backgroundGridBitmapField = value
            // Setting a new background redraws the view at once.
            refresh()
        }


    override val bitmap: Bitmap?
        get() = mTransformBitmap

    fun setInvalidateListener(listener: InvalidateListener?) {
        invalidateListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        // A new blank bitmap is made before the base view draws, so nothing from the last frame is
        // left in it.
        resetBitmap()
        super.onDraw(canvas)
        invalidateListener?.onInvalidate(bitmap)
    }


    override fun drawDoodle(canvas: Canvas) {
        //draw to board
        mTransformBitmapCanvas?.let { transformBitmapCanvas ->
            backgroundGridBitmap?.let { transformBitmapCanvas.drawBitmap(it, 0f, 0f, null) }
            doDraw(transformBitmapCanvas)
                { canv, item ->
                if (item is IDoodleMixedItem) {
                    item.drawGrid(canv)
                }else {
                    item.draw(canv)
                }
            }
        }
        //draw to view
        mTransformBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        drawBgLine(canvas)
    }

    /*draw op*/
    private fun doDraw(canvas: Canvas, drawItem: (canv: Canvas, item: IDoodleItem) -> Unit) {
        // Items are drawn in their own layer. Each item is moved by its own transX and transY, and
        // the canvas is restored after each one so the offsets don't add up.
        val sc = canvas.saveLayer(null, null)
        //draw items
        for (i in startDrawIndex until itemList.size) {
            val item = itemList[i] as IDoodleItem
            canvas.save()
            canvas.translate(item.transX, item.transY)
            drawItem(canvas, item)
            canvas.restore()
        }
        canvas.restoreToCount(sc)
    }

    /*reset bitmap*/
    private fun resetBitmap() {
        // A new bitmap of the measured size is made every frame.
        mTransformBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        mTransformBitmapCanvas = Canvas(mTransformBitmap!!)
        startDrawIndex = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        gridSize = calcGridWidth()
        isRefreshBitmap = true
    }

    /* draw bg line */
    private fun drawBgLine(canvas: Canvas) {
        val width = measuredWidth.toFloat()
        val heightF = measuredHeight.toFloat()
        // The number of rows is the height divided by the cell size, rounded down. Each line is
        // also pushed along by one line width for every line before it.
        val highGridSize = heightF / gridSize
        val rowNum = highGridSize.toInt()

        for (i in 0..gridNum) {
            val startX = i * gridSize.toFloat() + (gridLineWidth * i).toFloat()
            canvas.drawLine(startX, 0f , startX, heightF , paintLine)
        }
        for (i in 0..rowNum) {
            val startY = i * gridSize.toFloat() + (gridLineWidth * i).toFloat()
            canvas.drawLine(0f , startY , width, startY , paintLine)
        }
    }

    /*calc grid width*/
    private fun calcGridWidth(): Float {
        // Example: width 705, 64 columns and a line width of 1 give (705 - 65) / 64 = 10. Line i
        // is at 11i, so the last one is at 704.
        return (measuredWidth - (gridNum + 1) * gridLineWidth) / gridNum.toFloat()
    }

    /*view listener*/
    interface InvalidateListener {
        /**
         * Gets the offscreen bitmap after each draw.
         */
        fun onInvalidate(bitmap: Bitmap?)
    }


    companion object {

        /**
         * Used only until the first measure pass replaces it.
         */
        private const val DEFAULT_GRID_SIZE = 10f
        private const val DEFAULT_STROKE_WIDTH = 20f
        private const val DEFAULT_NUM_GRID = 64
    }
}
