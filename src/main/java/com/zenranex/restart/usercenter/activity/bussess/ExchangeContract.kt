/*
 * Contract for redeeming an exchange code in two steps. The presenter first checks the code, then
 * exchanges it together with a gift value. Each step has its own success and HttpException failure
 * callback on the View.
 */
package com.zenranex.restart.usercenter.activity.bussess

import com.component.model.CheckExchangeCodeModel
import com.component.model.ExchangeActivityCodeModel
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView
import com.core.retrofit.exception.HttpException

class ExchangeContract {
    interface View : BaseView {

        fun checkExchangeSuccess(data : CheckExchangeCodeModel)

        fun checkExchangeFailed(e : HttpException)

        fun exchangeSuccess(data : ExchangeActivityCodeModel)

        fun exchangeFailed(e : HttpException)
    }

    interface Presenter : BasePresenter {

        fun checkExchangeCode(exchangeCode : String)

        fun exchangeActivityCode(exchangeCode : String,gift : String)
    }
}
