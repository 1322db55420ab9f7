/*
 * Binds each chat message row, using a left-hand view for messages from other users and a
 * right-hand view for the logged-in user's own messages, and shows a timestamp only when more than
 * a minute has passed since the previous message. setUser should run before binding so that
 * avatars and backgrounds can be drawn, and setResendCall supplies the handler that receives a
 * failed own message once the user confirms a resend. Game messages carry JSON content that is
 * parsed into StartGameNeedInfo. Tapping a playable one records its position in startGamePosition
 * and asks the hosting ChatNewActivity to start the game, while a long press opens a forwarding
 * popup. Tapping an image gathers the image messages in the list and opens a zoom screen at the
 * tapped one.
 */
package com.zenranex.message.adapter

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.component.constant.ConstantPool
import com.component.model.UserEntity
import com.component.mqtt.util.MqttConfig
import com.component.router.ArouterHelper
import com.component.util.GsonHelper
import com.component.util.StringUtil
import com.component.util.TimeDateFormatUtils
import com.component.widget.ClickAndLongClickCallBack
import com.component.widget.HomeApplyForFriendView
import com.component.widget.imview.ChatLeftDetailView
import com.component.widget.imview.ChatRigthDetailView
import com.component.widget.imview.IChatDetailView
import com.core.frame.basis.FrameActivity
import com.core.logger.Logger
import com.zenranex.message.R
import com.zenranex.message.chat.ChatTranspondActivity
import com.zenranex.message.group.ChatNewActivity
import com.zenranex.message.inter.SendFailInter
import com.zenranex.message.model.StartGameNeedInfo
import com.zenranex.message.notify.MessageDialog
import com.zenranex.message.widget.ChatTranspondPopWindow
import com.zenranex.restart.greendao.dbdao.table.ChatMessage
import com.zenranex.restart.greendao.dbdao.table.MessageSendStatus
import com.zenranex.restart.greendao.dbdao.table.MessageType
import com.zenranex.restart.greendao.dbdao.table.MessageTypeStatusCode
import com.zenranex.restart.greendao.dbdao.table.SendResultStatus
import com.zenranex.restart.greendao.dbdao.table.User
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

/**
 * Chat Adapter for left and right view
 */
class ChatAdapter(layoutResId: Int) : BaseQuickAdapter<ChatMessage, BaseViewHolder>(layoutResId) {
    /**
     * Position of the game message most recently tapped to start a game. It stays -1 until
     * loadGame runs, and only loadGame can change it from outside this class.
     */
    var startGamePosition = -1
        private set

    //游戏触难了 转发到小窗口
    var popupWindow: ChatTranspondPopWindow? = null

    /**
     * Set by setUser. Its avatar and background are drawn on left-hand rows; until then both
     * values are passed as null.
     */
    private var targetUser: User? = null

    /**
     * Set by setUser. Its avatar and background are drawn on right-hand (own) rows.
     */
    private var currUser: UserEntity? = null

