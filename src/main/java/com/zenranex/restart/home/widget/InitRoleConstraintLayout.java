/*
 * Sends every touch on this layout to its ViewPager child and, when a touch begins, hides the
 * image child and shows the pager. Each layout pass caches the first two children, which must be
 * the pager at index 0 and the image at index 1. A registered TouchListener is told when a gesture
 * goes down and when it ends or is cancelled.
 */
package com.zenranex.restart.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.core.logger.Logger;

public class InitRoleConstraintLayout extends ConstraintLayout {
    private ViewPager vpChild;
    private ImageView ivChild;
    boolean isDown;

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    private TouchListener touchListener;

    public InitRoleConstraintLayout(Context context) {
        super(context);
    }

    public InitRoleConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InitRoleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Children are looked up by position after each layout, so reordering them in XML breaks
        // these casts; before the first layout both fields are null.
        ivChild = (ImageView) getChildAt(1);
        vpChild = (ViewPager) getChildAt(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            switch (ev.getAction()) {
                // Down and move events return the pager's result directly and never reach super,
                // so the other children do not get them.
                case MotionEvent.ACTION_DOWN:
                    ivChild.setVisibility(GONE);
                    vpChild.setVisibility(VISIBLE);
                    if (touchListener != null) {
                        touchListener.onDown(this);
                    }
                    return vpChild.dispatchTouchEvent(ev);
                case MotionEvent.ACTION_MOVE:
                    return vpChild.dispatchTouchEvent(ev);
                case MotionEvent.ACTION_UP:
                // Up and cancel events also go to the pager, then fall through to the parent's
                // handling below.
                case MotionEvent.ACTION_CANCEL:
                    vpChild.dispatchTouchEvent(ev);
                    if (touchListener != null) {
                        touchListener.onUp(this);
                    }
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (e != null) {
                e.printStackTrace();
                Logger.d(e.getMessage());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface TouchEvent {
        void canDispatch(View view);
    }

    /**
     * Both callbacks receive this layout as their view.
     */
    public interface TouchListener {
        void onDown(View view);

        void onUp(View view);
    }
}
