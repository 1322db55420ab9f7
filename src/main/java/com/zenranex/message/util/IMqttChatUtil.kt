/*
 * Sends chat requests over MQTT and reacts to their outcome. Each method builds a request,
 * publishes it through IMClient or MqttPublishManage, and handles the result in an
 * IMqttActionListener. Callers get results through CallBack or CallBackTT. For history and
 * sending, callBack runs on success and callBack2 on failure. Local state lives in UserTable and
 * ChatMessageTable: the friend request writes a user row, and the history request reads its rows
 * from the local table after the publish is acknowledged, not from the publish reply.
 */
package com.zenranex.message.util

import com.component.itface.CallBack
import com.component.itface.CallBackTT
import com.component.mqtt.IMClient
import com.component.mqtt.MqttPublishManage
import com.component.mqtt.entity.send.MqttSendFAR
import com.component.mqtt.entity.send.MqttSendLRM
import com.component.mqtt.entity.send.MqttSendUP
import com.component.util.GsonHelper
import com.component.util.Track
import com.component.activity.EventBusHelper
import com.component.model.evenbus.AddFriend
import com.component.util.StringUtil
import com.core.logger.Logger
import com.core.toaster.Toaster
import com.zenranex.message.R
import com.zenranex.restart.greendao.dbdao.table.ChatMessage
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable
import com.zenranex.restart.greendao.dbdao.table.MessageSendStatus
import com.zenranex.restart.greendao.dbdao.table.Scope
import com.zenranex.restart.greendao.dbdao.table.UserRelation
import com.zenranex.restart.greendao.dbdao.table.UserTable
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

object IMqttChatUtil {


    /**
     * The callback runs only when the publish succeeds; on failure the error is only logged, so a
     * caller waiting on callBack gets no signal.
     */
    fun queryUser(userId: String, callback: CallBack) {
        MqttPublishManage.sendUPUI(userId, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken) {
                callback.callBack()
            }

            override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                exception.printStackTrace()
                Logger.e("mqtt ${exception.message}")
            }

        })
    }

    /**
     * 好友申请
     */
    @Deprecated("replace")
    fun applyForFriend(userId: String) {
        val user = MqttSendFAR()
        user.targetUid = userId
        user.reason = ""
        Track.reportLogActionAddFriend("8")
        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(user), "FAR",
            object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    // The existing or newly created row has its profile fields overwritten with
                    // empty strings, its relation set to APPLYFOR and its time set to now.
                    // insertUser then stores it.
                    val userTemp = UserTable.getInstance().searchUserOrCreate(userId)
                    userTemp.relation = UserRelation.APPLYFOR
                    userTemp.headIcon = ""
                    userTemp.nick = ""
                    userTemp.userId = userId
                    userTemp.signature = ""
                    userTemp.colorsName = ""
                    userTemp.time = System.currentTimeMillis()
                    userTemp.reason = ""
                    UserTable.getInstance().insertUser(userTemp)
                    // Listeners for AddFriend are notified only after the row is stored, so a
                    // reload they do sees the APPLYFOR relation.
                    EventBusHelper.post(AddFriend())
                    Toaster.show(StringUtil.getString(R.string.add_friends_success))
                }
                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                    Toaster.show(StringUtil.getString(R.string.component_error));
                }
            })
    }

    fun getHistoryChatMessage(
        chatMessage: ChatMessage,
        callback: CallBackTT<List<ChatMessage>>
    ) {
        val mqttSendLRM = MqttSendLRM().apply {
            conversation = MqttSendLRM.ConversationBean().apply {
                type = 0
                target = chatMessage.target
                line = 0
            }
            // The request pages backwards from the given message, asking for up to 50 messages
            // before its messageId.
            beforeUid = chatMessage.messageId
            count = 50
        }
        IMClient.getInstance().publish(
            GsonHelper.getGsonInstance().toJson(mqttSendLRM), "LRM",
            object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    Logger.d("Lrm ")
                    // The result comes from the local table, queried by the anchor message's
                    // session id and time. Rows the server delivers after the acknowledgement are
                    // not in it.
                    val list =
                        ChatMessageTable.getInstance()
                            .queryListBeforeFixTime(chatMessage.sessionId, chatMessage.time)
                    // This full session list is used only for the size in the log line below.
                    val listChatMessage =
                        ChatMessageTable.getInstance().getListBySessionId(chatMessage.sessionId)
                    Logger.d("Lrm history message size =${list.size}" + "sessionId =${chatMessage.sessionId}" + "chatmessage mete size =${listChatMessage.size}")
                    callback.callBack(list)
                }

                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                    exception.printStackTrace()
                    Logger.d("Lrm  error :${exception.message}")
                    // Failure reports null through callBack2, so the caller must tell a failed
                    // load from an empty list.
                    callback.callBack2(null)
                }

            }
        )
    }

    fun sendMessage(message: ChatMessage, callback: CallBackTT<String>) {
        IMClient.getInstance().sendMsMsg(message.message, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken) {
                // The success path writes nothing locally; the caller only receives the messageId
                // it already holds.
                callback.callBack(message.messageId)
            }

            override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                // The state is set before insertMessage so the stored row is marked FAILURE; the
                // returned row id is only logged.
                message.msgSendState = MessageSendStatus.FAILURE
                val insertMessage = ChatMessageTable.getInstance().insertMessage(message)
                exception.printStackTrace()
                Logger.d("send ${message.messageId}  failure update Msg rowId=$insertMessage")
                // callBack2 passes the same messageId as success, so callers tell the outcomes
                // apart by which method is called.
                callback.callBack2(message.messageId)
            }

        })
    }

    /**
     * 消息已读时间戳
     */
    fun asyMessageReadTimeMillis() {
        val sendUp = MqttSendUP().apply {
            scope = Scope.MESSAGE.type
            // The read marker is the current epoch time in milliseconds sent as a decimal string,
            // under the MESSAGE scope.
            value = System.currentTimeMillis().toString()
        }
        MqttPublishManage.sendUp(sendUp, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken) {
                Logger.d("read message update success")
            }

            // Neither outcome retries or notifies anyone; a failed update is only logged.
            override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                Logger.d("read message update failure")
            }

        })
    }
}
