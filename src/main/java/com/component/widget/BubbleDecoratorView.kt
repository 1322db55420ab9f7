/*
 * Frames exactly one content view over a background view that is added first at index 0. It sizes
 * itself to the content's measured width and to its height plus 6dp.
 */
package com.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.component.util.dp

class BubbleDecoratorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bgView = BubbleTipsPopupWindow.BubbleView(context)

    init {
        addView(bgView, ViewGroup.LayoutParams(-1, -1))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Index 0 is the background, so only one content child fits.
        if (childCount > 2){
            throw RuntimeException("子View数超限")
        }
        val childView = getChildAt(1)
        childView.measure(widthMeasureSpec, heightMeasureSpec)

        // Both specs are EXACTLY. Example: a 100x40px child at density 2 makes the frame 100x52px.
        val newWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(childView.measuredWidth,MeasureSpec.EXACTLY)
        val newHeightMeasureSpec =
            MeasureSpec.makeMeasureSpec(childView.measuredHeight + 6f.dp.toInt(),MeasureSpec.EXACTLY)
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
    }
}
