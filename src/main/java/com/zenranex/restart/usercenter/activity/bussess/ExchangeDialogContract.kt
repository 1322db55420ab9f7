/*
 * A reduced exchange contract that holds only the redeem step. It has the same signature and
 * callbacks as ExchangeContract but no code check.
 */
package com.zenranex.restart.usercenter.activity.bussess

import com.component.model.ExchangeActivityCodeModel
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView
import com.core.retrofit.exception.HttpException

class ExchangeDialogContract {
    interface View : BaseView {

        fun exchangeSuccess(data : ExchangeActivityCodeModel)

        fun exchangeFailed(e : HttpException)

    }

    interface Presenter : BasePresenter {

        fun exchangeActivityCode(exchangeCode : String,gift : String)

    }
}
