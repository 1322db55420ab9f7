/*
 * Caps the height RecyclerView measures for a wrap_content list: setMaxHeight stores the cap and
 * asks for a new layout, and the measure step clamps the height to it.
 */
package com.component.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for a wrap_content list that grows with its rows up to a maximum height,
 * and scrolls beyond it.
 */
public class MeasureLinearLayoutManager extends LinearLayoutManager {

    private int maxHeight = -1;

    public MeasureLinearLayoutManager(Context context) {
        super(context);
    }

    /** The tallest the list may get, in pixels. */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    public void setMeasuredDimension(int widthSize, int heightSize) {
        // A maxHeight of -1 or 0 leaves the size alone; with rows totalling 900 px and a cap of
        // 600, the list measures 600 and scrolls the rest.
        super.setMeasuredDimension(widthSize, maxHeight > 0 ? Math.min(heightSize, maxHeight) : heightSize);
    }
}
