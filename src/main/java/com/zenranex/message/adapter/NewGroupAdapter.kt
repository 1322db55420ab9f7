/*
 * Binds group join requests into the same row layout used for friend requests. The group name goes
 * in the description, the requester's nick in the title, and the requester's avatar in the image,
 * with a status label on the right. Tapping the row opens AddFriendStateActivity with the whole
 * item as a Parcelable and isfirend set to false. Tapping the avatar card opens the players page
 * for the requester.
 */
package com.zenranex.message.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.component.activity.BaseApp
import com.component.router.ArouterHelper
import com.zenranex.message.R
import com.zenranex.message.chat.AddFriendStateActivity
import com.zenranex.message.model.GroupListInfo
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder

/**
 * 添加新群的逻辑
 */
class NewGroupAdapter : BaseQuickAdapter<GroupListInfo.PageBean.ListBean, BaseViewHolder> {

    /**
     * The constructor casts the list passed in, so it must be an ArrayList at runtime.
     */
    var data: ArrayList<GroupListInfo.PageBean.ListBean>
    var activity: Activity

    constructor(activity: Activity, data: List<GroupListInfo.PageBean.ListBean>) : super(
        R.layout.new_firend_adapter,
        data
    ) {
        this.activity = activity
        this.data = data as ArrayList<GroupListInfo.PageBean.ListBean>
    }

    override fun convert(helper: BaseViewHolder, item: GroupListInfo.PageBean.ListBean) {
        val rootLayout: LinearLayout = helper.getView(R.id.newFirendLL)
        val firendAvtarBg: CardView = helper.getView(R.id.firendAvtarBg)
        val fiendItem: TextView = helper.getView(R.id.firendTitle)
        val fiendRight: TextView = helper.getView(R.id.fiendRightTv)
        val firendDes: TextView = helper.getView(R.id.firendDes)
        val firendUserIcon: ImageView = helper.getView(R.id.firendUserIcon)

        firendDes?.text = item.groupName
        fiendItem?.text = item.fromUserNick
        Glide.with(activity).load(item.fromUserHeadUrl).into(firendUserIcon)
        fiendRight.visibility=View.VISIBLE
        // Status 0 shows a blue rounded "check" button with white text. Statuses 1 and 2 show gray
        // text with no background, labelled applied and rejected. Any other value leaves the text,
        // background and color that the recycled view already had.
        if (item.status == 0){
            fiendRight?.text=BaseApp.mContext.resources.getString(R.string.message_chack_text)
            fiendRight.background= BaseApp.mContext.resources.getDrawable(R.drawable.bule_bg_round12)
            fiendRight.setTextColor(BaseApp.mContext.resources.getColor(R.color.white))
        }else if (item.status == 1){
            fiendRight?.text=BaseApp.mContext.resources.getString(R.string.message_apply_text)
            fiendRight.background= null
            fiendRight.setTextColor(BaseApp.mContext.resources.getColor(R.color.color_B6B8D1))
        }else if (item.status==2){
            fiendRight?.text=BaseApp.mContext.resources.getString(R.string.message_rejected_text)
            fiendRight.background= null
            fiendRight.setTextColor(BaseApp.mContext.resources.getColor(R.color.color_B6B8D1))
        }
        rootLayout.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isfirend", false)
            // The whole item travels under "groups", so ListBean must be Parcelable.
            bundle.putParcelable("groups", item)
            activity.startActivity(Intent(activity, AddFriendStateActivity::class.java).putExtras(bundle))
        }
        firendAvtarBg.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("user_code", item.fromUserCode)
            ArouterHelper.startActivity("/home/players_activity", bundle)
        }

    }
}
