/*
 * Stands in for cn.beegs.roundview (not served by Maven Central): gives a view a RoundDrawable
 * background. The fill is the colour the view's background had (if it was a plain colour); the
 * layout may also set these attributes of the app's namespace: rv_backgroundColor, rv_strokeColor,
 * rv_strokeWidth, rv_radius, rv_isRadiusAdjustBounds.
 */
package cn.beegs.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class RoundViewHelper {
    public static void compileBg(View view, Context context, AttributeSet attrs, int defStyleAttr) {
        RoundDrawable drawable = new RoundDrawable();
        Drawable old = view.getBackground();
        if (old instanceof ColorDrawable) {
            drawable.setBgData(ColorStateList.valueOf(((ColorDrawable) old).getColor()));
        }
        ColorStateList stroke = null;
        int strokeWidth = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("rv_backgroundColor".equals(name)) {
                    ColorStateList bg = colors(context, attrs, i);
                    if (bg != null) {
                        drawable.setBgData(bg);
                    }
                } else if ("rv_strokeColor".equals(name)) {
                    stroke = colors(context, attrs, i);
                } else if ("rv_strokeWidth".equals(name)) {
                    strokeWidth = (int) dimension(context, attrs, i);
                } else if ("rv_radius".equals(name)) {
                    drawable.setIsRadiusAdjustBounds(false);
                    drawable.setCornerRadius((int) dimension(context, attrs, i));
                } else if ("rv_isRadiusAdjustBounds".equals(name)) {
                    drawable.setIsRadiusAdjustBounds(attrs.getAttributeBooleanValue(i, true));
                }
            }
        }
        if (stroke != null || strokeWidth > 0) {
            drawable.setStrokeData(strokeWidth, stroke);
        }
        int l = view.getPaddingLeft(), t = view.getPaddingTop(), r = view.getPaddingRight(), b = view.getPaddingBottom();
        view.setBackground(drawable);
        view.setPadding(l, t, r, b);
    }

    private static ColorStateList colors(Context context, AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return context.getResources().getColorStateList(res, context.getTheme());
        }
        String value = attrs.getAttributeValue(index);
        try {
            return value == null ? null : ColorStateList.valueOf(android.graphics.Color.parseColor(value));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static float dimension(Context context, AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return context.getResources().getDimension(res);
        }
        String text = attrs.getAttributeValue(index);
        if (text == null) {
            return 0;
        }
        try {
            float number = Float.parseFloat(text.replaceAll("[a-z]+$", ""));
            int unit = text.endsWith("dp") || text.endsWith("dip") ? TypedValue.COMPLEX_UNIT_DIP
                    : text.endsWith("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
            return TypedValue.applyDimension(unit, number, context.getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
