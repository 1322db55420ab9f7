/*
 * Stands in for cn.beegs.roundview (not served by Maven Central): a rounded background with a fill
 * colour list, an optional border, corner radii or a gradient, and, when asked, corners of half the
 * shorter side (a pill) whatever the size.
 */
package cn.beegs.roundview;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public class RoundDrawable extends GradientDrawable {
    private boolean mRadiusAdjustBounds = true;

    public RoundDrawable() {
        setShape(RECTANGLE);
    }

    /** Fill colours by state; null for no fill. */
    public void setBgData(ColorStateList colors) {
        setColor(colors);
    }

    /** Border width in pixels and its colours by state. */
    public void setStrokeData(int width, ColorStateList colors) {
        setStroke(width, colors);
    }

    /** true: the corner radius follows the size, half of the shorter side. */
    public void setIsRadiusAdjustBounds(boolean adjust) {
        mRadiusAdjustBounds = adjust;
        applyAdjust(getBounds());
    }

    /** Corner radius in whole pixels; a set radius turns off the size-following radius. */
    public void setCornerRadius(int radius) {
        super.setCornerRadius(radius);
    }

    /**
     * Gradient direction in degrees, a multiple of 45 counted from left-to-right anticlockwise
     * (90 = bottom to top). The attribute array it came from is not read again.
     */
    public void setGradientAngle(int angle, TypedArray unused) {
        int a = ((angle % 360) + 360) % 360 / 45;
        Orientation[] byStep = {Orientation.LEFT_RIGHT, Orientation.BL_TR, Orientation.BOTTOM_TOP,
                Orientation.BR_TL, Orientation.RIGHT_LEFT, Orientation.TR_BL, Orientation.TOP_BOTTOM,
                Orientation.TL_BR};
        setOrientation(byStep[a]);
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        applyAdjust(r);
    }

    private void applyAdjust(Rect r) {
        if (mRadiusAdjustBounds && r.width() > 0 && r.height() > 0) {
            super.setCornerRadius(Math.min(r.width(), r.height()) / 2f);
        }
    }
}