    /**
     * Cleared and refilled on every image tap, and this same list instance is handed to the zoom
     * screen.
     */
    private val imageList: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    /**
     * Receives a failed message after the user confirms a resend; if it is unset, the message is
     * still moved and marked SENDING but is not handed on.
     */
    private var reSend: SendFailInter? = null
    override fun convert(helper: BaseViewHolder, item: ChatMessage) {
        val chartLeftDetailView: ChatLeftDetailView =
            helper.itemView.findViewById(R.id.rla_left)
        val chartRightDetailView: ChatRigthDetailView =
            helper.itemView.findViewById(R.id.rla_right)
        val timeTV: TextView = helper.itemView.findViewById(R.id.txt_time)
        val agreeTV: TextView = helper.itemView.findViewById(R.id.txt_friend_agree_tips)
        val llnotFriendTV: LinearLayout = helper.itemView.findViewById(R.id.ll_notfriend)
        val sendFailTV: HomeApplyForFriendView = helper.itemView.findViewById(R.id.txt_anonymous_tips)
        val blackedTv: TextView = helper.itemView.findViewById(R.id.txt_block_tips)
        // The position comes from searching data rather than from the holder. Row 0 has no
        // predecessor and takes the fixed 100000 gap below.
        val currPosition = data.indexOf(item)
        // Example: row 0 gets 100000 ms and always shows its time; messages at 10:00:00 and
        // 10:00:45 give 45000 ms, so the second one hides its time. A null time on this item
        // counts as 0.
        val timeInterval = if (currPosition != 0) (item.time ?: 0L) - data[(currPosition - 1)].time!! else 100000
        // 60000 ms is one minute, so a gap of exactly one minute still hides the time.
        val isGoneTime = timeInterval <= 60000
        if (isGoneTime) {
            timeTV.visibility = View.GONE
        } else {
            timeTV.visibility = View.VISIBLE
            // Overseas builds format through the global helper with the context; other builds
            // first turn the millisecond string into a date.
            val time: String = if (ConstantPool.isOversean) {
                TimeDateFormatUtils.setTimeFormatByGlobal(mContext, item.time!!, false)
            } else {
                TimeDateFormatUtils.getGlobalTimeFormat(
                    TimeDateFormatUtils.longToDate(
                        item.time.toString()
                    )
                )
            }
            timeTV.setText(time)
        }
        // Any sender other than the logged-in IM user ID is drawn on the left.
        val isLeftContentShow = item.userId != MqttConfig.IM_USER_ID
        if (isLeftContentShow) {
            llnotFriendTV.visibility = View.GONE
            blackedTv.visibility = View.GONE
            chartLeftDetailView.visibility = View.VISIBLE
            chartRightDetailView.visibility = View.GONE
            // A text message carrying the APPLYFOR status code from the other side shows the
            // friend-agree tip.
            if (item.msgType.type == MessageType.Text.type &&
                item.msgTypeStatusCode == MessageTypeStatusCode.APPLYFOR
            ) {
                agreeTV.visibility = View.VISIBLE
            } else {
                agreeTV.visibility = View.GONE
            }
            chartLeftDetailView.setAvatarClickCallBack {
                actionToPlayerCenterActivity(item.userId)
            }
            setCommonInfo(chartLeftDetailView, item, currPosition)
            setHeadAndBg(chartLeftDetailView, targetUser?.headIcon, targetUser?.headBackground)
        } else {
            // Own-message branch: the right-hand view is shown and the avatar comes from the
            // current user.
            sendFailTV.bindUser(targetUser?.userId ?: "")
            agreeTV.visibility = View.GONE
            chartRightDetailView.visibility = View.VISIBLE
            chartLeftDetailView.visibility = View.GONE
            setCommonInfo(chartRightDetailView, item, currPosition)
            setHeadAndBg(chartRightDetailView, currUser?.headUrl, currUser?.headBackground)
            val sendState = item?.msgSendState
            // The state indicator and failure tips are only touched when the message has a
            // non-empty send-status label.
            if (sendState != null && !TextUtils.isEmpty(sendState.status)) {
                chartRightDetailView.showStateInfo(sendState.status)
                if (item.msgSendState == MessageSendStatus.FAILURE) {
                    // ANONYMOUS shows the not-friend layout, BLACKED shows the block tip with its
                    // layout text, and BY_BLACKED replaces that text with the blocked-by string.
                    // Other results change no tip.
                    when (item.sendResultStatus) {
                        SendResultStatus.ANONYMOUS -> {

                            llnotFriendTV.setVisibility(View.VISIBLE)
                        }
                        SendResultStatus.BLACKED -> {
                            blackedTv.visibility = View.VISIBLE
                        }
                        SendResultStatus.BY_BLACKED -> {
                            var showTxt = StringUtil.getString(R.string.component_block_tip_add_by)
                            blackedTv.text = showTxt
                            blackedTv.visibility = View.VISIBLE
                        }
                        else -> {
                        }
                    }
                } else {
                    llnotFriendTV.visibility = View.GONE
                    blackedTv.visibility = View.GONE
                }
            }
            // On confirm, the failed message is moved to the end of the list, marked SENDING and
            // passed to the resend handler. Its time and messageId both become the current
            // millisecond count, with the ID stored as its string form.
            chartRightDetailView.setOnSendFailClick {
                MessageDialog.showDialog(
                    mContext as Activity,
                    StringUtil.getString(com.zenranex.message.R.string.message_resend),
                ) { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                    // The removal is announced at the holder's current adapter position before the
                    // item leaves data. The insertion is announced after the item is appended, at
                    // the new last index.
                    notifyItemRemoved(helper.adapterPosition)
                    data.remove(item)
                    val currTime = System.currentTimeMillis()
                    item.time = currTime
                    item.messageId = currTime.toString()
                    Logger.d("reSend position =$currPosition" + "messageId =" + item.messageId)
                    item.msgSendState = MessageSendStatus.SENDING
                    data.add(item)
                    notifyItemInserted(itemCount - 1)
                    reSend?.resend(item)
                }
            }
        }


    }

