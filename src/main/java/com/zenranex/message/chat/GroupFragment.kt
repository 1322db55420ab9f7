package com.zenranex.message.chat

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.component.activity.EventBusHelper
import com.component.itface.NewMessageCallBack
import com.component.itface.OnItemClickRecyclerListener
import com.component.model.evenbus.ChangeGroupState
import com.component.model.evenbus.UpdateIMFragment
import com.component.model.evenbus.UpdateTitleRed
import com.component.mqtt.IMClient
import com.component.mqtt.MqttPublishManage
import com.component.mqtt.entity.send.MqttSendUP
import com.component.router.ArouterHelper
import com.component.util.GsonHelper
import com.component.util.ScreenUtil
import com.component.util.StringUtil
import com.component.widget.GenericLinearLayout
import com.core.frame.utils.Utils.dp2px
import com.core.logger.Logger
import com.core.recyclerview.adapter.SimpleAdapter
import com.core.recyclerview.delegate.ViewHolder
import com.zenranex.message.R
import com.zenranex.restart.greendao.dbdao.table.ChatSession
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable
import com.zenranex.restart.greendao.dbdao.table.GroupSessionTable
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable
import com.zenranex.restart.greendao.dbdao.table.ImMessageStatus
import com.zenranex.restart.greendao.dbdao.table.MessageType
import com.zenranex.restart.greendao.dbdao.table.SessionType
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.group_layout.*
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.greenrobot.eventbus.Subscribe

class GroupFragment : Fragment(), OnItemClickRecyclerListener, OnRefreshListener {

    var mAdapter: SimpleAdapter<ChatSession>? = null

    var chatSessionList: MutableList<ChatSession>? = null

    var newMessageCallBack: NewMessageCallBack? = null

