/*
 * Shows the users from a RecentlyFriendListBo, passed in through the fragment arguments, in a
 * bottom-anchored dialog with a three-column grid. The user toggles selections and then sends
 * friend requests for the selected users. Which users are selected is kept only in the selected
 * flag of each TProfileListEntity in mMeetUseList. The adapter's click handler, the add button
 * state, addFriends and the publish callback all read that flag. The add button builds MqttSendFAR
 * entries and publishes them as JSON through IMClient. On success, each target is recorded locally
 * as APPLYFOR in UserTable on a background thread, and then the dialog is dismissed.
 */
package com.zenranex.detail.weight

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.component.model.TProfileListEntity
import com.component.mqtt.IMClient
import com.component.mqtt.entity.send.MqttSendFAR
import com.component.util.DpUtils
import com.component.util.GsonHelper
import com.component.util.MeasureGridLayoutManager
import com.component.util.StringUtil
import com.component.util.Track
import com.core.frame.utils.DeviceUtils
import com.core.logger.Logger
import com.core.recyclerview.adapter.SimpleAdapter
import com.core.recyclerview.delegate.ViewHolder
import com.core.toaster.Toaster
import com.zenranex.detail.R
import com.zenranex.detail.model.RecentlyFriendListBo
import com.zenranex.restart.greendao.dbdao.table.UserRelation
import com.zenranex.restart.greendao.dbdao.table.UserTable
import java.util.ArrayList
import java.util.concurrent.Executors
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/**
 * Bundle key shared by newInstance, which writes the RecentlyFriendListBo, and onCreate, which
 * reads it back.
 */
private const val ARG_PARAM1 = "param1"

class MeetDialogFragment : DialogFragment() {

    /**
     * Set in onAttach and used for Glide, the grid layout manager and the screen-size lookup, so
     * it is valid only after attach.
     */
    private lateinit var mContext: Context
    /**
     * Stays null when the fragment has no arguments, and initView then skips all list setup.
     */
    private var recentlyFriendListBo: RecentlyFriendListBo? = null
    /**
     * Holds the users shown in the grid, and their selected flags decide which users are sent. It
     * is initialized only inside initView when recentlyFriendListBo is non-null.
     */
    lateinit var mMeetUseList: MutableList<TProfileListEntity>
    /**
     * The click handler switches this container's background and clickability to reflect whether
     * any user is selected.
     */
    lateinit var llAddFriend: LinearLayout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is to a nullable type, so a missing key yields null instead of a cast
            // exception.
            recentlyFriendListBo = it.getSerializable(ARG_PARAM1) as RecentlyFriendListBo?
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialogWindow = dialog!!.window
        dialogWindow?.setSoftInputMode(3)
        dialog?.setCanceledOnTouchOutside(true)
        // Inflating against the window's content view gives the root its layout params, and
        // attachToRoot false leaves attaching the view to the dialog.
        val view = inflater.inflate(
            R.layout.fragment_meet,
            dialogWindow?.findViewById<View>(android.R.id.content) as ViewGroup,
            false
        )
        // Replacing the window background lets the layout's own background show instead of the
        // default dialog frame.
        dialogWindow!!.setBackgroundDrawable(ColorDrawable(0))
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.attributes.windowAnimations = R.style.SlipDialogAnimation
        dialogWindow.setLayout(-1, -2)
        // initView runs before the add listener is set because it initializes mMeetUseList, which
        // the listener reads.
        initView(view)
        llAddFriend = view.findViewById(R.id.ll_Friend)
        view.findViewById<TextView>(R.id.add_friend).text =
            StringUtil.getString(R.string.component_addfriend)

        // The list is read at click time, so addFriends sees the current selection state.
        llAddFriend.setOnClickListener {
            addFriends(mMeetUseList)
        }

