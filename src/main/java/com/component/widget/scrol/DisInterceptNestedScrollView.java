/*
 * Decides interception from the total movement since the finger went down, compared with the
 * system touch slop. It never takes over on the down event itself, so a child sees the start of
 * each gesture.
 */
package com.component.widget.scrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * A vertical scroll view that leaves sideways drags to its children (a pager or a horizontal list
 * inside it): it takes over a touch only when the finger moves more up or down than sideways.
 */
public class DisInterceptNestedScrollView extends NestedScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public DisInterceptNestedScrollView(Context context) {
        this(context, null);
    }

    public DisInterceptNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The parent still sees the down event, so its own drag tracking has a starting
                // point, but the child keeps the touch.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // A move of 30 px sideways and 20 px down stays with the child, as does any
                // vertical move shorter than the slop.
                if (dx > dy || dy < touchSlop) {
                    return false;
                }
                return super.onInterceptTouchEvent(ev);
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}
