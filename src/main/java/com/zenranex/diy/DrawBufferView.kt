/*
 * A FrameLayout stacked in three layers: background image, drawing container, and guide-line
 * image, added in that order so the guide line draws above any drawn content. After init, views
 * added from outside are redirected into the container, and each such add clears redoStack. undo
 * moves the container's last child onto redoStack, and redo moves it back. Scale and translation
 * apply only to the background and guide line, never to the container.
 */
package com.zenranex.diy

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.zenranex.diy.data.source.DrawGuideRepository

import java.util.Stack

/**
 *
 * 内部有一个子view的容器，将作为绘画内容层(view)。该容器用于redo/undo功能;
 * 背景
 * 引导线
 * redo/undo栈
 */
class DrawBufferView @JvmOverloads constructor(pContext: Context, pAttrs: AttributeSet? = null, pDefStyleAttr: Int = 0) : FrameLayout(pContext, pAttrs, pDefStyleAttr) {

    lateinit var ivBg: ImageView
    lateinit var viewContainer: FrameLayout
    lateinit var ivGuideLine: ImageView
    val redoStack = Stack<View>()

    /**
     * Guard for the three-argument addView. ViewGroup's addView(child, params) calls through to
     * it, so the super.addView calls in init would otherwise be redirected into a container that
     * is not built yet.
     */
    private var isInitComplete = false

    init {
        val tArray = pContext.obtainStyledAttributes(pAttrs, R.styleable.DrawBufferView)
        // A missing attribute yields 0.
        val bgId = tArray.getResourceId(R.styleable.DrawBufferView_codeview_draw_buffer_bg, 0)
        val guideLineId = tArray.getResourceId(R.styleable.DrawBufferView_codeview_draw_buffer_guideline, 0)
        tArray.recycle()

        setBackgroundColor(Color.parseColor("#BBBBBB"))
        // 背景视图
        ivBg = ImageView(pContext).apply {
            setImageResource(bgId)
        }
        super.addView(ivBg, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // 绘画容器
        viewContainer = FrameLayout(pContext)
        super.addView(viewContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // 引导线视图
        ivGuideLine = ImageView(pContext).apply {
            setImageResource(guideLineId)
        }
        super.addView(ivGuideLine, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        isInitComplete = true
    }

    override fun addView(pChild: View) {
        viewContainer.addView(pChild)
        redoStack.clear()
    }

    override fun addView(pChild: View?, pIndex: Int, pParams: ViewGroup.LayoutParams?) {
        if (isInitComplete) {
            // The index and layout params are dropped; the child is simply appended to the
            // container.
            viewContainer.addView(pChild)
            redoStack.clear()
        } else {
            super.addView(pChild, pIndex, pParams)
        }
    }

    /**
     * Clears only the container. The background and guide line stay, and redoStack is kept.
     */
    override fun removeAllViews() {
        viewContainer.removeAllViews()
    }

    fun setDrawType(pType: Int) {
        // Index 0 of the guide set is the background and index 1 is the guide line. A null result
        // leaves both images unchanged.
        DrawGuideRepository.getInstance().getGuides(pType)?.run {
            ivBg.setImageResource(this[0])
            ivGuideLine.setImageResource(this[1])
        }
    }

    fun undo() {
        if (viewContainer.childCount > 0) {
            // The last child is the most recently added one, so undo removes strokes in LIFO
            // order.
            val tView = viewContainer.getChildAt(viewContainer.childCount - 1)
            viewContainer.removeView(tView)
            redoStack.add(tView)
        }
    }

    fun redo() {
        if (!redoStack.isEmpty()) {
            val tView = redoStack.pop()
            // This calls viewContainer.addView directly rather than this.addView, so the rest of
            // redoStack is not cleared.
            viewContainer.addView(tView)
        }
    }

    /**
     * The pivot changes only when pCenter is given; otherwise the previous pivot, or the view's
     * default center, is used.
     */
    fun setScale(pScale: Float, pCenter: PointF? = null) {
        pCenter?.run {
            ivBg.pivotX = this.x
            ivBg.pivotY = this.y
        }
        ivBg.scaleX = pScale
        ivBg.scaleY = pScale
        pCenter?.run {
            ivGuideLine.pivotX = this.x
            ivGuideLine.pivotY = this.y
        }
        ivGuideLine.scaleX = pScale
        ivGuideLine.scaleY = pScale
    }

    fun setTranslate(pX: Float, pY: Float) {
        ivBg.translationX = pX
        ivBg.translationY = pY
        ivGuideLine.translationX = pX
        ivGuideLine.translationY = pY
    }

}
