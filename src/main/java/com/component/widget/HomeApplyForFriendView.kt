/*
 * An add-friend view whose state display never changes. A state-button click in any state calls
 * applyForFriend with bindUserId, and does nothing when bindUserId is null.
 */
package com.component.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 直接申请好友
 */
open class HomeApplyForFriendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseAddFriendView(context, attrs, defStyleAttr) {

    override fun refreshStateShow(state: ShowState) {
        // nothing
    }

    override fun onStateButtonClick(state: ShowState) {
        bindUserId?.let { applyForFriend(it) }
    }
}
