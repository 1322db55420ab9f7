/*
 * Turns a consent sentence into clickable text. The first bracketed title links to the user
 * agreement URL, and the span from the last opening bracket to the end links to the privacy URL;
 * both are colored blue and have no underline. spanText picks Chinese 《》 or ASCII <> brackets by
 * locale, computes both ranges and applies a color span and a MyUrlSpan to each. Clicking a
 * MyUrlSpan opens WebActivity on the current activity with the URL under "weburl".
 */
package com.component.util

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.component.widget.webview.WebActivity
import com.core.frame.basis.ActivityStackManager
import com.galdalix.component.R

object AgreementAndPolicyUntil {
    fun spanText(text: String, textView: TextView) {
        val typeLang = LocaleUtil.isZh()
        val spanStr = SpannableStringBuilder().append(text)
        if (typeLang) {
            // Example "同意《用户协议》和《隐私政策》": indexOf gives 2, the closing bracket gives 7+1=8,
            // lastIndexOf gives 9, so the ranges are [2,8) and [9,15). Text must contain the
            // brackets.
            val startStartIndex = text.indexOf("《")
            val endStartIndex = text.indexOf("》") + 1
            val startEndIndex = text.lastIndexOf("《")
            // Color and link are separate spans on the same range, so text color comes from
            // getColorSpan, not from the link.
            configSpan(spanStr, startStartIndex, endStartIndex, getColorSpan())
            configSpan(spanStr, startEndIndex, text.length, getColorSpan())
            configSpan(spanStr, startStartIndex, endStartIndex, MyUrlSpan(getUrl(type = true, isAgreement = true)))
            configSpan(spanStr, startEndIndex, text.length, MyUrlSpan(getUrl(type = true, isAgreement = false)))
        } else {
            // The minus 1 pulls in the character before "<". For "Agree <Terms> and <Privacy>" the
            // ranges are [5,13) and [17,end).
            val startStartIndex = text.indexOf("<") - 1
            val endStartIndex = text.indexOf(">") + 1
            val startEndIndex = text.lastIndexOf("<") - 1
            configSpan(spanStr, startStartIndex, endStartIndex, getColorSpan())
            configSpan(spanStr, startEndIndex, text.length, getColorSpan())
            configSpan(spanStr, startStartIndex, endStartIndex, MyUrlSpan(getUrl(type = false, isAgreement = true)))
            configSpan(spanStr, startEndIndex, text.length, MyUrlSpan(getUrl(type = false, isAgreement = false)))
        }
        textView.text = spanStr
        // Without LinkMovementMethod, taps never reach the URLSpans' onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun configSpan(text: SpannableStringBuilder, start: Int, end: Int, spanStyle: CharacterStyle) {
        text.setSpan(spanStyle, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    private fun getColorSpan(): ForegroundColorSpan {
        return ForegroundColorSpan(ColorUtils.getColor(R.color.base_blue1))
    }

    /**
     * ProtocolProvider supplies both URLs; isAgreement alone picks which one is returned.
     */
    private fun getUrl(type: Boolean = true, isAgreement: Boolean = true): String {
        val urlProtocol = ProtocolProvider
        return if (isAgreement) urlProtocol.getUserProtocolUrl() else urlProtocol.getPrivateProtocolUrl()
    }


    class MyUrlSpan(url: String) : URLSpan(url) {
        /**
         * No super call, so URLSpan's link color and underline are never applied to the paint.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        /**
         * Replaces URLSpan's default browser intent with an in-app WebActivity that reads the URL
         * from the "weburl" key.
         */
        override fun onClick(widget: View) {
            val activity = ActivityStackManager.currentActivity()
            val bundle = Bundle()
            bundle.putString("weburl", url)
            activity.startActivity(WebActivity::class.java, bundle)
        }
    }
}
