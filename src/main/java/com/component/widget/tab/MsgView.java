/*
 * Draws its own pill-shaped background: a GradientDrawable is filled once in the constructor and
 * given a new corner radius on every resize, so the badge stays round at any size.
 */
package com.component.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The small red badge over a tab that shows a message count (or a dot when it has no text).
 */
public class MsgView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setColor(Color.parseColor("#FFF6404F"));
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A 20x20 badge gets radius 10, which is a circle; a 36x20 badge stays a pill with round
        // ends.
        background.setCornerRadius(Math.min(w, h) / 2f);
    }
}
