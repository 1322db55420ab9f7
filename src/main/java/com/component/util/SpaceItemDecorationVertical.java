/*
 * Uses the same column rules as SpaceItemDecoration except for two columns. There every item also
 * gets top space, and the gap between columns is split as space/2 instead of space/3.
 */
package com.component.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 上下布局
 */
public class SpaceItemDecorationVertical extends RecyclerView.ItemDecoration {

    private int space;

    /**
     * Must not be zero, because the fallback branch computes position % col.
     */
    private int col = 1;


    public SpaceItemDecorationVertical(int space, int col) {
        this.space = space;
        this.col = col;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (col == 2) {//两列特殊处理（所有的都添加底部的间距,每一个只处理左右间距）
            // Top and bottom both equal space, so in the two-column case rows end up 2 × space
            // apart. For space 20 that is 40 between rows, while the columns are 10 + 10 = 20
            // apart.
            outRect.top = space;

            if ((parent.getChildLayoutPosition(view) + 1) % col == 0) {
                outRect.left = space / 2;
            } else {
                outRect.right = space / 2;
            }

            outRect.bottom = space;
        } else if (col == 3) {
            //三列特殊处理
            int itemPosition = parent.getChildLayoutPosition(view);

            //最右列
            if (itemPosition != 0 && (itemPosition % 3 != 0) && ((itemPosition + 1) % col) == 0) {
                // The leftmost column gets space/2 on its right, the rightmost on its left, and
                // the middle on both sides, so each gap between columns is space.
                outRect.left = space / 2;
                outRect.right = 0;
            } else if (itemPosition == 0 || (itemPosition % col == 0)) {//最左列
                outRect.left = 0;
                outRect.right = space / 2;
            } else {
                outRect.left = space / 2;
                outRect.right = space / 2;
            }
            outRect.bottom = space;
        } else {

            outRect.left = space;
            outRect.bottom = space;

            // For col 1 this is always true, so items never get left space.
            if (parent.getChildLayoutPosition(view) % col == 0) {//左边的不需要间距
                outRect.left = 0;
            }
        }
    }
}
