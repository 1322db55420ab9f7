/*
 * Shows the current user's comment replies as a paged pull-to-refresh list, loading pages through
 * MsgPresenter and receiving them back through MsgContract.View callbacks. The pageId field
 * decides whether a result replaces the list (page 1) or is appended to it. When
 * CheckTextUtil.getIsTourish() is true, no request is made and the empty placeholder is shown
 * instead. The adapter calls back through CommentInterface to reply to a comment or to jump to its
 * location, and jump requests are throttled by timeFlag together with mHandler. Network changes
 * either show the offline placeholder or start a refresh automatically.
 */
package com.zenranex.message.notify

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.component.activity.SimpleBaseFragment
import com.component.constant.DataContans
import com.component.model.CommentIsReadInfo
import com.component.model.CommentMsgInfo
import com.component.model.SystemIsReadInfo
import com.component.model.SystemMsgInfo
import com.component.util.CheckTextUtil
import com.component.util.NetUtil
import com.core.frame.utils.net.NetStatus
import com.core.logger.Logger
import com.core.toaster.Toaster
import com.zenranex.message.R
import com.zenranex.message.adapter.CommentBackAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.home_system_hint_fragment.*

class CommentBackFragment : SimpleBaseFragment(), MsgContract.View, CommentInterface,
    OnRefreshListener, OnRefreshLoadMoreListener {
    private var position: Int = 0
    // State passed to the last replyLocation call, handed to the adapter's goNewActivity once the
    // location lookup answers.
    private var isLocation: Boolean = false
    // Type from the last replyLocation call; replyLocationData checks childCode only when this is
    // 200.
    private var types: Int = 0
    // Backing list shared with the adapter, so clearing or refilling it here changes what the
    // adapter shows.
    private val commentLists: ArrayList<CommentMsgInfo.ListBean> =
        ArrayList<CommentMsgInfo.ListBean>()
    private val commentBackAdapter: CommentBackAdapter by lazy {
        CommentBackAdapter(getLifecycleActivity(), commentLists, this)
    }
    private val commentPresenter: MsgPresenter by lazy {
        MsgPresenter(this)
    }

    // Read once on first use, so a later change to DataContans.userEntity is not seen by this
    // fragment.
    private val userCode: String by lazy {
        if (DataContans.userEntity != null) {
            DataContans.userEntity.userCode
        } else {
            ""
        }
    }
    // Starts at 1; onLoadMore increments it, and refresh, read and a successful reply reset it to
    // 1.
    private var pageId: Int = 1
    private var pageSize: Int = 15
    // Throttle for replyLocation, where 3 means a request may be sent. Trace: a request sets it to
    // 1, the handler tick after 1s makes it 2, and the tick after 2s makes it 3, so the next
    // request is allowed about two seconds later.
    private var timeFlag: Int = 3

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.home_system_hint_fragment)
    }

    override fun initListener() {
        super.initListener()
        // One listener object handles both pull-to-refresh and load-more.
        smartRefresh.setOnRefreshLoadMoreListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initValue() {
        super.initValue()
        addPresenters(commentPresenter)

        refreshView.layoutManager = LinearLayoutManager(getLifecycleActivity())
        refreshView.adapter = commentBackAdapter

        // Guests get no request, only placeholder type 4 with the no-messages text.
        if (!CheckTextUtil.getIsTourish()) {
            commentPresenter.CommentBackData(userCode, "$pageId", "$pageSize")
        } else {
            placeHolder.showAnimationHolder(
                4,
                "" + getString(R.string.no_messages_yet_text)
            )
        }


    }

    // A parentCode of 26004 shows the deleted toast before anything else. When types is 200, a
    // childCode of 26004 also shows it. Example: parentCode 1, types 200, childCode 26004 gives
    // the toast, while types 100 with the same codes opens the location.
    override fun replyLocationData(childCode: Int, parentCode: Int) {
        if (parentCode == 26004) {
            val string = getLifecycleActivity()?.resources?.getString(R.string.comment_delete_text)
            Toaster.show(string)
        } else {
            if (types == 200) {

                if (childCode == 26004) {
                    val string =
                        getLifecycleActivity()?.resources?.getString(R.string.comment_delete_text)
                    Toaster.show(string)
                } else {
                    commentBackAdapter.goNewActivity(isLocation)
                }
            } else {
                commentBackAdapter.goNewActivity(isLocation)
            }

        }
    }

    override fun replyLocation(
        notifyId: String?,
        parentId: String?,
        currentCommentId: String?,
        state: Boolean,
        type: Int
    ) {
        // While a throttle window is running, calls send nothing but still update isLocation and
        // types below.
        if (timeFlag == 3) {
            commentPresenter.replyLocation(
                notifyId,
                parentId,
                currentCommentId,
                pageId.toString()
            )
            // Starts the one-second ticks that bring timeFlag back up to 3.
            mHandler.sendEmptyMessageDelayed(1, 1000)
            timeFlag = 1
        }

        isLocation = state
        types = type
    }

    fun isShowRad(): Boolean {
        // Shows the empty placeholder when the list has no items, then reports the adapter's own
        // flag.
        if (commentLists != null && commentLists.size == 0 && commentLists.size <= 0) {
            placeHolder.showAnimationHolder(
                4,
                "" + getString(R.string.no_messages_yet_text)
            )
        }
        return commentBackAdapter.isShowRad
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (!CheckTextUtil.getIsTourish()) {
            pageId = 1
            commentPresenter.CommentBackData(userCode, "$pageId", "$pageSize")
        } else {
            placeHolder.showAnimationHolder(
                4,
                "" + getString(R.string.no_messages_yet_text)
            )
            // Both finishes are called so neither the refresh header nor the load-more footer
            // keeps spinning in guest mode.
            smartRefresh.finishRefresh()
            smartRefresh.finishLoadMore()
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (!CheckTextUtil.getIsTourish()) {
            // The page number advances before the request is sent, and the result is appended
            // because pageId is no longer 1.
            pageId++
            commentPresenter.CommentBackData(userCode, "$pageId", "$pageSize")
        } else {
            placeHolder.showAnimationHolder(
                4,
                "" + getString(R.string.no_messages_yet_text)
            )
            smartRefresh.finishRefresh()
            smartRefresh.finishLoadMore()
        }

    }

    override fun revertSucceed(state: Int) {
        // State 1 means the reply was posted. In both branches the adapter's dissmis is called at
        // the end.
        if (state == 1) {
            Logger.d(" revertSucceed 1  ")
            val string = getLifecycleActivity()?.resources?.getString(R.string.reply_succeed_text)
            Toaster.show(string)
            commentBackAdapter.setNewData(commentLists)
            // This reloads from page 1, so the list is replaced instead of appended to.
            pageId = 1
            commentPresenter.CommentBackData(userCode, "$pageId", "$pageSize")
        } else {
            val string = getLifecycleActivity()?.resources?.getString(R.string.reply_error_text)
            Toaster.show(string)
        }
        commentBackAdapter.dissmis()
    }

    override fun revert(
        id: String?,
        parentId: String?,
        atUserCode: String?,
        content: String?,
        notifyId: String?,
        position: Int
    ) {
        // Stores the adapter position of the comment being replied to.
        this.position = position
        commentPresenter.revertComment(id, parentId, atUserCode, content, notifyId)
    }

    // An item being read triggers a reload from page 1.
    override fun read(id: String) {
        if (!CheckTextUtil.getIsTourish()) {
            pageId = 1
            commentPresenter.CommentBackData(userCode, "$pageId", "$pageSize")
        }
    }

    override fun setCommentBackData(flag: CommentMsgInfo) {
        try {
            // Page 1 replaces the list and ends the refresh. Later pages end load-more and append
            // through the adapter.
            if (pageId == 1) {
                commentLists.clear()
                commentLists.addAll(flag.list)
                commentBackAdapter.setNewData(commentLists)
                smartRefresh.finishRefresh()
            } else {
                // An empty or null page marks that there is no more data. Example: page 3 with 0
                // items stops further load-more.
                if (flag.list == null || flag.list.size == 0) {
                    smartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    smartRefresh.finishLoadMore()
                }
                commentBackAdapter.addData(flag.list)
            }
            // Runs after both branches so the placeholder matches the list. Any exception in this
            // block is caught and dropped.
            displayHolderView()
        } catch (e: Exception) {

        }


    }

    // Hides the placeholder when items exist. When offline, it then clears the list and shows the
    // offline placeholder, overriding the first choice.
    open fun displayHolderView() {
        if (this@CommentBackFragment.commentLists != null && commentLists.size == 0) {
            placeHolder.showAnimationHolder(
                4,
                "" + getString(R.string.no_messages_yet_text)
            )
        } else {
            placeHolder.visibility = View.GONE
        }

        // Without a network, clear the list and show the offline placeholder
        if (!NetUtil.isNetworkConnected(mActivity)) {
            if (commentBackAdapter != null) {
                commentLists.clear()
                commentBackAdapter.setNewData(commentLists)
                commentBackAdapter.notifyDataSetChanged()
            }
            placeHolder.unavailableNetHolder()
        }
    }

    override fun noData(msg: String) {
        // The message "replyLocation" marks a failed location lookup and shows the deleted toast.
        // Any other message shows the empty placeholder.
        val equals = msg.equals("replyLocation")
        if (equals) {
            val string = getLifecycleActivity()?.resources?.getString(R.string.comment_delete_text)
            Toaster.show(string)
        } else {
            try {
                val view = placeHolder
                view?.showAnimationHolder(
                    4,
                    "" + getString(R.string.no_messages_yet_text)
                )
            } catch (e: Exception) {
            }
        }

        // Both are ended so whichever request was running stops its indicator.
        smartRefresh.finishRefresh()
        smartRefresh.finishLoadMore()

    }

    // Counts timeFlag up by one each second and re-posts itself until the value reaches 3.
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (timeFlag != 3) {
                timeFlag += 1
                this.sendEmptyMessageDelayed(1, 1000)
            }

        }
    }

    // Removes pending ticks so the handler stops re-posting after the fragment is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeMessages(1)
        mHandler.removeCallbacksAndMessages(null)

    }

    override fun onNetStatusChange(pNetStatus: NetStatus) {
        super.onNetStatusChange(pNetStatus)
        // Going offline shows the offline state. Coming back online hides the placeholder and
        // autoRefresh runs onRefresh, which reloads page 1.
        if (pNetStatus == NetStatus.No) {
            displayHolderView()
        } else {
            placeHolder.visibility = View.GONE
            smartRefresh.autoRefresh()
        }

    }

    // This method and the three after it are contract callbacks for other message kinds and have
    // no body here.
    override fun commentRead(commentIsReadInfo: CommentIsReadInfo) {

    }

    override fun setSystemHintData(flag: SystemMsgInfo) {

    }

    override fun systemRead(data: SystemIsReadInfo) {

    }

    override fun notifyData(count: Int, count2: Int) {

    }


}
