/*
 * Sets the friend-relation button's label, text color and background from a ShowState. Only the
 * FRIEND branch reads the two open hooks, so subclasses can recolor that state alone. The APPLY,
 * IGNORE and fallback branches use fixed colors and a green background.
 */
package com.zenranex.restart.home.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import com.component.util.ColorUtils
import com.component.util.StringUtil
import com.component.widget.BaseAddFriendView
import com.zenranex.restart.home.R

open class HomeAddFriendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseAddFriendView(context, attrs, defStyleAttr) {
    /**
     * Background hook read only by the FRIEND branch; subclasses override it to change that
     * state's look.
     */
    open fun getBgCheck(): Int {
        return R.drawable.bg_btn_bulr
    }
    /**
     * Text-color hook for the FRIEND branch, returned as a color resource id and resolved through
     * ColorUtils.
     */
    open fun getColorCheck(): Int {
        return R.color.white
    }

    /**
     * A color resource id, not a color value, so each use must pass it through
     * ColorUtils.getColor.
     */
    private val normalColor = R.color.white

    /**
     * Each branch sets text, text color and background together, so a state change never keeps
     * styling left over from the previous state.
     */
    override fun refreshStateShow(state: ShowState) {
        when (state) {
            ShowState.FRIEND -> {
                text = StringUtil.getString(R.string.message_chat)
                setTextColor(ColorUtils.getColor(getColorCheck()))
                setBackgroundResource(getBgCheck())
            }
            ShowState.APPLY -> {
                text = StringUtil.getString(R.string.message_apply)
                // ARGB hex: alpha 0x88 is 136 of 255, so the text is partly transparent white.
                setTextColor(Color.parseColor("#88FFFFFF"))
                setBackgroundResource(R.drawable.bg_btn_green)
            }
            ShowState.IGNORE -> {
                text = StringUtil.getString(R.string.message_unblack)
                setTextColor(ColorUtils.getColor(normalColor))
                setBackgroundResource(R.drawable.bg_btn_green)
            }
            else -> {
                text = StringUtil.getString(R.string.message_friend)
                setTextColor(ColorUtils.getColor(normalColor))
                setBackgroundResource(R.drawable.bg_btn_green)
            }
        }
    }
}
