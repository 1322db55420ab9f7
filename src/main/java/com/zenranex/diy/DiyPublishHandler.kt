/*
 * Publishes a user-made item through a chain of four enqueued requests: create the resource,
 * upload the original file (fileType 0), upload the thumbnail (fileType 1), then mark the step
 * done. Each success callback starts the next request, and the local vars guid, resName, fileName
 * and fileThumbName, captured by the callbacks, collect the results along the way. The last
 * success hands them to PublishCallback as a DiyInfo. A failure at any step goes to onFailed, and
 * no later request is sent. The callbacks are declared in reverse order because each one refers to
 * the next.
 */
package com.zenranex.diy

import com.component.bussess.div.DivCreatePresenter
import com.component.model.DivCreateInfo
import com.component.model.NullEntity
import com.component.model.bean.DivUpdateEntity
import com.component.util.CheckTextUtil
import com.core.retrofit.exception.HttpException

class DiyPublishHandler : DivCreatePresenter(null) {

    interface PublishCallback {
        fun onSuccess(diyInfo: DiyInfo)
        fun onFailed(failedInfo: HttpException)
    }

    /**
     * The default empty name is replaced by the server's resName once divCreate succeeds.
     */
    fun publish(name: String = "", diyType: String, fileStr: String, fileThumbStr: String, callback: PublishCallback) {
        val openId = CheckTextUtil.getOpenId()
        var guid = ""
        var resName = name
        var fileName = ""
        var fileThumbName = ""
        // Final step: reports success with whatever the earlier steps stored in the captured vars.
        val callbackStepComplete = object : BindCallback<NullEntity>() {
            override fun succeed(pData: NullEntity) {
                super.succeed(pData)
                callback.onSuccess(DiyInfo(guid, resName, fileName, fileThumbName))
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                callback.onFailed(pE)
            }
        }

        val callbackFileThumb = object: BindCallback<DivUpdateEntity>() {
            override fun succeed(pData: DivUpdateEntity) {
                super.succeed(pData)
                // This is stored before divStepDone is sent, so it is already set when
                // callbackStepComplete builds the DiyInfo.
                fileThumbName = pData.data.fileName
                // 完成接口
                request().divStepDone(openId, guid, resName = "")
                    .enqueue(callbackStepComplete)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                callback.onFailed(pE)
            }
        }

        val callbackFileUploading = object: BindCallback<DivUpdateEntity>() {
            override fun succeed(pData: DivUpdateEntity) {
                super.succeed(pData)
                fileName = pData.data.fileName
                // 文件上传 缩略图上传
                request().divuploading(openId, guid, resName = resName,fileStr = fileThumbStr , fileType = 1, null)
                    ?.enqueue(callbackFileThumb)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                callback.onFailed(pE)
            }
        }

        val bindCallback = object : BindCallback<DivCreateInfo>() {
            override fun succeed(pData: DivCreateInfo) {
                super.succeed(pData)
                // guid and resName must be set here, because both uploads and divStepDone read
                // them from the shared vars.
                guid = pData.data.resGuid
                resName = pData.data.resName
                // 文件上传 原文件上传
                request().divuploading(
                    openId, guid,
                    resName = resName,
                    fileStr = fileStr,
                    fileType = 0,
                    null
                )
                    ?.enqueue(callbackFileUploading)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                callback.onFailed(pE)
            }
        }
        // Starts the chain. Only this request is sent directly; the rest follow from callbacks.
        request().divCreate(openId, diyType).enqueue(bindCallback)
    }

    data class DiyInfo(
        val guid: String,
        val name: String,
        val fileName: String,
        val thumbFileName: String
    )
}
