/*
 * Gives a ProgressBar the platform's horizontal style, whether it is built in code or inflated. It
 * also makes the bar determinate, so setProgress shows as a filled share of max.
 */
package com.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar (the resource unpacking progress on the main screen).
 */
public class HorizontalProgressBar extends ProgressBar {

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }
}
