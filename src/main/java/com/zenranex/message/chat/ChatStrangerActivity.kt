/*
 * Shows the user's chat sessions with people who are not in the local friend list, and keeps that
 * list current. A load starts on the main thread and moves the database reads to an IO thread
 * under a lock. Those reads fill three shared collections: sessions still waiting for a user
 * record, ids found locally, and ids missing locally. Missing ids are requested over MQTT with
 * "UPUI", and the waiting sessions are then built again; the list goes to the adapter, and
 * nicknames for the locally known ids are fetched through the presenter. A long press opens a
 * popup to toggle the disturbing flag or delete the session, and a tap opens the chat.
 */
package com.zenranex.message.chat

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.component.activity.AppConfig
import com.component.activity.EventBusHelper
import com.component.activity.ToolbarBaseActivity
import com.component.model.evenbus.MessageNotification
import com.component.model.evenbus.UpdateIMFragment
import com.component.mqtt.IMClient
import com.component.mqtt.MqttPublishManage
import com.component.mqtt.entity.send.MqttSendUP
import com.component.mqtt.entity.send.MqttSendUPUI
import com.component.util.GsonHelper
import com.component.util.ScreenUtil
import com.component.widget.HolderPlaceWrap
import com.core.logger.Logger
import com.core.sptool.SpManager
import com.core.sptool.SpTool
import com.zenranex.message.R
import com.zenranex.message.adapter.StrangerMessageAdapter
import com.zenranex.message.chat.mvp.FriendLastStateContract
import com.zenranex.message.chat.mvp.FriendLastStatePresenter
import com.zenranex.message.group.ChatNewActivity
import com.zenranex.message.model.FirendLastState
import com.zenranex.message.model.FirendLineState
import com.zenranex.message.model.StrangerMessage
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable
import com.zenranex.restart.greendao.dbdao.table.ChatSession
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable
import com.zenranex.restart.greendao.dbdao.table.ImMessageStatus
import com.zenranex.restart.greendao.dbdao.table.SessionType
import com.zenranex.restart.greendao.dbdao.table.UserTable
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.greenrobot.eventbus.Subscribe

/**
 * The activity is also the refresh listener and the presenter's view; MessageNotification events
 * reach messageReceiver, which triggers a reload.
 */
