/*
 * Presenter that asks IAllRequest for users filtered by nickname, one page at a time, and passes
 * the result or the error message to its view. The call can be wrapped in the view's loading
 * dialog.
 */
package com.component.search

import com.component.activity.BasePresenter
import com.component.network.IAllRequest
import com.core.retrofit.exception.HttpException

class SearchFriendPresenter(pView: SearchFriendContract.View) :
    BasePresenter<SearchFriendContract.View>(pView), SearchFriendContract.Presenter {

    override fun requestFilterFriends(nickName: String, pageId: Int, pageSize: String) {
        // This three-argument overload always shows and hides the loading dialog.
        requestFilterFriends(nickName, pageId, pageSize, true)
    }

    override fun requestFilterFriends(
        nickName: String,
        pageId: Int,
        pageSize: String,
        isAutoShowLoading: Boolean
    ) {
        // The callback captures the same flag, so it hides the dialog only when this call showed
        // it, on success and on failure alike.
        if (isAutoShowLoading) mView.showLoadingDialog(false)
        newRequest(IAllRequest::class.java).requestFilterFriends(nickName, pageId, pageSize)
            .enqueue(object : BindCallback<SearchUserBo>() {
                override fun succeed(pData: SearchUserBo) {
                    super.succeed(pData)
                    if (isAutoShowLoading) mView.hideLoadingDialog()
                    mView.requestFilterFriendsSuccess(pData)
                }

                override fun failed(pE: HttpException) {
                    super.failed(pE)
                    if (isAutoShowLoading) mView.hideLoadingDialog()
                    // On failure the view gets only the exception's msg.
                    mView.requestFiltertFailure(pE.msg)
                }
            })
    }
}