        return view
    }


    private fun initView(view: View) {
        recentlyFriendListBo?.let {
            val tplayers = it.tplayers
            // Only the first entry of tplayers supplies the users shown.
            val player = tplayers[0]
            // addAll copies references, so toggling selected changes the same entity objects held
            // in player.profileList.
            mMeetUseList = ArrayList()
            mMeetUseList.addAll(player.profileList)
            val recyclerView = view.findViewById<RecyclerView>(R.id.pop_recycleView)
            val imgClose = view.findViewById<ImageView>(R.id.img_close)
            imgClose?.setOnClickListener { dismiss() }
            // The grid has three columns, and its max height is the screen height in dp minus 320,
            // converted to pixels. For example, a 720 dp tall screen gives a 400 dp limit.
            val layoutManager = MeasureGridLayoutManager(mContext, 3)
            layoutManager.setMaxHeight(
                DpUtils.dip2px(
                    context,
                    DeviceUtils.getScreenDipY(mContext) - 320f
                )
            )
            layoutManager.setAutoMeasureEnabled(true)
            layoutManager.orientation = RecyclerView.VERTICAL
            recyclerView?.layoutManager = layoutManager

            recyclerView?.adapter = object : SimpleAdapter<TProfileListEntity>(
                R.layout.dialog_item_meet,
                mMeetUseList
            ) {

                // Binds one cell: the avatar background colour, the nickname, the circular avatar,
                // and the frame and check mark driven by item.selected.
                override fun convert(
                    viewHolder: ViewHolder,
                    item: TProfileListEntity,
                    dataPosition: Int
                ) {
                    val cardAvatar = viewHolder.getView(R.id.cardview_avtar_bg) as CardView
                    val iconImg = viewHolder.getView(R.id.userIcon) as ImageView
                    val imgSelect = viewHolder.getView(R.id.img_select) as ImageView
                    val frameLayout = viewHolder.getView(R.id.fra_parent) as FrameLayout
                    val nickName = viewHolder.getView(R.id.chatUserName) as TextView
                    // headBackground must be a colour string that Color.parseColor accepts, such
                    // as "#FF8800". When it is null, the default background stays.
                    if (item.headBackground != null) {
                        iconImg?.setBackgroundColor(Color.parseColor(item.headBackground))
                    }

                    nickName.text = item.nick

                    Glide.with(mContext)
                        .load(item.headUrl)
                        .apply(
                            RequestOptions.bitmapTransform(CircleCrop())
                        )
                        .into(iconImg)
                    // The visual state comes only from item.selected, so recycled holders redraw
                    // correctly when they are rebound.
                    if (item.selected) {
                        frameLayout.setBackgroundResource(R.mipmap.detail_circle_pressed)
                        imgSelect.visibility = View.VISIBLE
                    } else {
                        frameLayout.setBackgroundResource(R.mipmap.detail_circle_press)
                        imgSelect.visibility = View.GONE
                    }
                    // Toggles the flag on the data item, then rebinds just this position so
                    // convert redraws the frame and check mark.
                    viewHolder.itemView.setOnClickListener {
                        item.selected = !item.selected
                        recyclerView?.adapter?.notifyItemChanged(dataPosition)
                        // Recounts the whole list after every toggle, so deselecting the last
                        // selected user disables the button again.
                        val selectList = mMeetUseList.filter {
                            it.selected
                        }

                        // The add button is only active while at least one user is selected
                        if (selectList.isNotEmpty()) {
                            llAddFriend.background =
                                resources.getDrawable(R.drawable.login_choose_login_shape, null)
                            llAddFriend.isClickable = true
                        } else {
                            llAddFriend.background =
                                resources.getDrawable(R.drawable.login_unchoose_login_shape)
                            llAddFriend.isClickable = false
                        }
                    }
                }
            }
        }


    }

    private fun addFriends(selectUserList: List<TProfileListEntity>) {
        // Filters again because the caller passes the full list, so only selected users become
        // requests.
        val addfilters = selectUserList.filter { it.selected }
        val list = ArrayList<MqttSendFAR>()
        for (model in addfilters) {
            val mqttSendFAR = MqttSendFAR()
            mqttSendFAR.targetUid = model.userCode
            // Each request carries an empty reason.
            mqttSendFAR.reason = ""
            list.add(mqttSendFAR)
        }
        // There are three outcomes. A connected client with at least one selection publishes. A
        // disconnected client shows a retry toast whatever the selection. A connected client with
        // nothing selected only logs.
        if (IMClient.getInstance().isConnect && list.isNotEmpty()) {
            applyForRequest(list, selectUserList)
        } else if (!IMClient.getInstance().isConnect) {
            Toaster.show(getString(R.string.component_tryagain))
        } else {
            Logger.e("other question,no control")
        }
    }

    /**
     * Showing is skipped when a fragment with the same tag is already present, so repeated calls
     * do not stack dialogs. Exceptions thrown by show are caught and printed instead of
     * propagating.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (manager.findFragmentByTag(tag) == null) {
                super.show(manager, tag)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发送添加好友请求
     */
    private fun applyForRequest(
        sendAfnlCollection: List<MqttSendFAR>?,
        selectFriendList: List<TProfileListEntity>
    ) {
        // The whole batch is sent as one JSON array in a single publish.
        val json = GsonHelper.getGsonInstance().toJson(sendAfnlCollection)
        // The tracking event is reported before publishing, whether or not the publish later
        // succeeds.
        Track.reportLogActionAddFriend("6")
        IMClient.getInstance().publish(json, "FAR", object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                //发送成功后本地创建联系人表
                val selectedList = selectFriendList.filter {
                    it.selected
                }

                //创建新的线程
                val newSingleThreadExecutor = Executors.newSingleThreadExecutor()
                //在线程创建Runnable
                for (data in selectedList) {
                    newSingleThreadExecutor.execute {
                        // Reuses the row for this user code or creates one, then overwrites the
                        // profile fields, marks the relation APPLYFOR and stamps the current time.
                        val navigationMessage = UserTable.getInstance()
                            .searchUserOrCreate(data.userCode)
                        navigationMessage.relation = UserRelation.APPLYFOR
                        navigationMessage.headIcon = data.headUrl
                        navigationMessage.nick = data.nick
                        navigationMessage.userId = data.userCode
                        navigationMessage.signature = data.introduction
                        navigationMessage.colorsName = data.headBackground
                        navigationMessage.time = System.currentTimeMillis()
                        val value = UserTable.getInstance()
                            .insertUser(navigationMessage)
                        Logger.d("rowId =$value")
                        // dismiss is posted to the UI thread because this code runs on the
                        // executor thread. If the fragment has no activity, nothing is dismissed.
                        activity?.runOnUiThread { dismiss() }
                    }
                }
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                // A failed publish shows the same retry toast as a disconnected client.
                Toaster.show(getString(R.string.component_tryagain))
                Logger.d("send add friend failure")
            }
        })
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment MeetDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: RecentlyFriendListBo) =
            MeetDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }
}
