/*
 * Lets the user pick a friend to forward a game item to, then stores and sends it as a GAME chat
 * message over MQTT. On start it reads the cached user codes, loading the friend list on an IO
 * coroutine when none are cached, and asks FriendLastStatePresenter for those users' states. The
 * reply arrives in firendLineState, which fills the adapter or shows the placeholder. Tapping a
 * user builds, stores, announces and publishes the message, and the send callbacks record the
 * outcome.
 */
package com.zenranex.message.chat

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.component.activity.EventBusHelper
import com.component.activity.ToolbarBaseActivity
import com.component.model.evenbus.MessageNotification
import com.component.mqtt.IMClient
import com.component.mqtt.util.InitCacheDataUtil
import com.component.mqtt.util.MqttConfig
import com.component.util.StringUtil
import com.component.widget.HolderPlaceWrap
import com.core.logger.Logger
import com.zenranex.message.R
import com.zenranex.message.adapter.ChatTranspondAdapter
import com.zenranex.message.chat.mvp.FriendLastStateContract
import com.zenranex.message.chat.mvp.FriendLastStatePresenter
import com.zenranex.message.model.FirendLastState
import com.zenranex.message.model.FirendLineState
import com.zenranex.restart.greendao.dbdao.table.ChatMessage
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable
import com.zenranex.restart.greendao.dbdao.table.ChatSession
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable
import com.zenranex.restart.greendao.dbdao.table.ImMessageStatus
import com.zenranex.restart.greendao.dbdao.table.MessageSendStatus
import com.zenranex.restart.greendao.dbdao.table.MessageType
import com.zenranex.restart.greendao.dbdao.table.SessionType
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

class ChatTranspondActivity : ToolbarBaseActivity(), FriendLastStateContract.View {

    private val adpter = ChatTranspondAdapter()

