/*
 * Binds stranger conversation rows: name, formatted time, a preview chosen by message type, an
 * unread badge or do-not-disturb indicator, and an avatar over a background color. All views are
 * looked up from the item view on every bind.
 */
package com.zenranex.message.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.component.activity.BaseApp
import com.component.constant.ConstantPool
import com.component.util.TimeDateFormatUtils
import com.component.util.pictureLoading.ProxyPictureLoad
import com.component.widget.scrol.CircleImageView
import com.google.android.material.imageview.ShapeableImageView
import com.zenranex.message.R
import com.zenranex.message.model.StrangerMessage
import com.zenranex.restart.greendao.dbdao.table.MessageType
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

class StrangerMessageAdapter:BaseQuickAdapter<StrangerMessage, BaseViewHolder>(R.layout.adpter_stranger_message_item) {
    override fun convert(helper: BaseViewHolder, item: StrangerMessage) {
        helper.itemView.findViewById<TextView>(R.id.tv_user_name).text=item.name
        helper.itemView.findViewById<TextView>(R.id.tv_message_time).text=getTime(item.msgTime)
        val unread = item.unreadCount
        // disturbing "1" swaps the red count badge for the muted layout. Any other value shows the
        // badge.
        if (item.disturbing == "1"){
            helper.itemView.findViewById<RelativeLayout>(R.id.rl_red_unread_num).visibility= View.GONE
            helper.itemView.findViewById<LinearLayout>(R.id.ll_not_disturb).visibility= View.VISIBLE
        }else{
            helper.itemView.findViewById<LinearLayout>(R.id.ll_not_disturb).visibility= View.GONE
            helper.itemView.findViewById<RelativeLayout>(R.id.rl_red_unread_num).visibility= View.VISIBLE
        }
        // Runs after the mute check and can override it. A blank or "0" count hides both the badge
        // and the muted red dot. Otherwise the count text is set and the dot shown, for example
        // "5" while muted gives the muted layout with a red dot and no number.
        if (unread.isNullOrBlank()||unread=="0"){
            helper.itemView.findViewById<RelativeLayout>(R.id.rl_red_unread_num).visibility= View.GONE
            helper.itemView.findViewById<CircleImageView>(R.id.iv_not_disturb_red_icon).visibility= View.GONE
        }else{
            helper.itemView.findViewById<TextView>(R.id.tv_unread_num).text=unread
            helper.itemView.findViewById<CircleImageView>(R.id.iv_not_disturb_red_icon).visibility= View.VISIBLE
        }
        // Images and game invites show fixed labels instead of their raw content.
        when(item.msgType){
            MessageType.IMG -> helper.itemView.findViewById<TextView>(R.id.tv_message_content).text=mContext.getString(R.string.component_image)
            MessageType.GAME-> helper.itemView.findViewById<TextView>(R.id.tv_message_content).text=mContext.getString(R.string.component_invite_game_)
            else->helper.itemView.findViewById<TextView>(R.id.tv_message_content).text=item.content
        }
        // Gray is kept when headBackground is null or fails to parse. The chosen color serves both
        // as the view background and as the placeholder passed to the loader.
        var defaultIcon = mContext.resources.getColor(R.color.color_e8e7e7)
        try {
            if (item.headBackground != null) {
                defaultIcon = Color.parseColor(item.headBackground)
            }
        }catch (e :Exception){
            e.printStackTrace()
        }

        val circleUser = helper.itemView.findViewById<ShapeableImageView>(R.id.circle_user_icon)
        circleUser.setBackgroundColor(defaultIcon)
        ProxyPictureLoad.getInstance().load(mContext, item.headIcon, defaultIcon, circleUser)
    }
    /**
     * The overseas flag picks the formatter. The other branch passes the timestamp to longToDate
     * as a string.
     */
    fun getTime(time:Long):String{
        return if (ConstantPool.isOversean){
            TimeDateFormatUtils.setTimeFormatByGlobal(BaseApp.mContext,time,false)
        }else{
            TimeDateFormatUtils.getGlobalTimeFormat(TimeDateFormatUtils.longToDate("$time"))
        }
    }
}
