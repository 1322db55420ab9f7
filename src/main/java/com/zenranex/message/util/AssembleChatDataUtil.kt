/*
 * Builds outgoing text and image chat messages, saves each to the local message table, then
 * creates or refreshes the matching chat session row. The session step reads the new message's
 * time and messageId, so the message must be fully filled in before setChatSession runs. getBuild
 * separately assembles the gallery picker settings used to choose the photos that
 * createPhotoChatMessage turns into messages.
 */
package com.zenranex.message.util

import com.component.activity.BaseApp
import com.component.constant.UrlConstans
import com.component.mqtt.util.MqttConfig
import com.component.util.GlideImageLoader
import com.component.util.LocaleUtil
import com.component.util.NetUtil
import com.component.util.ReworldMediaStoreUtil
import com.component.util.StringUtil
import com.core.logger.Logger
import com.zenranex.restart.greendao.dbdao.table.ChatMessage
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable
import com.zenranex.restart.greendao.dbdao.table.ChatSession
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable
import com.zenranex.restart.greendao.dbdao.table.ImMessageStatus
import com.zenranex.restart.greendao.dbdao.table.MessageSendStatus
import com.zenranex.restart.greendao.dbdao.table.MessageType
import com.zenranex.restart.greendao.dbdao.table.SendResultStatus
import com.zenranex.restart.greendao.dbdao.table.SessionType
import com.zenranex.restart.greendao.dbdao.table.User
import com.zenranex.restart.greendao.dbdao.table.UserRelation
import com.zenranex.restart.greendao.dbdao.table.UserStatus
import com.tseng.pickgallery.bean.PhotoInfo
import com.tseng.pickgallery.config.GalleryConfig
import com.tseng.pickgallery.inter.SimpleHandlerCallBack

object AssembleChatDataUtil {
    /**
     * Text messages always start in the SENDING state. Unlike the photo path, there is no network
     * check and no relation or blacklist check here.
     */
    fun warpSendMessage(inputValue: String, currentSessionId: String, targetUser: User?): ChatMessage {
        val message = ChatMessage().apply {
            content = inputValue
            setMsgType(MessageType.Text)
            setMsgSendState(MessageSendStatus.SENDING)
            userId = MqttConfig.IM_USER_ID
            time = System.currentTimeMillis()
            messageId = System.currentTimeMillis().toString()
            unRead = 1
            target = targetUser?.userId
            // The session id is derived from the own IM user id and the target, so both must be
            // assigned before this line.
            sessionId = StringUtil.linkUnderLine(userId, target)
            // This runs before the insert, so whatever it sets is stored with the row.
            setDefaultMessage()
            // The value returned by insertMessage is kept as the message id and is logged as its
            // row id.
            id = ChatMessageTable.getInstance().insertMessage(this)
            Logger.d("insert message rowId =$id content =$content")
        }
        setChatSession(message, currentSessionId, targetUser)
        return message
    }

    /**
     * 存储图片数据库
     */
    fun createPhotoChatMessage(photoInfo: PhotoInfo, currentSessionId: String, targetUser: User?): ChatMessage {
        val message = ChatMessage().apply {
            setMsgType(MessageType.IMG)
            // The original and the thumbnail both point to the same local path from the picked
            // photo.
            originImg = ReworldMediaStoreUtil.setFilePath(photoInfo.path, photoInfo.uri)
            thumbImg = ReworldMediaStoreUtil.setFilePath(photoInfo.path, photoInfo.uri)
            imgWidth = photoInfo.with
            imgHeight = photoInfo.height

            if (NetUtil.isNetworkConnected(BaseApp.mContext)) {
                setMsgSendState(MessageSendStatus.SENDING)
            } else {
                setMsgSendState(MessageSendStatus.FAILURE)
            }
            // This check overrides the network result. Any target whose relation is not ACCEPTED
            // fails, with BLACKED if the status is BLACK and ANONYMOUS otherwise. For example, a
            // connected device sending to a pending, non-blacked user gives FAILURE/ANONYMOUS. A
            // null targetUser also takes this branch, because the null relation is not ACCEPTED.
            if (targetUser?.relation != UserRelation.ACCEPTED) {
                if (targetUser?.status == UserStatus.BLACK) {
                    setMsgSendState(MessageSendStatus.FAILURE)
                    setSendResultStatus(SendResultStatus.BLACKED)
                } else {
                    setMsgSendState(MessageSendStatus.FAILURE)
                    setSendResultStatus(SendResultStatus.ANONYMOUS)
                }
            }
            userId = MqttConfig.IM_USER_ID
            time = System.currentTimeMillis()
            // messageId reuses the time value, so both fields hold the same millisecond.
            messageId = time.toString()
            target = targetUser?.userId
            unRead = 1
            sessionId = StringUtil.linkUnderLine(userId, target)
            setDefaultMessage()
            // The insert runs inside the log string, and its returned row id is not stored on the
            // message, unlike the text path.
            Logger.d("insert rowId = ${ChatMessageTable.getInstance().insertMessage(this)} messageId =${this.messageId}")
        }

        setChatSession(message, currentSessionId, targetUser)
        return message
    }

    /**
     * The session is looked up by currentSessionId. If none is found, a new private, non-muted
     * session is built from the message's sessionId and target. Either way, its last-message time
     * and id, its visible state and its title (the target's nick, or empty) are refreshed and
     * written back with insertChatSession.
     */
    private fun setChatSession(message: ChatMessage, currentSessionId: String, targetUser: User?): ChatSession {
        var chatSession = ChatSessionTable.getInstance().getChatSessionBySessionId(currentSessionId)
        if (null == chatSession) {
            chatSession = ChatSession()
            chatSession.sessionId = message.sessionId
            chatSession.userId = message.target
            chatSession.sessionType = SessionType.Private
            chatSession.disturbing = "0"
        }

        chatSession.let {
            it.msgTime = message.time
            it.lastMsgId = message.messageId
            it.hideState = ImMessageStatus.NORMAL.status
            it.title = targetUser?.nick ?: ""
            Logger.d("insert chatSession rowId =${ChatSessionTable.getInstance().insertChatSession(it)}")
        }
        return chatSession
    }

    /**
     * Multi-select is capped at 9 images, cropping is disabled, the camera is offered, and the
     * picker uses the app's current locale.
     */
    fun getBuild(iHandlerCallBack: SimpleHandlerCallBack): GalleryConfig.Builder {
        return GalleryConfig.Builder()
            .imageLoader(GlideImageLoader())    // ImageLoader 加载框架（必填）
            .iHandlerCallBack(iHandlerCallBack)      // 监听接口（必填）
            .provider(UrlConstans.FILE_PROVIDE_URL)   // provider(必填)
            .isOpenCamera(true)    // 是否开启相机
            .multiSelect(true)     // 是否开启多选
            .maxSize(9)            // 配置多选时 的多选数量
            .crop(false, 1F, 1F, 500, 500)   // 裁切配置（此处关闭）
            .isShowCamera(true)    // 是否显示相机按钮
            .filePath("/Gallery/Pictures")          // 图片存放路径
            .setLocale(LocaleUtil.getLocalLanguage(BaseApp.mContext))
            .layoutStyle(1)
    }
}
