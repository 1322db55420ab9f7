/*
 * A grid layout manager that can cap the height it reports when measured. A maxHeight of 0, the
 * default, leaves measurement unchanged. Any other value limits the measured height to at most
 * maxHeight.
 */
package com.component.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class MeasureGridLayoutManager extends GridLayoutManager {
    private int maxHeight;

    public MeasureGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MeasureGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MeasureGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public void setMeasuredDimension(int widthSize, int heightSize) {
        if (maxHeight == 0) {
            super.setMeasuredDimension(widthSize, heightSize);
            return;
        }
        // For example, with maxHeight 600 a measured 900 becomes 600, while 400 stays 400.
        super.setMeasuredDimension(widthSize, heightSize >= maxHeight ? maxHeight : heightSize);
    }
}
