/*
 * Builds an outgoing chat message, stores it, and keeps the private chat session between the
 * current IM user and the recipient pointing at it. createSendMessage fills the message, inserts
 * it through ChatMessageTable and keeps the returned row id. It then looks up the session by a key
 * built from the same two ids. An existing session gets its time, last message id, visibility and
 * title refreshed; otherwise a new private session is created. The message is returned still in
 * SENDING state for the caller to transmit.
 */
package com.zenranex.message.chat

import com.component.mqtt.util.MqttConfig
import com.component.util.StringUtil
import com.core.logger.Logger
import com.zenranex.restart.greendao.dbdao.table.ChatMessage
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable
import com.zenranex.restart.greendao.dbdao.table.ChatSession
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable
import com.zenranex.restart.greendao.dbdao.table.ImMessageStatus
import com.zenranex.restart.greendao.dbdao.table.MessageSendStatus
import com.zenranex.restart.greendao.dbdao.table.MessageType
import com.zenranex.restart.greendao.dbdao.table.SessionType
import com.zenranex.restart.greendao.dbdao.table.User
import com.zenranex.restart.greendao.dbdao.table.UserTable

object ChatHelper {

    @JvmStatic
    fun createSendMessage(toUserId: String, inputValue: String, messageType: Int): ChatMessage {
        val chatMsg = ChatMessage().apply {
            content = inputValue
            msgType = getMessageType(messageType)
            userId = MqttConfig.IM_USER_ID
            time = System.currentTimeMillis()
            msgSendState = MessageSendStatus.SENDING

            messageId = System.currentTimeMillis().toString()
            unRead = 1
            target = toUserId
            // This uses the same arguments as the lookup key built below (userId is IM_USER_ID,
            // target is toUserId), so the session found or created matches this message.
            sessionId = StringUtil.linkUnderLine(userId, target)
            setDefaultMessage()
        }
        val rowId = ChatMessageTable.getInstance().insertMessage(chatMsg)
        chatMsg.id = rowId
        Logger.d("insert message rowId =$rowId content =${chatMsg.content}")

        val userInfo: User? = UserTable.getInstance().getUserByUserCode(toUserId)
        val sessionId = StringUtil.linkUnderLine(MqttConfig.IM_USER_ID, toUserId)
        val chatSession: ChatSession? =
            ChatSessionTable.getInstance().getChatSessionBySessionId(sessionId)

        if (chatSession != null) {
            chatSession.apply {
                msgTime = chatMsg.time
                lastMsgId = chatMsg.messageId
                hideState = ImMessageStatus.NORMAL.status
                // A recipient missing from UserTable leaves the title empty, overwriting any
                // earlier title.
                title = userInfo?.nick ?: ""
            }
            ChatSessionTable.getInstance().insertChatSession(chatSession)
        } else {
            val newSession = ChatSession().apply {
                this.sessionId = chatMsg.sessionId
                this.userId = chatMsg.target
                lastMsgId = chatMsg.messageId
                title = userInfo?.nick ?: ""
                hideState = ImMessageStatus.NORMAL.status
                sessionType = SessionType.Private
                msgTime = chatMsg.time
                disturbing = "0"
            }
            val sessiomRowId = ChatSessionTable.getInstance().insertChatSession(newSession)
            Logger.d("insert chatSession rowId =$sessiomRowId")
        }

        return chatMsg
    }

    /**
     * Returns the first MessageType whose type equals the code; an unknown code such as 99 falls
     * back to Text.
     */
    private fun getMessageType(type: Int): MessageType {
        MessageType.values().forEach {
            if (it.type == type) return it
        }
        return MessageType.Text
    }

}
