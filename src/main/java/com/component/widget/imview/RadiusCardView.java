/*
 * Sets a fixed corner radius and zero elevation in the constructor, replacing whatever the layout
 * attributes gave. The one-argument constructor passes through the two-argument one.
 */
package com.component.widget.imview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * The card that holds a picture in a chat bubble: rounded by RADIUS_DP, without a shadow.
 */
public class RadiusCardView extends CardView {

    private static final float RADIUS_DP = 8f;

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp at density 2 is 16 px.
        setRadius(RADIUS_DP * getResources().getDisplayMetrics().density);
        setCardElevation(0f);
    }
}
