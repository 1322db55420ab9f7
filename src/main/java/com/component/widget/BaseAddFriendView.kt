/*
 * A button that shows the user's relation to one bound user as NORMAL, APPLY, FRIEND or IGNORE,
 * with subclasses drawing each state. bindUser stores the id and can reload the state from
 * UserTable. Each assignment to state calls refreshStateShow, and a real change also posts
 * onStateUpdate. A click listener set on attach first runs onStateButtonClick and then the click
 * callback. The NORMAL path checks for self, syncs with the table, asks for a message in
 * FirendDialog and publishes the request through IMOperator, which moves the state to APPLY on
 * success.
 */
package com.component.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.component.constant.DataContans
import com.component.mqtt.IMOperator
import com.component.mqtt.entity.send.MqttSendFAR
import com.component.router.ArouterHelper
import com.component.util.StringUtil
import com.component.util.Track
import com.core.frame.basis.ActivityStackManager
import com.core.toaster.Toaster
import com.galdalix.component.R
import com.zenranex.restart.greendao.dbdao.table.User
import com.zenranex.restart.greendao.dbdao.table.UserRelation
import com.zenranex.restart.greendao.dbdao.table.UserStatus
import com.zenranex.restart.greendao.dbdao.table.UserTable

/**
 * 添加好友+申请好友+已添加好友
 */
abstract class BaseAddFriendView : AppCompatButton {
    /**
     * The id used for table lookups and click actions; when null or empty, clicks do nothing.
     */
    protected var bindUserId: String? = null
    /**
     * When non-null it is reported through Track before each friend request is published; null
     * skips the report.
     */
    private var logType: String? = ""
    /**
     * onDismiss监听
     */
    protected var mListener: DialogInterface.OnDismissListener? = null

    /**
     * refreshStateShow runs on every assignment, even of the same value, so re-setting a state
     * redraws it. onStateUpdate is posted only when the value differs, with the new value
     * captured, so listeners see it on a later pass of the UI thread.
     */
    var state = ShowState.NORMAL
        set(value) {
            if (value != field) {
                post {
                    onStateUpdate.invoke(value)
                }
            }
            field = value
            refreshStateShow(value)
        }

    /**
     * 按钮要展示的状态
     */
    enum class ShowState {
        /**
         * 添加好友
         */
        NORMAL,

        /**
         * 已经申请了
         */
        APPLY,

        /**
         * 是好友
         */
        FRIEND,

        /**
         * 忽略
         */
        IGNORE
    }

    /**
     * @param isAutoRefreshState 再绑定时, 自动刷新状态
     * 3种情况
     * 1.同一个id重新绑定 ---> 不刷新做特殊处理 [State请手动调用]
     * 2.不同id绑定 ---> 自动刷新
     * 3.强制刷新 ---> 强制刷新
     */
    @JvmOverloads
    fun bindUser(userId: String?, isAutoRefreshState: Boolean = !TextUtils.equals(userId, bindUserId)) {
        // The default refreshes only when the id changes; TextUtils.equals counts two nulls as
        // equal. Binding the same id again keeps the current state unless true is passed.
        bindUserId = userId
        if (isAutoRefreshState){
            autoRefreshState()
        }
    }

    /**
     * 自动刷新state
     */
    fun autoRefreshState() {
        // Reads the table on the calling thread and goes through the state setter, so subclasses
        // redraw.
        state = getUserApplyShowState(bindUserId)
    }

    private var onStateUpdate: (ShowState) -> Unit = {}

    fun setOnStateUpdate(onStateUpdate: (ShowState) -> Unit = {}) {
        this.onStateUpdate = onStateUpdate
    }

    private var clickCallbackAction: (ShowState) -> Unit = {}

    fun setOnClickCallback(clickCallback: (ShowState) -> Unit) {
        clickCallbackAction = clickCallback
    }

