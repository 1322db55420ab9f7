/*
 * A MagicIndicator pager title that keeps the superclass color transition and, as a tab is entered
 * or left, either scales the title or switches between fixed text sizes. It also applies a bold
 * typeface or a custom one on enter and a regular typeface or a custom one on leave.
 */
package com.component.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带缩放效果的PagerTitleView
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 0.75f;
    boolean isScale = true;
    int enterTextSize = 14, leaveTextSize = 14;
    private Typeface tfEnter, tfAleave;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    /**
     * With isScale false, onEnter and onLeave set the given sizes instead of scaling; both sizes
     * default to 14.
     */
    public ScaleTransitionPagerTitleView(Context context, boolean isScale, int enterTextSize, int leaveTextSize) {
        super(context);
        this.isScale = isScale;
        this.enterTextSize = enterTextSize;
        this.leaveTextSize = leaveTextSize;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {  // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);

        if (isScale) {
            // The scale grows linearly from mMinScale at enterPercent 0 to 1.0 at 1. For example,
            // with 0.75 and a percent of 0.5 it is 0.875.
            setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
            setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
        } else {
            setTextSize(enterTextSize);
        }
        // A null tfEnter falls back to the default bold typeface.
        setTypeface(null == tfEnter ? Typeface.DEFAULT_BOLD : tfEnter);


    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {  // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);

        if (isScale) {
            // This mirrors onEnter: the scale is 1.0 at leavePercent 0 and reaches mMinScale at 1.
            // For example, with 0.75 a percent of 0.5 gives 0.875.
            setScaleX((mMinScale - 1.0f) * leavePercent + 1.0f);
            setScaleY((mMinScale - 1.0f) * leavePercent + 1.0f);
        } else {
            setTextSize(leaveTextSize);
        }

        // A null tfAleave falls back to the default regular typeface.
        setTypeface(null == tfAleave ? Typeface.DEFAULT : tfAleave);


    }


    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }


    public Typeface getTfEnter() {
        return tfEnter;
    }

    public void setTfEnter(Typeface tfEnter) {
        this.tfEnter = tfEnter;
    }

    public Typeface getTfAleave() {
        return tfAleave;
    }

    public void setTfAleave(Typeface tfAleave) {
        this.tfAleave = tfAleave;
    }

    @Override
    public int getContentRight() {
        return super.getContentRight();
    }
}
