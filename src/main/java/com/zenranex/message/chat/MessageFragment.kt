/*
 * Keeps the chat tab's friend list and badge counts in step with the local tables and the server.
 * refreshLocal rebuilds friends from UserTable, carries over the state the server gave earlier,
 * and calls updateCounts, which sets the badges and posts the NoticyRedCircleMsg total. sendHttp
 * asks the two presenters for data, and their answers come back through count, firendLineState and
 * firendLastState. EventBus events and GroupFragment's NewMessageCallBack start these paths again.
 * showTab shows or hides the child fragments that initView adds, so those must be added first.
 */
package com.zenranex.message.chat

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.component.activity.BaseApp
import com.component.activity.BaseFragment
import com.component.activity.EventBusHelper
import com.component.activity.FragmentContainerActivity
import com.component.activity.SimpleBaseFragment
import com.component.constant.DataContans
import com.component.itface.NewMessageCallBack
import com.component.model.NoticyRedCircleMsg
import com.component.model.evenbus.ChangeGroupState
import com.component.model.evenbus.MessageNotification
import com.component.model.evenbus.RefreshMsgNotification
import com.component.model.evenbus.UpdateIMFragment
import com.component.model.evenbus.UpdateTitleRed
import com.component.mqtt.util.InitCacheDataUtil
import com.component.mqtt.util.MqttConfig
import com.component.router.delegate.MessageFragmentDelegate
import com.component.util.APPInfoUtil
import com.component.util.StringUtil
import com.zenranex.message.R
import com.zenranex.message.adapter.FriendAdapter
import com.zenranex.message.chat.friends.SearchFriendMainFragment
import com.zenranex.message.chat.mvp.CommentContract
import com.zenranex.message.chat.mvp.CommentPresenter
import com.zenranex.message.chat.mvp.FriendLastStateContract
import com.zenranex.message.chat.mvp.FriendLastStatePresenter
import com.zenranex.message.group.ChatNewActivity
import com.zenranex.message.model.FirendLastState
import com.zenranex.message.model.FirendLineState
import com.zenranex.message.notify.CommentBackFragment
import com.zenranex.message.notify.NotificationInfoActivity
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable
import com.zenranex.restart.greendao.dbdao.table.ImMessageStatus
import com.zenranex.restart.greendao.dbdao.table.SessionType
import com.zenranex.restart.greendao.dbdao.table.User
import com.zenranex.restart.greendao.dbdao.table.UserClassTable
import com.zenranex.restart.greendao.dbdao.table.UserTable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The chat tab of MainActivity. Entries for friend requests, strangers' sessions and system
 * notices, each with its unread count; below them three tabs: the friends (private chats, with an
 * unread mark and online or in-game state), the group sessions (GroupFragment) and the comment
 * replies (CommentBackFragment). The sum of the unread counts goes to MainActivity's red dot.
 */