    fun setLogType(logType: String?) {
        this.logType = logType
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun addDismissListener(listener: DialogInterface.OnDismissListener) {
        mListener = listener
    }

    /**
     * Installed on each attach and replaces any click listener set earlier. The callback gets the
     * state read after onStateButtonClick, so it can already be a synced value; a NORMAL button
     * whose table row is now ACCEPTED reports FRIEND.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnClickListener {
            onStateButtonClick(state)
            clickCallbackAction.invoke(state)
        }
    }

    /**
     * Guards run in order: empty id, then login, then the state. APPLY and IGNORE do nothing.
     */
    open fun onStateButtonClick(state: ShowState) {
        if (TextUtils.isEmpty(bindUserId)) {
            return
        }
        if (!DataContans.isLogin) {
            ArouterHelper.startActivity("/login/login_activity")
            return
        }
        when (state) {
            //已经添加
            ShowState.FRIEND -> {
                ArouterHelper.startActivity(
                        "/im/chat",
                        "userCode",
                        bindUserId
                )
            }
            //未添加
            ShowState.NORMAL -> applyForFriend(bindUserId!!)
            //已经申请
            else -> {}
        }
    }

    /**
     * 加好友
     */
    protected fun applyForFriend(userId: String) {
        // Compares with the signed-in user's own code, so a request to oneself stops with a toast.
        if (userId == DataContans.userEntity.userCode) {
            // add_myself
            Toaster.show(resources.getString(R.string.message_add_myself))
            return
        }
        // Reloads the relation. If it differs from the shown state, the state is synced and no
        // dialog opens. For example, a NORMAL button whose user is now ACCEPTED shows the added
        // toast and switches to FRIEND.
        val freshState: ShowState = getUserApplyShowState(userId)
        if (freshState != state) {
            if (freshState == ShowState.FRIEND) {
                Toaster.show(StringUtil.getString(R.string.tips_add_friend_added))
            }
            // 状态不一致时先同步状态
            state = freshState
            return
        }
        // The dialog needs an Activity; when the view's context is not one, the top Activity from
        // ActivityStackManager is used.
        val context =
                if (getContext() is Activity) getContext() as Activity else ActivityStackManager
                        .currentActivity() as Activity
        val message = resources.getString(R.string.message_apply_friend)
        FirendDialog.show(
                context,
                message,
                object : FirendDialog.ApplyFirendInterface {
                    override fun confirmBack(info: String) {
                        applyForRequest(userId, info)
                    }
                }
        )
    }

    /**
     * 申请好友请求
     */
    protected fun applyForRequest(userId: String, info: String) {
        val far = MqttSendFAR()
        far.targetUid = userId
        far.reason = info
        logType?.let { Track.reportLogActionAddFriend(it) }
        // Only onSuccess changes anything, setting APPLY; on failure the state stays as it was.
        IMOperator.publishAddFriend(
                userId,
                info,
                object : IMOperator.IMPublishCallback {
                    override fun onSuccess() {
                        state = ShowState.APPLY
                    }

                    override fun onFailed() {
                    }
                }
        )
    }

    /**
     * 刷新状态 + 动画
     */
    private fun updateStateWithAnim(nextState: ShowState) {
        val animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        animator.setDuration(300)
                .repeatMode = ObjectAnimator.REVERSE
        animator.repeatCount = 1
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
                state = nextState
            }
        })
    }

    /**
     * 展示状态具体变化需要子类重写
     * 如不展示文案 只用图标
     */
    protected abstract fun refreshStateShow(nextState: ShowState)

    companion object {

        /**
         * 查表获取用户对应的展示状态
         */
        fun getUserApplyShowState(userId: String?): ShowState {
            // A user missing from the table counts as NORMAL.
            val user: User? = UserTable.getInstance().getUserByUserCode(userId)
            return if (user == null) ShowState.NORMAL else getAddFriendState(user)
        }

        private fun getAddFriendState(user: User): ShowState {
            // Blacklist status comes before relation, so a blacklisted ACCEPTED user shows IGNORE.
            return if (user.status == UserStatus.BLACK) {
                ShowState.IGNORE
            }
            else if (user.relation == UserRelation.ACCEPTED) {
                ShowState.FRIEND
            }
            else if (user.relation == UserRelation.APPLYFOR) {
                ShowState.APPLY
            } else {
                ShowState.NORMAL
            }
        }
    }
}
