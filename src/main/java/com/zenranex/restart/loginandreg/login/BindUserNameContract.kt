/*
 * Pairs a view that receives the outcome of a user-name binding with a presenter that starts the
 * binding from a name, password and confirmation.
 */
package com.zenranex.restart.loginandreg.login

import com.component.model.UserEntity
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView

class BindUserNameContract {

    interface View : BaseView {

        fun respondBindingSuccess(userEntity: UserEntity)
        fun respondBindingError(pE:String)
    }

    interface Presenter: BasePresenter {

        fun requestBindingUserName(userName:String,pwd:String,pwdConfirm:String);
    }
}
