/*
 * Shows a bottom-sheet dialog with one top-level comment and a scrolling list of its replies, and
 * passes every user action to an OnCommentDialogClickListener instead of handling it here.
 * setGameChatInfoData must run first: it copies the replies into a shared list, inflates the
 * layout, builds the RecyclerView adapter over that same list, fills the header and then shows the
 * sheet fully expanded. Later pages of replies come in through addAllReplyInfos, which appends to
 * that list after a pull-up load has started onLoadMore. Clickable views carry an action string
 * under tag key Int.MAX_VALUE and the clicked object under Int.MIN_VALUE, and the shared listeners
 * read both back to build the callback. Report buttons open a cached popup whose label says delete
 * for the user's own content and report otherwise.
 */
package com.zenranex.detail.weight

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.component.constant.ConstantPool
import com.component.model.bean.ChatReplyItemInfo
import com.component.model.bean.GameChatInfo
import com.component.util.ScreenUtil
import com.component.util.TimeDateFormatUtils
import com.component.widget.MyBottomSheetDialog
import com.core.frame.utils.Utils
import com.core.logger.Logger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenranex.detail.R
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * Implements OnLoadMoreListener itself, so the SmartRefreshLayout can call onLoadMore on the
 * dialog directly, as wired in initView.
 */
class CommentDialog : MyBottomSheetDialog, OnLoadMoreListener {
    /**
     * Callbacks receive the action string from the clicked view's tag ("report", "pin_avtar" or
     * "chat_commend") together with the comment or reply it concerns; onReplyLoadMore asks the
     * host for the next page of replies.
     */
    interface OnCommentDialogClickListener {
        fun onCommentDialogItemClick(msg: String, item: ChatReplyItemInfo)
        fun onCommentDialogTopClick(msg: String, gameChatInfo: GameChatInfo)
        fun onReplyLoadMore()
    }

    /**
     * Replaced with a fresh inflation on every setGameChatInfoData call; initView and updateView
     * look up all their views from it, so neither may run before it is assigned.
     */
    private lateinit var rootView: View

    lateinit var recycle: RecyclerView
    lateinit var smtRefresh: SmartRefreshLayout
    lateinit var adapter: BaseQuickAdapter<ChatReplyItemInfo, BaseViewHolder>
    /**
     * When null, clicks and load-more requests are dropped, since each handler checks it first.
     */
    var onViewClick: OnCommentDialogClickListener? = null
    /**
     * Handles header clicks only: it casts the Int.MIN_VALUE tag to GameChatInfo, so it must be
     * attached only to views tagged with the top comment, or the cast throws ClassCastException.
     */
    private val onClickListener = View.OnClickListener {
        if (null != onViewClick) {
            val msg = it.getTag(Int.MAX_VALUE).toString()
            val tag = it.getTag(Int.MIN_VALUE) as GameChatInfo
            onViewClick!!.onCommentDialogTopClick(msg, tag)
        }
    }

    /**
     * Counterpart for reply rows: the Int.MIN_VALUE tag must hold a ChatReplyItemInfo, which
     * convert sets on each view it attaches this listener to.
     */
    private val onItemViewClickListener = View.OnClickListener {
        if (null != onViewClick) {
            val msg = it.getTag(Int.MAX_VALUE).toString()
            val tag = it.getTag(Int.MIN_VALUE) as ChatReplyItemInfo
            onViewClick!!.onCommentDialogItemClick(msg, tag)
        }
    }


    /**
     * The top comment currently shown; the header, showEditDialog and the header popup all read
     * it.
     */
    var gameChatInfo = GameChatInfo()
    /**
     * Handed by reference to the adapter, so appending here and then calling notifyDataSetChanged
     * is how new replies reach the screen; it is cleared and refilled from the comment's own reply
     * list on each setGameChatInfoData call.
     */
    private val chatInfos = mutableListOf<ChatReplyItemInfo>()

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(
        context,
        cancelable,
        cancelListener
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fixes the window height to the getPeekHeight value and pins the window to the bottom
        // edge; the sheet callback is registered here so that the collapse-to-hide rule applies
        // from the first show.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getPeekHeight())
        window?.setGravity(Gravity.BOTTOM)
        behavior.addBottomSheetCallback(callback)
    }

    /**
     * The height left after removing the status bar and a 44dp gap at the top. Example: a
     * 2000px-tall display with an 80px status bar at density 3 gives 2000 - 80 - 132 = 1788px.
     */
    private fun getPeekHeight(): Int {
        val windowHeight = context.resources.displayMetrics.heightPixels
        val topOffset = Utils.dp2px(context, 44f).toInt()
        return windowHeight - ScreenUtil.getStateBarHight(context) - topOffset
    }

