/*
 * Compresses each picked photo, queues the file in compressFileList and builds a matching photo
 * message for local display. On the main thread it then shows these messages and starts uploading
 * by polling the first queued file.
 */
package com.zenranex.message.group

import com.component.activity.AppConfig
import com.component.util.ReworldMediaStoreUtil
import com.core.logger.Logger
import com.zenranex.message.util.AssembleChatDataUtil
import com.tseng.pickgallery.bean.PhotoInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 把当前选择的图片压缩后加入compressFileList，并生成对应的图片消息用于本地显示，
 * 然后在主线程发送第一张图片
 */
suspend fun ChatNewActivity.prepareSendImage(listUrls: List<PhotoInfo>) {
    val newMessages = listUrls.map {
        val compressFile = ReworldMediaStoreUtil.compressedImageFile(it.path, it.uri, this)
        compressFileList.add(compressFile)
        val chatMessage = AssembleChatDataUtil.createPhotoChatMessage(
            it, mCurrentSessionId!!, targetUser
        )
        this.chatMessageByPhoto.add(chatMessage)
        chatMessage
    }

    withContext(Dispatchers.Main) {
        chatMessageList.addAll(newMessages)
        adapter.notifyDataSetChanged()
        when (listUrls.size) {
            // Upload starts only when the queue length equals the number of picked photos. For
            // example, 3 photos plus 1 file already left in the queue gives 4, so nothing is sent.
            compressFileList.size -> {
                updatePhoto(compressFileList.poll())
            }

            else -> {
                val msg = "compressFile less then select imageList size"
                // Debug builds throw on this mismatch, while other builds only log it.
                if (AppConfig.DEBUG) {
                    throw RuntimeException(msg)
                } else {
                    Logger.e(msg)
                }
            }
        }

        recycleScrollBottom()
    }
}
