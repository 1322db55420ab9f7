/*
 * Drives the email change. bindingAuthCode asks the server to send a code, and on success it saves
 * the address in the user shared preferences. bindingEmail then sends the address and code to be
 * checked. Each call is enqueued asynchronously, and its BindCallback passes the outcome to the
 * view held in mView.
 */
package com.zenranex.restart.usercenter.activity.bussess

import com.component.activity.AppConfig
import com.component.activity.BasePresenter
import com.component.model.DataGetRedEntity
import com.component.model.SendCodeEnity
import com.core.retrofit.exception.HttpException
import com.core.sptool.SpManager
import com.core.toaster.Toaster
import com.zenranex.restart.usercenter.service.IUCenterRequest

class BindingModifyEmailPresenter(pView : BindingModifyEmailContract.V) : BasePresenter<BindingModifyEmailContract.V>(pView), BindingModifyEmailContract.P {

    override fun bindingAuthCode(email: String) {

        val call = request().bindEmail(email)

        call.enqueue(object :BindCallback<SendCodeEnity>(){
            override fun succeed(pData: SendCodeEnity) {
                super.succeed(pData)
                // The address is stored under "bindMail" only after a successful send, so a failed
                // request leaves the previous value in place.
                SpManager.getCommonSp(AppConfig.config.SP_User).putString("bindMail",email)
                mView.bindingAuthCodeSuccess(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                mView.bindingAuthCodeFailed(pE)
                // A failure here both notifies the view and shows the error message as a toast.
                Toaster.show(pE.msg)
            }
        })
    }

    override fun bindingEmail(email: String, code: String,password : String) {

        // This uses a new IUCenterRequest service from newRequest instead of request(). Failures
        // go only to the view, with no toast.
        val call = newRequest(IUCenterRequest::class.java).vCodeEmail(email,code)
        call.enqueue(object :BindCallback<DataGetRedEntity>(){
            override fun succeed(pData: DataGetRedEntity) {
                super.succeed(pData)
                mView.bindingEmailSuccess(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                mView.bindingEmailFailed(pE)
            }
        })

    }
}
