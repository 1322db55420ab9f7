/*
 * Shows one map's comments as a paged list and handles replying, deleting and reporting from that
 * list and from a reply dialog. Pull-to-refresh and load-more set isRefresh and pageId and then
 * call getData. CommentPresenter answers through the CommentContract.View callbacks, which rebuild
 * datas and the placeholder. Click handlers first store the target (gameCommentClickPosition,
 * selectGameChatInfo, commentReplyItem, isAtchatmoreCommend, deleteCommentType, toReportId). Later
 * callbacks such as onItemClick and deleteCommentSuccess read that stored state, so the click must
 * always come before the callback.
 */
package com.zenranex.detail.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.component.activity.SimpleBaseFragment
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.dialog.ChatEditDialog
import com.component.itface.OnItemClickRecyclerListener
import com.component.model.ChatReplyEnity
import com.component.model.DataIngarlEntity
import com.component.model.GameChatEnity
import com.component.model.NullEntity
import com.component.model.bean.ChatReplyItemInfo
import com.component.model.bean.GameChatInfo
import com.component.model.evenbus.LoginSuccess
import com.component.router.ArouterHelper
import com.component.util.CheckTextUtil
import com.component.util.DialogShowUtils
import com.component.util.NetUtil
import com.component.util.OillDialog
import com.component.util.ScreenUtil
import com.component.util.StringUtil
import com.core.logger.Logger
import com.core.retrofit.exception.HttpException
import com.core.toaster.Toaster
import com.zenranex.detail.GameDetailActivity
import com.zenranex.detail.R
import com.zenranex.detail.adapter.CommentAdapter
import com.zenranex.detail.mvp.CommentContract
import com.zenranex.detail.mvp.CommentPresenter
import com.zenranex.detail.weight.CommentDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_comment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Every callback lands here: this class is the presenter's View and the listener for the refresh
 * layout, the adapter rows, the edit dialog's items and the reply dialog.
 */
