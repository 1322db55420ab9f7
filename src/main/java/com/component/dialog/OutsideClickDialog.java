/*
 * onTouchEvent only sees touches that the window's views did not consume. For each ACTION_DOWN it
 * checks the touch point against the bounds of the content frame's first child. If the point is
 * outside, it calls onTouchOutside and consumes the event. Other actions, and touches inside the
 * content, fall through to Dialog's own handling.
 */
package com.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog that tells a subclass when the user touches outside its content, through
 * onTouchOutside (which cancels the dialog unless it is overridden). This also works when the
 * window fills the screen and the content covers only part of it.
 */
public class OutsideClickDialog extends Dialog {

    public OutsideClickDialog(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && isOutsideContent(event)) {
            onTouchOutside();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Called for a touch outside the content. */
    protected void onTouchOutside() {
        cancel();
    }

    private boolean isOutsideContent(MotionEvent event) {
        View frame = findViewById(android.R.id.content);
        // With no content frame, or one that has no child yet, the touch counts as inside, so
        // nothing is cancelled.
        if (!(frame instanceof ViewGroup) || ((ViewGroup) frame).getChildCount() == 0) {
            return false;
        }
        View content = ((ViewGroup) frame).getChildAt(0);
        int[] location = new int[2];
        // The bounds are taken in window coordinates to match the event's x and y. Example:
        // content at (100, 400) that is 500 wide makes x outside when it is below 100 or above
        // 600; points on the edges count as inside.
        content.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        return x < location[0] || x > location[0] + content.getWidth()
                || y < location[1] || y > location[1] + content.getHeight();
    }
}
