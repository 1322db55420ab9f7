/*
 * Draws one color swatch as a circle: a filled disc when unchecked, or an outlined ring around a
 * smaller filled disc when checked. Setting color or isCheck repaints the view at once.
 */
package com.zenranex.diy.draw

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.component.util.dp
import kotlin.math.min

class ColorCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var isCheck: Boolean = false
        set(value) {
            field = value
            invalidate()
        }
    var color: Int = Color.RED
        set(value) {
            field = value
            paint.setColor(value)
            invalidate()
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    init {
        initPaint()
    }

    private fun initPaint() {
        paint.setStyle(Paint.Style.FILL)
        paint.setColor(color)
        paint.strokeWidth = 1f.dp
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The smaller side keeps the circle inside a square at the top-left; for a 40x30 view w is
        // 30 and the centre is (15, 15), and an odd w such as 31 rounds down to 15.
        val w = min(width, height)
        val cx = (w / 2).toFloat()
        val cy = (w / 2).toFloat()
        paint.strokeWidth = 1f.dp
        // Half the stroke width is taken off each side so the ring's outer edge stays inside the
        // view: with w = 30 and 1dp = 3px, radius is 13.5 and the edge reaches 15.
        val radius = (w - paint.strokeWidth) / 2
        if (isCheck) {
            // The one paint is shared by both circles, so the style is set before each draw.
            paint.setStyle(Paint.Style.STROKE)
            canvas?.drawCircle(cx,cy,radius, paint)
            paint.setStyle(Paint.Style.FILL)
            // The inner disc is two thirds of the ring's radius, e.g. 13.5 gives 9.
            canvas?.drawCircle(cx,cy, 2 * radius / 3, paint)
        } else {
            paint.setStyle(Paint.Style.FILL)
            canvas?.drawCircle(cx,cy,radius, paint)
        }
    }
}
