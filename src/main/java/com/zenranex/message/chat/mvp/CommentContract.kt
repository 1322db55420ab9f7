/*
 * The presenter asks for message counts for a page and target; the view receives system and
 * comment counts as two integers.
 */
package com.zenranex.message.chat.mvp

import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView

class CommentContract {
  interface Presenter : BasePresenter {

    fun getMsgCount(pageId: String, mapTar: String)

  }
  interface View : BaseView {
    fun count(systemCount:Int,commentCount:Int)
  }
}
