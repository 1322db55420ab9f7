/*
 * Adds spacing around RecyclerView grid items, taking an item's column from its layout position
 * modulo col. Two and three columns get their own left/right splits; any other count puts the full
 * space on the left of every item except those in the first column.
 */
package com.component.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    /**
     * Must not be zero, because the fallback branch computes position % col.
     */
    private int col = 1;


    public SpaceItemDecoration(int space,int col) {
        this.space = space;
        this.col = col;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (col == 2){//两列特殊处理（所有的都添加底部的间距,每一个只处理左右间距）


            // Odd positions form the right column and get space/3 on the left, while even
            // positions get space/3 on the right. With space 30 the columns end up 20 apart, with
            // 30 below each row.
            if((parent.getChildLayoutPosition(view) + 1) % col == 0){
                outRect.left = space/3;
            }else{
                outRect.right = space/3;
            }

            outRect.bottom = space;
        }else if(col == 3){
            //三列特殊处理
            int itemPosition = parent.getChildLayoutPosition(view);

            //最右列
            if(itemPosition != 0 && (itemPosition %3 != 0) && ((itemPosition +1)% col) ==0){
                    // Example for col 3: position 5 passes all three tests (5 % 3 is 2, 6 % 3 is
                    // 0) and is the right column, position 3 is the left column and position 4 the
                    // middle. Neighbouring columns sit space/2 + space/2 = space apart.
                    outRect.left = space/2;
                    outRect.right = 0;
            }else if(itemPosition == 0 || (itemPosition % col == 0)){//最左列
                outRect.left = 0;
                outRect.right = space /2;
            }else{
                outRect.left = space/2;
                outRect.right = space /2;
            }
            outRect.bottom = space;
        } else {

            outRect.left = space;
            outRect.bottom = space;

            // With col 1 every position divides evenly, so no item gets a left margin and only the
            // bottom space applies.
            if (parent.getChildLayoutPosition(view) % col == 0) {//左边的不需要间距
                outRect.left = 0;
            }
        }
    }
}
