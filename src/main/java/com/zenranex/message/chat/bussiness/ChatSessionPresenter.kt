/*
 * Sends JSON-serialized messages through the shared IMClient instance and loads a player list over
 * HTTP for the chat session view. The two publish methods leave the outcome to the caller's
 * IMqttActionListener and never touch the view, while requestPlayerList reports success or failure
 * to the view. The same Gson instance serializes both message types.
 */
package com.zenranex.message.chat.bussiness

import com.component.activity.BasePresenter
import com.component.model.TogetherPlayerBo
import com.component.mqtt.IMClient
import com.component.mqtt.entity.send.MqttSendUG
import com.component.mqtt.entity.send.MqttSendUP
import com.component.util.GsonHelper
import com.core.retrofit.exception.HttpException
import com.zenranex.message.service.IChatService
import org.eclipse.paho.client.mqttv3.IMqttActionListener

class ChatSessionPresenter(pView: ChatSessionContract.View) : BasePresenter<ChatSessionContract.View>(pView),
    ChatSessionContract.Presenter {


    /**
     * 请求UG
     */
    fun requestUg(version: String, call: IMqttActionListener) {
        // Only the version field is set before serializing; every other field of MqttSendUG keeps
        // its default value.
        val mqttSendUG = MqttSendUG()
        mqttSendUG.version = version
        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mqttSendUG), "UG", call)
    }

    /**
     * 上传UP
     */
    fun synchronousUP(mqttSendUP: MqttSendUP, call: IMqttActionListener) {
        // The caller builds the whole MqttSendUP, and it is serialized exactly as given.
        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mqttSendUP), "UP", call)
    }


    /**
     * 默认请求
     */
    override fun requestPlayerList(userCode: String) {
        val request = creatRequest(IChatService::class.java).requestTogetherFriendHome(userCode)
        request.enqueue(object :BindCallback<TogetherPlayerBo.PlayersEntity>(){
            override fun succeed(pData: TogetherPlayerBo.PlayersEntity) {
                super.succeed(pData)
                mView?.requestPlayerListSuccess(pData)
            }

            override fun failed(pE: HttpException) {
                super.failed(pE)
                mView?.requestPlayerListFailure(pE.msg)
            }

        })
    }
}
