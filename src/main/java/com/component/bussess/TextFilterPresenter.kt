/*
 * Sends text to the filter service and routes the answer by status and FilterType. A status equal
 * to "0" goes straight to the view's success callback. Any other status splits by type: blocking
 * types only toast the matched labels, while StoreDescription and GameReview pass the replaced
 * text and the full result to the view. Network failures reach the view as a message.
 */
package com.component.bussess

import com.component.activity.BaseApp
import com.component.activity.BasePresenter
import com.component.model.FilterTextBo
import com.core.retrofit.exception.HttpException
import com.core.toaster.Toaster
import com.galdalix.component.R

class TextFilterPresenter(view: TextFilterContract.View) :
    BasePresenter<TextFilterContract.View>(view),
    TextFilterContract.Presenter {

    override fun requestFilter(filterText: String, type: FilterType,resIdOrUniqueId:Long) {
        var call = request().requestFilter(filterText, type.type, resIdOrUniqueId)
        call.enqueue(object : BindCallback<FilterTextBo>() {
            override fun succeed(pData: FilterTextBo) {
                super.succeed(pData)
                if (pData.status.equals("0")) {
                    mView.responseFilterTextSuccess(pData)
                } else {
                    // Types listed in neither branch fall into the empty else. They get no toast
                    // and no view callback, so a caller waiting on a result for such a type hears
                    // nothing.
                    when (type) {
                        FilterType.MaterialName, FilterType.Nickname, FilterType.IMText,
                        FilterType.PostComment, FilterType.signature, FilterType.MaterialDescription,
                        FilterType.DIY -> {
                            blockingHandle(pData)
                        }
                        FilterType.StoreDescription, FilterType.GameReview -> {
                            nonBlockingHandle(pData,type)
                        }
                        else -> {

                        }
                    }
                }
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                pE.printStackTrace()
                // The view is told of a failure only here, on a transport or HTTP error. A non-"0"
                // status is handled by the branches above.
                mView.responseFailure(pE.msg)
            }
        })
    }


    /**
     * 屏蔽文字处理
     */
    private fun blockingHandle(pData: FilterTextBo) {
        val str = BaseApp.getInstance().getString(R.string.component_include_susceptible)
        val strbul = StringBuilder()
        // Each label is followed by the separator "、". For example, labels [a, b] build "a、b、",
        // and the trailing separator is cut below so the toast reads str[a、b]. Null or empty
        // labels leave the builder blank, so only the base string is shown.
        pData.labels?.let {
            for (string in it.iterator()) {
                strbul.append(string).append("、")
            }
        }
        val blockingReason = strbul.toString()
        val showText = if (blockingReason.isBlank()) {
            str
        } else {
            "${str}[${blockingReason.subSequence(0, blockingReason.length - 1)}]"
        }
        Toaster.show(showText)
    }

    /**
     * 非屏蔽文字处理
     */
    private fun nonBlockingHandle(pData: FilterTextBo,type:FilterType) {
        // With no labels, the case is treated like a block: the base message is toasted and the
        // view is not notified. Otherwise the view first gets replaceText with the type, then the
        // full result.
        pData.labels.let {
            if (it.isNullOrEmpty()) {
                val str = BaseApp.getInstance().getString(R.string.component_include_susceptible)
                Toaster.show(str)
            } else {
                mView.responseNoBlockingText(pData.replaceText,type)
                mView.responseFilterTextSuccess(pData)
            }
        }
    }
}
