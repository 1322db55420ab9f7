/*
 * Runs the two mailbox binding requests asynchronously. The code request reports both outcomes to
 * the view. The bind request stores the mailbox in the user preferences and tells the view on
 * success, but on failure it only shows a toast and leaves the view uncalled.
 */
package com.zenranex.restart.loginandreg.login

import com.component.activity.AppConfig
import com.component.activity.BasePresenter
import com.component.model.SendCodeEnity
import com.component.model.UserEntity
import com.core.retrofit.exception.HttpException
import com.core.sptool.SpManager
import com.core.toaster.Toaster

class MailBindPresenter(pView: MailBindContract.View) : BasePresenter<MailBindContract.View>(pView),
    MailBindContract.Presenter {
    override fun requestBindMailCode(mailBox: String) {
        val call = request().bindEmail(mailBox)
        call.enqueue(object : BindCallback<SendCodeEnity>() {
            override fun succeed(pData: SendCodeEnity) {
                super.succeed(pData)
                mView?.respondBindingSuccess(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                // Only the code request reports errors through the view.
                mView?.respondBindingError(pE.msg)
            }
        })
    }

    //    绑定邮箱账号
    override fun bindingAuthEmail(email: String, code: String, password: String) {
        val call = request().emailRegister(email, code, password)
        call.enqueue(object : BindCallback<UserEntity>() {
            override fun succeed(pData: UserEntity) {
                super.succeed(pData)
                // The address is saved before bindingEmailSuccess runs, so the view can already
                // read it under the key bindMail.
                SpManager.getCommonSp(AppConfig.config.SP_User)
                    .putString("bindMail", email)
                mView?.bindingEmailSuccess(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                Toaster.show(pE.msg)
            }
        })
    }
}
