/*
 * Download listener whose callbacks do nothing except onFinish, which drops the finished task from
 * OkDownload so a later hasTask check for that id no longer finds it. Subclasses override what
 * they need, and onLocalFile reports a cache hit.
 */
package com.zenranex.restart.shopwindow.util

import com.component.util.jsResource.JsResource
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener

import java.io.File

open class ReDownload(tag: String) : DownloadListener(tag) {

    override fun onStart(progress: Progress?) {}

    override fun onFinish(file: File?, progress: Progress?) {
        OkDownload.getInstance().removeTask(progress?.tag)
    }

    override fun onProgress(progress: Progress?) {}

    override fun onError(progress: Progress?) {}

    override fun onRemove(progress: Progress?) {}

    open fun onLocalFile(file: File, jsResource: JsResource) {}

}
