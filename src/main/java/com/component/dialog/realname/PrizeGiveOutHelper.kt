/*
 * Wraps two asynchronous network calls, a prize-state check and a prize claim, and reports each
 * result through a `Callback` with `onSuccess` or `onFailed`. `checkGiveOutState` turns the
 * integer in the response into a `State` through `valueOfState`. `takePrize` passes on the
 * server's message whether or not the claim was accepted. On a transport failure, both calls print
 * the stack trace and forward the exception's message.
 */
package com.component.dialog.realname

import com.component.activity.BasePresenter
import com.component.model.CommonHttpEntity
import com.core.frame.basis.BaseView
import com.core.retrofit.exception.HttpException

class PrizeGiveOutHelper : BasePresenter<BaseView>(null) {

    fun checkGiveOutState(callback: Callback<State>) {
        val call = request().checkPrizeState()
        call.enqueue(object : BindCallback<CommonHttpEntity<Int>>() {
            override fun succeed(pData: CommonHttpEntity<Int>) {
                super.succeed(pData)
                callback.onSuccess(valueOfState(pData.data.toInt()))
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                pE.printStackTrace()
                callback.onFailed(pE.msg)
            }
        })
    }

    fun takePrize(prizeId: String, callback: Callback<String>) {
        val call = request().takePrize(prizeId);
        call.enqueue(object : BindCallback<CommonHttpEntity<Any>>() {
            override fun succeed(pData: CommonHttpEntity<Any>) {
                super.succeed(pData)
                // A response that arrives but carries any code other than 1 still goes to
                // `onFailed`, with the server's `msg` as the tip.
                if (pData.code == 1) {
                    callback.onSuccess(pData.msg)
                } else {
                    callback.onFailed(pData.msg)
                }
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                pE.printStackTrace()
                callback.onFailed(pE.msg)
            }
        })
    }

    /**
     * Codes other than 1 and 2, such as 0 or 3, all fall through to `REAL_NAME_NO` instead of
     * raising an error.
     */
    internal fun valueOfState(code: Int): State {
        return when (code) {
            1 -> State.PRIZE_NO
            2 -> State.PRIZED
            else -> State.REAL_NAME_NO
        }
    }


    interface Callback<T> {
        fun onSuccess(data: T)
        fun onFailed(tips: String)
    }

    enum class State {
        REAL_NAME_NO,
        PRIZE_NO,
        PRIZED
    }

}
