/*
 * Runs a one-to-one chat screen with the user whose code arrives in the "userCode" extra, showing
 * messages from chatMessageList through ChatAdapter. On start it registers the presenters, asks
 * for the partner's state and game invite, loads recent local history off the main thread, repairs
 * stale send states, and then fills the list. Outgoing text is first posted as a
 * MessageNotification, whose subscriber appends it to the list, and is then sent over MQTT or
 * marked failed depending on the partner's block and friend status. Images move through two FIFO
 * queues, compressed files and waiting messages, uploaded one at a time, with each presenter
 * callback polling the next file. Joining a game runs a fixed chain: preStartGame, the real-name
 * check, the game status check, and then either a direct start or a room-state query.
 */
package com.zenranex.message.group

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.component.activity.BaseActivity
import com.component.activity.EventBusHelper
import com.component.bussess.CheckCanPlayContract
import com.component.bussess.CheckCanPlayPresenter
import com.component.bussess.CheckGameStatuContract
import com.component.bussess.CheckGameStatusExt
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.dialog.ChatIMEditDialog
import com.component.itface.KeySoftCallBack
import com.component.itface.OnItemClickRecyclerListener
import com.component.model.CheckCanPlayModel
import com.component.model.GameStatulEntity
import com.component.model.IdentityEntity
import com.component.model.evenbus.DeleteUser
import com.component.model.evenbus.MessageNotification
import com.component.mqtt.util.MqttConfig
import com.component.router.ArouterHelper
import com.component.util.DpUtils
import com.component.util.LoadingDialogHelper
import com.component.util.NetUtil
import com.component.util.StringUtil
import com.component.util.Track
import com.core.frame.basis.ActivityStackManager
import com.core.logger.Logger
import com.core.retrofit.exception.HttpException
import com.core.toaster.Toaster
import com.zenranex.message.R
import com.zenranex.message.adapter.ChatAdapter
import com.zenranex.message.chat.bussiness.PublishContract
import com.zenranex.message.chat.bussiness.PublishPresenter
import com.zenranex.message.chat.mvp.ChatUserPlayGamePresenter
import com.zenranex.message.chat.mvp.ChatUserState
import com.zenranex.message.chat.mvp.GameHouseState
import com.zenranex.message.chat.mvp.GameHouseStatePresenter
import com.zenranex.message.inter.SendFailInter
import com.zenranex.message.model.ArticleBo
import com.zenranex.message.model.ChatInviteGameBo
import com.zenranex.message.model.StartGameNeedInfo
import com.zenranex.message.util.AssembleChatDataUtil
import com.zenranex.message.util.GameTransitions
import com.zenranex.message.util.IMqttChatUtil
import com.zenranex.restart.greendao.dbdao.table.ChatMessage
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable
import com.zenranex.restart.greendao.dbdao.table.MessageSendStatus
import com.zenranex.restart.greendao.dbdao.table.MessageType
import com.zenranex.restart.greendao.dbdao.table.SendResultStatus
import com.zenranex.restart.greendao.dbdao.table.User
import com.zenranex.restart.greendao.dbdao.table.UserRelation
import com.zenranex.restart.greendao.dbdao.table.UserStatus
import com.zenranex.restart.greendao.dbdao.table.UserTable
import com.tseng.pickgallery.bean.PhotoInfo
import com.tseng.pickgallery.config.GalleryPick
import com.tseng.pickgallery.inter.SimpleHandlerCallBack
import com.tseng.pickgallery.utils.FastDoubleUtil
import kotlinx.android.synthetic.main.activity_chat.*
import com.zenranex.message.group.prepareSendImage as compressAndSendImages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.util.LinkedList

/**
 * Acts as the view for several presenters, so most upload and game results come back into the
 * override methods below rather than through return values.
 */
class ChatNewActivity : BaseActivity(), PublishContract.View, ChatUserState.View, OnItemClickRecyclerListener, KeySoftCallBack, GameHouseState.View, CheckCanPlayContract.View, CheckGameStatuContract.View {

