/*
 * The presenter takes user codes or ids packed into one string, and the view receives the friends'
 * last-game state and online state.
 */
package com.zenranex.message.chat.mvp

import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView
import com.zenranex.message.model.FirendLastState
import com.zenranex.message.model.FirendLineState

class FriendLastStateContract {
  interface Presenter : BasePresenter {

      fun getLastState(userCodeList: String)

      fun getLineState(ids: String)
  }
    interface View : BaseView {
        fun firendLastState(lastState: FirendLastState)
        fun firendLineState(lastState: FirendLineState)
    }
}
