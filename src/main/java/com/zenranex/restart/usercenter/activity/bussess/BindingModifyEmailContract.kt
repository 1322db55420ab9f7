/*
 * Contract for changing a bound email. P sends a code request and a confirm request, and V
 * receives their results or their HttpException failures.
 */
package com.zenranex.restart.usercenter.activity.bussess

import com.component.model.DataGetRedEntity
import com.component.model.NullEntity
import com.component.model.SendCodeEnity
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView
import com.core.retrofit.exception.HttpException

class BindingModifyEmailContract {
    interface V : BaseView {

        fun bindingAuthCodeSuccess(data : SendCodeEnity)

        fun bindingAuthCodeFailed(e : HttpException)

        fun bindingEmailSuccess(data : DataGetRedEntity)

        /**
         * This is a second bindingEmailSuccess overload that takes NullEntity. The presenter in
         * this module calls only the DataGetRedEntity overload.
         */
        fun bindingEmailSuccess(data : NullEntity)

        fun bindingEmailFailed(e : HttpException)

    }

    interface P : BasePresenter {

        fun bindingAuthCode(email : String)

        fun bindingEmail(email : String,code: String,password : String)

    }
}