    private val pushPresenter by lazy { PublishPresenter(this) }
    private val playGamePresenter by lazy { ChatUserPlayGamePresenter(this) }
    private val gameHousePresenter by lazy { GameHouseStatePresenter(this) }
    private val gameTransitions by lazy { GameTransitions(this) }
    /**
     * Handed to the adapter in initValue, so indexes here are adapter positions; appending to it
     * must be followed by a notify call.
     */
    internal val chatMessageList = LinkedList<ChatMessage>()
    /**
     * Messages waiting for an image URL, consumed in step with compressFileList: the head message
     * always receives the URL of the file currently being uploaded.
     */
    internal val chatMessageByPhoto: LinkedList<ChatMessage> by lazy { LinkedList<ChatMessage>() }
    /**
     * Compressed files waiting to upload; each upload callback polls the next one, and a null poll
     * ends the chain.
     */
    internal val compressFileList: LinkedList<File> by lazy { LinkedList<File>() }
    internal var targetUser: User? = null
    /**
     * Throws on first access if the extra is missing; the companion startActivity always sets it.
     */
    internal val mTargetToUserId: String by lazy { intent.getStringExtra("userCode")!! }
    /**
     * Built from this account's IM id and the partner's code; msgNotification only checks that an
     * incoming session id contains the partner's code.
     */
    internal val mCurrentSessionId: String by lazy { StringUtil.linkUnderLine(MqttConfig.IM_USER_ID, mTargetToUserId) }
    internal val adapter = ChatAdapter(R.layout.chat_content_container_item)
    private val lineManger = LinearLayoutManager(this)
    private val iHandlerCallBack by lazy { getPictureCallBack() }
    /**
     * Built once around iHandlerCallBack, so every gallery pick returns through onBoSuccess.
     */
    private val builder by lazy { getBuild() }
    private val emptyPathList by lazy { ArrayList<String>() }
    private val limitCall by lazy { getLimitCallBack() }
    private val chatIMEditDialog: ChatIMEditDialog by lazy { getEditDialog() }
    /**
     * Hosts history loading, compression and resend work; it is cancelled in onDestroy so that no
     * late callback touches views.
     */
    private val mainScope = MainScope()

    /**
     * Set from the stored relation and by applyForFriend; while false, incoming messages from the
     * partner trigger a relation refresh and ANONYMOUS states are kept.
     */
    private var mRelationFriend: Boolean = false

