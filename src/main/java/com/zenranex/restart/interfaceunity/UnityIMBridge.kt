/*
 * Bridges chat calls between Unity and the app's MQTT client. Unity publishes through
 * toAppForIMPublish, which handles each topic differently. For "MS" it stores the sent chat
 * message once the publish callback reports the outcome. For "FDL" it clears the local session,
 * its messages and the user relation after a successful publish. Any other topic is only
 * published. toAppForIMHaveRead updates message status for one session, and toUnityIM forwards
 * incoming messages to Unity except two filtered topics. Every database write runs on the
 * AppExecutors disk IO executor, not on the MQTT callback thread.
 */
package com.zenranex.restart.interfaceunity

import android.text.TextUtils
import com.component.constant.DataContans
import com.component.mqtt.IMClient
import com.component.mqtt.entity.ImMessage
import com.component.util.AppExecutors
import com.component.util.GsonHelper
import com.component.util.StringUtil
import com.component.util.UnityHelper
import com.core.logger.Logger
import com.google.gson.JsonParser
import com.zenranex.message.chat.ChatHelper
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable
import com.zenranex.restart.greendao.dbdao.table.MessageSendStatus
import com.zenranex.restart.greendao.dbdao.table.SendResultStatus
import com.zenranex.restart.greendao.dbdao.table.UserRelation
import com.zenranex.restart.greendao.dbdao.table.UserStatus
import com.zenranex.restart.greendao.dbdao.table.UserTable
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/**
 * @name: UnityIMBridge
 * @desc: 提供给unity调用的im接口
 *
 */
object UnityIMBridge {

    @JvmStatic
    fun toAppForIMPublish(topic: String, message: String) {

        // The JSON is decoded into a MessageEntity only to build the local ChatMessage; the raw
        // string is what gets published.
        if (topic == "MS") {
            val mData = GsonHelper.getGsonInstance()
                .fromJson(message, ImMessage.MessageEntity::class.java)
            val mChatMessage = ChatHelper.createSendMessage(
                mData.conversation.target,
                mData.content.content,
                mData.content.type,
            )
            IMClient.getInstance()
                .publish(message, topic, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken) {
                        // Only a message whose sendResultStatus is null or DEFAULT is marked
                        // SUCCESS and stored; any other result leaves it unsaved on this path.
                        if (mChatMessage.sendResultStatus == null || mChatMessage.sendResultStatus == SendResultStatus.DEFAULT) {
                            mChatMessage.msgSendState = MessageSendStatus.SUCCESS
                            AppExecutors().diskIO.execute {
                                ChatMessageTable.getInstance()
                                    .insertMessage(mChatMessage)
                            }
                        }

                    }

                    override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                        // A failed publish still stores the message, marked FAILURE, so it remains
                        // in the local chat history.
                        mChatMessage.msgSendState = MessageSendStatus.FAILURE
                        AppExecutors().diskIO.execute {
                            ChatMessageTable.getInstance().insertMessage(mChatMessage)
                        }
                    }

                })
        } else if (topic == "FDL") {

            // The message must be a JSON object with a string "id"; otherwise this throws before
            // anything is published.
            val id = JsonParser().parse(message).asJsonObject.get("id").asString
            IMClient.getInstance()
                .publish(message, topic, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken) {

                        AppExecutors().diskIO.execute {

                            // The session id joins the logged-in user's code with the target id,
                            // the same pairing toAppForIMHaveRead builds from its two arguments.
                            val sessionId = StringUtil.linkUnderLine(
                                DataContans.userEntity.userCode,
                                id
                            )
                            ChatSessionTable.getInstance().deleteBySessionId(sessionId)
                            //删除消息
                            ChatMessageTable.getInstance().deleteBySessionId(sessionId)

                            val mData = ChatMessageTable.getInstance().allMessage
                            for (chatMessage in mData) {
                                if (chatMessage.sessionId == sessionId) {
                                    chatMessage.unRead = 1
                                    Logger.d("  ==-  chatMessage " + chatMessage.content)
                                    ChatMessageTable.getInstance().insertMessage(chatMessage)
                                }
                            }
                            // The user row is kept but marked DELETE in both relation and status;
                            // an unknown id skips this step.
                            val user = UserTable.getInstance().getUserByUserCode(id)
                            if (user != null) {
                                user.relation = UserRelation.DELETE
                                user.status = UserStatus.DELETE
                                UserTable.getInstance().insertUser(user)
                            }
                        }
                    }

                    override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {

                    }

                })
        } else {
            // Other topics are published without a callback, so nothing is stored locally.
            IMClient.getInstance().publish(message, topic)
        }
    }

    @JvmStatic
    fun toAppForIMHaveRead(currentUserId: String, targetUserId: String) {
        // Empty or null ids are logged and ignored, since no session id can be formed from them.
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(targetUserId)) {
            Logger.e("sendUserId or targetUserId must not be null. currentUserId = $currentUserId; targetUserId = $targetUserId")
            return
        }
        val sessionId: String =
            StringUtil.linkUnderLine(currentUserId, targetUserId)

        AppExecutors().diskIO.execute {
            // Runs on the disk executor; the caller returns without waiting for the update.
            ChatMessageTable.getInstance().updateMsgStatus(sessionId)
        }
    }

    /**
     * 过滤 "MN"、"FP" 两个 topic，其余消息转发给 unity
     * @param topic String
     * @param msg String
     */
    @JvmStatic
    fun toUnityIM(topic: String?, msg: String?) {
        // A null topic falls into the else branch, so it is passed to Unity together with the
        // message as is.
        when (topic) {
            "MN", "FP" -> {

            }
            else -> {
                UnityHelper.sendIMMessageToUnity(topic, msg)
            }
        }
    }
}
