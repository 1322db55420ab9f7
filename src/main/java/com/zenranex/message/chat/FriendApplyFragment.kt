/*
 * Rebuilds the request rows each time the fragment resumes and on each User event while it is
 * resumed. loadApplies reads the stored requests from UserClassTable and joins each one with its
 * sender from UserTable. It then writes each newly seen request back as read and posts
 * UpdateTitleRed so the badge counts are recounted. The adapter and the long-press popup share
 * applyList, so a position from either one indexes the same row. A tap passes the sender to
 * AddFriendStateActivity through InitCacheDataUtil.user.
 */
package com.zenranex.message.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.component.activity.BaseFragment
import com.component.activity.EventBusHelper
import com.component.model.evenbus.UpdateTitleRed
import com.component.mqtt.util.InitCacheDataUtil
import com.component.mqtt.util.MqttConfig
import com.component.widget.HolderPlaceWrap
import com.zenranex.message.R
import com.zenranex.message.adapter.NewFirendAdapter
import com.zenranex.restart.greendao.dbdao.table.User
import com.zenranex.restart.greendao.dbdao.table.UserClass
import com.zenranex.restart.greendao.dbdao.table.UserClassTable
import com.zenranex.restart.greendao.dbdao.table.UserRelation
import com.zenranex.restart.greendao.dbdao.table.UserTable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The friend requests sent to the user, newest first, from the stored requests (UserClass) and
 * their senders (User). A row agrees in place; tapping it opens AddFriendStateActivity to agree or
 * refuse; a long press offers to delete the request. Hosted by FriendRequestActivity (or
 * FragmentContainerActivity under ContainerFragmentNames.FRIEND_APPLY_FRAGMENT_LEAD).
 */
class FriendApplyFragment : BaseFragment(), OnItemLongClick {

    /**
     * One request as a row: the sender, the reasons given and whether it was agreed.
     */
    class BufferUser(
        var userId: String?,
        var nick: String?,
        var name: String?,
        var headIcon: String?,
        var headBackground: String?,
        var relation: UserRelation?,
        var reasonList: List<UserClass.Reason>,
        var isAgree: Boolean,
    )

    /**
     * Rows in adapter order: loadApplies clears and refills it and the delete action shrinks it,
     * so adapter positions and callBack positions index it directly.
     */
    private val applyList = ArrayList<BufferUser>()
    /**
     * Gets this fragment, which is the OnItemLongClick that callBack implements, and the same list
     * object that loadApplies refills.
     */
    private val newFirendAdapter by lazy { NewFirendAdapter(this, applyList) }
    /**
     * Created once at 165 by 103 dp and reused for every long press; callBack replaces its content
     * each time.
     */
    private val popwindow by lazy { PopupWindow(dp2px(165f).toInt(), dp2px(103f).toInt()) }

    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        return inflater.inflate(R.layout.message_friend_apply_layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = getView<RecyclerView>(R.id.newFirendList)
        list.layoutManager = LinearLayoutManager(getLifecycleActivity())
        list.adapter = newFirendAdapter
        newFirendAdapter.setOnItemClickListener { _, _, position ->
            val item = applyList[position]
            // The sender travels in InitCacheDataUtil.user rather than in the bundle, so it is set
            // before startActivity; the bundle carries only the isfirend flag.
            InitCacheDataUtil.user = UserTable.getInstance().searchUserOrCreate(item.userId)
            val bundle = Bundle()
            bundle.putBoolean("isfirend", true)
            startActivity(AddFriendStateActivity::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows answers given in AddFriendStateActivity once the user
        // comes back.
        loadApplies()
    }

    /**
     * Reads the requests whose sender is not the user and marks them read.
     */
    private fun loadApplies() {
        // The list is rebuilt from scratch, so repeated calls never duplicate rows.
        applyList.clear()
        UserClassTable.getInstance().applyFriends.forEach { userClass ->
            if (userClass.fromUid == null || userClass.fromUid == MqttConfig.IM_USER_ID) return@forEach
            // Null when the sender is not stored; the row then has null nick, name and images.
            val user: User? = UserTable.getInstance().getUserByUserCode(userClass.fromUid)
            // A row counts as agreed when the request's status is 1 or the sender is already
            // ACCEPTED. For example, status 0 with relation ACCEPTED still shows as agreed.
            applyList.add(
                BufferUser(
                    userClass.fromUid, user?.nick, user?.name, user?.headIcon, user?.headBackground,
                    user?.relation, userClass.reasonList,
                    userClass.status == 1 || user?.relation == UserRelation.ACCEPTED
                )
            )
            // Only unread requests are written back, so requests already seen cost no database
            // write.
            if (!userClass.toReadStatus) {
                userClass.toReadStatus = true
                UserClassTable.getInstance().insertUser(userClass)
            }
        }
        // Hands the adapter the same list object it was built with.
        newFirendAdapter.setNewData(applyList)
        val empty = applyList.isEmpty()
        // With no requests the list is hidden and the placeholder shows style 4 with the empty
        // text; otherwise the placeholder is hidden.
        getView<View>(R.id.newFirendList).visibility = if (empty) View.GONE else View.VISIBLE
        val placeHolder = getView<HolderPlaceWrap>(R.id.placeHolder)
        if (empty) {
            placeHolder.showAnimationHolder(4, getString(R.string.no_messages_yet_text))
        } else {
            placeHolder.visibility = View.GONE
        }
        // Posted after the read flags are saved, so MessageFragment.updateTitleRed recounts the
        // requests with those flags.
        EventBusHelper.post(UpdateTitleRed(1, 0, ""))
    }

    override fun callBack(position: Int, view: View) {
        // A second long press while the popup is open only closes it.
        if (popwindow.isShowing) {
            popwindow.dismiss()
            return
        }
        val content = View.inflate(getLifecycleActivity(), R.layout.chat_popwindow, null)
        // Only the second action, delete, is offered.
        content.findViewById<TextView>(R.id.txt_item1).visibility = View.GONE
        content.findViewById<TextView>(R.id.txt_item2).setOnClickListener {
            popwindow.dismiss()
            // The position was captured when the popup opened and the list may have been reloaded
            // since, so an index past the end is ignored.
            if (position < applyList.size) {
                val item = applyList.removeAt(position)
                // Finds the stored request by the sender's code and deletes it by its row id; when
                // no row is stored, only the row on screen goes.
                UserClassTable.getInstance().getUserByUserCode(item.userId)?.let {
                    UserClassTable.getInstance().deleteById(it.id)
                }
                newFirendAdapter.notifyDataSetChanged()
            }
        }
        popwindow.contentView = content
        popwindow.isOutsideTouchable = true
        popwindow.showAsDropDown(view)
    }

    /**
     * A request came in or was answered (FRP, FHR).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userChanged(user: User) {
        // Events that arrive while the fragment is paused are ignored, since onResume reloads
        // anyway.
        if (isResumed) loadApplies()
    }
}