    companion object {
        fun startActivity(context: Context, userId: String) {
            val intent = Intent(context, ChatNewActivity::class.java)
            intent.putExtra("userCode", userId)
            context.startActivity(intent)
        }
    }

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_chat)
    }

    override fun initView() {
        super.initView()
        tv_et.movementMethod = ScrollingMovementMethod.getInstance()
        recycle_refresh.layoutManager = lineManger
        recycle_refresh.adapter = adapter
    }

    override fun initListener() {
        super.initListener()
        img_detail.setOnClickListener {
            val bun = Bundle()
            bun.putString("user_code", mTargetToUserId)
            ArouterHelper.startActivity("/home/players_activity", bun)
        }
        chat_back.setOnClickListener {
            finish()
        }
        // Consumes every touch and turns it into a click, so tapping the scrollable preview always
        // opens the edit dialog.
        tv_et.setOnTouchListener { _, _ ->
            tv_et.performClick()
            true
        }
        tv_et.setOnClickListener {
            chatIMEditDialog.show()
            ll_bottom_keyboard.visibility = View.GONE
            recycleScrollBottom()
        }
        select_img.setOnClickListener {
            GalleryPick.getInstance().setGalleryConfig(builder.pathList(emptyPathList).build()).open(this)
        }
        send.setOnClickListener {
            // The trim drops every char up to the space character, so input made only of
            // whitespace or control characters sends nothing.
            tv_et.text.toString().trim { it <= ' ' }.takeIf { it.isNotEmpty() }?.let {
                val message = warpSendMessage(it)
                // Posted before sendMessage because msgNotification is what appends the message to
                // chatMessageList, and markSendMessageState later looks it up there by id.
                EventBusHelper.post(MessageNotification(message, ""))
                sendMessage(message)
                send.isClickable = false
                tv_et.text = ""
                send.setImageResource(R.drawable.chat_send_unselect)
                chatIMEditDialog.setEtStr("")
            }
        }
        smtRefresh.run {
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestNetwork()
                // Older messages are loaded on the main scope; loadChatHistory finishes the refresh
                // indicator and does not wait for the presenter responses.
                mainScope.launch {
                    loadChatHistory(it)
                }
            }
        }
        // gameInfo is filled only in invitePlayGame, when the join layout is also made visible.
        btn_join_play.setOnClickListener {
            preStartGame(gameInfo!!)
        }
        // Uses the activity's mapId from the last invitePlayGame.
        invite_play_layout.setOnClickListener {
            ArouterHelper.startActivity("/detail/game_detail_activity", mapId)
        }
        adapter.setResendCall(object : SendFailInter {
            override fun resend(reChatMessage: ChatMessage) {
                reSendMessage(reChatMessage)
            }
        })
    }

    private fun warpSendMessage(inputValue: String): ChatMessage {
        return AssembleChatDataUtil.warpSendMessage(inputValue, mCurrentSessionId, targetUser)
    }

    /**
     * MQTT sending happens only when the partner is stored locally, not blacklisted and ACCEPTED.
     * Otherwise the message is saved as failed with a reason: BLACKED for a blacklisted partner,
     * ANONYMOUS for any other case, including a partner missing from the table.
     */
    private fun sendMessage(chatMessage: ChatMessage) {
        val user = UserTable.getInstance().queryUser(mTargetToUserId)
        if (user != null && user.status != UserStatus.BLACK && user.relation == UserRelation.ACCEPTED) {
            IMqttChatUtil.sendMessage(chatMessage, ChatNewActivitySendMessage1(chatMessage, this))
        } else {
            if (user?.status == UserStatus.BLACK) {
                chatMessage.sendResultStatus = SendResultStatus.BLACKED
            } else {
                chatMessage.sendResultStatus = SendResultStatus.ANONYMOUS
            }
            ChatMessageTable.getInstance().insertMessage(chatMessage)
            // Passes the reason through so that the adapter row shows why the send failed, not
            // just that it failed.
            markSendMessageState(chatMessage.messageId, MessageSendStatus.FAILURE, true, chatMessage.sendResultStatus)
            recycleScrollBottom()
        }
    }

    private fun requestNetwork() {
        playGamePresenter.getInvitePlayGame(mTargetToUserId)
        playGamePresenter.queryUserState(mTargetToUserId)
    }

    /**
     * Order matters here: setUserNickAndMarkRelation runs before getChatMessages because the
     * status resets there read targetUser and mRelationFriend.
     */
    override fun initValue() {
        super.initValue()
        addPresenters(pushPresenter, playGamePresenter, gameHousePresenter, checkCanPlayPresenter)
        requestNetwork()
        // The adapter now shares this list, so later additions to chatMessageList only need notify
        // calls.
        adapter.setNewData(chatMessageList)
        mainScope.launch {
            setUserNickAndMarkRelation()
            getChatMessages().takeIf { it.isNotEmpty() }?.let {
                chatMessageList.addAll(it)
                adapter.notifyDataSetChanged()
                recycleScrollBottom()
                // stackFromEnd is turned on only when, after scrolling to the end, row 0 is no
                // longer visible, that is, when the history is taller than the screen.
                lineManger.stackFromEnd = lineManger.findFirstVisibleItemPosition() > 0
            }
            DataContans.userEntity?.let {
                adapter.setUser(targetUser, it)
            }
        }
    }

    // 如果mRelationFriend=true
    //      1、筛选本地消息数据，将信息为ANONYMOUS修改为DEFAULT
    // 如果targetUser!=null && targetUser!!.status != UserStatus.BLACK，说明当前已不在被黑状态
    //      1、筛选本地消息数据，将信息为被黑信息修改为正常
    private suspend fun getChatMessages(): List<ChatMessage> = withContext(Dispatchers.Default) {
        // Takes the newest 50 rows of the session; an empty result is returned as is and skips all
        // repairs.
        val listBySessionIdDesc = ChatMessageTable.getInstance().getListBySessionIdDesc(mCurrentSessionId, 50)
        listBySessionIdDesc.takeIf { it.isNotEmpty() }?.apply {
            // Reversed in place to oldest-first, so the newest message ends up last, next to the
            // scroll target.
            reverse()
            // The repairs below are saved for every stored message of the session, not just the 50
            // shown.
            val listBySessionId = ChatMessageTable.getInstance().getListBySessionId(mCurrentSessionId)
            listBySessionId.forEach {
                resetNotFriendStatus(it)
                resetBlockStatus(it)
                // Each stored message is written back with unRead set to 1 along with its repaired
                // result status.
                it.unRead = 1
                ChatMessageTable.getInstance().insertMessage(it)
            }
            // A message still SENDING, or with no state, when the screen opens is shown as FAILURE
            // so it gets the resend action; this change is made only in memory.
            forEach {
                if (it.msgSendState == null || it.msgSendState.status == MessageSendStatus.SENDING.status) {
                    it.msgSendState = MessageSendStatus.FAILURE
                }
            }
        }
        listBySessionIdDesc
    }

    private fun resetNotFriendStatus(chatMessage: ChatMessage) {
        if (mRelationFriend) {
            if (chatMessage.sendResultStatus == SendResultStatus.ANONYMOUS) {
                chatMessage.sendResultStatus = SendResultStatus.DEFAULT
            }
        }
    }

    private fun resetBlockStatus(chatMessage: ChatMessage) {
        if (targetUser != null && targetUser!!.status != UserStatus.BLACK) {
            if (chatMessage.sendResultStatus == SendResultStatus.BLACKED) {
                chatMessage.sendResultStatus = SendResultStatus.DEFAULT
            }
        }
    }

    private fun findTargetUser(): User? = UserTable.getInstance().getUserByUserCode(mTargetToUserId)

    /**
     * Uses the stored nick when there is one; otherwise it asks over MQTT, whose callback sets the
     * title. The friend flag is computed from whatever is stored right now.
     */
    private fun setUserNickAndMarkRelation() {
        targetUser = findTargetUser()
        if (targetUser != null && StringUtil.isNotEmpty(targetUser!!.nick)) {
            tv_top_title.text = targetUser!!.nick
        } else {
            getUserInfoTopic()
        }
        mRelationFriend = targetUser?.relation == UserRelation.ACCEPTED
    }

    /**
     * The callback reads the user table again and replaces targetUser even when the lookup still
     * finds nothing.
     */
    private fun getUserInfoTopic() {
        IMqttChatUtil.queryUser(mTargetToUserId) {
            val uById = findTargetUser()
            if (uById != null && StringUtil.isNotEmpty(uById.nick)) {
                tv_top_title.text = uById.nick
            }
            targetUser = uById
        }
    }

    /**
     * The banner hide is posted on the view itself, so it runs on the UI thread; every trigger
     * schedules its own hide.
     */
    private fun getLimitCallBack() = ChatIMEditDialog.TextLimitCallBack {
        if (it) {
            ll_char_limit.visibility = View.VISIBLE
            // 3秒之后消失
            ll_char_limit.postDelayed({
                ll_char_limit.visibility = View.GONE
            }, 3000)
        }
    }

    /**
     * On dismiss it restores the bottom bar that the tv_et click hid.
     */
    private fun getEditDialog() = ChatIMEditDialog(this, this).apply {
        setOnItemClickRecyclerListener(this@ChatNewActivity, limitCall)
        setKeySoftCallBack(this@ChatNewActivity)
        setOnDismissListener {
            cleanFocus()
            ll_bottom_keyboard.visibility = View.VISIBLE
        }
    }

    private fun getPictureCallBack() = object : SimpleHandlerCallBack() {
        override fun onBoSuccess(list: MutableList<out PhotoInfo>?) {
            super.onBoSuccess(list)
            if (list != null && list.isNotEmpty()) {
                prepareSendImage(list)
            }
        }

        // Reports each permission with its grant result, matched by index between the two arrays.
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray?) {
            permissions?.indices?.forEach {
                Track.reportLogPermission(grantResults!![it] == PackageManager.PERMISSION_GRANTED, permissions[it])
            }
        }
    }

    private fun getBuild() = AssembleChatDataUtil.getBuild(iHandlerCallBack)

    /**
     * Both queues are cleared before compression starts, so a new pick drops any pending upload;
     * the work runs on Dispatchers.Default.
     */
    private fun prepareSendImage(listUrls: List<PhotoInfo>) {
        if (listUrls.isNotEmpty()) {
            compressFileList.clear()
            chatMessageByPhoto.clear()
            mainScope.launch(Dispatchers.Default) {
                compressAndSendImages(listUrls)
            }
        }
    }

    /**
     * A null file, meaning the queue is empty, ends the upload chain. The presenter's response
     * comes back through responsePreUrlSuccess or the upload callbacks.
     */
    internal fun updatePhoto(realImagePath: File?) {
        realImagePath?.let {
            val originalName = it.name
            // The suffix is the text after the last dot: "a.b.jpg" gives "jpg". With no dot,
            // lastIndexOf returns -1, so the whole name is used.
            val suffix = originalName.substring(originalName.lastIndexOf(".") + 1, it.name.length)
            pushPresenter.requestPreUrl(suffix, it)
        }
    }

    /**
     * Resending needs a network connection; without one it only shows a toast and changes nothing.
     */
    private fun reSendMessage(chatMessage: ChatMessage) {
        if (!NetUtil.isNetworkConnected(this)) {
            Toaster.show("请检查网络！")
            return
        }
        recycleScrollBottom()
        //再次发送,判断是否是图片,图片需要重新上传才能发送
        if (chatMessage.msgType == MessageType.Text || chatMessage.msgType == MessageType.GAME) {
            sendMessage(chatMessage)
        } else {
            compressFileList.clear()
            chatMessageByPhoto.clear()
            chatMessage.originImg.let {
                // An originImg that already starts with "http" was uploaded before, so only the
                // MQTT send is repeated.
                if (!it.startsWith("http")) {
                    var uri: Uri? = null
                    if (it.startsWith("content://")) {
                        uri = Uri.parse(it)
                    }
                    mainScope.launch {
                        withContext(Dispatchers.IO) {
                            compressAndAddFile(it, uri)
                        }
                        chatMessageByPhoto.add(chatMessage)
                        updatePhoto(compressFileList.poll())
                    }
                } else {
                    sendMessage(chatMessage)
                }
            }
        }
    }

    /**
     * Marks the head waiting message FAILURE in the database and in the list, then drops it so the
     * next file pairs with the next message.
     */
    private fun updataMessageStatus() {
        chatMessageByPhoto.getOrNull(0)?.let {
            it.msgSendState = MessageSendStatus.FAILURE
            val msgRowID = ChatMessageTable.getInstance().insertMessage(it)
            Logger.d("send ${it.messageId}  failure update Msg rowId=$msgRowID")
            markSendMessageState(it.messageId, MessageSendStatus.FAILURE)
            chatMessageByPhoto.poll()
        }
    }

    /**
     * Peeks at the head message instead of removing it, fills its image URLs, saves and sends it,
     * and only then removes it with poll.
     */
    private fun combinationMessage(originImgUrl: String) {
        val remove = chatMessageByPhoto.getOrNull(0)
        when {
            remove == null -> Logger.e("chatMessage is empty")
            else -> {
                remove.let {
                    it.originImg = originImgUrl
                    if (!ConstantPool.isOversean) {
                        // Domestic builds derive the thumbnail by appending a fixed query to the
                        // original URL.
                        it.thumbImg = "$originImgUrl?imageMogr2/thumbnail/!30p"
                    } else {
                        try {
                            val x = DpUtils.dip2px(this@ChatNewActivity, 140f)
                            val parse = Uri.parse(originImgUrl)
                            it.thumbImg = "${parse.scheme}://${parse.host}/cdn-cgi/image/w=$x,h=$x/$originImgUrl"
                        } catch (e: Exception) {
                            Logger.e(e.message)
                            it.thumbImg = originImgUrl
                        }
                    }
                    it.setDefaultMessage()
                    ChatMessageTable.getInstance().update(it)
                    sendMessage(it)
                    chatMessageByPhoto.poll() ?: Logger.e("chatMessage is empty")
                }
            }
        }
    }

    /**
     * Each success sends the paired message and then starts the next file's upload, keeping the
     * two queues in step.
     */
    override fun uploadPostSuccess(initBo: ArticleBo?) {
        combinationMessage(initBo!!.data)
        updatePhoto(compressFileList.poll())
    }

    /**
     * A failed upload still moves both queues forward, so one bad file does not stop the rest.
     */
    override fun uploadPostFailure(msg: String?) {
        Toaster.show(msg)
        updataMessageStatus()
        updatePhoto(compressFileList.poll())
    }

    /**
     * A null URL neither sends nor polls the next file, so any remaining queued images stay where
     * they are.
     */
    override fun responsePreUrlSuccess(preUrl: String?) {
        Logger.d("上传图片路径$preUrl")
        if (preUrl == null) {
            Logger.e("please check preUrl path !!!")
        } else {
            combinationMessage(preUrl)
            updatePhoto(compressFileList.poll())
        }
    }

    override fun responsePreUrlFailure() {

    }

    /**
     * Searches from the newest row back, because freshly sent messages sit at the end.
     */
    internal fun markSendMessageState(messageId: String, sendStatus: MessageSendStatus, isRefresh: Boolean = true, sendResultStatus: SendResultStatus = SendResultStatus.DEFAULT) {
        // If the id is not found, the last row is refreshed instead. For example, with 3 rows and
        // a match at index 1, row 1 is notified; with no match, row 2 is.
        var posIndex = chatMessageList.size - 1
        for (i in chatMessageList.indices.reversed()) {
            if (chatMessageList[i].messageId == messageId) {
                chatMessageList[i].isRefresh = isRefresh
                chatMessageList[i].msgSendState = sendStatus
                chatMessageList[i].sendResultStatus = sendResultStatus
                posIndex = i
                Logger.d("send photo $sendStatus success update list rowId  ${chatMessageList[i].id}")
                break
            }
        }
        adapter.notifyItemChanged(posIndex)
        Logger.e("notify item position=$posIndex total itemCount=${adapter.itemCount}")
    }

    /**
     * With priority 5, this subscriber is delivered before lower-priority subscribers on the same
     * thread mode.
     */
    @Subscribe(priority = 5)
    fun msgNotification(msgNotification: MessageNotification) {
        Logger.d("msg =${msgNotification.message.messageId}")
        // Acts only while this chat screen is the top activity and the session belongs to this
        // partner; any other notification is ignored here.
        if (ActivityStackManager.currentActivity()::class.java.simpleName == this::class.java.simpleName && msgNotification.sessionId.contains(mTargetToUserId)) {
            // While not yet friends, a message from the partner causes targetUser to be reread and
            // passed to applyForFriend, which may set mRelationFriend.
            if (!mRelationFriend) {
                if (msgNotification.message.userId != MqttConfig.IM_USER_ID) {
                    targetUser = findTargetUser()
                    applyForFriend(targetUser)
                }
            }
            // Updates the stored status for the whole session whenever a message is shown here.
            ChatMessageTable.getInstance().updateMsgStatus(msgNotification.sessionId)
            chatMessageList.add(msgNotification.message)
            // The adapter shares chatMessageList, so after the add, itemCount - 1 is the new
            // message's position.
            adapter.notifyItemInserted(adapter.itemCount - 1)
            recycleScrollBottom()
        }
    }

    /**
     * Receives User events and is also called directly from msgNotification.
     */
    @Subscribe
    fun applyForFriend(user: User?) {
        if (mTargetToUserId == null) return
        Logger.d("user Id${user?.userId} currentUserId =$mTargetToUserId")
        // Acts only on the current partner: ACCEPTED makes them friends, and a deleted relation or
        // status shows the add-friend control. A null or different user causes the stored data to
        // be reloaded.
        if (user != null && StringUtil.isNotEmpty(user.userId) && user.userId == mTargetToUserId) {
            if (user.relation == UserRelation.ACCEPTED) { // 同意添加好友--条件--true
                mRelationFriend = true
            } else if (user.relation == UserRelation.DELETE || user.status == UserStatus.DELETE) { // 删除好友
                add_friend.visibility = View.VISIBLE
            }
        } else {
            setUserNickAndMarkRelation()
        }
    }

    /**
     * Closes the chat only when the event asks for it.
     */
    @Subscribe
    fun deleteUser(deleteUser: DeleteUser) {
        if (deleteUser.finishActivity) {
            finish()
        }
    }

    /**
     * The nick is changed only when it is non-empty and differs from the title.
     */
    override fun useState(isOnline: Boolean, nick: String?) {
        if (!TextUtils.isEmpty(nick) && nick != tv_top_title.text.toString()) {
            tv_top_title.text = nick
        }
        // A visible game invite forces the online status even when isOnline is false.
        if (!isOnline && invite_play_layout.visibility != View.VISIBLE) {
            setChatStatus(resources.getString(R.string.offline), false)
        } else {
            setChatStatus(resources.getString(R.string.online_hint), true)
        }
    }

    /**
     * Only the first entry of lastTogetherList is used. When its first component equals 1,
     * gameInfo and mapId are filled for the two click handlers in initListener; in every other
     * case the invite layout is hidden.
     */
    override fun invitePlayGame(inviteGame: ChatInviteGameBo) {
        if (inviteGame.lastTogetherList.isNotEmpty()) {
            if (inviteGame.lastTogetherList[0].component1() == 1) {
                setChatStatus(resources.getString(R.string.online_hint), true)
                val game = inviteGame.lastTogetherList[0]
                val gameMapId = game.component2()
                val gameName = game.component3()
                val userHeadUrl = game.component14()
                gameInfo = StartGameNeedInfo(game.component11(), game.component12(), game.component10(), gameMapId, game.component7(), gameName, game.component8(), game.component9(), game.component5(), game.component13(), game.component6())
                this.mapId = gameMapId
                invite_play_layout.visibility = View.VISIBLE
                tv_play_name.text = gameName
                Glide.with(this).load(userHeadUrl).placeholder(R.drawable.deflut_bg_icon_1_1).into(invite_play_photo)
            } else {
                invite_play_layout.visibility = View.GONE
            }
        } else {
            invite_play_layout.visibility = View.GONE
        }
    }

    private fun setChatStatus(content: String, isShowIcon: Boolean) {
        txt_subtitle.visibility = View.VISIBLE
        txt_subtitle.text = content
        if (isShowIcon) {
            iv_status.visibility = View.VISIBLE
        } else {
            iv_status.visibility = View.GONE
        }
    }

    override fun onItemClick(msg: String?, position: Int) {
        if (!TextUtils.isEmpty(msg) && "select_img" == msg) {
            chatIMEditDialog.hideKeyboard()
            builder.pathList(mutableListOf<String>())
            GalleryPick.getInstance().setGalleryConfig(builder.pathList(emptyPathList).build()).open(this)
            return
        }
        if (!TextUtils.isEmpty(msg) && "hitesoft" == msg) {
            chatIMEditDialog.hideKeyboard()
        }
        // position 11: 将msg填入输入框并直接发送
        if (position == 11) {
            tv_et.text = msg
            send.performClick()
        }
        // Keeps tv_et and the send button in step with the dialog's text: empty text clears the
        // field and disables sending.
        if (!TextUtils.isEmpty(msg) && "setTX" == msg) {
            if (TextUtils.isEmpty(chatIMEditDialog.etStr)) {
                tv_et.text = ""
                send.setImageResource(R.drawable.chat_send_unselect)
                send.isClickable = false
            } else {
                send.setImageResource(R.drawable.chat_send_select)
                send.isClickable = true
                tv_et.text = chatIMEditDialog.etStr
            }
        }
    }

    // 软键盘弹出时用底部占位视图撑起键盘高度
    override fun onKeySoftCallBack(msg: String?, isShow: Boolean, h: Int, isLoadH: Boolean) {
        // While the keyboard shows, bottom_v is sized to the reported height h so the list stays
        // above it.
        Logger.d("keysoft height=$h show =$isShow g")
        if (isShow) {
            bottom_v.visibility = View.VISIBLE
            val layoutParams = bottom_v.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = h
            bottom_v.layoutParams = layoutParams
            recycle_refresh.scrollToPosition(chatMessageList.size - 1)
        } else {
            bottom_v.visibility = View.GONE
        }

    }

    /**
     * Targets the adapter's last row; callers rely on chatMessageList already holding the new
     * message.
     */
    internal fun recycleScrollBottom() {
        recycle_refresh.scrollToPosition(adapter.itemCount - 1)
    }

    override fun onStop() {
        super.onStop()
        IMqttChatUtil.asyMessageReadTimeMillis()
    }

    override fun onDestroy() {
        chatIMEditDialog.hideKeyboard()
        // Cancelling the scope before super stops pending history, compression and resend
        // coroutines from updating destroyed views.
        mainScope.cancel()
        super.onDestroy()
    }

    /**
     * Holds the game picked in preStartGame for the whole check chain; the callbacks below do
     * nothing with game data when it is null.
     */
    var mGameNeedInfo: StartGameNeedInfo? = null
    private var gameInfo: StartGameNeedInfo? = null
    private var mapId: String? = null
    private val checkCanPlayPresenter by lazy { CheckCanPlayPresenter(this) }

    /**
     * Inside run, mapId resolves to the game info's own property, not the activity field. The
     * trailing also is attached to Logger.e, so the loading dialog is hidden here only when no
     * game info exists; otherwise it stays open for the next step.
     */
    override fun checkCanPlaySuccess(pData: CheckCanPlayModel) {
        mGameNeedInfo?.run {
            CheckGameStatusExt(this@ChatNewActivity).toCheckGameStatu(mapId)
        } ?: Logger.e("mGameNeedInfo is Null !!!")
            .also { LoadingDialogHelper.hideLoadingDialog() }
    }

    override fun realNameAndReceiveSuccess(dataGetRedEntity: IdentityEntity?) {

    }

    override fun realNameAndReceiveFailed(e: HttpException?) {

    }

    /**
     * Both loading dialogs are hidden, since the chain stops here.
     */
    override fun checkCanPlayFailed(pE: HttpException) {
        LoadingDialogHelper.hideLoadingDialog()
        hideLoadingDialog()
    }

    /**
     * Stores the server's country and region on the game info before handing it to
     * gameTransitions.
     */
    override fun toCheckGameStatuSuccess(gameStatulEntity: GameStatulEntity) {
        mGameNeedInfo?.run {
            country = gameStatulEntity.country
            region = gameStatulEntity.region
            gameTransitions.setBaseInfo(this)
            // Without a room id the game starts right away; with one, the room state is queried
            // first and the answer arrives in canJoinGameHouse.
            if (roomId.isNullOrEmpty()) {
                hideLoadingDialog()
                gameTransitions.startPlayGame(false)
            } else {
                gameHousePresenter.queryJoinGameHouseState(mapId!!, roomId)
            }
        } ?: LoadingDialogHelper.hideLoadingDialog()
    }

    override fun toCheckGameStatuFail(pE: HttpException?) {
        LoadingDialogHelper.hideLoadingDialog()
        Toaster.show(pE?.message)
    }

    /**
     * The flag is always passed to gameTransitions first. For any value other than 1 or 4002, the
     * message at adapter.startGamePosition, if there is one, is saved with isGameInvalid set to
     * false and its row is refreshed.
     */
    override fun canJoinGameHouse(flag: Int) {
        gameTransitions.compareHouseState(flag)
        if (flag != 1 && flag != 4002) {
            val startGamePosition = adapter.startGamePosition
            if (startGamePosition != -1) {
                ChatMessageTable.getInstance().updateMessageStatus(chatMessageList[startGamePosition].apply {
                    isGameInvalid = false
                })
                adapter.notifyItemChanged(startGamePosition)
            }
        }
    }

    /**
     * Starts the join chain. A fast double click or a game with no mapId stops it before the
     * loading dialog appears.
     */
    fun preStartGame(gameNeedInfo: StartGameNeedInfo) {
        if (FastDoubleUtil.isFastDoubleClick()) {
            return
        }
        if (TextUtils.isEmpty(gameNeedInfo.mapId)) {
            Toaster.show(StringUtil.getString(R.string.lost_efficacy))
            return
        }
        LoadingDialogHelper.showLoadingDialog(this@ChatNewActivity, false)
        mGameNeedInfo = gameNeedInfo
        // Its result comes back in checkCanPlaySuccess or checkCanPlayFailed.
        checkCanPlayPresenter.requestRealNameResult()
    }
}
