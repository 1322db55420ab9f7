/*
 * Contract for binding an email between a view and a presenter. The presenter has four request
 * methods: two bind to the account and two bind for a tripartite login. Their results come back
 * through the view's success and HttpException failure callbacks.
 */
package com.zenranex.restart.usercenter.activity.bussess

import com.component.model.DataGetRedEntity
import com.component.model.NullEntity
import com.component.model.SendCodeEnity
import com.component.model.UserEntity
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView
import com.core.retrofit.exception.HttpException

class BindingEmailContract {
    interface V : BaseView {

        fun bindingAuthCodeSuccess(data : SendCodeEnity)

        fun bindingAuthCodeFailed(e : HttpException)

        fun bindingEmailSuccess(data : DataGetRedEntity)

        fun bindingTripartiteEmailSuccess(data: NullEntity)

        fun bindingEmailFailed(e : HttpException)

        /**
         * This overloads bindingEmailSuccess by parameter type, so DataGetRedEntity and UserEntity
         * results go to separate implementations.
         */
        fun bindingEmailSuccess(data : UserEntity)
    }

    interface P : BasePresenter {

        fun bindingAuthCode(email : String)

        fun bindingAuthEmail(email : String,code: String,password : String)


        fun bindingTripartiteAuthCode(email : String)

        fun bindingTripartiteEmail(email : String,code: String,password : String)

    }
}
