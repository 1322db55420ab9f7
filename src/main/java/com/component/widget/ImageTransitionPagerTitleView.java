/*
 * A tab title that adds a right-side image, swapped between a selected and a default drawable as
 * the pager enters or leaves the tab, on top of the parent's transition behavior. setType chooses
 * whether only the last tab (LAST, the default 0) or every tab (All) swaps images.
 * setDrawableSelecteStatus supplies the two resource ids, where 0 means no image.
 */
package com.component.widget;

import android.content.Context;

/**
 * Tab中带图的指示器标题
 */

public class ImageTransitionPagerTitleView extends ScaleTransitionPagerTitleView {
    private int drawableSelected = 0;
    private int drawableDefault = 0;
    private int type=0;

    public static final int LAST=0;
    public static final int All=1;
    public ImageTransitionPagerTitleView(Context context) {
        super(context);
        // Turns off the parent's scaling for this constructor; the four-argument one passes the
        // caller's choice through.
        isScale=false;
    }

    public ImageTransitionPagerTitleView(Context context, boolean isScale, int enterScale, int leavingScale) {
        super(context, isScale, enterScale, leavingScale);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // At a percent of exactly 1 no image is set, so the swap happens only during partial
        // progress. Example: with type LAST and 5 tabs, only index 4 gets drawableSelected while
        // entering.
        if(enterPercent==1){
            return;
        }
        if(type==LAST) {
            if (index == totalCount - 1) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableSelected, 0);
            }
        }
        if(type==All) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableSelected, 0);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        if(leavePercent==1){
            return;
        }
        if(type==LAST) {
            if (index == totalCount - 1) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableDefault, 0);
            }
        }
        if(type==All){
            setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableDefault, 0);
        }

    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
    }

    public ImageTransitionPagerTitleView setDrawableSelecteStatus(int drawableSelected, int drawableDefault){
        this.drawableSelected = drawableSelected;
        this.drawableDefault = drawableDefault;
        return this;
    }

    public ImageTransitionPagerTitleView setType(int type){
        this.type=type;
        return this;
    }
}
