/*
 * Decoded list of recommended users. Each user carries two client-side extras: the add-friend
 * button's state and a gender icon derived from gender.
 */
package com.zenranex.message.model

import com.component.widget.BaseAddFriendView
import com.core.retrofit.HttpDataEntity
import com.zenranex.message.R

/**
 * Recommended friends (/im/app/v1/user/findRecommenFriendList).
 */
class RecUserInfo : HttpDataEntity() {
    /**
     * Null by default.
     */
    var data: MutableList<UserInfo>? = null

    /**
     * One recommended user. type says why ("1" to "4"), status "1" means already a friend.
     */
    class UserInfo {
        /**
         * Never null, and "" until the response sets it.
         */
        var userCode: String = ""
        var nick: String? = null
        var headUrl: String? = null
        var headBackground: String? = null
        var gender: String? = null
        var type: String? = null
        var status: String? = null

        /**
         * The add-friend button's state, kept on the client only.
         */
        @Transient
        var showState: BaseAddFriendView.ShowState = BaseAddFriendView.ShowState.NORMAL

        /**
         * The gender icon: "f" female, "m" male, else none (0).
         */
        val userGenderImg: Int
            get() = when (gender) {
                "f" -> R.drawable.home_detail_female
                "m" -> R.drawable.home_detail_male
                else -> 0
            }
    }
}
