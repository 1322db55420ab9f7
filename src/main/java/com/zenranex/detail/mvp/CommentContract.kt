/*
 * Declares the comment feature's MVP contract: the Presenter issues requests and the View receives
 * their results. CommentPresenter links them as follows: list and reply-list requests report both
 * success and failure to the View. Send, delete and report requests report only success to the
 * View, and their failures end as a toast.
 */
package com.zenranex.detail.mvp

import com.component.model.ChatReplyEnity
import com.component.model.DataIngarlEntity
import com.component.model.GameChatEnity
import com.component.model.NullEntity
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView
import com.core.retrofit.exception.HttpException

class CommentContract {

    interface View : BaseView {

        fun commentListSucceed(pData: GameChatEnity)

        fun commentListFailed(pE: HttpException)

        fun sendCommentSucceed(pData: DataIngarlEntity)

        fun deleteCommentSuccess(pData: NullEntity)

        fun reportSuccess(pData: NullEntity)

        fun commentReplyListSuccess(pData: ChatReplyEnity)

        fun commentReplyListSuccessFail(pE: HttpException)
    }

    interface Presenter : BasePresenter {
        /**
         * Paging values are passed as strings, not numbers, and go to the request unchanged.
         */
        fun getCommentListData(mapId: String, token: String, pageId: String, pageSize: String)

        fun sendComment(
            mapId: String,
            notifyId: String,
            parentId: String,
            atUserCode: String,
            content: String
        )

        fun toDeleteComment(token: String, id: String)

        fun toReport(token: String, type: String, parameter: String, content: String)

        /**
         * Its failure arrives through commentReplyListSuccessFail, despite the "Success" in that
         * name.
         */
        fun getCommentReplyList(id: String, userCode: String, page: String, size: String)
    }
}
