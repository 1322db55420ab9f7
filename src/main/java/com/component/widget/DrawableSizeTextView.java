/*
 * Sizes a compound drawable to fixed pixel dimensions read from XML attributes during
 * construction; otherwise the view behaves as a plain AppCompat text view.
 */
package com.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galdalix.component.R;

public class DrawableSizeTextView extends AppCompatTextView
{

    public DrawableSizeTextView(Context context) {
        this(context, null);
    }

    public DrawableSizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableSizeTextView);
        // -1 marks an unset attribute, and resizing happens only when both dimensions are set.
        int dst_drawable_width = ta.getDimensionPixelSize(R.styleable.DrawableSizeTextView_dst_drawable_width, -1);
        int dst_drawable_height = ta.getDimensionPixelSize(R.styleable.DrawableSizeTextView_dst_drawable_height, -1);
        ta.recycle();

        Drawable[] drawables = getCompoundDrawables();
        Drawable drawable = null;
        // Scans left, top, right and bottom, keeping the last non-null drawable, so with both a
        // left and a right icon only the right one is resized.
        for (Drawable drawa : drawables) {
            if (drawa != null) {
                drawable = drawa;
            }
        }
        if (drawable != null && dst_drawable_width != -1 && dst_drawable_height != -1) {
            drawable.setBounds(0, 0, dst_drawable_width, dst_drawable_height);
        }
        // The drawables are re-applied with setCompoundDrawables, which uses each drawable's
        // current bounds rather than its intrinsic size.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

}
