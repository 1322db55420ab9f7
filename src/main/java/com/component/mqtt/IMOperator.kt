/*
 * Sends friend requests, and answers to them, over MQTT, then turns the server's reply code into a
 * toast and a success or failure callback. Each publish method first sets an inner callback on the
 * IMClient singleton that parses the reply's JSON code. It then publishes the Gson-serialized
 * payload under the type tag "FAR" or "FHR". checkAddFriendErrorOperate maps known error codes to
 * localized messages, and a null result means the code is not one of them. A failure reported by
 * the broker listener shows a retry toast and reports failure.
 */
package com.component.mqtt

import android.text.TextUtils

import com.component.mqtt.entity.send.MqttSendFAR
import com.component.mqtt.entity.send.MqttSendFHR
import com.component.util.AppExecutors
import com.component.util.GsonHelper
import com.component.util.StringUtil
import com.core.logger.Logger
import com.core.toaster.Toaster
import com.galdalix.component.R
import com.zenranex.restart.greendao.dbdao.table.UserTable

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.json.JSONObject

object IMOperator {
    /**
     * Reports the outcome to the caller; both publish methods accept null to skip it.
     */
    interface IMPublishCallback {
        fun onSuccess()

        fun onFailed()
    }

    /**
     * 添加好友错误操作信息
     */
    private const val IM_CODE_ADDED = "ERROR_CODE_ALREADY_FRIENDS"
    private const val IM_CODE_BLACK = "ERROR_CODE_TARGET_IN_BLACK_LIST"
    private const val IM_CODE_BLACK_BY = "ERROR_CODE_IN_BLACK_LIST"
    private const val IM_CODE_ADD_MAX = "ERROR_CODE_FRIENDS_MAX"
    /**
     * The mapper does not list this code: a repeated request is reported as success, with its own
     * toast.
     */
    private const val IM_FAR_CODE_OVERLOAD = "ERROR_CODE_FRIEND_ALREADY_REQUEST"

    /**
     * 添加好友错误操作
     */
    private fun checkAddFriendErrorOperate(code: String): String? {
        // Maps four codes to string resources and returns null for every other code, including
        // IM_FAR_CODE_OVERLOAD, so callers read null as not an error.
        return when (code) {
            IM_CODE_ADD_MAX -> {
                StringUtil.getString(R.string.tips_add_friend_max)
            }
            IM_CODE_BLACK_BY -> {
                //您已被对方拉黑
                StringUtil.getString(R.string.tips_add_friend_by_black)
            }
            IM_CODE_ADDED -> {
                StringUtil.getString(R.string.tips_add_friend_added)
            }
            IM_CODE_BLACK -> {
                StringUtil.getString(R.string.component_block_tip)
            }
            else -> {
                return null
            }
        }
    }

    /**
     * 发布添加好友
     */
    fun publishAddFriend(userId: String, reason: String, callBack: IMPublishCallback?) {
        // The fields set here are what Gson serializes into the published JSON body.
        val far = MqttSendFAR()
        far.targetUid = userId
        far.reason = reason
        // Only replies of type "FAR" are handled; any other type falls into the empty else branch.
        IMClient.getInstance()
                .setMqttInnerCallback(MqttCallBack { type, msg ->
                    when (type) {
                        "FAR" -> {
                            // org.json throws if msg is not JSON or has no code key. For example,
                            // {"code":"ERROR_CODE_FRIENDS_MAX"} yields the max-friends tip and
                            // onFailed.
                            val code = JSONObject(msg).getString("code")
                            val tip = checkAddFriendErrorOperate(code)
                            // isEmpty is also true for null, so only a mapped error with non-empty
                            // text reaches this branch.
                            if (!TextUtils.isEmpty(tip)) {
                                Toaster.show(tip)
                                callBack?.onFailed()
                            } else {

                                // Example: ERROR_CODE_FRIEND_ALREADY_REQUEST maps to null and
                                // lands here. It shows the idle tip and reports success without
                                // touching the user table.
                                if (IM_FAR_CODE_OVERLOAD == code) {
                                    Toaster.show(StringUtil.getString(R.string.tips_add_friend_idle))
                                    callBack?.onSuccess()
                                } else {
                                    // Any other unmapped code is taken to mean the request was
                                    // sent.
                                    Toaster.show(StringUtil.getString(R.string.tips_add_friend_send_success))
                                    callBack?.onSuccess()
                                    // The row update is handed to diskIO.execute only after
                                    // onSuccess has already been called.
                                    AppExecutors().diskIO.execute {
                                        // The reason and the time in epoch milliseconds are set on
                                        // the user before insertUser; the logged value is what
                                        // insertUser returns.
                                        val user = UserTable.getInstance().searchUserOrCreate(userId)
                                        user.reason = reason
                                        user.time = System.currentTimeMillis()
                                        Logger.d("rowId =" + UserTable.getInstance().insertUser(user))
                                    }
                                }
                            }
                        }
                        else -> {

                        }
                    }
                })
                .publish(GsonHelper.getGsonInstance().toJson(far), "FAR", object : IMqttActionListener {
                    // The broker's ack only says the request went out: the server's FAR reply
                    // above tells success or failure, once.
                    override fun onSuccess(asyncActionToken: IMqttToken) {
                    }

                    // exception may be null and is not inspected; every failure gets the same
                    // retry toast.
                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        Toaster.show(StringUtil.getString(R.string.component_tryagain))
                        Logger.d("send add friend failure")
                        callBack?.onFailed()
                    }
                })
    }

    /**
     * 发布同意加好友
     */
    fun publishAgreeFriend(userId: String, status: Int, callBack: IMPublishCallback?) {
        // status is passed unchanged into the FHR payload and is not interpreted here.
        val fhr = MqttSendFHR()
        fhr.targetUid = userId
        fhr.status = status
        Logger.d("MessageProcessImpl:Fhr:publish:targetUid:$userId")
        // Unlike publishAddFriend, this handler updates no local table, and replies of any type
        // other than "FHR" match no branch.
        IMClient.getInstance().setMqttInnerCallback {type,msg->
            when(type){
                "FHR"->{
                    val code = JSONObject(msg).getString("code")
                    val tip = checkAddFriendErrorOperate(code)
                    if (!TextUtils.isEmpty(tip)) {
                        Toaster.show(tip)
                        callBack?.onFailed()
                    } else {
                        // With no error text, any code is reported as onSuccess; without a
                        // callback, nothing else happens.
                        if (callBack != null) {
                            callBack.onSuccess()
                            return@setMqttInnerCallback
                        }
                    }
                }
            }
        }.publish(GsonHelper.getGsonInstance().toJson(fhr), "FHR", object : IMqttActionListener {
            // The broker's ack only says the answer went out: the server's FHR reply above
            // tells success or failure, once.
            override fun onSuccess(asyncActionToken: IMqttToken?) {
            }

            // A broker-level send failure shows the retry toast and calls onFailed when a callback
            // was given; unlike the add-friend path, nothing is logged.
            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Toaster.show(StringUtil.getString(R.string.component_tryagain))
                if (callBack != null) {
                    callBack.onFailed()
                }
            }
        })
    }
}
