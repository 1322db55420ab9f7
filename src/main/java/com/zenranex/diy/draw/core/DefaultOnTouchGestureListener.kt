/*
 * Turns touch gestures into changes on an IDoodle: pinches zoom and pan the canvas, and drags draw
 * new items. A pinch multiplies the doodle scale, keeps it between 1 and 3, and moves the doodle
 * by how far the two-finger centre shifted, held inside bounds that keep the scaled content
 * covering the view. A drag creates one item at its start, feeds it every point, ends it, then
 * clears currentItem, so currentItem is only set during a drag. Each touch point is mapped from
 * view coordinates to unscaled doodle coordinates before it reaches the item or the draw helper.
 */
package com.zenranex.diy.draw.core

import android.view.MotionEvent
import com.zenranex.diy.draw.core.item.DoodleItemCreator

class DefaultOnTouchGestureListener(val doodle: IDoodle) :
    TouchGestureDetector.OnTouchGestureListener() {

    var currentItem: IDoodleItem? = null
    private var attachListener: TouchGestureDetector.OnTouchGestureListener? = null

    var mTouchCentreX = 0f// 双指中心点x
    var mTouchCentreY = 0f// 双指中心点y

    /**
     * Null means the next onScale only zooms; onScaleBegin clears these and each onScale stores
     * the current focus for the next one.
     */
    var mLastFocusX:Float? = null
    var mLastFocusY:Float? = null

    override fun onScaleBegin(detector: ScaleGestureDetectorApi27?): Boolean {
        log("onScaleBegin: ")
        mLastFocusX = null
        mLastFocusY = null
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetectorApi27?) {
        log("onScaleEnd: ")
    }

    override fun onScale(detector: ScaleGestureDetectorApi27): Boolean {
        log("onScale: ")
        mTouchCentreX = detector.focusX
        mTouchCentreY = detector.focusY
        //缩放
        doodle.doodleScale *= detector.scaleFactor
        log("doodleScale = ${doodle.doodleScale};")
        // Example: scale 2.5 times a factor of 1.5 gives 3.75, which is clamped down to 3.
        if (doodle.doodleScale < 1) {
            doodle.doodleScale = 1f
        }
        if (doodle.doodleScale > 3) {
            doodle.doodleScale = 3f
        }
        //平移
        val lastFocusX = mLastFocusX
        val lastFocusY = mLastFocusY
        if (lastFocusX != null && lastFocusY != null) {
            val focusShiftX = mTouchCentreX - lastFocusX
            val focusShiftY = mTouchCentreY - lastFocusY
            doodle.doodleTransX += focusShiftX
            doodle.doodleTransY += focusShiftY
            //移动边界
            val boundLeft = -doodle.doodleScalePivot.x * (doodle.doodleScale - 1)
            val boundTop = -doodle.doodleScalePivot.y * (doodle.doodleScale - 1)
            val boundRight = (doodle.doodleWidth - doodle.doodleScalePivot.x) * (doodle.doodleScale - 1)
            val boundBottom = (doodle.doodleHeight - doodle.doodleScalePivot.y) * (doodle.doodleScale - 1)
            if (doodle.doodleTransX > -boundLeft) {
                doodle.doodleTransX = -boundLeft
            }
            if (doodle.doodleTransY > -boundTop) {
                doodle.doodleTransY = -boundTop
            }
            if (doodle.doodleTransX < -boundRight) {
                doodle.doodleTransX = -boundRight
            }
            if (doodle.doodleTransY < -boundBottom) {
                doodle.doodleTransY = -boundBottom
            }
        }
        log("doodleTransX = ${doodle.doodleTransX}; doodleTransY=${doodle.doodleTransY}")
        doodle.refresh()
        mLastFocusX = mTouchCentreX
        mLastFocusY = mTouchCentreY
        // The attached listener is told only after this listener has changed the doodle.
        attachListener?.onScale(detector)
        return true
    }


    override fun onSingleTapUp(e: MotionEvent): Boolean {
        onScrollBegin(e)
        // Shifting the event by one pixel makes the update point differ from the start point, so a
        // tap leaves a short stroke. The shift changes this event in place, so onScrollEnd and the
        // attached listener see the moved location.
        e.offsetLocation(1f, 1f)
        onScroll(e, e, 1f, 1f)
        onScrollEnd(e)
        doodle.refresh()
        attachListener?.onSingleTapUp(e)
        return true
    }


    override fun onScrollBegin(e: MotionEvent) {
        log("onScrollBegin: ")
        // The item is added to the doodle before any update, so the stroke is already drawn from
        // its first point.
        currentItem = DoodleItemCreator.createItem(doodle).apply {
            //give onTouchStart to draw shape with at least one point
            this.onTouchStart(doodle,toX(e.x), toY(e.y))
            doodle.addItem(this)
        }
        doodle.drawHelper?.onTouchStart(doodle, toX(e.x), toY(e.y))
        doodle.refresh()
        attachListener?.onScrollBegin(e)
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        log("onScroll: ${e2.x} ${e2.y}")
        currentItem?.onTouchUpdate(doodle, toX(e2.x), toY(e2.y))
        doodle.drawHelper?.onTouchUpdate(doodle, toX(e2.x), toY(e2.y))
        doodle.refresh()
        return true
    }


    override fun onScrollEnd(e: MotionEvent) {
        log("onScrollEnd: ")
        currentItem?.onTouchEnd(doodle, toX(e.x), toY(e.y))
        doodle.drawHelper?.onTouchEnd(doodle, toX(e.x), toY(e.y))
        // Clearing the item means any onScroll after the end changes nothing.
        currentItem = null
        doodle.refresh()
    }

    /**
     * Undoes the pivot scaling and the translation. Example: pivot 50, scale 2, transX 10, touch
     * 110 gives (110 - 10 - 50) / 2 + 50 = 75.
     */
    private fun toX(touchX: Float): Float {
        return ((touchX - doodle.doodleTransX - doodle.doodleScalePivot.x) / doodle.doodleScale) + doodle.doodleScalePivot.x
    }

    private fun toY(touchY: Float): Float {
        return ((touchY - doodle.doodleTransY - doodle.doodleScalePivot.y) / doodle.doodleScale) + doodle.doodleScalePivot.y
    }

    fun attachListener(attachListener: TouchGestureDetector.OnTouchGestureListener) {
        this.attachListener = attachListener
    }
}
