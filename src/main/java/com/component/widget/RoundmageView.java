/*
 * Builds one clip path whenever the view changes size and clips every draw of the image to it.
 * onSizeChanged is the only writer of clipPath and bounds, and onDraw only reads them, so until
 * the first size change the path is empty and the image draws unclipped.
 */
package com.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped round: a square view (an avatar) shows its image as a circle, any other shape
 * gets rounded corners of CORNER_DP.
 */
public class RoundmageView extends AppCompatImageView {

    private static final float CORNER_DP = 8f;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundmageView(Context context) {
        super(context);
    }

    public RoundmageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundmageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        bounds.set(0, 0, w, h);
        // A 96x96 view gets radius 48, which is a full circle; a 200x100 view at density 3 gets
        // corners of 8 x 3 = 24 px.
        float radius = w == h ? w / 2f : CORNER_DP * getResources().getDisplayMetrics().density;
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (clipPath.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        // Saving and restoring to the count keeps the clip from reaching anything drawn on the
        // same canvas after this view.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
