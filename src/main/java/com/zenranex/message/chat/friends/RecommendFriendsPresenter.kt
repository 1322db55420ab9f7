/*
 * Implements the recommended-friends presenter. Loading goes through ContactIService via
 * newRequest and BindCallback, and the other two actions only call back into the view.
 */
package com.zenranex.message.chat.friends

import com.component.activity.BasePresenter
import com.core.retrofit.exception.HttpException
import com.zenranex.message.chat.mvp.ContactIService
import com.zenranex.message.model.RecUserInfo

class RecommendFriendsPresenter(pView: RecommendFriendsContract.View) : BasePresenter<RecommendFriendsContract.View>(pView), RecommendFriendsContract.Presenter {
    /**
     * 加载推荐好友
     */
    override fun loadRecommendFriends(userCode: String) {
        val call = newRequest(ContactIService::class.java).getSearchRecFriends(userCode)
        call.enqueue(object : BindCallback<RecUserInfo>() {
            override fun succeed(pData: RecUserInfo) {
                super.succeed(pData)
                // An empty or null data list counts as no recommendations, so showRecommendFriends
                // only gets a non-empty list, and the !! below relies on this check.
                if (pData.data.isNullOrEmpty()) {
                    mView?.showNoRecommendFriends()
                } else {
                    mView?.showRecommendFriends(pData.data!!)
                }
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                // The failure path passes only the exception's msg to the view.
                mView?.showLoadingRecommendFriendsError(pE.msg)
            }
        })
    }


    /**
     * 打开好友详情
     */
    override fun openFriendDetail(user: RecUserInfo.UserInfo) {
        mView?.showFriendDetailUi(user)
    }


    /**
     * 添加好友
     */
    override fun addFriend(user: RecUserInfo.UserInfo?) {
        mView?.showSuccessfullyAddFriend()
    }


}
