/*
 * Shows a short text tip in a dark speech bubble just above a target view and dismisses it after
 * two seconds. The content is a FrameLayout that stacks a full-size BubbleView behind a padded
 * TextView, so the bubble always stretches to the size the text measures to. showTips sets the
 * text, measures the TextView with unconstrained specs, sizes the popup to that measurement, and
 * offsets the drop-down so it sits centered over the target. The text's extra bottom padding
 * leaves a strip for the pointer that BubbleView draws below its rounded body.
 */
package com.component.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.component.util.getDp

import kotlin.jvm.JvmStatic

/**
 * 气泡型提醒 PopupWindow
 */
class BubbleTipsPopupWindow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    PopupWindow(context, attrs, defStyleAttr) {

    private val tipsView = TextView(context).apply {
        textSize = 12f
        setTextColor(Color.WHITE)

        // The bottom padding is 4dp plus 8dp, where 8dp is half of BubbleView's 16dp deltaSize,
        // the strip the rounded body leaves free at the bottom.
        this.setPadding(
            getDp(6f).toInt(),
            getDp(4f).toInt(),
            getDp(6f).toInt(),
            getDp(4f + 8f).toInt()
        )
    }

    init {
        // 全部内容
        val contentView = FrameLayout(context)
        // The BubbleView is added first with MATCH_PARENT (-1) sizes, so it draws behind the text
        // and takes the TextView's measured size.
        contentView.addView(BubbleView(context), FrameLayout.LayoutParams(-1, -1))
        contentView.addView(tipsView)

        setContentView(contentView)
    }


    /**
     * 在 targetView 上方，显示提示
     */
    fun showTips(targetView: View, tips: CharSequence) {

        tipsView.text = tips

        /**
         * 当 View 对象调用 measure(int, int) 后，可以得到这个 view 期望显示的大小，
         * 当 view 对象调用 layout(int, int, int, int) 后，可以得到 View 实际显示的大小
         */
        tipsView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // x centers the tip over the target: for a 200 px wide target and a 120 px tip the offset
        // is 40. showAsDropDown anchors below the target's bottom-left corner, so y lifts the
        // popup by the target's height plus its own height.
        val x = (targetView.width - tipsView.measuredWidth) / 2
        val y = -targetView.height - tipsView.measuredHeight

        // 指定宽高，因为一开始没显示
        width = tipsView.measuredWidth
        height = tipsView.measuredHeight

        showAsDropDown(targetView, x, y)


        // 自动消失
        targetView.postDelayed({
            dismiss()
        }, 2000)

    }

    /**
     * 上面是圆角矩形、下面是一个旋转 45 度的正方形作为尖角
     * a = 16
     * 正方形的对角线正好就是 Math.sqrt(2.0) * a
     */
    class BubbleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

        /**
         * Side length of the square that becomes the pointer once rotated.
         */
        private val deltaSize = getDp(16f)
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#222222")
        }

        override fun onDraw(canvas: Canvas?) {
            super.onDraw(canvas)

            canvas?.save()

            /**
             * 保证位于 measuredHeight 底部正中间
             */
            val x = (measuredWidth - deltaSize) / 2
            // With 16dp the square's diagonal is about 22.6dp. Rotating about the square's center
            // puts its lower corner about 3.3dp above the view's bottom, below the body's lower
            // edge, which sits 8dp above the bottom.
            val y = (measuredHeight - Math.sqrt(2.0) * deltaSize).toFloat()

            // rotate() 第一个参数是旋转角度
            // 绕中心点《矩形对角交叉点》旋转，变成旋转正方形
            canvas?.rotate(45f, x + deltaSize / 2, y + deltaSize / 2)
            canvas?.drawRoundRect(x, y, x + deltaSize, y + deltaSize, getDp(2f), getDp(2f), paint)


            // restore() undoes the rotation, so the body below is drawn axis-aligned and covers
            // the upper half of the rotated square.
            canvas?.restore()

            // The body spans the full width and stops deltaSize/2 above the bottom, with 4dp
            // corners.
            canvas?.drawRoundRect(0f, 0f, measuredWidth.toFloat(), measuredHeight - deltaSize / 2, getDp(4f), getDp(4f), paint)
        }
    }


    /**
     * 用法：
     *   private val tipsWindow = BubbleTipsPopupWindow.newInstance(mActivity)
     *   tipsWindow.showTips(view, "双击图片可点赞")
     *
     */
    companion object {
        /**
         * JvmStatic lets Java callers write BubbleTipsPopupWindow.newInstance(context) without
         * going through Companion.
         */
        @JvmStatic
        fun newInstance(context: Context) = BubbleTipsPopupWindow(context)
    }
}
