/*
 * Text view that colours each single character of the text whose lowercase form occurs anywhere in
 * the query; it does not look for whole substrings. setTextWithMatch turns the query into a
 * lowercase character set, scans the text for characters in that set, and puts a base_blue1 span
 * on each hit.
 */
package com.component.search

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galdalix.component.R

class MatchNameTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    fun setTextWithMatch(text: CharSequence?, matchText: String?) {
        // If either side is null or empty, the text is set plainly, with no spans.
        if (text.isNullOrEmpty() || matchText.isNullOrEmpty()) {
            super.setText(text)
            return
        }
        // At runtime the text must be a String; the cast fails for any other CharSequence, such as
        // a Spanned.
        val charsIndexList = matchTextCharsIndexList(
            convertToCharArray(matchText!!),
            text as String
        )
        val spannableStringBuilder = SpannableStringBuilder(text)
        for (data in charsIndexList) {
            // Every match is one character long, so each span covers just index to index + 1.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.base_blue1)),
                data.index,
                data.index + data.match.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        super.setText(spannableStringBuilder)
    }

    private fun matchTextCharsIndexList(chars: Collection<Char>, text: String): List<MatchInfo> {
        val resultList = ArrayList<MatchInfo>()
        var index = -1
        for (c in text.toCharArray()) {
            ++index
            // Both sides are compared in lowercase. For example, query "Ab" gives {a, b}, so in
            // "Bob" the characters at indices 0 and 2 are coloured.
            if (chars.indexOf(Character.toLowerCase(c)) != -1) {
                resultList.add(MatchInfo(c.toString(), index))
            }
        }
        return resultList
    }

    private fun convertToCharArray(text: String): Collection<Char> {
        val charSet = hashSetOf<Char>()
        var i = 0
        val length = text.length
        val charArray = text.toCharArray()
        while (i < length) {
            charSet.add(Character.toLowerCase(charArray[i]))
            ++i
        }
        return charSet
    }

    private data class MatchInfo(
        val match: String,
        val index: Int
    )
}
