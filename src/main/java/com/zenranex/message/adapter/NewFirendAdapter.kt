/*
 * Binds friend-application rows. Each row shows the applicant's avatar, display name and up to
 * three latest reasons, plus a right-hand button whose look follows the item's isAgree flag.
 * Tapping the button either just marks an already accepted relation as agreed, or publishes an
 * agree message through IMOperator and, on success, updates the item, the local User record and
 * the UserClass record. Long presses on four views forward the row's position and view to the
 * optional OnItemLongClick callback. Taps on the avatar or title open the players page for that
 * user id.
 */
package com.zenranex.message.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.component.activity.BaseApp
import com.component.mqtt.IMOperator
import com.component.mqtt.util.InitCacheDataUtil
import com.component.router.ArouterHelper
import com.component.util.ColorUtils
import com.component.util.StringUtil
import com.component.util.TimeDateFormatUtils
import com.component.widget.CollapsedTextView
import com.core.toaster.Toaster
import com.zenranex.message.R
import com.zenranex.message.chat.FriendApplyFragment
import com.zenranex.message.chat.OnItemLongClick
import com.zenranex.restart.greendao.dbdao.table.User
import com.zenranex.restart.greendao.dbdao.table.UserClass
import com.zenranex.restart.greendao.dbdao.table.UserClassTable
import com.zenranex.restart.greendao.dbdao.table.UserRelation
import com.zenranex.restart.greendao.dbdao.table.UserTable
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

/**
 * 添加新朋友的逻辑
 */
class NewFirendAdapter : BaseQuickAdapter<FriendApplyFragment.BufferUser, BaseViewHolder> {

    var user: User? = null
    var mContext = BaseApp.mContext
    /**
     * The same list handed to the base adapter. The constructors cast it, so the list passed in
     * must be an ArrayList at runtime.
     */
    var data: ArrayList<FriendApplyFragment.BufferUser>
    /**
     * Null when the one-argument constructor is used. Long presses are then still consumed, but
     * nobody is notified.
     */
    private var mCallBack: OnItemLongClick? = null

    constructor(callBack: OnItemLongClick, data: MutableList<FriendApplyFragment.BufferUser>) : super(
        R.layout.new_firend_adapter,
        data
    ) {
        this.data = data as ArrayList<FriendApplyFragment.BufferUser>
        mCallBack = callBack;
    }

    constructor(data: MutableList<FriendApplyFragment.BufferUser>) : super(
        R.layout.new_firend_adapter,
        data
    ) {
        this.data = data as ArrayList<FriendApplyFragment.BufferUser>
    }

