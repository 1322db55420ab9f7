/*
 * Stands in for Android-PickerView (com.bigkoo.pickerview), which Maven Central does not serve: a
 * picker of linked options, a first wheel and a second wheel showing the second-level list of the
 * first wheel's item. Confirming hands the chosen indexes to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * The library's options picker links up to three wheels; this stub builds only two, so no third
 * level can be set and onOptionsSelect always receives 0 as options3.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener mListener;
    private final boolean mRestoreItem;
    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean isDialog,
                             boolean outSideCancelable, boolean restoreItem, boolean centerLabel,
                             String title, int titleSize, int titleColor, int cancelColor) {
        super(context, isDialog, outSideCancelable);
        mListener = listener;
        mRestoreItem = restoreItem;
        contentContainer.addView(buildTopBar(title, titleSize, titleColor, cancelColor, this::returnData));
        LinearLayout wheels = new LinearLayout(context);
        wheels.setId(idByName("optionspicker"));
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        mWheel1 = new WheelView(context);
        mWheel1.setId(idByName("options1"));
        mWheel2 = new WheelView(context);
        mWheel2.setId(idByName("options2"));
        mWheel1.isCenterLabel(centerLabel);
        mWheel2.isCenterLabel(centerLabel);
        wheels.addView(mWheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(mWheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        contentContainer.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mWheel1.setOnItemSelectedListener(index -> {
            showSecondLevel(index);
            if (mRestoreItem) {
                mWheel2.setCurrentItem(0);
            }
        });
    }

    /** First-level items and, for each of them, its second-level items. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mWheel1.setItems(options1Items);
        mWheel1.setCurrentItem(0);
        showSecondLevel(0);
        mWheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
    }

    private void showSecondLevel(int first) {
        if (mOptions2 != null && first >= 0 && first < mOptions2.size()) {
            mWheel2.setItems(mOptions2.get(first));
        } else {
            mWheel2.setItems(null);
        }
    }

    public void setSelectOptions(int option1, int option2) {
        mWheel1.setCurrentItem(option1);
        showSecondLevel(mWheel1.getCurrentItem());
        mWheel2.setCurrentItem(option2);
    }

    /** Hands the current choice to the listener and closes the picker. */
    private void returnData(View clicked) {
        if (mListener != null && mOptions1 != null && !mOptions1.isEmpty()) {
            mListener.onOptionsSelect(mWheel1.getCurrentItem(), mWheel2.getCurrentItem(), 0, clicked);
        }
        dismiss();
    }
}
