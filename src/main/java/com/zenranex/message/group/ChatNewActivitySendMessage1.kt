/*
 * Receives the result of an MQTT send and updates the send state shown for that message on the
 * activity.
 */
package com.zenranex.message.group

import com.component.itface.CallBackTT
import com.zenranex.restart.greendao.dbdao.table.ChatMessage
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable
import com.zenranex.restart.greendao.dbdao.table.MessageSendStatus

/**
 * 发送mqtt消息的回调
 */
class ChatNewActivitySendMessage1(
    private val chatMessage: ChatMessage,
    private val activity: ChatNewActivity,
) : CallBackTT<String> {
    override fun callBack(obj: String?) {
        // On success, a stored row that has a sendResultStatus overrides the plain SUCCESS mark,
        // and its saved state and status are passed through.
        val tmpChatMessage = ChatMessageTable.getInstance().getMessageId(chatMessage.messageId)
        if (tmpChatMessage != null && tmpChatMessage.sendResultStatus != null) {
            activity.markSendMessageState(
                chatMessage.messageId, tmpChatMessage.msgSendState,
                true, tmpChatMessage.sendResultStatus
            )
        } else {
            activity.markSendMessageState(chatMessage.messageId, MessageSendStatus.SUCCESS)
        }
    }

    /**
     * On failure the message is marked FAILURE and the list is scrolled to the bottom.
     */
    override fun callBack2(obj: Any?) {
        activity.markSendMessageState(chatMessage.messageId, MessageSendStatus.FAILURE)
        activity.recycleScrollBottom()
    }
}
