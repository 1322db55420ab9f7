/*
 * Pairs the presenter's requests with the view callbacks that receive their results. P asks for
 * online buddies or for offline friend info by user codes, and V receives either the whole bean or
 * just the list of buddies.
 */
package com.zenranex.message.chat.buddy

import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView

interface BuddyImpl {
    interface P : BasePresenter {
        fun getOnlineBuddies(userCode: String)
        fun getOfflineFriendInfo(userCodes: String)//离线好友
    }

    interface V : BaseView {
        fun getOnlineBuddies(bean: BuddyBean)
        fun getOffLineFriends(list: List<Buddy>)
    }
}