    val popwindow by lazy {
        PopupWindow(
            view, dp2px(context!!, 165f).toInt(),
            dp2px(context!!, 103f).toInt()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.group_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        ininListener()
    }

    private fun ininListener() {
        smtRefresh.setEnableLoadMore(false)
        smtRefresh.setOnRefreshListener(this)
    }

    private fun initView() {
        chatSessionList = ChatSessionTable.getInstance()
            .getChatSessionBySessionType(SessionType.Group.type) ?: ArrayList()
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        groupSessionList.layoutManager = linearLayoutManager
        mAdapter = object : SimpleAdapter<ChatSession>(R.layout.activity_group_item, chatSessionList!!) {
            override fun convert(viewHolder: ViewHolder, item: ChatSession, dataPosition: Int) {
                val session = chatSessionList!![dataPosition]
                val llGroup = viewHolder.getView<GenericLinearLayout>(R.id.ll_group)
                val message = ChatMessageTable.getInstance().getChatMessageBySessionId(item.sessionId)
                val groupSession = GroupSessionTable.getInstance().getGroupSessionBySessionId(item.sessionId)
                val lastMessage = if (message?.msgType != null && message.msgType.type == MessageType.IMG.type) {
                    getString(R.string.component_image)
                } else {
                    if (StringUtil.isEmpty(message?.content)) ""
                    else message.content
                }
                if (groupSession != null) {
                    llGroup.setTitleValue(groupSession.groupName!!)
                        .setSubTitleValue(lastMessage)
                        .setHeadThumbUrl(groupSession.groupIcon!!)
                        .setTimeValue(item.msgTime)
                } else {
                    llGroup.setTitleValue(item.sessionId.split("_")[1])
                        .setSubTitleValue(lastMessage)
                        .setRipple(
                            activity!!.resources.getDrawable(R.drawable.linerlayout_water_selector)
                        )
                }
                if (item.disturbing != null && item.disturbing == "1") {
                    llGroup.setDisturb(
                        item.disturbing,
                        if (item.unreadCount != null) item.unreadCount.toInt() else 0
                    )
                } else {
                    llGroup.setBadgeValue(item.unreadCount?.let { it.toInt() } ?: 0)
                }
                llGroup.setOnClickListener {
                    ChatMessageTable.getInstance().updateMsgStatus(item.sessionId)
                    session.unreadCount = "0"
                    ChatSessionTable.getInstance().updateChatSession(session)
                    mAdapter?.notifyItemChanged(dataPosition)
                    val bundle = Bundle()
                    bundle.putString("groupId", item.userId)
                    bundle.putString("sessionId", item.sessionId)
                    ArouterHelper.startActivity("/message/group/group_activity", bundle)
                    // 更新消息小红点
                    EventBusHelper.post(UpdateTitleRed(1, 0, ""))
                    EventBusHelper.post(UpdateIMFragment(0, ""))
                }
                llGroup.setHeadClickCallBack {
                    ChatMessageTable.getInstance().updateMsgStatus(item.sessionId)
                    session.unreadCount = "0"
                    ChatSessionTable.getInstance().updateChatSession(session)
                    mAdapter?.notifyItemChanged(dataPosition)
                    val bundle = Bundle()
                    bundle.putString("groupId", item.userId)
                    bundle.putString("sessionId", item.sessionId)
                    ArouterHelper.startActivity("/message/group/group_activity", bundle)
                    // 更新消息小红点
                    EventBusHelper.post(UpdateTitleRed(1, 0, ""))
                    EventBusHelper.post(UpdateIMFragment(0, ""))
                }
                llGroup.setOnLongClickListener {
                    if (popwindow.isShowing) {
                        popwindow.dismiss()
                    } else {
                        val popwindowItem =
                            View.inflate(activity, R.layout.chat_popwindow, null)
                        val popItem1 = popwindowItem.findViewById<TextView>(R.id.txt_item1)
                        val popItem2 = popwindowItem.findViewById<TextView>(R.id.txt_item2)
                        popItem1.setOnClickListener {
                            popwindow.dismiss()
                            val up = MqttSendUP()
                            up.scope = 1
                            up.key = "1-0-${item.userId}"
                            if (TextUtils.isEmpty(item.disturbing) || item.disturbing == "0") {
                                up.value = "1"
                            } else {
                                up.value = "0"
                            }
                            IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(up), "UP", object : IMqttActionListener {
                                override fun onSuccess(asyncActionToken: IMqttToken) {
                                    val session = ChatSessionTable.getInstance().getChatSessionBySessionId(item.sessionId)
                                    if (TextUtils.isEmpty(item.disturbing) || item.disturbing == "0") {
                                        session.disturbing = "1"
                                    } else {
                                        session.disturbing = "0"
                                    }
                                    ChatSessionTable.getInstance().updateChatSession(item)
                                    mAdapter?.notifyItemChanged(dataPosition)
                                    MqttPublishManage.sendUG()
                                    // 更新消息小红点
                                    EventBusHelper.post(UpdateTitleRed(1, 0, ""))
                                    EventBusHelper.post(UpdateIMFragment(0, ""))
                                }

                                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                                }
                            })
                        }
                        popItem2.setOnClickListener {
                            if (popwindow.isShowing) {
                                popwindow.dismiss()
                            }
                            if (dataPosition < chatSessionList?.size!!) {
                                chatSessionList?.removeAt(dataPosition)
                                mAdapter?.notifyDataSetChanged()
                            }
                            item.hideState = ImMessageStatus.DELETE.ordinal
                            ChatSessionTable.getInstance().updateDeleteStatus(item)
                            EventBusHelper.post(UpdateIMFragment(0, ""))
                            displayHolderView()
                        }

                        popwindow.setOutsideTouchable(true)
                        popwindow.contentView = popwindowItem
                    }
                    popwindow.setOnDismissListener {
                        popwindow.dismiss()
                    }
                    popwindow.showAsDropDown(
                        llGroup,
                        (ScreenUtil.getScreenWidth(activity) - dp2px(
                            context!!,
                            165f
                        ).toInt()) / 2, 0
                    )

                    return@setOnLongClickListener true
                }
            }
        }
        groupSessionList.adapter = mAdapter
        MqttPublishManage.sendUG()
        if (view?.findViewById<View>(R.id.placeHolder) != null) {
            displayHolderView()
        }
    }

    override fun onItemClick(msg: String?, position: Int) {
        ArouterHelper.startActivity("/message/group/group_activity")
    }

    override fun onStop() {
        super.onStop()
        if (popwindow.isShowing) {
            popwindow.dismiss()
        }
    }

    fun messageReceiver() {
        queryListToUpdate()
        if (view?.findViewById<View>(R.id.placeHolder) != null && placeHolder.getVisibility() == View.VISIBLE) {
            if (chatSessionList?.size!! > 0) {
                displayHolderView()
            }
        }
        EventBusHelper.post(UpdateTitleRed(1, 0, ""))
    }

    @Subscribe
    fun updateGroupState(changeGroupState: ChangeGroupState?) {
        if (changeGroupState != null) {
            for (indexItem in chatSessionList!!.indices) {
                //刷新匹配的会话项
                if (changeGroupState.groupId == chatSessionList?.get(indexItem)?.userId) {
                    mAdapter?.notifyItemChanged(indexItem)
                }
            }
        }
    }

    fun updateGroupState(groupId: String) {
        for (indexItem in chatSessionList!!.indices) {
            //刷新匹配的会话项
            if (groupId == chatSessionList?.get(indexItem)?.userId) {
                mAdapter?.notifyItemChanged(indexItem)
            }
        }
    }


    private fun displayHolderView() {
        if (chatSessionList != null && chatSessionList?.size == 0) {
            placeHolder.showAnimationHolder(
                4,
                getString(R.string.no_chatgroup)
            )
        } else {
            placeHolder.visibility = View.GONE
        }
    }

    fun loginIn() {
        queryListToUpdate()
    }

    private fun queryListToUpdate() {
        chatSessionList?.clear()
        chatSessionList = ChatSessionTable.getInstance().getChatSessionBySessionType(SessionType.Group.type)
        if (chatSessionList != null) {
            for (session in chatSessionList!!) {
                session.unreadCount =
                        ChatMessageTable.getInstance().getUnReadMsg(session.sessionId).toString()
                ChatSessionTable.getInstance().updateChatSession(session)
            }
        }
        if (isAdded) {
            Logger.d("query list size =" + (chatSessionList?.size))
            mAdapter?.setDatas(chatSessionList)
            mAdapter?.notifyDataSetChanged()
        }
        newMessageCallBack?.let {
            if (it != null) {
                it.onNewCallBack(1, 0)
            }
        }
    }

    fun setCallBack(newMessageCallBack: NewMessageCallBack) {
        this.newMessageCallBack = newMessageCallBack
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        queryListToUpdate()
        smtRefresh.finishRefresh()
        displayHolderView()
    }
}
