/*
 * ViewGroup that places children left to right and starts a new row when the next child would pass
 * the available width. onMeasure works out the total height of the rows, and onLayout repeats the
 * same wrapping to position each child.
 */
package com.zenranex.restart.home.search.mixed

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.core.view.children

import kotlin.math.max

class AutoFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Children are measured with the parent's own specs, so a child can be as wide as the
        // whole layout.
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        var layoutHeight = paddingTop + paddingBottom

        var sumOfLineWidth = 0
        var sumOfLineHeight = 0
        children.forEach { child ->
            sumOfLineWidth += child.measuredWidth
            // Wrap check, for example at a width of 300 with three children of width 120: the sums
            // are 120, 240, then 360, which is more than 300. The third child starts a second row,
            // and the first row's height is banked.
            if (sumOfLineWidth > measuredWidth) {
                layoutHeight += sumOfLineHeight
                sumOfLineWidth = child.measuredWidth
                sumOfLineHeight = 0
            }
            // A row's height is its tallest child.
            sumOfLineHeight = max(child.measuredHeight, sumOfLineHeight)
        }
        // Adds the last row, which the loop never banks.
        layoutHeight += sumOfLineHeight
        setMeasuredDimension(
            widthMeasureSpec,
            resolveSize(layoutHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        var startX = 0
        var startY = 0
        var endX = 0
        var endY = 0

        children.forEach { child ->
            endX = startX + child.measuredWidth
            endY = max(startY + child.measuredHeight, endY)

            // Wraps when the child's right edge would pass the layout's own width (r - l).
            if (endX > r - l) {
                startX = 0
                // The new row begins below the tallest child placed so far, because endY keeps its
                // running maximum.
                startY = endY
                endX = startX + child.measuredWidth
                endY = max(startY + child.measuredHeight, endY)
            }

            child.layout(startX, startY, endX, endY)

            startX = endX
        }
    }
}
