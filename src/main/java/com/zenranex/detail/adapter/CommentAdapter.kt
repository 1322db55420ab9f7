/*
 * Binds comment rows for a detail screen, each showing text, time, author, avatar, reply count and
 * a more button. Every tap reaches the host's OnClickListener as an action string plus the row's
 * data position. Clickable views carry two tags, the action under key Int.MAX_VALUE and the
 * position under key Int.MIN_VALUE, and the shared listeners read them back. The more button opens
 * one reused popup whose single text reads report or delete, depending on whether the comment is
 * the user's own. The host must call setActivity before rows bind, because strings are read
 * through activity.
 */
package com.zenranex.detail.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.component.constant.ConstantPool
import com.component.model.bean.GameChatInfo
import com.component.util.TimeDateFormatUtils
import com.component.widget.RoundmageView
import com.core.frame.utils.Utils
import com.core.logger.Logger
import com.core.recyclerview.adapter.SimpleAdapter
import com.core.recyclerview.delegate.ViewHolder
import com.zenranex.detail.R

class CommentAdapter(commentDataList: List<GameChatInfo>) : SimpleAdapter<GameChatInfo>(
    R.layout.item_rcv_detail_comment,
    commentDataList
) {
    /**
     * Receives every action string and position this adapter produces; while it is null, taps
     * change only gameCommentClickPosition.
     */
    var clickListener: OnClickListener? = null
    /**
     * Used for overseas time formatting and for string lookups. Those lookups force it non-null,
     * so it must be set before any row binds or the popup opens.
     */
    var activity: Activity? = null
    /**
     * Built on the first more-button tap and then reused for every row.
     */
    private var mMorePopupWindow: PopupWindow? = null
    /**
     * The popup's width is measured once, when it is created, and is used to place it beside the
     * button.
     */
    private var mShowMorePopupWindowWidth = 0
    //点击回复的
    var gameCommentClickPosition = -1
    /**
     * Takes a FragmentActivity but stores it in the plain Activity field.
     */
    fun setActivity(activity: FragmentActivity?) {
        this.activity = activity
    }

    /**
     * Every view is set on every call, with text cleared for empty values, because a recycled row
     * keeps whatever the previous item left in it.
     */
    override fun convert(viewHolder: ViewHolder, item: GameChatInfo, dataPosition: Int) {
        if (!TextUtils.isEmpty(item.content)) {
            viewHolder.itemView.findViewById<TextView>(R.id.author_content)
                .setText(item.content)
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.author_content).setText("")
        }
        // A time of zero or less shows blank. Overseas builds format with the activity, and other
        // builds turn the millis into a string and then into a date first.
        if (item.createTime > 0) {
            if (ConstantPool.isOversean) {
                viewHolder.itemView.findViewById<TextView>(R.id.time).text =
                    TimeDateFormatUtils.setTimeFormatByGlobal(
                        activity,
                        item.createTime,
                        false
                    )
            } else {
                viewHolder.itemView.findViewById<TextView>(R.id.time).text =
                    TimeDateFormatUtils.getGlobalTimeFormat(
                        TimeDateFormatUtils.longToDate(item.createTime.toString() + "")
                    )
            }
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.time).setText("")
        }
        Logger.d("  itemitemitem $item  ")
        // The count row shows for any non-zero count and also for a null count; only an exact 0
        // hides it.
        if (item.commentNum == null || item.commentNum != 0) {
            viewHolder.itemView.findViewById<TextView>(R.id.tvCommentMore).text =
                String.format(activity?.resources?.getString(R.string.text_recommment_count)!!, item.commentNum)
            viewHolder.itemView.findViewById<TextView>(R.id.tvCommentMore).setVisibility(View.VISIBLE)
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tvCommentMore).setVisibility(View.GONE)
        }
        // Color.parseColor throws on a string it cannot parse. With a null value, the card keeps
        // the color it already has.
        if (item.headBackground != null) {
            viewHolder.itemView.findViewById<CardView>(R.id.user_avtar_bg).setCardBackgroundColor(
                Color.parseColor(item.headBackground)
            )
        }
        // An empty URL leaves whatever image the view already shows.
        if (!TextUtils.isEmpty(item.userHeadUrl)) {
            Glide.with(mContext).load(item.userHeadUrl)
                .into(viewHolder.itemView.findViewById<RoundmageView>(R.id.author_avtar))
        }
        if (!TextUtils.isEmpty(item.userNick)) {
            viewHolder.itemView.findViewById<TextView>(R.id.author_name).setText(item.userNick)
            // isMe equal to 1 marks the comment as the user's own and shows the own label. A null
            // value or any other number hides it.
            if (item.isMe == null || item.isMe != 1) { //"我"的逻辑
                viewHolder.itemView.findViewById<TextView>(R.id.tv_own).setVisibility(View.GONE)
            } else {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_own).setVisibility(View.VISIBLE)
                mContext.resources.getDrawable(R.drawable.ic_my_en, null)
            }
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.author_name).setText("")
            viewHolder.itemView.findViewById<TextView>(R.id.author_name)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // The report button, avatar and name each carry an action under key Int.MAX_VALUE and the
        // data position under key Int.MIN_VALUE. Avatar and name share "pin_avtar", so both send
        // the same author action.
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_report).setOnClickListener { v -> showPopupWindow(v) }
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_report).setTag(Int.MAX_VALUE, "report")
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_report).setTag(Int.MIN_VALUE, dataPosition)
        viewHolder.itemView.findViewById<RoundmageView>(R.id.author_avtar).setOnClickListener(onClickListener)
        viewHolder.itemView.findViewById<RoundmageView>(R.id.author_avtar).setTag(Int.MAX_VALUE, "pin_avtar")
        viewHolder.itemView.findViewById<RoundmageView>(R.id.author_avtar).setTag(Int.MIN_VALUE, dataPosition)
        viewHolder.itemView.findViewById<TextView>(R.id.author_name).setOnClickListener(onClickListener)
        viewHolder.itemView.findViewById<TextView>(R.id.author_name).setTag(Int.MAX_VALUE, "pin_avtar")
        viewHolder.itemView.findViewById<TextView>(R.id.author_name).setTag(Int.MIN_VALUE, dataPosition)

        // A tap on the reply count skips onClickListener: it records this row itself and sends
        // "chat_commend_dialog".
        viewHolder.itemView.findViewById<TextView>(R.id.tvCommentMore).setOnClickListener{
            gameCommentClickPosition = dataPosition
            clickListener?.onAdapterViewItemClick("chat_commend_dialog", dataPosition)
        }
        // The whole row uses the shared listener with "chat_commend", and that listener also
        // stores the position for this view id.
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.rl_chat_hot).setOnClickListener(onClickListener)
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.rl_chat_hot).setTag(Int.MAX_VALUE, "chat_commend")
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.rl_chat_hot).setTag(Int.MIN_VALUE, dataPosition)
        // The first row drops its divider and gets a 5dp top padding. Other rows reset the padding
        // to zero, so a recycled first row does not keep it.
        if (dataPosition == 0) {
            viewHolder.itemView.findViewById<View>(R.id.id_line).setVisibility(View.GONE)
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.rl_chat_hot)
                .setPadding(0, Utils.dp2px(mContext, 5f).toInt(), 0, 0)
        } else {
            viewHolder.itemView.findViewById<View>(R.id.id_line).setVisibility(View.VISIBLE)
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.rl_chat_hot).setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Shared by the avatar, name and row body. It turns the position tag back into a number
     * through its string form, so a tag of 3 becomes "3" and then 3.
     */
    var onClickListener = View.OnClickListener { v ->
        val postion = v.getTag(Int.MIN_VALUE).toString().toInt()
        if (v.id == R.id.rl_chat_hot) {
            gameCommentClickPosition = postion
        }
        if (clickListener != null) {
            clickListener?.onAdapterViewItemClick(v.getTag(Int.MAX_VALUE).toString(), postion)
        }
    }

    /**
     * The popup's height is measured together with its width when the popup is created.
     */
    private var mShowMorePopupWindowHeight = 0

    /**
     * Reads the row position from the button's tag, builds the popup on the first call, sets its
     * text for that row, then toggles it open or closed.
     */
    private fun showPopupWindow(moreBtnView: View) {
        val position = moreBtnView.getTag(Int.MIN_VALUE).toString().toInt()
        if (mMorePopupWindow == null) {
            val mInflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val contentView: View =
                mInflater.inflate(R.layout.layout_popup_comment, null, false)
            mMorePopupWindow = PopupWindow(
                contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mMorePopupWindow!!.setBackgroundDrawable(BitmapDrawable())
            mMorePopupWindow!!.isOutsideTouchable = true
            mMorePopupWindow!!.isTouchable = true
            // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural size
            // before it has ever been shown.
            contentView.measure(0, 0)
            mShowMorePopupWindowWidth = contentView.measuredWidth
            mShowMorePopupWindowHeight = contentView.measuredHeight
        }
        val tvText =
            mMorePopupWindow!!.contentView
                .findViewById<View>(R.id.tvText) as TextView
        // A comment that is the user's own shows delete text, and any other shows report. The
        // action sent stays the button's "report" tag in both cases, so the host must check isMe
        // to tell them apart.
        if (getDatas().get(position).isMe == null || getDatas().get(position).isMe != 1) { //"我"的逻辑
            tvText.text = activity?.resources?.getString(R.string.report_text)!!
        } else {
            tvText.text = activity?.resources?.getString(R.string.home_delete_txt)!!
        }
        // The listener is replaced on every open, so it always carries this tap's position.
        tvText.setOnClickListener { v ->
            mMorePopupWindow!!.dismiss()
            if (clickListener != null) {
                clickListener?.onAdapterViewItemClick(moreBtnView.getTag(Int.MAX_VALUE).toString(), position)
            }
        }
        // A second tap while the popup is showing only closes it.
        if (mMorePopupWindow!!.isShowing) {
            mMorePopupWindow!!.dismiss()
        } else {
            // showAsDropDown anchors the popup at the button's bottom-left corner. An x offset of
            // minus the popup width puts the popup's right edge at the button's left edge. With a
            // button height of 40 and a popup height of 100, y is -70, so the popup spans from 30
            // above the button's top to 70 below it. Its middle then falls at 20, the button's own
            // middle.
            val height: Int = moreBtnView.getHeight()
            mMorePopupWindow!!.showAsDropDown(
                moreBtnView,
                -mShowMorePopupWindowWidth,
                -(height + mShowMorePopupWindowHeight) / 2
            )
        }
    }

    /**
     * Implemented by the host. msg is one of "report", "pin_avtar", "chat_commend" or
     * "chat_commend_dialog", and position is the item's data position.
     */
    interface OnClickListener {
        fun onAdapterViewItemClick(msg: String?, position: Int)
    }
}
