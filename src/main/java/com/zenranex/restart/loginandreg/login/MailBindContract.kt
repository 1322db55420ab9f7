/*
 * Describes the two-step mailbox binding: the presenter first asks for a code sent to a mailbox,
 * then binds it with code and password.
 */
package com.zenranex.restart.loginandreg.login

import com.component.model.SendCodeEnity
import com.component.model.UserEntity
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView

//数据通询接口
class MailBindContract {
    interface View : BaseView {
        //绑定邮箱验证码发送成功
        fun respondBindingSuccess(sendCodeEntity: SendCodeEnity)
        /**
         * Receives the text of a failed request.
         */
        fun respondBindingError(error : String)
        /**
         * Called with the user returned once the mailbox is bound.
         */
        fun bindingEmailSuccess(data: UserEntity);
    }

    interface Presenter : BasePresenter {
        //请求绑定邮箱验证码
        fun requestBindMailCode(mailBox :String);
        //绑定邮箱账号
        fun bindingAuthEmail(email: String, code: String, password: String)
    }
}
