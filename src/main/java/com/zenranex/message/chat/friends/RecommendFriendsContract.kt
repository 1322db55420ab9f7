/*
 * Declares the view and presenter contracts for the recommended-friends screen. The presenter
 * loads recommendations, opens a user's detail and adds a friend, and it answers through the
 * view's show methods. In RecommendFriendsPresenter, a load ends in one of showNoRecommendFriends,
 * showRecommendFriends or showLoadingRecommendFriendsError.
 */
package com.zenranex.message.chat.friends

import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView
import com.zenranex.message.model.RecUserInfo

class RecommendFriendsContract {


    interface View : BaseView {
        /**
         * 展示在没有推荐好友更多数据时的 UI
         */
        fun showNoRecommendFriends()

        /**
         * 展示加载推荐好友列表错误的 UI
         */
        fun showLoadingRecommendFriendsError(msg: String)

        /**
         * 展示推荐好友列表
         */
        fun showRecommendFriends(users: MutableList<RecUserInfo.UserInfo>)

        /**
         * 展示聊天的 UI
         */
        fun showChatUi(user: RecUserInfo.UserInfo?)

        /**
         * 展示用户信息 UI
         */
        fun showFriendDetailUi(user: RecUserInfo.UserInfo?)

        /**
         * 显示添加好友成功
         */
        fun showSuccessfullyAddFriend()

        /**
         * 显示添加好友的失败
         */
        fun showFailureAddFriend()
    }

    /**
     * These contracts build on the com.core.frame.basis base types, while the presenters extend
     * com.component.activity.BasePresenter.
     */
    interface Presenter : BasePresenter {
        /**
         * 加载推荐好友
         */
        fun loadRecommendFriends(userCode: String)

        /**
         * 打开好友详情
         */
        fun openFriendDetail(user: RecUserInfo.UserInfo)

        /**
         * 添加好友
         */
        fun addFriend(user: RecUserInfo.UserInfo?)
    }
}
