/*
 * Extends RadioGroup's single choice to RadioButtons nested inside child layouts. Whenever a child
 * layout arrives, by inflation or by addView, its subtree is walked. Each nested RadioButton gets
 * a listener that calls the group's check with its id once it becomes checked. check then unchecks
 * the previous choice and tells the group's listener. Direct RadioButton children are left to
 * RadioGroup's own handling. Hooking the same row twice only replaces the listeners with equal
 * ones.
 */
package com.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A RadioGroup whose buttons may sit inside rows (nested layouts): one checked button in the whole
 * group, and the group's OnCheckedChangeListener hears of the nested ones too.
 */
public class MultiRadioGroup extends RadioGroup {

    /**
     * True while check runs, so a checked change raised inside it does not call check again.
     */
    private boolean settingNested;

    public MultiRadioGroup(Context context) {
        super(context);
    }

    public MultiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewGroup && !(child instanceof RadioButton)) {
                hookNested((ViewGroup) child);
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof ViewGroup && !(child instanceof RadioButton)) {
            hookNested((ViewGroup) child);
        }
    }

    private void hookNested(ViewGroup row) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View view = row.getChildAt(i);
            if (view instanceof RadioButton) {
                final RadioButton button = (RadioButton) view;
                if (button.getId() == View.NO_ID) {
                    // check works by id, so a button without one gets a generated id first.
                    button.setId(View.generateViewId());
                }
                // This replaces any checked-change listener already set on the button.
                button.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked && !settingNested) {
                        settingNested = true;
                        check(buttonView.getId());
                        settingNested = false;
                    }
                });
            } else if (view instanceof ViewGroup) {
                hookNested((ViewGroup) view);
            }
        }
    }
}
