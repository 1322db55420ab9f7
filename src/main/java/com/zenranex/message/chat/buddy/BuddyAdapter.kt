/*
 * Binds each User row to the buddy_item layout, setting the avatar and its background colour, the
 * nickname, a gender icon, an unread dot and a status label. The status row works by priority: a
 * flag of "1" shows the game icon and the map name. Otherwise an onLine value of "0" shows the
 * online icon and text, and any other value hides the whole row. Because rows are reused, each
 * bind first sets the gender icon and the status row back to visible, and later branches hide them
 * as needed.
 */
package com.zenranex.message.chat.buddy

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.component.util.StringUtil
import com.component.util.pictureLoading.ProxyPictureLoad
import com.google.android.material.imageview.ShapeableImageView
import com.zenranex.message.R
import com.zenranex.restart.greendao.dbdao.table.User
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

class BuddyAdapter : BaseQuickAdapter<User, BaseViewHolder>(R.layout.buddy_item) {

    /**
     * These are compared against User's gender, flag and onLine values as strings, so a value such
     * as "M" matches none of them.
     */
    companion object {
        private const val GENDER_M = "m"
        private const val GENDER_F = "f"
        private const val ONLINE_0 = "0"
        private const val FLAG_1 = "1"
    }

    override fun convert(helper: BaseViewHolder?, item: User?) {
        item?.let {
            // This is the fallback colour, kept when headBackground is null or cannot be parsed.
            var color = mContext.resources.getColor(R.color.color_e8e7e7)
            // Color.parseColor throws on text it cannot parse, such as "abc". The catch keeps the
            // fallback colour, so one bad value does not break the row.
            try {
                if (item.headBackground != null) color = Color.parseColor(item.headBackground)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            helper?.run {
                // The same colour is set as the view background and is also passed to the picture
                // loader with headIcon.
                itemView.findViewById<ShapeableImageView>(R.id.iv_buddy_head)
                    .setBackgroundColor(color)
                ProxyPictureLoad.getInstance().load(
                    mContext, item.headIcon,
                    color,
                    itemView.findViewById<ShapeableImageView>(R.id.iv_buddy_head)
                )
                itemView.findViewById<TextView>(R.id.buddy_nick_name).text = item.nick

                // The icon is made visible again before the when, because the else branch hides it
                // for any gender that is not "m" or "f", including null.
                itemView.findViewById<ImageView>(R.id.iv_gender).visibility = View.VISIBLE
                when (item.gender) {
                    GENDER_F -> itemView.findViewById<ImageView>(R.id.iv_gender)
                        .setImageResource(R.drawable.home_detail_female)
                    GENDER_M -> itemView.findViewById<ImageView>(R.id.iv_gender)
                        .setImageResource(R.drawable.home_detail_male)
                    else -> itemView.findViewById<ImageView>(R.id.iv_gender).visibility =
                        View.GONE
                }
                // The unread dot is set on both paths, so a reused row never keeps the previous
                // item's dot.
                if (item.unRead) {
                    itemView.findViewById<ImageView>(R.id.buddy_unread_state).visibility =
                        View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.buddy_unread_state).visibility =
                        View.GONE
                }
                //状态标签
                itemView.findViewById<LinearLayout>(R.id.status_flag).visibility =
                    View.VISIBLE
                // A flag of "1" takes priority over onLine. The online icon is hidden, and a null
                // mapName shows as empty text.
                if (item.flag == FLAG_1) {
                    itemView.findViewById<ImageView>(R.id.firendGameIcon).visibility =
                        View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.buddy_online_icon).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(R.id.firendDes).text = item.mapName ?: ""
                }else {
                    itemView.findViewById<ImageView>(R.id.firendGameIcon).visibility = View.GONE
                    // This is reached for any flag other than "1", including null.
                    when (item.onLine) {
                        ONLINE_0 -> {
                            itemView.findViewById<ImageView>(R.id.buddy_online_icon).visibility =
                                View.VISIBLE
                            itemView.findViewById<TextView>(R.id.firendDes).text =
                                StringUtil.getString(R.string.text_online2_count)
                        }
                        else -> {
                            // Any onLine value other than "0", null included, hides the entire
                            // status row, not just its icons.
                            itemView.findViewById<LinearLayout>(R.id.status_flag).visibility =
                                View.GONE
                        }
                    }
                }
            }
        }
    }
}
