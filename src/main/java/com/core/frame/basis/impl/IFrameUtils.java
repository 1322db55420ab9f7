/*
 * Declares helpers for joining values into a string, recoloring and resizing a span range,
 * converting between dp, sp and pixels, and exiting.
 */
package com.core.frame.basis.impl;

import android.text.SpannableString;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

public interface IFrameUtils {

    String appendStrs(Object... strs);

    SpannableString changeStr(SpannableString spannableString,int colorStart, int colorEnd, @ColorInt int color, @FloatRange(from = 0.0f) int textSize);
    /**
     * The String overload takes plain text, while the other takes an existing SpannableString.
     */
    SpannableString changeStr(String str,int colorStart, int colorEnd, @ColorInt int color, @FloatRange(from = 0.0f) int textSize);

    float dp2px(float dpValue);
    float px2dp(float pxValue);

    float sp2px(float spValue);
    float px2sp(float pxValue);

    void exit();

}
