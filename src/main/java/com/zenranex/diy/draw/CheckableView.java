/*
 * Adds no behavior to AppCompatCheckBox; the three constructors pass straight through, so the view
 * can be made in code or inflated from layout XML, with or without a default style attribute.
 */
package com.zenranex.diy.draw;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A tool button with a checked state (eraser, paint, fill, shape): a tap toggles it, and
 * OnCheckedChangeListener hears every change, made by a tap or in code.
 */
public class CheckableView extends AppCompatCheckBox {

    public CheckableView(Context context) {
        super(context);
    }

    public CheckableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
