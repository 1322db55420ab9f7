package com.zenranex.message.chat.mvp

import com.component.activity.BasePresenter
import com.core.logger.Logger
import com.core.retrofit.exception.HttpException
import com.zenranex.message.model.ChatInviteGameBo
import com.zenranex.message.model.ChatUserStateBo

class ChatUserPlayGamePresenter(pView: ChatUserState.View) : BasePresenter<ChatUserState.View>(pView), ChatUserState.Presenter {

    override fun queryUserState(userId: String) {
        // Same endpoint as firendState in ContactIService, parsed here as ChatUserStateBo; the
        // single user id is sent as the userIds query.
        this.creatRequest(ContactIService::class.java).queryChatUserState(userId).enqueue(object : BindCallback<ChatUserStateBo>() {
            override fun succeed(pData: ChatUserStateBo) {
                super.succeed(pData)
                // Only the first entry is read, and status 0 is reported to the view as online. An
                // empty data list (a user the server does not know) leaves the view's state as it was.
                pData.data.firstOrNull()?.let { mView.useState(it.status == 0, it.nick) }
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                // On failure the view gets no callback, so its online state stays as it was.
                Logger.d("=========queryUserState ==failed==: " + pE.msg)
            }
        })
    }

    override fun getInvitePlayGame(userId: String) {
        this.creatRequest(ContactIService::class.java).getInviteGame(userId).enqueue(object : BindCallback<ChatInviteGameBo>() {
            override fun succeed(pData: ChatInviteGameBo) {
                super.succeed(pData)
                // The whole response goes to the view unchanged.
                mView.invitePlayGame(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                Logger.d("=========inviteGame ==failed==: " + pE.msg)
            }
        })
    }
}
