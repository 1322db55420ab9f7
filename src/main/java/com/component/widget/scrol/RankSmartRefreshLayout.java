/*
 * Extends SmartRefreshLayout so that a flag decides whether finger-move events are intercepted.
 * While the flag is false, which is the default, moves pass on to child views.
 */
package com.component.widget.scrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RankSmartRefreshLayout extends SmartRefreshLayout {


    private boolean isNeedScroll = false;// 是否可以滚动

    public RankSmartRefreshLayout(Context context) {
        super(context);
    }

    public RankSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RankSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNeedScroll(boolean isNeedScroll) {
        this.isNeedScroll = isNeedScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_MOVE is decided by the flag; down, up and cancel still go to the parent's
        // interception logic.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return isNeedScroll;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
