/*
 * Sends the user-name binding request asynchronously and forwards the outcome to the view: success
 * passes the returned user entity and failure passes the exception message.
 */
package com.zenranex.restart.loginandreg.login

import com.component.activity.BasePresenter
import com.component.model.UserEntity
import com.core.retrofit.exception.HttpException

class BindUserNamePresenter(pView: BindUserNameContract.View) : BasePresenter<BindUserNameContract.View>(pView), BindUserNameContract.Presenter{
    override fun requestBindingUserName(userName: String, pwd: String, pwdConfirm: String) {
        val call = request().bindUserName(userName, pwd, pwdConfirm);
        call.enqueue(object : BindCallback<UserEntity>(){
            override fun succeed(pData: UserEntity) {
                // The base callback handling runs before the view is told; mView is nullable, so a
                // missing view just drops the result.
                super.succeed(pData)
                mView?.respondBindingSuccess(pData)

            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                mView?.respondBindingError(pE.msg)
            }
        })
    }
}
