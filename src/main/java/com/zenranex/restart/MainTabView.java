/*
 * A text cell whose checked state is simply the view's selected state, so selector drawables and
 * colour lists in the layout draw the checked look.
 */
package com.zenranex.restart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A cell of the main screen's bottom bar: its label and icon come from the layout, and the checked
 * tab shows through the selected state of its drawables and text colour.
 */
public class MainTabView extends AppCompatTextView {

    public MainTabView(Context context) {
        super(context);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheck(boolean check) {
        setSelected(check);
    }
}
