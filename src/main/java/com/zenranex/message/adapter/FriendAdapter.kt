package com.zenranex.message.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.component.util.StringUtil
import com.component.util.TimeDateFormatUtils
import com.core.logger.Logger
import com.zenranex.message.R
import com.zenranex.restart.greendao.dbdao.table.User
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

/**
 * Shows a friend's avatar, gender, game or online status and unread marker.
 */
class FriendAdapter : BaseQuickAdapter<User, BaseViewHolder>(R.layout.firend_adapter) {

    /**
     * item may be null; every field is read through a safe call.
     */
    override fun convert(helper: BaseViewHolder, item: User?) {
        val firendTitle: TextView = helper.getView(R.id.firendTitle) as TextView
        val firendAvtarBg: CardView = helper.getView(R.id.firendAvtarBg) as CardView
        val firendDes: TextView = helper.getView(R.id.firendDes) as TextView
        val firendUserIcon: ImageView = helper.getView(R.id.firendUserIcon) as ImageView
        val firendUserGj: ImageView = helper.getView(R.id.firendUserGj) as ImageView
        val firendStateIcon: ImageView = helper.getView(R.id.firendStateIcon) as ImageView
        val firendUnreadState: ImageView = helper.getView(R.id.firendUnreadState) as ImageView
        val isGirle: ImageView = helper.getView(R.id.isGirle) as ImageView
        val firendGameIcon: ImageView = helper.getView(R.id.firendGameIcon) as ImageView

        // headBackground must be a string Color.parseColor accepts, for example "#RRGGBB".
        item?.headBackground?.let { firendAvtarBg.setCardBackgroundColor(Color.parseColor(it)) }
        isGirle.visibility = View.VISIBLE
        Logger.d(" itemgender  ${item?.gender}  ")
        try {
            // Only "f" and "m" show a gender icon; any other value hides it.
            if (item?.gender == "f") {
                isGirle.setImageResource(R.drawable.home_detail_female)
            } else if (item?.gender == "m") {
                isGirle.setImageResource(R.drawable.home_detail_male)
            } else {
                isGirle.visibility = View.GONE
            }
        } catch (e: Exception) {
            isGirle.visibility = View.GONE
        }

        try {
            // A flag of "1" means in a game: the game icon and "playing" text with mapName replace
            // the status icon.
            if (item?.flag == "1") {
                firendGameIcon.visibility = View.VISIBLE
                firendStateIcon.visibility = View.GONE
                firendDes.visibility = View.VISIBLE
                firendDes.text =
                    StringUtil.getString(R.string.playing_text) + item?.mapName
            } else {
                firendGameIcon.visibility = View.GONE
                if (item?.onLine != null) {
                    // An onLine value other than "0" shows last-seen text. A value of "0" shows
                    // the status icon with the online text.
                    if (item.onLine != "0") {
                        firendStateIcon.visibility = View.GONE
                        firendDes.visibility = View.VISIBLE
                        // lastSeen is preferred over dt; the offline text is used when both are
                        // empty.
                        if (!item.lastSeen.isNullOrEmpty()) {
                            firendDes.text = StringUtil.getString(R.string.last_playing_text) + TimeDateFormatUtils.getGlobalTimeFormat2(
                                TimeDateFormatUtils.longToDate(item.lastSeen))
                        } else if (item.dt.isNotEmpty()) {
                            firendDes.text = StringUtil.getString(R.string.last_playing_text) + TimeDateFormatUtils.getGlobalTimeFormat2(
                                TimeDateFormatUtils.longToDate(item.dt))
                        } else {
                            firendDes.text = StringUtil.getString(R.string.offline)
                        }
                    } else {
                        firendStateIcon.visibility = View.VISIBLE
                        firendDes.visibility = View.VISIBLE
                        firendDes.text = StringUtil.getString(R.string.text_online2_count)
                    }
                }
            }
        }catch (e:Exception){
            firendGameIcon.visibility = View.GONE
            firendStateIcon.visibility = View.GONE
            firendDes.visibility = View.GONE
        }

        // A null unRead hides the marker, the same as false.
        if (item?.unRead == true){
            firendUnreadState.visibility = View.VISIBLE
        }else{
            firendUnreadState.visibility = View.GONE
        }
        firendTitle.text = item?.nick
        Logger.d(" itemnick  ${item?.nick}  ${item?.colorsName}")
        Glide.with(mContext).load(item?.headIcon).into(firendUserIcon)
        // The pendant image is loaded only when a pendant is set.
        if (item?.pendant != null) {
            Glide.with(mContext).load(item?.pendant).into(firendUserGj)
        }




    }



}
