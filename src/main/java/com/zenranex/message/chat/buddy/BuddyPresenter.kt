/*
 * Sends the two contact requests through ContactIService and passes each successful result to the
 * view. Both use a BindCallback and call super before doing their own work. On failure they only
 * log the error and do not notify the view.
 */
package com.zenranex.message.chat.buddy

import com.component.activity.BasePresenter
import com.core.frame.basis.FramePresenter
import com.core.logger.Logger
import com.core.retrofit.exception.HttpException
import com.zenranex.message.chat.mvp.ContactIService

/**
 * 联系人（伙伴）
 */
class BuddyPresenter(view: BuddyImpl.V) : BasePresenter<BuddyImpl.V>(view), BuddyImpl.P {

    override fun getOnlineBuddies(userCode: String) {
        creatRequest(ContactIService::class.java).getOnlineBuddies(userCode)
            .enqueue(object : FramePresenter<BuddyImpl.V>.BindCallback<BuddyBean>() {
                override fun succeed(pData: BuddyBean) {
                    super.succeed(pData)
                    // The whole bean is passed on, even when its data list is null.
                    mView.getOnlineBuddies(pData)
                }

                override fun failed(pE: HttpException) {
                    super.failed(pE)
                    // The view gets no failure callback, so any loading state it shows must be
                    // cleared elsewhere.
                    Logger.e("  ==- getOnlineBuddies failed  ${pE.msg}")
                }
            })
    }

    override fun getOfflineFriendInfo(
        userCodes: String) {
        creatRequest(ContactIService::class.java).getOfflineFriend(userCodes)
            .enqueue(object : FramePresenter<BuddyImpl.V>.BindCallback<BuddyBean>() {
                override fun succeed(pData: BuddyBean) {
                    super.succeed(pData)
                    // When the response has no data list, getOffLineFriends is not called at all.
                    pData.data?.let { mView.getOffLineFriends(it) }
                }

                override fun failed(pE: HttpException) {
                    super.failed(pE)
                    Logger.e("  ==- getOfflineFriendInfo failed  ${pE.msg}")
                }
            })
    }
}
