/*
 * Pairs a presenter that looks up one user's online state and last-game invite with a view that
 * receives each result.
 */
package com.zenranex.message.chat.mvp

import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView
import com.zenranex.message.model.ChatInviteGameBo

class ChatUserState {

    interface Presenter : BasePresenter {

        fun queryUserState(userId: String)

        fun getInvitePlayGame(userId: String)

    }

    interface View : BaseView {

        fun useState(isOnline: Boolean, nick: String?)

        fun invitePlayGame(inviteGame: ChatInviteGameBo)
    }

}
