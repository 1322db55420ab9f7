/*
 * Add-friend button that paints a rounded base_blue1 background once. On each state change it
 * swaps its label and sets the background's opacity: half for APPLY and IGNORE, full for FRIEND
 * and every other state.
 */
package com.component.search

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import cn.beegs.roundview.RoundDrawable
import com.component.util.ColorUtils
import com.component.util.StringUtil
import com.component.widget.BaseAddFriendView
import com.galdalix.component.R

class ChatAddFriendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseAddFriendView(context, attrs, defStyleAttr) {

    init {
        val drawable = RoundDrawable().apply {
            this.setIsRadiusAdjustBounds(true)
            this.setBgData(ColorStateList.valueOf(ColorUtils.getColor(R.color.base_blue1)))
        }
        background = drawable
    }

    override fun refreshStateShow(state: ShowState) {
        when (state) {
            ShowState.APPLY -> {
                text = StringUtil.getString(R.string.message_apply)
                // 128 out of 255 is about 50% opacity, and IGNORE uses the same value.
                background.alpha = 128
            }
            ShowState.IGNORE -> {
                text = StringUtil.getString(R.string.message_black)
                background.alpha = 128
            }
            ShowState.FRIEND -> {
                // FRIEND and the fallback must set 255 again, because the same drawable keeps
                // whatever alpha an earlier state gave it.
                background.alpha = 255
                text = StringUtil.getString(R.string.message_chat)
            }
            else -> {
                background.alpha = 255
                text = StringUtil.getString(R.string.message_friend)

            }
        }
    }
}
