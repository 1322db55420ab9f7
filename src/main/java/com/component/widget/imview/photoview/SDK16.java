/*
 * Schedules a runnable on a view's next animation frame through View.postOnAnimation.
 */
package com.component.widget.imview.photoview;

import android.annotation.SuppressLint;
import android.view.View;

class SDK16 {

    @SuppressLint("NewApi")
    static public void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