    /**
     * Order matters: the list is filled before initView builds the adapter over it, initView
     * assigns smtRefresh before updateView sets its visibility, and the content is set before
     * show; the sheet is then forced to expanded so it does not open at its collapsed peek.
     */
    fun setGameChatInfoData(
        gameCommentInfo: GameChatInfo,
    ) {
        gameChatInfo = gameCommentInfo
        chatInfos.clear()
        chatInfos.addAll(gameCommentInfo.commentList)
        rootView = View.inflate(context, R.layout.dialog_comment, null)
        initView()
        updateView()
        setContentView(rootView)
        show()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    /**
     * Call only after setGameChatInfoData, since smtRefresh and adapter are lateinit and throw
     * UninitializedPropertyAccessException before then. It ends the loading indicator that
     * onLoadMore started, and it treats a page of exactly 20 items as a sign that more may follow:
     * a 20-item page keeps load more enabled, while 19 or 0 items mark the list as finished.
     */
    fun addAllReplyInfos(replyInfos: List<ChatReplyItemInfo>) {
        smtRefresh.finishLoadMore(true)
        if (replyInfos.size == 20){
            smtRefresh.setNoMoreData(false)
        }else{
            smtRefresh.setNoMoreData(true)
        }

        chatInfos.addAll(replyInfos)
        // The list is hidden only while it is still empty after appending, that is, when the
        // comment's own replies and every loaded page were all empty.
        if (chatInfos.size == 0){
            smtRefresh.visibility = View.GONE
        }else{
            smtRefresh.visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged()
    }
    /**
     * Fills the header from gameChatInfo, wires its clicks and chooses between the empty message
     * and the list; it reads smtRefresh, so initView must have run first.
     */
    private fun updateView() {
        val contentTv = rootView.findViewById<TextView>(R.id.author_content)
        if (!TextUtils.isEmpty(gameChatInfo.content)) {
            contentTv.text = gameChatInfo.content
        } else {
            contentTv.text = ""
        }

        val timeTv = rootView.findViewById<TextView>(R.id.time)
        // A createTime of 0 or below leaves the time blank; otherwise the overseas flag picks the
        // formatter, and the non-overseas path first turns the number into a string and then into
        // a date.
        if (gameChatInfo.createTime > 0) {
            if (ConstantPool.isOversean) {
                timeTv.text = TimeDateFormatUtils.setTimeFormatByGlobal(
                    context,
                    gameChatInfo.createTime,
                    false
                )
            } else {
                timeTv.text =
                    TimeDateFormatUtils.getGlobalTimeFormat(TimeDateFormatUtils.longToDate("" + gameChatInfo.createTime))
            }
        } else {
            timeTv.text = ""
        }

        val tvCommentMore = rootView.findViewById<TextView>(R.id.tvCommentMore)
        val allCommentCount = rootView.findViewById<TextView>(R.id.tv_dialog_comment_count)

        val allCommentCountStr = context.getString(R.string.text_all_comment_count)
        // The resource string is a format pattern filled with commentNum, the total the comment
        // reports rather than the size of chatInfos.
        allCommentCount.text = String.format(allCommentCountStr, gameChatInfo.commentNum)

        tvCommentMore.visibility = View.GONE

        // Only a non-null value is applied; Color.parseColor throws IllegalArgumentException on
        // text it cannot parse.
        if (null != gameChatInfo.headBackground) {
            (rootView.findViewById<View>(R.id.user_avtar_bg) as CardView).setCardBackgroundColor(
                Color.parseColor(
                    gameChatInfo.headBackground!!
                )
            )
        }

        // With an empty URL no request is made, and the avatar view keeps whatever it already
        // showed.
        if (!TextUtils.isEmpty(gameChatInfo.userHeadUrl)) {
            Glide
                .with(context)
                .load(gameChatInfo.userHeadUrl)
                .into(rootView.findViewById<ImageView>(R.id.author_avtar))
        }
        val nickTv = rootView.findViewById<TextView>(R.id.author_name)
        if (!TextUtils.isEmpty(gameChatInfo.userNick)) {
            nickTv.text = gameChatInfo.userNick
            // An isMe of 1 puts a marker icon at the right end of the nickname, with ic_my_en used
            // in place of ic_my when the overseas flag is set; every branch sets the same 3dp
            // padding, and the other branches clear the icons.
            if (gameChatInfo.isMe == 1) {
                if (ConstantPool.isOversean) {
                    nickTv.compoundDrawablePadding = Utils.dp2px(context, 3f).toInt()
                    nickTv.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        context.resources.getDrawable(R.drawable.ic_my_en, null),
                        null
                    )
                } else {
                    nickTv.compoundDrawablePadding = Utils.dp2px(context, 3f).toInt()
                    nickTv.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        context.resources.getDrawable(R.drawable.ic_my, null),
                        null
                    )
                }
            } else {
                nickTv.compoundDrawablePadding = Utils.dp2px(context, 3f).toInt()
                nickTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
        } else {
            nickTv.text = ""
            nickTv.compoundDrawablePadding = Utils.dp2px(context, 3f).toInt()
            nickTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }

        // Tag key Int.MAX_VALUE holds the click action, Int.MIN_VALUE the clicked data
        rootView.findViewById<View>(R.id.iv_report).setOnClickListener {
            showPopupWindow(it)
        }
        // The report button does not use onClickListener; showPopupWindow reads these tags back,
        // and the popup passes "report" and the comment to onCommentDialogTopClick when its text
        // is tapped.
        rootView.findViewById<View>(R.id.iv_report).setTag(Int.MAX_VALUE, "report")
        rootView.findViewById<View>(R.id.iv_report).setTag(Int.MIN_VALUE, gameChatInfo)

        // Avatar and nickname share one action string, so the host cannot tell which of the two
        // was tapped.
        rootView.findViewById<View>(R.id.author_avtar).setOnClickListener(onClickListener)
        rootView.findViewById<View>(R.id.author_avtar).setTag(Int.MAX_VALUE, "pin_avtar")
        rootView.findViewById<View>(R.id.author_avtar).setTag(Int.MIN_VALUE, gameChatInfo)

        rootView.findViewById<View>(R.id.author_name).setOnClickListener(onClickListener)
        rootView.findViewById<View>(R.id.author_name).setTag(Int.MAX_VALUE, "pin_avtar")
        rootView.findViewById<View>(R.id.author_name).setTag(Int.MIN_VALUE, gameChatInfo)

        // Tapping the input area goes through showEditDialog, which reports "chat_commend" for the
        // top comment.
        rootView.findViewById<View>(R.id.tv_content_t).setOnClickListener {
            showEditDialog()
        }

        // Hides the sheet through its behavior rather than by calling dismiss directly.
        rootView.findViewById<View>(R.id.iv_dialog_comment_close).setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // The empty message and the list are set here so that only one of them is visible.
        if (chatInfos.size == 0){
            rootView.findViewById<View>(R.id.tv_no_data).visibility = View.VISIBLE
            smtRefresh.visibility =  View.GONE
        }else{
            rootView.findViewById<View>(R.id.tv_no_data).visibility = View.GONE
            smtRefresh.visibility = View.VISIBLE
        }

    }

    /**
     * Reports the same action string as a tap on a reply row, but with the top comment and through
     * onCommentDialogTopClick.
     */
    private fun showEditDialog() {
        if (null != onViewClick){
            onViewClick!!.onCommentDialogTopClick("chat_commend", gameChatInfo)
        }
    }

    /**
     * Created lazily on the first header report tap and reused afterwards; its measured size is
     * kept in the two fields below so the offset math does not need to measure again.
     */
    private var mMorePopupWindow: PopupWindow? = null

    private var mShowMorePopupWindowWidth = 0

    private var mShowMorePopupWindowHeight: Int = 0
    /**
     * Tapping the button while the popup is open closes it; otherwise the popup opens beside the
     * button. Its label and click handler are set again on every call, so they reflect the current
     * gameChatInfo and the tapped view.
     */
    private fun showPopupWindow(moreBtnView: View) {
        val info = moreBtnView.getTag(Int.MIN_VALUE) as GameChatInfo
        if (mMorePopupWindow == null) {
            val contentView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.layout_popup_comment, null, false)
            mMorePopupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mMorePopupWindow!!.setBackgroundDrawable(BitmapDrawable())
            mMorePopupWindow!!.isOutsideTouchable = true
            mMorePopupWindow!!.isTouchable = true
            // Measuring with UNSPECIFIED gives the content's natural size before the popup has
            // ever been shown, which the offset calculation needs.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            mShowMorePopupWindowWidth = contentView.measuredWidth
            mShowMorePopupWindowHeight = contentView.measuredHeight
        }
        val textView = mMorePopupWindow!!.contentView.findViewById<View>(R.id.tvText) as TextView
        textView.text = if (gameChatInfo.isMe == 1){
            context.getString(R.string.home_delete_txt)
        }else{
            context.getString(R.string.report_text)
        }
        textView.setOnClickListener {
            mMorePopupWindow!!.dismiss()
            if (null != onViewClick){
                onViewClick!!.onCommentDialogTopClick(moreBtnView.getTag(Int.MAX_VALUE).toString(), info)
            }
        }
        if (mMorePopupWindow!!.isShowing) {
            mMorePopupWindow!!.dismiss()
        } else {
            val moreBtnViewHeight = moreBtnView.height
            // The popup is shifted left by its own width so its right edge meets the button's left
            // edge, and up by half the two heights combined so both centres line up. Example: a
            // 200x80 popup and a 40px-high button give offsets -200 and -(80 + 40) / 2 = -60; the
            // popup's top then sits 20px above the button's top, and its centre matches the
            // button's centre at 20px.
            mMorePopupWindow!!.showAsDropDown(moreBtnView, -mShowMorePopupWindowWidth, -(mShowMorePopupWindowHeight + moreBtnViewHeight) / 2)
        }
    }
    /**
     * Called once per setGameChatInfoData and builds a new adapter each time, so reply-row popups
     * from the previous adapter are not reused.
     */
    private fun initView() {
        recycle = rootView.findViewById(R.id.recycle)
        // Nested scrolling is turned off for the list, pull-to-refresh is disabled, and only
        // pull-up load more stays active, forwarding to onLoadMore.
        recycle.setNestedScrollingEnabled(false)
        recycle.layoutManager = LinearLayoutManager(context)
        smtRefresh = rootView.findViewById(R.id.smtRefresh)
        rootView.findViewById<View>(R.id.id_line).visibility = View.GONE
        smtRefresh.setEnableRefresh(false)
        smtRefresh.setOnLoadMoreListener(this)
        adapter = object : BaseQuickAdapter<ChatReplyItemInfo, BaseViewHolder>(
            R.layout.item_rcv_detail_comment,
            chatInfos
        ) {
            // Called for each bound row; row views are recycled, so text, icons, listeners and
            // tags are written again for the item being bound.
            override fun convert(helper: BaseViewHolder, item: ChatReplyItemInfo) {
                val contentTv = helper.getView<TextView>(R.id.author_content)
                var contentTxt = ""
                if (!TextUtils.isEmpty(item.content)) {
                    contentTxt = item.content
                }
                if (!TextUtils.isEmpty(item.atUserNick)){
                    val replyStr = context.getString(R.string.text_reply_at_user)
                    contentTxt = String.format(replyStr, item.atUserNick, contentTxt)
                    val spannableString = SpannableStringBuilder(contentTxt)
                    // The grey span starts at character index 3 of the formatted text and covers
                    // the nickname plus one more character. Example: atUserNick "Ann" gives an end
                    // of 3 + (3 + 1) = 7, exclusive, so indices 3 to 6 are coloured;
                    // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the end of that range take
                    // the colour too.
                    spannableString.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.base_gray2)),
                        3,
                        3 + (item.atUserNick.length + 1),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    contentTv.text = spannableString
                }else{
                    contentTv.text = contentTxt
                }

                val timeTv = helper.getView<TextView>(R.id.time)
                if (item.createTime > 0) {
                    if (ConstantPool.isOversean) {
                        timeTv.text =
                            TimeDateFormatUtils.setTimeFormatByGlobal(context, item.createTime, false)
                    } else {
                        timeTv.text =
                            TimeDateFormatUtils.getGlobalTimeFormat(TimeDateFormatUtils.longToDate("" + item.createTime))
                    }
                } else {
                    timeTv.text = ""
                }

                val tvCommentMore = helper.getView<TextView>(R.id.tvCommentMore)
                tvCommentMore.visibility = View.GONE

                if (null != item.headBackground) {
                    (helper.getView<View>(R.id.user_avtar_bg) as CardView).setCardBackgroundColor(
                        Color.parseColor(
                            item.headBackground!!
                        )
                    )
                }

                if (!TextUtils.isEmpty(item.userHeadUrl)) {
                    Glide
                        .with(context)
                        .load(item.userHeadUrl)
                        .into(helper.getView<ImageView>(R.id.author_avtar))
                }

                val nickTv = helper.getView<TextView>(R.id.author_name)
                if (!TextUtils.isEmpty(item.userNick)) {
                    nickTv.text = item.userNick
                    if (item.isMe == 1) {
                        nickTv.compoundDrawablePadding = Utils.dp2px(mContext, 3f).toInt()
                        if (ConstantPool.isOversean) {

                            nickTv.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                context.resources.getDrawable(R.drawable.ic_my_en, null),
                                null
                            )
                        } else {
                            nickTv.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                context.resources.getDrawable(R.drawable.ic_my, null),
                                null
                            )
                        }
                    } else {
                        nickTv.compoundDrawablePadding = Utils.dp2px(mContext, 3f).toInt()
                        nickTv.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    }
                } else {
                    nickTv.text = ""
                    nickTv.compoundDrawablePadding = Utils.dp2px(mContext, 3f).toInt()
                    nickTv.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }

                // Reply report buttons open the adapter's own popup, which passes "report" and the
                // reply to onCommentDialogItemClick instead of the top-comment callback.
                helper.getView<View>(R.id.iv_report).setOnClickListener {
                    showPopupWindow2(it)
                }
                helper.getView<View>(R.id.iv_report).setTag(Int.MAX_VALUE, "report")
                helper.getView<View>(R.id.iv_report).setTag(Int.MIN_VALUE, item)

                helper.getView<View>(R.id.author_avtar).setOnClickListener(onItemViewClickListener)
                helper.getView<View>(R.id.author_avtar).setTag(Int.MAX_VALUE, "pin_avtar")
                helper.getView<View>(R.id.author_avtar).setTag(Int.MIN_VALUE, item)

                helper.getView<View>(R.id.author_name).setOnClickListener(onItemViewClickListener)
                helper.getView<View>(R.id.author_name).setTag(Int.MAX_VALUE, "pin_avtar")
                helper.getView<View>(R.id.author_name).setTag(Int.MIN_VALUE, item)

                // Tapping anywhere on the row reports "chat_commend" with this reply through the
                // item callback.
                helper.getView<View>(R.id.rl_chat_hot).setOnClickListener(onItemViewClickListener)
                helper.getView<View>(R.id.rl_chat_hot).setTag(Int.MAX_VALUE, "chat_commend")
                helper.getView<View>(R.id.rl_chat_hot).setTag(Int.MIN_VALUE, item)
            }
            // Belongs to this adapter instance, separate from the dialog's header popup, and is
            // created and measured lazily in the same way.
            private var mMorePopupWindow2: PopupWindow? = null

            private var mShowMorePopupWindowWidth2 = 0

            private var mShowMorePopupWindowHeight2: Int = 0
            private fun showPopupWindow2(moreBtnView: View) {
                val item = moreBtnView.getTag(Int.MIN_VALUE) as ChatReplyItemInfo
                if (mMorePopupWindow2 == null) {
                    val contentView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.layout_popup_comment, null, false)
                    mMorePopupWindow2 = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    mMorePopupWindow2!!.setBackgroundDrawable(BitmapDrawable())
                    mMorePopupWindow2!!.isOutsideTouchable = true
                    mMorePopupWindow2!!.isTouchable = true
                    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    mShowMorePopupWindowWidth2 = contentView.measuredWidth
                    mShowMorePopupWindowHeight2 = contentView.measuredHeight
                }
                val textView = mMorePopupWindow2!!.contentView.findViewById<View>(R.id.tvText) as TextView
                // The label depends on the tapped reply's own isMe flag, whereas the header popup
                // reads gameChatInfo.
                textView.text = if (item.isMe == 1){
                    context.getString(R.string.home_delete_txt)
                }else{
                    context.getString(R.string.report_text)
                }
                textView.setOnClickListener {
                    mMorePopupWindow2!!.dismiss()
                    if (null != onViewClick){
                        onViewClick!!.onCommentDialogItemClick(moreBtnView.getTag(Int.MAX_VALUE).toString(), item)
                    }
                }
                if (mMorePopupWindow2!!.isShowing) {
                    mMorePopupWindow2!!.dismiss()
                } else {
                    val moreBtnViewHeight = moreBtnView.height
                    mMorePopupWindow2!!.showAsDropDown(moreBtnView, -mShowMorePopupWindowWidth2, -(mShowMorePopupWindowHeight2 + moreBtnViewHeight) / 2)
                }
            }
        }
        recycle.adapter = adapter
    }

    /**
     * Registered in onCreate; each state change and slide offset is logged.
     */
    var callback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            Logger.d("onStateChanged", "onStateChanged: $newState")
            // Collapsing the sheet closes it completely
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                this@CommentDialog.behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            Logger.d("onStateChanged", "onSlide: $slideOffset")
        }
    }

    /**
     * SmartRefreshLayout calls this on pull-up; the loading footer stays active until the host
     * delivers the page through addAllReplyInfos, which calls finishLoadMore.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (null != onViewClick) {
            onViewClick!!.onReplyLoadMore()
        }
    }



}
