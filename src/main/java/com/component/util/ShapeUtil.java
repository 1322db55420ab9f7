/*
 * Gives a view a filled rectangle background with 5-pixel rounded corners, using one color for
 * both the fill and the 1-pixel border, so the border blends into the fill.
 */
package com.component.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeUtil {
    //填充及边框颜色
    public static void setBackground(View view, int color){
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setCornerRadius(5);
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke(1, color);
        gd.setColor(color);
        view.setBackgroundDrawable(gd);
    }
}