class MessageFragment : SimpleBaseFragment(), MessageFragmentDelegate, CommentContract.View,
    FriendLastStateContract.View, NewMessageCallBack {

    /**
     * Registered through addPresenters in initValue before sendHttp first uses them.
     */
    private val commentPresenter by lazy { CommentPresenter(this) }
    private val friendStatePresenter by lazy { FriendLastStatePresenter(this) }
    /**
     * The friend rows; the adapter holds this same list, so refreshLocal and the state callbacks
     * change it in place and then notify the adapter.
     */
    private val friends = ArrayList<User>()
    private val friendAdapter by lazy { FriendAdapter() }
    private val groupFragment by lazy { GroupFragment() }
    private val commentBackFragment by lazy { CommentBackFragment() }
    private var currentTab = 0

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.message_fragment_layout)
    }

    override fun initView() {
        super.initView()
        val friendList = getView<RecyclerView>(R.id.friendListRv)
        friendList.layoutManager = LinearLayoutManager(getLifecycleActivity())
        // The adapter gets the list object that refreshLocal refills later, so
        // notifyDataSetChanged is enough afterwards.
        friendAdapter.setNewData(friends)
        friendList.adapter = friendAdapter
        // GroupFragment reports new messages through onNewCallBack, which recounts the badges.
        groupFragment.setCallBack(this)
        // Both children are added once and start hidden, and showTab only toggles them, so each
        // child keeps its state across tab switches. commitAllowingStateLoss lets the commit go
        // through even after the state has been saved.
        childFragmentManager.beginTransaction()
            .add(R.id.messageContainer, groupFragment)
            .add(R.id.messageContainer, commentBackFragment)
            .hide(groupFragment)
            .hide(commentBackFragment)
            .commitAllowingStateLoss()
    }

    override fun initListener() {
        super.initListener()
        getView<View>(R.id.addFriendIv).setOnClickListener {
            FragmentContainerActivity.startFragmentActivity(requireContext(), SearchFriendMainFragment::class.java.name)
        }
        getView<View>(R.id.friendApplyRl).setOnClickListener {
            startActivity(Intent(requireContext(), FriendRequestActivity::class.java))
        }
        getView<View>(R.id.strangerRl).setOnClickListener {
            startActivity(Intent(requireContext(), ChatStrangerActivity::class.java))
        }
        getView<View>(R.id.systemNoticeRl).setOnClickListener {
            startActivity(Intent(requireContext(), NotificationInfoActivity::class.java).putExtra("message_type", 3))
        }
        getView<View>(R.id.tabFriendTv).setOnClickListener { showTab(0) }
        getView<View>(R.id.tabGroupTv).setOnClickListener { showTab(1) }
        getView<View>(R.id.tabCommentTv).setOnClickListener { showTab(2) }
        friendAdapter.setOnItemClickListener { _, _, position ->
            val user = friends[position]
            // Clears the row's unread mark at once rather than waiting for the next refreshLocal;
            // the stored messages are not changed here.
            user.unRead = false
            friendAdapter.notifyItemChanged(position)
            ChatNewActivity.startActivity(requireContext(), user.userId)
        }
    }

    override fun initValue() {
        super.initValue()
        addPresenters(commentPresenter, friendStatePresenter)
        showTab(0)
        // refreshLocal runs before sendHttp so that friends is filled; otherwise the id string
        // would be empty and no state request would be made.
        refreshLocal()
        sendHttp()
    }

    /**
     * Asks the server again for the unread notice counts and the friends' states.
     */
    fun sendHttp() {
        // When logged out nothing is requested, and the badges keep their cached counts.
        if (!DataContans.isLogin()) return
        commentPresenter.getMsgCount(DataContans.userEntity.userCode, APPInfoUtil.getVersionName(BaseApp.mContext))
        // The ids are joined with commas, so friends a and b give "a,b". With no friends the
        // string is empty and both state requests are skipped.
        val ids = friends.joinToString(",") { it.userId }
        if (ids.isNotEmpty()) {
            friendStatePresenter.getLineState(ids)
            friendStatePresenter.getLastState(ids)
        }
    }

    private fun showTab(tab: Int) {
        currentTab = tab
        // Tab 0 is this fragment's own friend list, while tabs 1 and 2 use the container with
        // exactly one child shown. For example, showTab(2) hides the list, shows the container,
        // shows commentBackFragment and hides groupFragment.
        getView<View>(R.id.friendListRv).visibility = if (tab == 0) View.VISIBLE else View.GONE
        getView<View>(R.id.messageContainer).visibility = if (tab == 0) View.GONE else View.VISIBLE
        getView<View>(R.id.tabFriendTv).isSelected = tab == 0
        getView<View>(R.id.tabGroupTv).isSelected = tab == 1
        getView<View>(R.id.tabCommentTv).isSelected = tab == 2
        val transaction = childFragmentManager.beginTransaction()
        showOrHide(transaction, groupFragment, tab == 1)
        showOrHide(transaction, commentBackFragment, tab == 2)
        transaction.commitAllowingStateLoss()
    }

    private fun showOrHide(transaction: androidx.fragment.app.FragmentTransaction, fragment: Fragment, show: Boolean) {
        if (show) transaction.show(fragment) else transaction.hide(fragment)
    }

    /**
     * Reads the friends, their unread chats and the local counts from the tables.
     */
    private fun refreshLocal() {
        // Online and in-game state comes only from the server, so it is saved by id before the
        // clear and copied onto the freshly read User objects. A friend new to the list has no
        // such state until sendHttp is answered.
        val oldStates = friends.associateBy { it.userId }
        friends.clear()
        UserTable.getInstance().friends.forEach { friend ->
            oldStates[friend.userId]?.let {
                friend.onLine = it.onLine
                friend.lastSeen = it.lastSeen
                friend.flag = it.flag
                friend.mapName = it.mapName
                friend.dt = it.dt
            }
            // Builds the private session's id from the user's and the friend's ids; the friend is
            // marked unread when that session has any unread message.
            val sessionId = StringUtil.linkUnderLine(MqttConfig.IM_USER_ID, friend.userId)
            friend.unRead = ChatMessageTable.getInstance().getUnReadMsg(sessionId) > 0
            friends.add(friend)
        }
        // Redraws the list, then recounts the badges with the new unread marks.
        friendAdapter.notifyDataSetChanged()
        updateCounts()
    }

    private fun updateCounts() {
        // A set, so checking each session against the friends takes constant time.
        val friendIds = friends.map { it.userId }.toSet()
        var strangerUnread = 0
        // A null result from the table counts as no sessions.
        ChatSessionTable.getInstance().getChatSessionBySessionType(SessionType.Private.type)?.forEach {
            // The other side is the session id's second part, as the strangers' screen reads it: a received
            // message's session holds the receiver as its user.
            if (it.hideState != ImMessageStatus.DELETE.status && !friendIds.contains(it.sessionId.split("_")[1])) {
                // Adds unread messages, not sessions: two stranger sessions with 3 and 2 unread
                // give 5.
                strangerUnread += ChatMessageTable.getInstance().getUnReadMsg(it.sessionId)
            }
        }
        // With no IM user id there is nothing to look up, so the request count is 0.
        val applyUnread = if (MqttConfig.IM_USER_ID == null) 0
        else UserClassTable.getInstance().getUnReadUserClassByUserCode(MqttConfig.IM_USER_ID).size
        setCount(R.id.strangerCountTv, strangerUnread)
        setCount(R.id.friendApplyCountTv, applyUnread)
        // System and comment counts are the cached values from the last count answer.
        setCount(R.id.systemCountTv, InitCacheDataUtil.systemUnreadCount)
        setCount(R.id.commentCountTv, InitCacheDataUtil.commentUnreadCount)
        // The red-dot total adds the request count to the two InitCacheDataUtil totals; for
        // example, 4 and 6 with 2 requests gives 12.
        EventBusHelper.post(NoticyRedCircleMsg(InitCacheDataUtil.getAllUnreadCount() + InitCacheDataUtil.getTotalUnreadCount() + applyUnread))
    }

    private fun setCount(id: Int, count: Int) {
        val view = getView<TextView>(id)
        // Hidden at zero or below; above 99 the text is capped, so 120 shows "99+" and 7 shows
        // "7".
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        view.text = if (count > 99) "99+" else count.toString()
    }

    /**
     * The answer to getMsgCount, kept in InitCacheDataUtil so that every later updateCounts uses
     * it until the next answer.
     */
    override fun count(systemCount: Int, commentCount: Int) {
        InitCacheDataUtil.systemUnreadCount = systemCount
        InitCacheDataUtil.commentUnreadCount = commentCount
        updateCounts()
    }

    /**
     * Each state is matched to a friend by id, and states for users no longer in friends are
     * dropped; the numeric status is stored as a string in onLine.
     */
    override fun firendLineState(lastState: FirendLineState) {
        lastState.data?.forEach { state ->
            friends.find { it.userId == state.userId }?.let {
                it.onLine = state.status.toString()
                it.lastSeen = state.lastSeen
            }
        }
        friendAdapter.notifyDataSetChanged()
    }

    /**
     * Matched by userCode, the same way; a null dt becomes "".
     */
    override fun firendLastState(lastState: FirendLastState) {
        lastState.lastTogetherList?.forEach { state ->
            friends.find { it.userId == state.userCode }?.let {
                it.flag = state.flag
                it.mapName = state.mapName
                it.dt = state.dt ?: ""
            }
        }
        friendAdapter.notifyDataSetChanged()
    }

    /**
     * A new group message changes the totals, so the badges are recounted; count and msgType are
     * not needed for that.
     */
    override fun onNewCallBack(count: Int, msgType: Int) {
        updateCounts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageReceiver(msgNotification: MessageNotification) {
        // A new message can change friends' unread marks and the stranger count, so local state is
        // rebuilt before the group list is told.
        refreshLocal()
        groupFragment.messageReceiver()
    }

    /** A group's info has come: its row shows the group's name. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun groupChanged(changeGroupState: ChangeGroupState) {
        // Only the group with this id is updated in the group list.
        groupFragment.updateGroupState(changeGroupState.groupId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateIMFragment(updateIMFragment: UpdateIMFragment) {
        // Rereads only the local tables; nothing is asked of the server.
        refreshLocal()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTitleRed(updateTitleRed: UpdateTitleRed) {
        // FriendApplyFragment posts this after marking requests read.
        updateCounts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshNotification(refreshMsgNotification: RefreshMsgNotification) {
        // Asks the server again for the counts and the friends' states.
        sendHttp()
    }

    /**
     * A friend was added, accepted or deleted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun friendChanged(user: User) {
        // The friend list changes, and new friends need their states from the server, so both
        // steps run.
        refreshLocal()
        sendHttp()
    }

    /**
     * The fragment itself is what the delegate hands out.
     */
    override fun getFragment(): BaseFragment = this

    override fun setContainerId(id: Int) {
    }

    override fun init(context: Context?) {
    }
}