    /**
     * Picks the row layout from the message type, fills in text and image only when they are
     * non-empty, and wires the click handlers for game messages.
     */
    private fun setCommonInfo(
        chatView: IChatDetailView,
        item: ChatMessage,
        dataPosition: Int
    ) {
        chatView.showInfo(item.msgType.type)
        if (!TextUtils.isEmpty(item.content)) {
            chatView.setTXTContent(item.content)
        }
        // The same original-image URL serves both as the thumbnail and as the full image.
        if (!TextUtils.isEmpty(item.originImg)) { //缩略和原图地址用同一个
            chatView.setIMG(item) {
                actionToZoomActivity(item)//原图
            }
        }
        if (item.msgType.type == MessageType.GAME.type) {
            val gameInfo = jsonException(item)
            // Passes the tenth and sixth component values of the parsed data class along with the
            // invalid flag.
            chatView.setIMGGame(
                gameInfo.component10(),
                gameInfo.component6(),
                item.isGameInvalid,
                object : ClickAndLongClickCallBack {
                    override fun onClick() {
                        // Taps and long presses act only while isGameInvalid is true.
                        // jsonException clears the flag when parsing fails, so unparseable game
                        // messages ignore both.
                        if (item.isGameInvalid) {
                            loadGame(item.content, dataPosition, mContext)
                        }
                    }

                    override fun onLongClick() {
                        if (item.isGameInvalid) {
                            setInfo(popupWindow, item.content).show(chatView.getChatView())
                        }
                    }
                })
        }
    }

    private fun setHeadAndBg(chatView: IChatDetailView, headIcon: String?, bg: String?) {
        chatView.setHead(headIcon, bg)
    }

    /**
     * Falls back to an empty StartGameNeedInfo when Gson throws. It also changes the message
     * itself by clearing isGameInvalid, which disables its game actions.
     */
    private fun jsonException(item: ChatMessage): StartGameNeedInfo {
        var gameInfo = StartGameNeedInfo()
        try {
            gameInfo = GsonHelper.getGsonInstance().fromJson(
                item.content,
                StartGameNeedInfo::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            item.isGameInvalid = false
        }
        return gameInfo
    }

    /**
     * The zoom index is the count of image messages up to and including the tapped one, minus one.
     * Example: image messages at list positions 1, 4 and 7, with the one at position 4 tapped,
     * give index 1.
     */
    private fun actionToZoomActivity(item: ChatMessage) {
        var currIndex = 0
        imageList.clear()
        val currDate = data
        for (index in currDate.indices) {
            val message = currDate[index]
            if (message.msgType == MessageType.IMG) {
                imageList.add(message.originImg)
            }
            // Matches by database id rather than object identity.
            if (message.id == item.id) {
                currIndex = imageList.size - 1
            }
        }
        ARouter.getInstance().build("/mine/zoomActivity")
            .withInt("ima_index", currIndex)
            .withStringArrayList("ima_urls", imageList)
            .navigation()
    }

    /**
     * Opens the player profile screen with the user code and a fixed tracking source value.
     */
    private fun actionToPlayerCenterActivity(userId: String) {
        val bundle = Bundle()
        bundle.putString("user_code", userId)
        bundle.putString("VIEW_TRACK_SRC", "7")
        ArouterHelper.startActivity("/home/players_activity", bundle)
    }

    /**
     * Listeners are attached only when the context is a FrameActivity. The popup's action puts the
     * game JSON into that activity's own bundle, opens the forwarding screen and then dismisses
     * itself. Any dismissal redraws the whole list.
     */
    internal fun setInfo(popup: ChatTranspondPopWindow?, gameInfo: String): ChatTranspondPopWindow {
        var popup = popup
        if (popup == null) {
            popup = ChatTranspondPopWindow(mContext)
        }
        val activity = mContext
        if (activity is FrameActivity) {
            val frameActivity = mContext as FrameActivity
            val popupWindowFinal = popup
            popup.setListener {

                val bundleTo = frameActivity.bundle
                bundleTo.putString("gameInfo", gameInfo)
                Logger.e("gameInfo:$gameInfo")
                frameActivity.startActivity(ChatTranspondActivity::class.java, bundleTo)
                popupWindowFinal.dismiss()
            }
            popup.setOnDismissListener { notifyDataSetChanged() }
        }

        return popup
    }

    /**
     * @param target userDetail
     * @param curr   current login user
     */
    fun setUser(target: User?, curr: UserEntity) {
        targetUser = target
        currUser = curr
    }

    fun setResendCall(sendFail: SendFailInter) {
        reSend = sendFail
    }

    /**
     * The context must be a ChatNewActivity, or the cast throws. The JSON is parsed here with no
     * fallback; callers reach this only when isGameInvalid is still true, which means the earlier
     * parse succeeded.
     */
    fun loadGame(gameInfo: String, choiceStartGamePosition: Int, context: Context) {
        startGamePosition = choiceStartGamePosition
        val gameActivity = context as ChatNewActivity
        val entity: StartGameNeedInfo =
            GsonHelper.getGsonInstance().fromJson(gameInfo, StartGameNeedInfo::class.java)
        gameActivity.preStartGame(entity)
    }
}
