/*
 * Static string helpers behind the IFrameUtils methods of both FrameActivity and FrameFragment,
 * which pass their own Context for the sp conversion.
 */
package com.core.frame.basis;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.core.frame.utils.Utils;

/**
 * FrameActivity与FrameFragment共用的IFrameUtils实现
 */
final class FrameUtilsHelper {
    private FrameUtilsHelper() {
    }

    static String appendStrs(Object... strs) {
        StringBuilder builder = new StringBuilder();
        if (strs != null) {
            for (Object str : strs) {
                // StringBuilder prints null as "null"; for example ("a", 1, null) gives "a1null",
                // and a null array gives an empty string.
                builder.append(str);
            }
        }
        return builder.toString();
    }

    /**
     * 把[colorStart, colorEnd)范围的文字改为color色,textSize(sp)大于0时同时改字号
     */
    static SpannableString changeStr(Context context, SpannableString spannable, int colorStart, int colorEnd, int color, int textSize) {
        // Indexes outside the text make setSpan throw; the same spannable is changed in place and
        // returned.
        spannable.setSpan(new ForegroundColorSpan(color), colorStart, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (textSize > 0) {
            spannable.setSpan(new AbsoluteSizeSpan((int) Utils.sp2px(context, textSize)), colorStart, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
