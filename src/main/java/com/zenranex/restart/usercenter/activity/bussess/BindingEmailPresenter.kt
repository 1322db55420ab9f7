/*
 * Binds an email address to the user's account in two steps: a verification code is requested for
 * the address, then the address, code and password are submitted. There are two variants: one uses
 * the registration endpoints and the other uses the third-party binding endpoints. Each request is
 * enqueued asynchronously with a BindCallback. On success the address is stored under "bindMail"
 * in the user preferences before the view is notified. On failure the server message is toasted,
 * then the view is notified.
 */
package com.zenranex.restart.usercenter.activity.bussess

import com.component.activity.AppConfig
import com.component.activity.BasePresenter
import com.component.model.NullEntity
import com.component.model.SendCodeEnity
import com.component.model.UserEntity
import com.component.network.IAllRequest
import com.core.retrofit.exception.HttpException
import com.core.sptool.SpManager
import com.core.toaster.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class BindingEmailPresenter : BasePresenter<BindingEmailContract.V>, BindingEmailContract.P {

    constructor() : super()
    constructor(pView: BindingEmailContract.V) : super(pView)

    override fun bindingAuthCode(email: String) {
        // The flow never emits, so map and the empty collector receive nothing, and collecting it
        // only runs the enqueue block on Dispatchers.IO.
        GlobalScope.launch {
            flow<SendCodeEnity> {
                val mCall =
                    newRequest(IAllRequest::class.java).smsRegistEmal(email)
                mCall.enqueue(object : BindCallback<SendCodeEnity>() {
                    override fun succeed(pData: SendCodeEnity) {
                        super.succeed(pData)
                        // The address is saved as soon as a code is sent, before the binding
                        // itself is confirmed.
                        SpManager.getCommonSp(AppConfig.config.SP_User).putString("bindMail", email)
                        mView.bindingAuthCodeSuccess(pData)
                    }

                    override fun failed(pE: HttpException) {
                        super.failed(pE)
                        // The message is shown here, so the view's failure handler receives the
                        // exception after the user has already seen pE.msg.
                        Toaster.show(pE.msg)
                        mView.bindingAuthCodeFailed(pE)
                    }
                })
            }.flowOn(Dispatchers.IO).map { it }.flowOn(Dispatchers.Main).collectLatest {  }
        }
    }

    override fun bindingAuthEmail(email: String, code: String, password: String) {
        val mCall =
            newRequest(IAllRequest::class.java).emailRegister(email, code, password)
        mCall.enqueue(object : BindCallback<UserEntity>() {
            override fun succeed(pData: UserEntity) {
                super.succeed(pData)
                // Overwrites the address saved by bindingAuthCode with the one just registered, so
                // the stored value follows the last successful call.
                SpManager.getCommonSp(AppConfig.config.SP_User).putString("bindMail", email)
                mView.bindingEmailSuccess(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                Toaster.show(pE.msg)
                mView.bindingEmailFailed(pE)
            }
        })
    }

    override fun bindingTripartiteAuthCode(email: String) {
        GlobalScope.launch {
            flow<SendCodeEnity> {
                val mCall =
                    newRequest(IAllRequest::class.java).bindEmail(email)
                mCall.enqueue(object : BindCallback<SendCodeEnity>() {
                    override fun succeed(pData: SendCodeEnity) {
                        super.succeed(pData)
                        SpManager.getCommonSp(AppConfig.config.SP_User).putString("bindMail", email)
                        mView.bindingAuthCodeSuccess(pData)
                    }

                    override fun failed(pE: HttpException) {
                        super.failed(pE)
                        Toaster.show(pE.msg)
                        mView.bindingAuthCodeFailed(pE)
                    }
                })
            }.flowOn(Dispatchers.IO).map { it }.flowOn(Dispatchers.Main).collectLatest {  }
        }
    }

    override fun bindingTripartiteEmail(email: String, code: String, password: String) {
        val mCall =
            newRequest(IAllRequest::class.java).bindEmail(email, code, password)
        // This endpoint returns no payload, so the view gets a NullEntity instead of a UserEntity.
        mCall.enqueue(object : BindCallback<NullEntity>() {
            override fun succeed(pData: NullEntity) {
                super.succeed(pData)
                SpManager.getCommonSp(AppConfig.config.SP_User).putString("bindMail", email)
                mView.bindingTripartiteEmailSuccess(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                Toaster.show(pE.msg)
                // Failure goes to the same bindingEmailFailed used by bindingAuthEmail, while
                // success has its own bindingTripartiteEmailSuccess.
                mView.bindingEmailFailed(pE)
            }
        })
    }
}