class ChatStrangerActivity : ToolbarBaseActivity(), OnRefreshListener, FriendLastStateContract.View {


    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_chat_transpond_layout)
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.actionbar_title).text = resources.getText(R.string.stranger_txt)
        findViewById<RecyclerView>(R.id.recycle_view_transpond_friend).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycle_view_transpond_friend).adapter = adpter
    }


    override fun init() {
        super.init()
        addPresenters(presenter)
    }

    override fun initValue() {
        super.initValue()
        // The loading dialog is hidden by fillData, which each branch of loadData ends in.
        showLoadingDialog()
        loadData()
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Runs on the main thread; only queryStrangerUser switches to IO, so userIds is read here
        // after that switch has returned.
        CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.Main) {
            //查询陌生人会话列表
            val strangerList = queryStrangerUser()

            // userIds holds ids whose session passed the filters but had no UserTable row; each
            // one goes into the request with "0" as its second field.
            if (userIds.isNotEmpty()) {
                val body = MqttSendUPUI()
                userIds.forEach {
                    body.request.add(MqttSendUPUI.RequestBean(it, "0"))
                }
                IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(body), "UPUI", object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        //补齐再重新查询数据
                        getStrangerMessages(mapChatSessions, strangerList, null)
                        fillData(strangerList)

                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        //补齐失败无奈
                        fillData(strangerList)
                    }
                }
                )
            } else {
                fillData(strangerList)
            }
        }
    }

    //填充数据
    private fun fillData(strangerList: MutableList<StrangerMessage>) {
        // The list is empty when no session survived the filters, or when none had both a local
        // user and a stored last message.
        if (strangerList.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.recycle_view_transpond_friend).visibility = View.VISIBLE
            findViewById<HolderPlaceWrap>(R.id.placeHolder).visibility = View.GONE
            adpter.setNewData(strangerList)
            // messageReceiver sets this to false, so reloads caused by incoming messages skip the
            // nickname request; pull to refresh sets it back to true.
            if (isQueryUserName) {
                queryUserNames()
            }
        } else {
            displayHolderView()
        }

        findViewById<SmartRefreshLayout>(R.id.smart_fresh_stranger).finishRefresh()
        hideLoadingDialog()
    }

    /**
     * 获取会话内的用户列表
     */
    private val userCodes = StringBuilder()
    /**
     * Joins the locally known ids with commas, so "a" and "b" give "a,b," and the trailing comma
     * is cut to leave "a,b". It is reached only with a non-empty list, and each row of that list
     * was added right after its id went into localUserIds, so the builder is not empty here.
     */
    private fun queryUserNames() {
        userCodes.clear()
        localUserIds.forEach {
            userCodes.append(it).append(",")
        }
        val strangerUserIds = userCodes.substring(0, userCodes.length - 1)
        Logger.e("strangerUserIds: " + strangerUserIds)
        // The result arrives in firendLineState, which applies any changed nicknames.
        presenter.getLineState(strangerUserIds)
    }

    override fun initListener() {
        super.initListener()
        findViewById<SmartRefreshLayout>(R.id.smart_fresh_stranger).setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.smart_fresh_stranger).setEnableLoadMore(false);
        adpter.setOnItemLongClickListener { adapter, view, i ->
            val item = adapter.data[i] as StrangerMessage
            // A long press while the popup is showing dismisses it instead of building new
            // content. Otherwise the content view is rebuilt for the pressed item, so the click
            // handlers capture that item and its position.
            if (popwindow.isShowing) {
                popwindow.dismiss()
            } else {
                // Keeps messageReceiver from reloading the list while the popup is open; the
                // dismiss listener resets it.
                isShowDeleteDialog = true
                popwindow.isOutsideTouchable = true
                val contentView: View = View.inflate(this, R.layout.chat_popwindow, null)
                val txtTopping = contentView.findViewById(R.id.txt_item1) as TextView
                val txtDelete = contentView.findViewById(R.id.txt_item2) as TextView
                // When disturbing is "1", the first item offers to cancel it; distrub flips the
                // value between "1" and "0".
                if (item.disturbing == "1") {
                    txtTopping.text = getString(R.string.chat_cancel_msgdistrble)
                }
                txtTopping.setOnClickListener {
                    distrub(item, i)
                }
                txtDelete.setOnClickListener {
                    deleteItem(item, i)
                }
                popwindow.contentView = contentView
            }

            popwindow.setOnDismissListener {
                isShowDeleteDialog = false
                popwindow.dismiss()

            }
            // The x offset centres the 165dp-wide popup on the screen: a 1080px screen and 165dp
            // at density 3 (495px) give (1080 - 495) / 2 = 292px.
            popwindow.showAsDropDown(view, (ScreenUtil.getScreenWidth(this) - dp2px(165F).toInt()) / 2, 0)


            // Marks the long press as handled.
            true
        }
        adpter.setOnItemClickListener { adapter, _, i ->
            mChoiceJumpPosition = i
            val item = adapter.data[i] as StrangerMessage
            ChatNewActivity.startActivity(this, item.userId)
        }
    }

    private fun deleteItem(item: StrangerMessage, position: Int) {
        popwindow.dismiss()
        // Group sessions also post an UpdateIMFragment event.
        if (item.msgType.type == SessionType.Group.type) EventBusHelper.post(UpdateIMFragment(1, ""))
        // The row leaves the adapter at once; the database writes below run afterwards on IO, and
        // their result is not awaited.
        adpter.remove(position)
        adpter.notifyItemChanged(position)
        if (adpter.data.size == 0) {
            displayHolderView()
        }
        CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.IO) {
            ChatSessionTable.getInstance().updateDeleteStatus(item.sessionId, ImMessageStatus.DELETE.status)
            ChatMessageTable.getInstance().updateMsgStatus(item.sessionId)
        }
    }

    private var isShowDeleteDialog = false
    /**
     * Sized 165dp by 103dp; the same width is used in the drop-down offset.
     */
    private val popwindow: PopupWindow by lazy { PopupWindow(dp2px(165F).toInt(), dp2px(103F).toInt()) }
    private val presenter: FriendLastStatePresenter by lazy { FriendLastStatePresenter(this) }

    private var mSpTool: SpTool = SpManager.getCommonSp(AppConfig.config.SP_User)

    /**
     * -1 means no row was opened; any other value is an index into the adapter data.
     */
    private var mChoiceJumpPosition: Int = -1

    private val userIds: MutableList<String> = mutableListOf()//没有在本地的userId
    private val localUserIds: MutableList<String> = mutableListOf()//本地数据库中有的用户Id
    /**
     * After a query, this holds only sessions whose user had no local row, because
     * getStrangerMessages removes each session it resolves.
     */
    internal val mapChatSessions: MutableMap<String, ChatSession> = LinkedHashMap()
    /**
     * Serializes queryStrangerUser runs, so overlapping loads do not clear and refill the shared
     * collections at the same time.
     */
    private val reentrantLock: ReentrantLock = ReentrantLock()

    /**
     * 查询出所有的陌生人会话
     */
    private suspend fun queryStrangerUser(): MutableList<StrangerMessage> {
        return withContext(Dispatchers.IO) {
            reentrantLock.lock()
            // All three collections are reset first, so each load starts from the current database
            // state.
            userIds.clear()
            localUserIds.clear()
            mapChatSessions.clear()
            val strangerList: MutableList<StrangerMessage> = mutableListOf()
            val chatMessages = ChatSessionTable.getInstance().chatSessionList
            chatMessages
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        it.forEach { entity ->
                            val userId = entity.sessionId.split("_")[1]

                            // Sessions with hideState 1 are left out.
                            if (entity.hideState != 1) {
                                mapChatSessions.put(userId, entity)
                            }
                        }
                        // Friends are dropped before any entries are built, so only sessions with
                        // non-friends remain.
                        filterId(mapChatSessions)
                        getStrangerMessages(mapChatSessions, strangerList, userIds)
                    }
            reentrantLock.unlock()
            strangerList
        }
    }

    private fun filterId(mapChatMessage: MutableMap<String, ChatSession>) {
        // With an empty friend list nothing is removed, and every session counts as a stranger.
        UserTable.getInstance().friends
                .takeIf { it.isNotEmpty() }
                ?.let {
                    val userListIds = it.map {
                        it.userId
                    }.toList()
                    // Built as a new LinkedHashMap and copied back, which keeps insertion order
                    // and avoids changing the map while its entries are iterated.
                    val tempMap = LinkedHashMap<String, ChatSession>()
                    mapChatMessage.entries.forEach { mutableEntry ->
                        if (!userListIds.contains(mutableEntry.key))
                            tempMap[mutableEntry.key] = mutableEntry.value
                    }
                    mapChatMessage.clear()
                    mapChatMessage.putAll(tempMap)
                }
    }

    /**
     * 将聊天信息拼接成实体
     */
    fun getStrangerMessages(mapChatSessions: MutableMap<String, ChatSession>, strangerList: MutableList<StrangerMessage>, userIds: MutableList<String>?) {
        // An explicit iterator lets resolved entries be removed during the loop.
        val mapIterator: MutableIterator<MutableMap.MutableEntry<String, ChatSession>> = mapChatSessions.iterator()
        while (mapIterator.hasNext()) {
            val entry: MutableMap.MutableEntry<String, ChatSession> = mapIterator.next()
            val value = entry.value
            val key = entry.key
            //1、校验id是否存在
            val friend = UserTable.getInstance().getUserByUserCode(key);
            // Unknown users are recorded when a list is passed, and their entry stays in the map
            // for the retry after the MQTT request.
            if (friend == null) {
                userIds?.add(key)
                continue
            } else {
                localUserIds.add(key)
            }
            //2、存在的话再查询最后一条消息
            val chatMessage = ChatMessageTable.getInstance().getMessageId(value.lastMsgId)
            // A session whose last message id finds nothing adds no row, but its entry is still
            // removed below.
            chatMessage?.let {
                val unReadMessageCount = ChatMessageTable.getInstance().unReadChatMessageCountBySessionId(value.sessionId)
                // The name falls back to "" when nick is null; time is asserted non-null, so a
                // stored message without a time throws here.
                strangerList.add(StrangerMessage(value.sessionId, friend.userId, friend.nick ?: "", friend.headIcon, unReadMessageCount.toString(), chatMessage.time!!, chatMessage.msgType, chatMessage.content, value.disturbing,friend.headBackground))
            }
            mapIterator.remove()
        }
    }

    internal val adpter: StrangerMessageAdapter by lazy { StrangerMessageAdapter() }
    private var isQueryUserName: Boolean = true


    override fun onResume() {
        super.onResume()
        if (mChoiceJumpPosition != -1) {
            (adpter.data[mChoiceJumpPosition] as StrangerMessage).unreadCount = "0"
            adpter.notifyItemChanged(mChoiceJumpPosition)
            mChoiceJumpPosition = -1
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isQueryUserName = true
        loadData()
    }

    @Subscribe
    fun messageReceiver(msgNotification: MessageNotification) {
        // Reloads caused by incoming messages do not ask for nicknames again.
        isQueryUserName = false
        if (!isShowDeleteDialog) //弹出Popwindow的时候暂时不去刷新列表，用户体验不好
            loadData()
    }

    private fun distrub(item: StrangerMessage, dataPosition: Int) {
        popwindow.dismiss()
        // Stores the current time under "ug_lastupdatetime" before the request is sent.
        mSpTool.putLong("ug_lastupdatetime", System.currentTimeMillis());
        val mqttSendUP = MqttSendUP()
        // scope is 0 when the session's disturbing is currently "1", and 1 otherwise; key joins
        // "0-0-" with the user id.
        mqttSendUP.scope = if (item.disturbing == "1") Integer.parseInt("0") else Integer.parseInt("1")
        mqttSendUP.key = "0-0-" + item.userId
        mqttSendUP.value = "1"
        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mqttSendUP), "UP", object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                Logger.d("Up success")
                // The local flag and the row change only after the publish reports success; then
                // the new value is stored in the session table and sendUG runs on IO.
                item.disturbing = if (item.disturbing == "1")"0" else "1"
                adpter.notifyItemChanged(dataPosition)

                CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.IO) {
                    ChatSessionTable.getInstance().updateChatSessionById(item.sessionId, item.disturbing)
                    MqttPublishManage.sendUG()
                }
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                // On failure only a log line is written, and the row keeps its old state.
                Logger.d("Up " + exception)
            }
        })
    }

    //显示占位图
    private fun displayHolderView() {
        findViewById<HolderPlaceWrap>(R.id.placeHolder).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.recycle_view_transpond_friend).visibility = View.GONE
        findViewById<HolderPlaceWrap>(R.id.placeHolder).showAnimationHolder(4, resources.getString(R.string.no_stranger_messages))
    }

    override fun firendLastState(lastState: FirendLastState) {
    }

    override fun firendLineState(lastState: FirendLineState) {
        val beans: List<FirendLineState.DataBean> = lastState.data
        val messages = adpter.data
        if (beans.isNotEmpty() && messages.isNotEmpty()) {
            var isUpdate = false
            beans.forEach {
                val nick = it.nick
                messages.forEach { message ->
                    if (nick.isNotBlank() && it.userId.equals(message.userId) && !nick.equals(message.name)) {
                        isUpdate = true
                        message.name = nick
                    }
                }
            }
            // The adapter is reset with its own data only when at least one name changed.
            if (isUpdate)
                adpter.setNewData(messages)
        }
    }
}
