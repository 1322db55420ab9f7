/*
 * Carries out CommentContract.Presenter by turning each call into a request from the inherited
 * request() and enqueuing it with a BindCallback. Every callback first runs the base succeed or
 * failed and only then passes the result to mView. So any shared handling in BindCallback happens
 * before the View reacts. Failures go one of two ways: list and reply-list failures are handed to
 * the View as the HttpException, while send, delete and report failures are only shown to the user
 * as a toast of pE.msg.
 */
package com.zenranex.detail.mvp

import com.component.activity.BasePresenter
import com.component.model.ChatReplyEnity
import com.component.model.DataIngarlEntity
import com.component.model.GameChatEnity
import com.component.model.NullEntity
import com.core.toaster.Toaster
import com.core.retrofit.exception.HttpException

class CommentPresenter(view: CommentContract.View) : BasePresenter<CommentContract.View>(view),
    CommentContract.Presenter {
    override fun getCommentListData(mapId: String, token: String, pageId: String, pageSize: String) {
        request().gameInsertList(mapId, token, pageId, pageSize)
            .enqueue(object : BindCallback<GameChatEnity>() {
                override fun succeed(pData: GameChatEnity) {
                    // The base succeed runs first, so the View sees the data only after
                    // BindCallback's own handling has finished.
                    super.succeed(pData)
                    mView.commentListSucceed(pData)
                }

                override fun failed(pE: HttpException) {
                    super.failed(pE)
                    // The View gets the raw HttpException so the screen can decide how to show a
                    // failed list load, unlike the write actions below.
                    mView.commentListFailed(pE)
                }
            })
    }

    override fun sendComment(
        mapId: String,
        notifyId: String,
        parentId: String,
        atUserCode: String,
        content: String
    ) {
        request().gameInsert(mapId, notifyId, parentId, atUserCode, content)
            .enqueue(object : BindCallback<DataIngarlEntity>() {
                override fun succeed(pData: DataIngarlEntity) {
                    super.succeed(pData)
                    mView.sendCommentSucceed(pData)
                }

                override fun failed(pE: HttpException) {
                    super.failed(pE)
                    // A failed send does not reach the View at all. The screen gets no callback,
                    // and the user only sees the server message in a toast.
                    Toaster.show(pE.msg)
                }
            })
    }

    override fun toDeleteComment(token: String, id: String) {
        request().deleteGameType(token, id).enqueue(object : BindCallback<NullEntity>() {

            override fun succeed(pData: NullEntity) {
                super.succeed(pData)
                mView.deleteCommentSuccess(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                // A failed delete, like a failed send, produces only a toast, so the View's state
                // is left as it was.
                Toaster.show(pE.msg)
            }
        })

    }

    override fun toReport(token: String, type: String, parameter: String, content: String) {
        request().reportGame(token, type, parameter, content).enqueue(object : BindCallback<NullEntity>() {
            override fun succeed(pData: NullEntity) {
                super.succeed(pData)
                mView.reportSuccess(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                Toaster.show(pE.msg)
            }
        })
    }

    override fun getCommentReplyList(id: String, userCode: String, page: String, size: String) {
        request().gameReplyList(id, userCode, page, size)
            .enqueue(object : BindCallback<ChatReplyEnity>() {
                override fun succeed(pData: ChatReplyEnity) {
                    super.succeed(pData)
                    mView.commentReplyListSuccess(pData)
                }

                override fun failed(pE: HttpException) {
                    super.failed(pE)
                    // Reply-list failures are forwarded to the View so it can respond to a failed
                    // page load.
                    mView.commentReplyListSuccessFail(pE)
                }
            })
    }

}
