/*
 * Pairs a view, told of a nickname-check failure message or a result entity, with a presenter that
 * checks a nickname using a token.
 */
package com.zenranex.restart.usercenter.showcase.bussess

import com.component.model.NullEntity
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView

  class ResultStatusContract {
        interface View : BaseView{
            fun requestNickFailure(msg:String)
            fun getIntegralSuccess(nullEntity: NullEntity?)
        }
        interface Presenter : BasePresenter{
            fun checkNickName(token:String,nick:String)
        }
}
