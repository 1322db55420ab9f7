/*
 * The presenter sends one group-join request call built from two user codes, a group id and an
 * integer status; the view gets succeed or error.
 */
package com.zenranex.message.chat.mvp

import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView

class GroupApplyContract {
  interface Presenter : BasePresenter {
    /**
     * 入群申请
     */
    fun requestHttp(toUserCode:String,fromUserCode:String,groupId:String,status:Int)

  }
  interface View : BaseView {
    //申请成功
    fun succeed()
    fun error()

  }
}
