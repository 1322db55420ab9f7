/*
 * Lists friends as forwarding targets, each showing a name, an avatar and an offline, online or
 * in-game status, plus a join button that sends the game to that friend. Tapping the button
 * records the friend in sentItems, switches the button to a grey "sent" style and reports the
 * friend through callBack, which sendPlayGameMessage sets. Rows are recycled, so the button's
 * original enabled state, text, colours and background are saved in a view tag on first bind and
 * restored for friends not yet sent to. Tapping elsewhere on the row opens the friend's profile.
 */
package com.zenranex.message.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.component.itface.CallBackT
import com.component.router.ArouterHelper
import com.component.util.pictureLoading.ProxyPictureLoad
import com.google.android.material.imageview.ShapeableImageView
import com.zenranex.message.R
import com.zenranex.message.model.FirendLineState.DataBean
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

class ChatTranspondAdapter : BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.adpter_chat_transpond) {
    var callBack: CallBackT<DataBean>? = null
    /**
     * Friends already sent to during this adapter's lifetime. Membership relies on DataBean
     * equality and hashing, and entries are only ever added.
     */
    private val sentItems = HashSet<DataBean>()
    override fun convert(helper: BaseViewHolder, item: DataBean) {
        helper.getView<TextView>(R.id.tv_user_name).text = item.nick
        var userImPlayOnLine = "";
        // A status of 1 hides the status icon and shows the offline label. Any other status counts
        // as online, where flag "1" shows the playing icon and text and any other flag shows the
        // green online icon.
        if (item!!.status == 1)//离线
        {
            userImPlayOnLine = mContext.resources.getString(R.string.offline)
            helper.getView<ImageView>(R.id.iv_status).visibility =
                    View.GONE
        } else {
            helper.getView<ImageView>(R.id.iv_status).visibility =
                    View.VISIBLE
            if (item!!.flag == "1") {
                //在线游戏
                helper.getView<ImageView>(R.id.iv_status).setImageResource(R.drawable.home_detail_online_play)
                userImPlayOnLine = mContext.resources.getString(R.string.playing)
            } else {
                userImPlayOnLine = mContext.resources.getString(R.string.online_hint)
                helper.getView<ImageView>(R.id.iv_status).setImageResource(R.drawable.chat_status_green)
            }
        }
        helper.getView<TextView>(R.id.tv_online_status).text = userImPlayOnLine


        helper.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("user_code", item.userId)
            ArouterHelper.startActivity("/home/players_activity", bundle)

        }

        val joinBtn = helper.getView<TextView>(R.id.btn_join_play)
        // The tag is captured only once per view, before any sent styling is applied, so it holds
        // the layout's own defaults.
        if (joinBtn.getTag(R.id.btn_join_play) == null) {
            joinBtn.setTag(R.id.btn_join_play, arrayOf<Any?>(joinBtn.isEnabled, joinBtn.text, joinBtn.textColors, joinBtn.background))
        }
        if (sentItems.contains(item)) {
            joinBtn.isEnabled = false
            joinBtn.text = mContext.resources.getText(R.string.has_sent)
            joinBtn.setTextColor(mContext.resources.getColor(R.color.base_gray4))
            joinBtn.background = mContext.resources.getDrawable(R.drawable.chat_gray_round18)
        } else {
            // Restores the saved values in the order they were stored: enabled state, text, text
            // colours, background.
            val defaults = joinBtn.getTag(R.id.btn_join_play) as Array<*>
            joinBtn.isEnabled = defaults[0] as Boolean
            joinBtn.text = defaults[1] as CharSequence?
            joinBtn.setTextColor(defaults[2] as ColorStateList)
            joinBtn.background = defaults[3] as Drawable?
        }

        // The sent styling is applied straight to the bound view so it shows without a rebind. The
        // entry in sentItems keeps that styling on later binds.
        helper.getView<View>(R.id.btn_join_play).setOnClickListener {
            sentItems.add(item)
            helper.getView<TextView>(R.id.btn_join_play).isEnabled = false
            helper.getView<TextView>(R.id.btn_join_play)
                    .setText(mContext.resources.getText(R.string.has_sent));
            helper.getView<TextView>(R.id.btn_join_play)
                    .setTextColor(mContext.resources.getColor(R.color.base_gray4))
            helper.getView<TextView>(R.id.btn_join_play)
                    .setBackground(mContext.resources.getDrawable(R.drawable.chat_gray_round18))

            callBack?.callBack(item)

        }
        // Falls back to the default colour resource when headBackground is null. The chosen colour
        // fills the avatar background and is also passed to the image loader.
        val defaultBgColor: Int = mContext.resources.getColor(R.color.color_e8e7e7)
        //头像背景颜色
        var headBg: Int = defaultBgColor
        if (item?.headBackground != null) {
            headBg = Color.parseColor(item?.headBackground)
        }

        helper.getView<ShapeableImageView>(R.id.circle_user_icon).setBackgroundColor(headBg)
        ProxyPictureLoad.getInstance()
                .load(
                        mContext,
                        item.headUrl,
                        headBg,
                        helper.getView<ShapeableImageView>(R.id.circle_user_icon)
                )

    }

    /**
     * Does the same as assigning callBack directly; the given callback fires each time a join
     * button is tapped.
     */
    fun sendPlayGameMessage(call: CallBackT<DataBean>) {
        callBack = call
    }
}