    /**
     * Runs on every bind of a recycled view, so all listeners are set again here and capture the
     * current item and holder.
     */
    override fun convert(helper: BaseViewHolder, item: FriendApplyFragment.BufferUser) {
        item.let { friendItem ->
            val fiendItem: TextView = helper.getView(R.id.firendTitle)
            val fiendRight: TextView = helper.getView(R.id.fiendRightTv)
            val firendDes: CollapsedTextView = helper.getView(R.id.firendDes)
            val firendUserIcon: ImageView = helper.getView(R.id.firendUserIcon)
            val firendLL: ConstraintLayout= helper.getView(R.id.linearLayout)
            setOnLongClick(firendLL,helper,firendDes,firendUserIcon,fiendItem)
            // A missing or empty headBackground falls back to the gray default. A non-empty value
            // goes straight to Color.parseColor and must be a form it accepts, such as "#FF8800",
            // or parsing throws.
            if (friendItem.headBackground != null && friendItem.headBackground!!.isNotEmpty()) {
                firendUserIcon.setBackgroundColor(Color.parseColor(friendItem.headBackground))
            } else {
                firendUserIcon.setBackgroundColor(ColorUtils.getColor(R.color.color_e8e7e7))
            }
            // A non-empty nick takes precedence; otherwise the name is shown, even if it is null.
            if (friendItem.nick != null && friendItem.nick!!.isNotEmpty()) {
                fiendItem.text = friendItem.nick
            } else {
                fiendItem.text = friendItem.name
            }
            fiendRight.visibility = View.VISIBLE
            Glide.with(mContext).load(friendItem.headIcon).into(firendUserIcon)
            // 组合用户的申请理由内容
            firendDes.text = bufferReason(friendItem.reasonList)
            // Not yet agreed: white text on the request background with the agree label. Agreed:
            // gray text on a transparent background with the applied label.
            if (!friendItem.isAgree) {
                fiendRight.text = mContext.getString(R.string.agree_text)
                fiendRight.background = BaseApp.mContext.getDrawable(R.drawable.friend_requset_text_bg)
                fiendRight.setTextColor(mContext.resources.getColor(R.color.white))
            } else {
                fiendRight.text = mContext.getString(R.string.message_apply_text)
                fiendRight.background = BaseApp.mContext.getDrawable(R.drawable.friend_requset_text_transparent_bg)
                fiendRight.setTextColor(mContext.resources.getColor(R.color.base_gray4))
            }
            fiendRight.setOnClickListener {
                // When the relation is already ACCEPTED, nothing is sent. The row is only flipped
                // to agreed with a toast, and a second tap does nothing.
                if (friendItem.relation == UserRelation.ACCEPTED) {
                    if (!friendItem.isAgree) {
                        Toaster.show(
                            StringUtil.getString(
                                com.galdalix.component.R.string.tips_add_friend_added
                            )
                        )
                        friendItem.isAgree = true
                        notifyItemChanged(helper.adapterPosition)
                    }
                } else {
                    // The user record is fetched or created before publishing, so the success
                    // callback can mark it ACCEPTED and store it.
                    val user: User = UserTable.getInstance().searchUserOrCreate(friendItem.userId)
                    InitCacheDataUtil.denialState = 0
                    // userId!! throws if the item carries no user id.
                    IMOperator
                        .publishAgreeFriend(
                            friendItem.userId!!, 1,
                            object : IMOperator.IMPublishCallback {
                                override fun onSuccess() {
                                    // 更新列表
                                    friendItem.isAgree = true
                                    // The position is read when the callback fires, not when the
                                    // button was tapped.
                                    notifyItemChanged(helper.adapterPosition)
                                    user.relation = UserRelation.ACCEPTED
                                    UserTable.getInstance().insertUser(user)
                                    val userClass = UserClassTable.getInstance()
                                        .getUserByUserCode(friendItem.userId)
                                    // Marks the application record read with status 1 before
                                    // saving it back.
                                    userClass.toReadStatus = true
                                    userClass.status = 1
                                    UserClassTable.getInstance().insertUser(userClass)
                                }
                                // On failure the item and the database stay unchanged, so the
                                // button keeps its agree look.
                                override fun onFailed() {

                                }
                            }
                        )
                }

            }

            // The avatar and the title share the same navigation to the players page.
            startPlayersActivity(firendUserIcon, friendItem.userId)
            startPlayersActivity(fiendItem, friendItem.userId)
        }
    }

    /**
     * 组装申请理由
     */
    private fun bufferReason(reasonList: List<UserClass.Reason>): String {
        // Reversing and keeping the first three yields the last three reasons of the stored list
        // in reverse order. For example, [a,b,c,d,e] gives e, d, c. Each line is "time text"
        // followed by a newline, so the result ends with a newline, and an empty list gives an
        // empty string.
        val sb = StringBuilder()
        var newList = reasonList.reversed()
        if (newList.size > 3) {
            newList = newList.subList(0, 3)
        }
        newList.forEach {
            sb.append(
                TimeDateFormatUtils.getGlobalTimeFormat(
                    TimeDateFormatUtils.longToDate(it.time)
                )
            )
            sb.append(" ")
            sb.append(it.text)
            sb.append("\n")
        }
        return sb.toString()
    }


    //添加回调
    private fun setOnLongClick(
        linearLayout: ConstraintLayout,
        helper: BaseViewHolder,
        firendDes: CollapsedTextView,
        firendUserIcon: ImageView,
        fiendItem: TextView,
    ) {
        // Each listener returns true to consume the long press, so no click fires after it.
        // layoutPosition is read at press time.
        linearLayout.setOnLongClickListener {
            if (mCallBack != null) mCallBack!!.callBack(helper.layoutPosition, helper.itemView)
            true
        }

        firendDes.setOnLongClickListener {
            if (mCallBack != null) mCallBack!!.callBack(helper.layoutPosition, helper.itemView)
            true
        }

        firendUserIcon.setOnLongClickListener {
            if (mCallBack != null) mCallBack!!.callBack(helper.layoutPosition, helper.itemView)
            true
        }

        fiendItem.setOnLongClickListener {
            if (mCallBack != null) mCallBack!!.callBack(helper.layoutPosition, helper.itemView)
            true
        }
    }

    /**
     * Tags the navigation with source "6" and the user code. The returned view is not used by the
     * callers here.
     */
    private fun startPlayersActivity(view: View, userId: String?): View {
        view.setOnClickListener {
            val trackParams = Bundle()
            trackParams.putString("VIEW_TRACK_SRC", "6")
            trackParams.putString("user_code", userId)
            ArouterHelper.startActivity("/home/players_activity", trackParams)
        }
        return view
    }

}
