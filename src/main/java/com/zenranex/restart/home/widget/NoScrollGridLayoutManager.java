/*
 * Its RecyclerView reports that it cannot scroll vertically, so it takes no vertical scrolls of
 * its own; the horizontal behaviour stays as in GridLayoutManager.
 */
package com.zenranex.restart.home.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 不自己纵向滚动的网格布局, 列表随外层一起滚动
 */
public class NoScrollGridLayoutManager extends GridLayoutManager {

    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
