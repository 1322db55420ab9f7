/*
 * Stands in for com.loopeer.shadow (not served by Maven Central): a frame whose content casts a soft
 * shadow, drawn here by the platform's elevation on a white rounded card outline.
 */
package com.loopeer.shadow;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class ShadowView extends FrameLayout {
    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Reads no shadow attributes; a 4dp elevation replaces the shadow the library paints
        // itself.
        super(context, attrs, defStyleAttr);
        final float density = context.getResources().getDisplayMetrics().density;
        setClipToPadding(false);
        if (getElevation() == 0f) {
            setElevation(4 * density);
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(view.getPaddingLeft(), view.getPaddingTop(),
                        view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom(),
                        8 * density);
            }
        });
    }
}
