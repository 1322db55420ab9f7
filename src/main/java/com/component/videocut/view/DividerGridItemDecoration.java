/*
 * Draws grid separators with one Drawable taken from the theme's listDivider attribute, or with a
 * fixed color when the theme has none. getItemOffsets reserves a strip size() pixels wide below
 * every cell, and to the right of every cell not in the last column. onDraw paints the divider
 * into those strips around each visible child. Both use the same size(), so the painted lines
 * match the reserved gaps.
 */
package com.component.videocut.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines between the cells of a grid: the theme's list divider, under and to the right of each cell
 * (none after the last column).
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable drawable = a.getDrawable(0);
        // The TypedArray is recycled once the drawable has been read; the drawable itself stays
        // usable.
        a.recycle();
        divider = drawable != null ? drawable : new ColorDrawable(0x1F000000);
    }

    private int size() {
        // At least one pixel, because a ColorDrawable reports an intrinsic height of -1.
        return Math.max(1, divider.getIntrinsicHeight());
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Columns are counted from the adapter position. With 3 spans, positions 2, 5 and 8 are
        // last in their row and get no right gap. A layout manager that is not a grid counts as
        // one column, so every item is last.
        boolean lastColumn = (position + 1) % spanCount(parent) == 0;
        outRect.set(0, 0, lastColumn ? 0 : size(), size());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int size = size();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size);
            divider.draw(c);
            divider.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
            divider.draw(c);
        }
    }
}