    /**
     * This is read once, on the first forwarded message; without a gameInfo extra the message
     * content is an empty string.
     */
    private val playgmeInfoJson: String by lazy {
        return@lazy intent.getStringExtra("gameInfo") ?: ""
    }


    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_chat_transpond_layout)
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.actionbar_title).text = resources.getText(R.string.transpond_give)
        val recyclerView = findViewById(R.id.recycle_view_transpond_friend) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adpter
    }

    override fun initValue() {
        super.initValue()
        // When no user codes are cached, the friend list is fetched off the main thread, and the
        // request is then made on Main with whatever codes that fetch left in the cache.
        val userName = InitCacheDataUtil.userCodes
        if (userName.isNullOrBlank()) {
            val scope = CoroutineScope(EmptyCoroutineContext)
            scope.launch(Dispatchers.IO) {
                InitCacheDataUtil.getFriendList()
                launch(Dispatchers.Main) {
                    startRequest(InitCacheDataUtil.userCodes)
                }
            }
        } else {
            startRequest(userName)
        }
        // The dialog is hidden either by startRequest when no codes are available or by
        // firendLineState when the states arrive.
        showLoadingDialog()
    }

    private fun startRequest(user: String) {
        if (user.isBlank()) {
            hideLoadingDialog()
            displayHolderView()
        } else {
            val showPresenter = FriendLastStatePresenter(this)
            showPresenter.getLineState(user)
            addPresenters(showPresenter)
        }
    }

    override fun initListener() {
        super.initListener()
        // Pull-to-refresh is turned off; the list is loaded only once, in initValue.
        findViewById<SmartRefreshLayout>(R.id.smart_fresh_stranger).isEnabled = false
        adpter.sendPlayGameMessage {
            // The message is stored and posted on the event bus in SENDING state before the
            // network send starts; its final state is written later by the send callbacks.
            val message = warpSendMessage(it)
            EventBusHelper.post(MessageNotification(message, ""))
            sendMessage(message)
        }
    }

    /**
     * Required by the view contract; this screen uses only the line-state result.
     */
    override fun firendLastState(lastState: FirendLastState) {
    }

    override fun firendLineState(lastState: FirendLineState) {
        val listStates = lastState.data
        val sortListStates = sortUsers(listStates)
        // Only a non-empty sorted list shows the RecyclerView; an empty one shows the placeholder
        // instead, and the loading dialog is hidden either way.
        if(!sortListStates.isNullOrEmpty()){
            findViewById<RecyclerView>(R.id.recycle_view_transpond_friend).visibility = View.VISIBLE
            findViewById<HolderPlaceWrap>(R.id.placeHolder).visibility = View.GONE
            adpter.setNewData(sortListStates)
        }else{
            displayHolderView()
        }
        hideLoadingDialog()
    }

    // Flagged users first, then the rest, users with status 1 last
    private fun sortUsers(listStates:List<FirendLineState.DataBean>): List<FirendLineState.DataBean> {
        val starDeviceUserList:MutableList<FirendLineState.DataBean> = mutableListOf()
        val onLineUserList:MutableList<FirendLineState.DataBean> = mutableListOf()
        val offLineUserList:MutableList<FirendLineState.DataBean> = mutableListOf()
        listStates.forEach {
            // Status is checked before flag, so a user with status 1 and flag "1" lands in the
            // last group, and each group keeps its input order. Example: A(status 1, flag "1"),
            // B(flag "1"), C(status 0) gives B, C, A.
            if (it.status == 1) {
                onLineUserList.add(it)
            } else if ("1" == it.flag) {
                starDeviceUserList.add(it)
            } else {
                offLineUserList.add(it)
            }
        }
        if (offLineUserList.isNotEmpty()) {
            starDeviceUserList.addAll(offLineUserList)
        }
        if (onLineUserList.isNotEmpty()) {
            starDeviceUserList.addAll(onLineUserList)
        }
        return starDeviceUserList
    }

    /**
     * Mirrors ChatHelper.createSendMessage, but with GAME type, the gameInfo extra as content, and
     * the session title taken from the picked user's nick instead of UserTable.
     */
    private fun warpSendMessage(user: FirendLineState.DataBean): ChatMessage {
        val chatMsg = ChatMessage().apply {
            content = playgmeInfoJson
            msgType = MessageType.GAME
            userId = MqttConfig.IM_USER_ID
            time = System.currentTimeMillis()
            msgSendState = MessageSendStatus.SENDING
            messageId = System.currentTimeMillis().toString()
            unRead = 1
            target = user.userId
            sessionId = StringUtil.linkUnderLine(userId, target)
            setDefaultMessage()
        }
        val rowId = ChatMessageTable.getInstance().insertMessage(chatMsg)
        chatMsg.id = rowId
        val sessionId = StringUtil.linkUnderLine(MqttConfig.IM_USER_ID, user.userId)
        Logger.d("insert message rowId =$rowId content =${chatMsg.content}")
        var chatSession: ChatSession? =
            ChatSessionTable.getInstance().getChatSessionBySessionId(sessionId)
        // A new session gets only its identity fields here; time, last message id, visibility and
        // title are set below for new and existing sessions alike.
        if (chatSession == null) {
            chatSession = ChatSession()
            chatSession.sessionId = chatMsg.sessionId
            chatSession.userId = chatMsg.target
            chatSession.sessionType = SessionType.Private
            chatSession.disturbing = "0"
        }
        chatSession.msgTime = chatMsg.time
        chatSession.lastMsgId = chatMsg.messageId
        chatSession.hideState = ImMessageStatus.NORMAL.status
        chatSession.title = user.nick ?: ""
        val sessionRowId = ChatSessionTable.getInstance().insertChatSession(chatSession)
        Logger.d("insert chatSession rowId =$sessionRowId")
        return chatMsg
    }

    private fun sendMessage(message: ChatMessage) {
        IMClient.getInstance()
            .sendMsMsg(message.message, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    // The same object, now holding the row id from the first insert, is written
                    // again with SUCCESS or FAILURE.
                    message.msgSendState = MessageSendStatus.SUCCESS
                    ChatMessageTable.getInstance().insertMessage(message)
                    Logger.d("ChatTranspondActivity:send success")
                }

                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                    message.msgSendState = MessageSendStatus.FAILURE
                    ChatMessageTable.getInstance().insertMessage(message)
                    Logger.d("ChatTranspondActivity:send faile")
                }

            })
    }

    //无数据
    private fun displayHolderView() {
        // Reached when no user codes exist or the state list is empty; it swaps the list for the
        // placeholder and shows the no-session text.
        findViewById<HolderPlaceWrap>(R.id.placeHolder).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.recycle_view_transpond_friend).visibility = View.GONE
        findViewById<HolderPlaceWrap>(R.id.placeHolder).showAnimationHolder(
                4,
                resources.getString(R.string.no_chatsession)
        )

    }
}
