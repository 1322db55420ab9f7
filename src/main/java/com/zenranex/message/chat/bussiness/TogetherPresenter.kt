/*
 * Requests one page of players for a user code and passes the resulting TogetherPlayerBo to the
 * view, or the error message on failure.
 */
package com.zenranex.message.chat.bussiness

import com.component.activity.BasePresenter
import com.component.model.TogetherPlayerBo
import com.core.retrofit.exception.HttpException
import com.zenranex.message.service.IChatService

class TogetherPresenter(pView: TogetherPlayerContract.View) : BasePresenter<TogetherPlayerContract.View>(pView),
    TogetherPlayerContract.Presenter {


    /**
     * 默认请求
     */
    override fun requestPlayerList(userCode: String, pageId: Int, pageSize: String) {
        val requestTogetherFriends =
            creatRequest(IChatService::class.java).requestTogetherFriends(userCode, pageId, pageSize)

        // Each override calls super first so the base callback's handling runs before the view is
        // told, and the view call is skipped when mView is null.
        requestTogetherFriends.enqueue(object : BindCallback<TogetherPlayerBo>() {
            override fun succeed(pData: TogetherPlayerBo) {
                super.succeed(pData)
                mView?.requestPlayerListSuccess(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                mView?.requestPlayerListFailure(pE.msg)
            }

        })
    }
}
