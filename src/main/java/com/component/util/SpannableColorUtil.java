/*
 * Wraps a string in a SpannableString with one foreground colour span covering all of it.
 */
package com.component.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Coloured text.
 */
public class SpannableColorUtil {

    /** text drawn in color. */
    public static CharSequence addColor(String text, int color) {
        SpannableString spannable = new SpannableString(text);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either end from taking the colour.
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
