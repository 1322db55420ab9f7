/*
 * Contract for a screen that either binds a username to the account or registers a new one.
 * bindingSuccess carries no data, registerSuccess returns the UserEntity, and fail takes a plain
 * message.
 */
package com.zenranex.restart.usercenter.activity.bussess

import com.component.model.UserEntity
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView

class BindingUserNameContract {
    interface View : BaseView {

        fun bindingSuccess()

        fun registerSuccess(entity : UserEntity)


        fun fail(message: String)
    }

    interface Presenter : BasePresenter {

        fun bindingUserName(username: String, password: String)

        fun registerUserName(username: String, password: String, rePassword: String)
    }
}