class CommentFragment : SimpleBaseFragment(), CommentContract.View, OnRefreshListener, OnLoadMoreListener,
    CommentAdapter.OnClickListener, OnItemClickRecyclerListener, CommentDialog.OnCommentDialogClickListener {


    /**
     * Being lazy, lifecycleActivity is read only when initListener first touches the dialog, by
     * which time the fragment is attached.
     */
    private val chatEditDialog: ChatEditDialog by lazy { ChatEditDialog(lifecycleActivity as Context, lifecycleActivity as Activity) }
    private lateinit var commentDialog: CommentDialog
    private var isRefresh = true
    /**
     * Stays "0" unless the arguments carry "p_paramter". It is sent with every list request and
     * every new comment.
     */
    private var mapId = "0"
    /**
     * Used both as the request size and as the end test: a page with exactly 20 items keeps
     * load-more enabled, and any other count turns it off.
     */
    private val pageSize = 20
    private var pageId = 1
    /**
     * Created in onCreate through setActivity. Its list is refilled with clear/addAll and followed
     * by notifyDataSetChanged.
     */
    private val commentAdapter by lazy { CommentAdapter(datas) }
    private var datas: MutableList<GameChatInfo> = ArrayList()
    private val commentPresenter: CommentPresenter by lazy { CommentPresenter(this) }
    /**
     * Tells onItemClick what the typed text answers: 0 a new top-level comment, 1 a comment, 2 a
     * reply inside the dialog. It is set just before the edit dialog opens and reset to 0 after
     * use.
     */
    private var isAtchatmoreCommend: Int = 0 // 1 - 评论列表 2 - 回复列表
    private var selectGameChatInfo: GameChatInfo? = null
    private var commentReplyItem: ChatReplyItemInfo? = null
    /**
     * Index into datas of the last row clicked in the adapter; -1 means none. It is reset after
     * the delete, report and send callbacks.
     */
    var gameCommentClickPosition = -1
    /**
     * Page counter for the reply dialog, kept apart from pageId so the two lists page on their
     * own.
     */
    var replyListPage = 1

    /**
     * Picks what deleteCommentSuccess does: 0 removes the row from datas, 1 closes the reply
     * dialog, 2 reloads its replies.
     */
    var deleteCommentType = 0
    /**
     * Id held between the report click and the report dialog's callback, which sends it and then
     * clears it.
     */
    private var toReportId = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commentAdapter.setActivity(lifecycleActivity)
        arguments?.let {
            mapId = it.getString("p_paramter").toString()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        return inflater.inflate(R.layout.fragment_comment, null, false)
    }

    override fun init() {
        super.init()
        // Registering the presenter with the base fragment lets the base class manage it alongside
        // the fragment.
        addPresenters(commentPresenter)
    }

    override fun initView() {
        super.initView()
        initRecyclerview()

        // commentDialog is lateinit, so every later use, including loginInRefresh, relies on
        // initView having run first.
        commentDialog = CommentDialog(mActivity)
        commentDialog.onViewClick = this
    }

    private fun initRecyclerview() {
        recycle.layoutManager = LinearLayoutManager(mActivity)
        commentAdapter.clickListener = this
        recycle.adapter = commentAdapter
    }

    override fun initListener() {
        super.initListener()
        smtRefresh.setOnRefreshListener(this)
        smtRefresh.setOnLoadMoreListener(this)
        chatEditDialog.setOnItemClickRecyclerListener(this)
        // While the edit dialog is open, the host's own edit bar is hidden. The cast assumes the
        // host is GameDetailActivity.
        chatEditDialog.setOnDismissListener { (mActivity as GameDetailActivity).showEditLayout() }
        chatEditDialog.setOnShowListener { (mActivity as GameDetailActivity).hideEditLayout() }
    }

    /**
     * EventBus handler. Login type 0 reloads page 1 and, if the reply dialog is open, reloads
     * replies for selectGameChatInfo.
     */
    @Subscribe
    fun loginInRefresh(msg: LoginSuccess) {
        when (msg.type) {
            0 -> {
                //登录成功刷新
                onRefresh(smtRefresh)
                if (commentDialog.isShowing) {
                    refreshReplyList()
                }
            }
        }
    }

    private var updated = false

    fun updateView() {
        // Refreshing before the fragment is attached would touch views that do not exist yet:
        // initValue refreshes once they are made.
        updated = true
        if (!isAdded) return
        onRefresh(smtRefresh)
    }

    override fun initValue() {
        super.initValue()
        if (updated) onRefresh(smtRefresh)
    }

    private fun getData() {
        // pageId and pageSize go as strings, with the user's token.
        commentPresenter.getCommentListData(mapId, CheckTextUtil.getToken(), pageId.toString(), pageSize.toString())
    }

    /**
     * Page 1 clears datas and ends the refresh animation. Later pages end load-more, or refresh if
     * isRefresh is set. For example, load-more of page 3 returning 7 items calls finishLoadMore,
     * sets no-more-data and appends those 7.
     */
    override fun commentListSucceed(pData: GameChatEnity) {
        if (pageId <= 1) {
            datas.clear()
            smtRefresh.finishRefresh(true)
        } else {
            if (isRefresh) {
                smtRefresh.finishRefresh(true)
            } else {
                smtRefresh.finishLoadMore(true)
            }
        }
        // A full page of 20 means more may follow. A short page or missing data stops load-more.
        if (pData.data?.gameChatInfos != null && pData.data.gameChatInfos.size == pageSize) {
            smtRefresh.setNoMoreData(false)
        } else {
            smtRefresh.setNoMoreData(true)
        }
        // A refresh over existing rows replaces them; otherwise the new rows are appended.
        if (isRefresh && datas.size > 0) {
            datas.clear()
            datas.addAll(pData.data.gameChatInfos)
        } else {
            if (pData.data != null && pData.data.gameChatInfos != null) {
                datas.addAll(pData.data.gameChatInfos)
            }
        }
        commentAdapter.notifyDataSetChanged()
        (mActivity as? GameDetailActivity)?.updateCommentTitleNum()
        displayHolderView()
    }

    /**
     * A failed load-more undoes pageId++, so the next load-more asks for the same page again. For
     * example, page 3 fails, pageId drops to 2, and the retry sends 3.
     */
    override fun commentListFailed(pE: HttpException) {
        if (pageId == 1) {
            smtRefresh.finishRefresh(true)
        } else {
            if (isRefresh) {
                smtRefresh.finishRefresh(true)
            } else {
                smtRefresh.finishLoadMore(true)
                pageId--
            }
        }
        displayHolderView()
    }

    /**
     * Runs only for code 1. deleteCommentType, set in the delete confirmation, decides what to
     * update.
     */
    override fun deleteCommentSuccess(pData: NullEntity) {
        if (pData.code == 1) {
            Toaster.show(mActivity?.resources?.getString(R.string.delete_succeed_txt))
            when (deleteCommentType) {
                0 -> {
                    // Guards against a position that is unset (-1) or no longer inside datas.
                    if (gameCommentClickPosition >= 0 && datas.size > gameCommentClickPosition) {
                        datas.removeAt(gameCommentClickPosition)
                        commentAdapter.notifyDataSetChanged()
                        displayHolderView()
                    }
                }
                1 -> {
                    commentDialog.cancel()
                }
                2 -> {
                    refreshReplyList()
                }
            }
            // Posts a plain string event for other subscribers to react to comment changes.
            EventBus.getDefault().post("commentSucceed")
        }
        gameCommentClickPosition = -1
    }

    override fun reportSuccess(pData: NullEntity) {
        if (pData.code == 1) {
            Toaster.show(mActivity?.resources?.getString(R.string.report_succeed_txt))
        }
        gameCommentClickPosition = -1
    }

    /**
     * An empty list shows the no-data holder. With no network, datas is cleared and the offline
     * holder is shown even if rows had loaded. The dialog kept in DialogShowUtils.builder is
     * dismissed last, and any exception is only logged.
     */
    private fun displayHolderView() {
        if (datas.size == 0) {
            rl_no_data.visibility = View.VISIBLE
            placeHolder.visibility = View.VISIBLE
            placeHolder.showAnimationHolder(3, getString(R.string.not_data_detail_text))
        } else {
            rl_no_data.visibility = View.GONE
            placeHolder.visibility = View.GONE
        }
        if (mActivity != null && !NetUtil.isNetworkConnected(mActivity)) {
            datas.clear()
            commentAdapter.notifyDataSetChanged()
            placeHolder.unavailableNetHolder()
        }
        try {
            DialogShowUtils.builder?.dismiss()
        } catch (e: Exception) {
            Logger.e(e.toString())
        }
    }

    /**
     * Sets pageId back to 1, so commentListSucceed clears and replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        pageId = 1
        getData()
    }

    /**
     * pageId goes up before the request; commentListFailed takes it back down on failure.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefresh = false
        pageId++
        getData()
    }

    /**
     * Public entry point that passes through to the presenter for callers outside this fragment.
     */
    fun sendComment(mapId: String, notifyId: String, parentId: String, atUserCode: String, msg: String) {
        commentPresenter.sendComment(mapId, notifyId, parentId, atUserCode, msg)
    }

    /**
     * The null check returns early when the layout's views are gone. Code 1 with status "0" shows
     * the score dialog when score is above 0 and a toast otherwise. It then hides the keyboard,
     * reloads page 1, posts the event and reloads open replies. Any other status hands labels to
     * StringUtil.blockingHandle.
     */
    override fun sendCommentSucceed(pData: DataIngarlEntity) {
        if (smtRefresh == null) {
            return
        }
        if (pData.code == 1) {
            if (pData.data.status == "0") {
                if (pData.data != null && pData.data.score > 0) {
                    DialogShowUtils.worldAdd((mActivity as Activity), pData.data.score, ConstantPool.GET_INGRAIL_SHOW_TIEM)
                } else {
                    Toaster.show(mActivity?.resources?.getString(R.string.comment_succeed_text))
                }
                ScreenUtil.hideInput(mActivity as Activity)
                onRefresh(smtRefresh)
                EventBus.getDefault().post("commentSucceed")
                if (commentDialog.isShowing) {
                    refreshReplyList()
                }
            } else {
                StringUtil.blockingHandle(pData.data.labels)
            }
        } else if (pData.code == 25100) {
            OillDialog.ShowToast(0, pData.msg, 1)
        }
        gameCommentClickPosition = -1
    }

    /**
     * Actions on the comment shown at the top of the reply dialog. Deleting your own comment uses
     * type 1, which closes the dialog afterwards. A null id becomes -1 for the edit dialog.
     */
    override fun onCommentDialogTopClick(msg: String, gameChatInfo: GameChatInfo) {
        when (msg) {
            "report" -> {
                if (gameChatInfo.isMe != null && (gameChatInfo.isMe == 1)) {
                    DialogShowUtils.showReport(mActivity as Activity, { dialog, _ ->
                        dialog.dismiss()
                        deleteCommentType = 1
                        commentPresenter.toDeleteComment(CheckTextUtil.getToken(), gameChatInfo.id.toString())
                    }, 1)
                } else {
                    toReportId = gameChatInfo.id.toString()
                    showReportDialog()
                }
            }
            "chat_commend" -> {
                isAtchatmoreCommend = 1
                showChatEditDialog(gameChatInfo.userNick, gameChatInfo.id ?: -1)
            }
            "pin_avtar" -> {
                val bundle = Bundle()
                bundle.putString("user_code", gameChatInfo.userCode)
                bundle.putString("bg_color", gameChatInfo.headBackground)
                bundle.putString("guajian_icon", gameChatInfo.userHeadUrlDress)
                bundle.putString("name_color", gameChatInfo.userNick)
                bundle.putString("VIEW_TRACK_SRC", "1")
                ArouterHelper.startActivity("/home/players_activity", bundle)
            }
        }
    }

    /**
     * Actions on one reply in the dialog. Deleting uses type 2, so the replies reload. Replying
     * stores the item so onItemClick can use its userCode.
     */
    override fun onCommentDialogItemClick(msg: String, item: ChatReplyItemInfo) {
        when (msg) {
            "report" -> {
                if (item.isMe == 1) {
                    DialogShowUtils.showReport(mActivity as Activity, { dialog, _ ->
                        dialog.dismiss()
                        deleteCommentType = 2
                        commentPresenter.toDeleteComment(CheckTextUtil.getToken(), item.id.toString())
                    }, 1)
                } else {
                    toReportId = item.id.toString()
                    showReportDialog()
                }
            }
            "chat_commend" -> {
                isAtchatmoreCommend = 2
                commentReplyItem = item
                showChatEditDialog(item.userNick, item.id)
            }
            "pin_avtar" -> {
                val bundle = Bundle()
                bundle.putString("user_code", item.userCode)
                bundle.putString("bg_color", item.headBackground)
                bundle.putString("guajian_icon", item.userHeadUrlDress)
                bundle.putString("name_color", item.userNick)
                bundle.putString("VIEW_TRACK_SRC", "1")
                ArouterHelper.startActivity("/home/players_activity", bundle)
            }
        }
    }

    /**
     * The position is stored before any branch, so the delete and send callbacks can find the row
     * later.
     */
    override fun onAdapterViewItemClick(msg: String?, position: Int) {
        Logger.d("detail", "commentAdapter onAdapterViewItemClick")
        gameCommentClickPosition = position
        when (msg) {
            "report" -> {
                // Only the report branch checks bounds; the other branches index datas directly.
                if (datas.size > position) {
                    if (datas[position].isMe != null && (datas[position].isMe == 1)) {
                        DialogShowUtils.showReport(mActivity as Activity, { dialog, _ ->
                            dialog.dismiss()
                            deleteCommentType = 0
                            commentPresenter.toDeleteComment(CheckTextUtil.getToken(), datas[position].id.toString())
                        }, 1)
                    } else {
                        toReportId = datas[position].id.toString()
                        showReportDialog()
                    }
                }

            }
            "chat_commend_dialog" -> {
                // Selecting the row makes the reply requests and later sends target that comment.
                getCommentReplyList(datas[position])
            }
            "chat_commend" -> {
                getCommentReplyList(datas[position])
            }
            "pin_avtar" -> {
                val bundle = Bundle()
                bundle.putString("user_code", datas[position].userCode)
                bundle.putString("bg_color", datas[position].headBackground)
                bundle.putString("guajian_icon", datas[position].userHeadUrlDress)
                bundle.putString("name_color", datas[position].userNick)
                bundle.putString("VIEW_TRACK_SRC", "1")
                ArouterHelper.startActivity("/home/players_activity", bundle)
            }
        }
    }


    /**
     * selectGameChatInfo is shared by refreshReplyList, onReplyLoadMore, both reply callbacks and
     * loginInRefresh.
     */
    private fun getCommentReplyList(gameChatInfo: GameChatInfo?) {
        selectGameChatInfo = gameChatInfo
        refreshReplyList()
    }

    /**
     * Always starts again from page 1 of the replies, with the user code instead of the token.
     */
    private fun refreshReplyList() {
        replyListPage = 1
        commentPresenter.getCommentReplyList(selectGameChatInfo?.id.toString(), CheckTextUtil.getUserCode(), replyListPage.toString(), pageSize.toString())
    }


    /**
     * Page 1 replaces the selected comment's commentList, sets commentNum to the server total and
     * hands the whole comment to the dialog. Later pages are only appended in the dialog.
     */
    override fun commentReplyListSuccess(pData: ChatReplyEnity) {
        if (replyListPage == 1) {
            selectGameChatInfo?.apply {
                commentList?.clear()
                commentList?.addAll(pData.data.list)
                commentNum = pData.data.total
                commentDialog.setGameChatInfoData(this)
            }
        } else {
            val list = pData.data.list
            commentDialog.addAllReplyInfos(list)
        }
    }

    /**
     * Steps the reply page back so a retry asks for the same page, and pushes the current data to
     * the dialog again.
     */
    override fun commentReplyListSuccessFail(pE: HttpException) {
        if (replyListPage > 1) {
            replyListPage -= 1
        }
        selectGameChatInfo?.apply {
            commentDialog.setGameChatInfoData(this)
        }
    }

    /**
     * Called from the dialog; asks for the next page of replies to the selected comment.
     */
    override fun onReplyLoadMore() {
        replyListPage += 1
        commentPresenter.getCommentReplyList(selectGameChatInfo?.id.toString(), CheckTextUtil.getUserCode(), replyListPage.toString(), pageSize.toString())
    }


    /**
     * When the login check fails, or the user is a tourist, the mode goes back to 0 so a later
     * plain send is not treated as a reply. Otherwise the dialog opens with the target's nick as
     * hint and is given the chat id.
     */
    private fun showChatEditDialog(userNick: String, chatId: Int) {

        if (!DataContans.checkLogin()) {
            isAtchatmoreCommend = 0
            return
        }
        if (DataContans.userEntity != null && DataContans.userEntity.isTourist == true) {
            isAtchatmoreCommend = 0
            DataContans.compatibleBottomLoginForChinaMarket()
            return
        }
        chatEditDialog.show()
        chatEditDialog.setHintEditStr(userNick)
        chatEditDialog.equelChatId(chatId)
    }


    private fun showReportDialog() {
        DialogShowUtils.showReportWorld((mActivity as Activity), { reportDesc, reportType, _ ->
            // report type 3: game chat comment
            if (reportType == 3) {
                commentPresenter.toReport(CheckTextUtil.getToken(), "3", toReportId, reportDesc)
                toReportId = ""
            }
        }, 3)
    }

    /**
     * Input from the edit dialog. "hitesoft" just dismisses it. Position 11 sends msg by mode: 0
     * sends with parent "0". Mode 1 uses the dialog's comment as parent when it is showing,
     * otherwise the clicked row. Mode 2 replies under the dialog's comment and tags the stored
     * reply's userCode. Positions 13 and 100 close the dialog and open the login route.
     */
    override fun onItemClick(msg: String, position: Int) {
        if (!TextUtils.isEmpty(msg) && "hitesoft" == msg) {
            chatEditDialog.dismiss()
        }
        when (position) {
            11 -> {
                when (isAtchatmoreCommend) {
                    0 -> {  //说点什么 输入
                        commentPresenter.sendComment(mapId, "", "0", "", msg)
                    }

                    1 -> { // chat_commend_dialog 评论列表

                        if (commentDialog.isShowing) {
                            commentPresenter.sendComment(mapId, "", commentDialog.gameChatInfo.id.toString(), "", msg)
                        } else {
                            if (datas.size > gameCommentClickPosition) {
                                commentPresenter.sendComment(mapId, "", datas[gameCommentClickPosition].id.toString(), "", msg)
                            }
                        }

                    }
                    2 -> { // chat_commend_dialog 评论-回复列表

                        if (commentDialog.isShowing && commentReplyItem != null) {
                            commentReplyItem?.userCode?.let {
                                commentPresenter.sendComment(mapId, "", commentDialog.gameChatInfo.id.toString(), it, msg)
                            }
                        }
                    }
                }

                // Reset after every send so the next input defaults to a top-level comment.
                isAtchatmoreCommend = 0
                chatEditDialog.dismiss()
            }
            13, 100 -> {
                chatEditDialog.dismiss()
                ArouterHelper.startActivity("/login/login_activity", "focuselogin")
            }
        }

    }

}
