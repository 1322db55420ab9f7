/*
 * Implements ExchangeContract by calling IAllRequest. checkExchangeCode validates a code for the
 * logged-in user, and exchangeActivityCode redeems it with the chosen gift and the app's UUID.
 * Results arrive asynchronously through BindCallback and are passed to the view as success or
 * failure callbacks.
 */
package com.zenranex.restart.usercenter.activity.bussess

import com.component.activity.BaseApp
import com.component.activity.BasePresenter
import com.component.constant.DataContans
import com.component.model.CheckExchangeCodeModel
import com.component.model.ExchangeActivityCodeModel
import com.component.network.IAllRequest
import com.component.router.ArouterHelper
import com.core.retrofit.exception.HttpException

class ExchangePresenter : BasePresenter<ExchangeContract.View>, ExchangeContract.Presenter {

    constructor() : super()

    constructor(pView: ExchangeContract.View) : super(pView)

    override fun checkExchangeCode(exchangeCode: String) {
        // A logged-out user is sent to the login screen instead, and no request is made and no
        // view callback fires.
        if (DataContans.isLogin){
            // userCode is read through a safe call, so a missing userEntity passes null to the
            // request instead of throwing here.
            val call = newRequest(IAllRequest::class.java).checkExchangeCode(exchangeCode,DataContans.userEntity?.userCode)
            call.enqueue(object : BindCallback<CheckExchangeCodeModel>() {
                override fun succeed(pData: CheckExchangeCodeModel) {
                    super.succeed(pData)
                    mView.checkExchangeSuccess(pData)
                }
                override fun failed(pE: HttpException) {
                    super.failed(pE)
                    mView.checkExchangeFailed(pE)
                }
            })
        }else{
            ArouterHelper.startActivity("/login/login_activity","focuselogin")
        }
    }

    override fun exchangeActivityCode(exchangeCode: String, gift: String) {
        // Unlike checkExchangeCode, this step has no login check, and it sends userCode even when
        // that value is null.
        val call = newRequest(IAllRequest::class.java).exchangeActivityCode(exchangeCode,DataContans.userEntity?.userCode,gift,BaseApp.UUID)
        call.enqueue(object : BindCallback<ExchangeActivityCodeModel>() {
            override fun succeed(pData: ExchangeActivityCodeModel) {
                super.succeed(pData)
                mView.exchangeSuccess(pData)
            }
            override fun failed(pE: HttpException) {
                super.failed(pE)
                mView.exchangeFailed(pE)
            }
        })
    }

}
