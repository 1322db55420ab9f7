/*
 * Binds a list of User contacts into firend_adapter rows, picking the right-hand button's text,
 * background and colour from each user's relation, and placing letter headers over groups. Tapping
 * the button either opens the SMS app with an invite text, or shows FirendDialog and publishes a
 * friend request over MQTT under "FAR". When that publish succeeds, the row becomes APPLYFOR, is
 * redrawn and is saved through UserTable. Headers only come out right when rows that share a
 * letter sit next to each other, because convert compares a row's position with the first position
 * that matches its section.
 */
package com.zenranex.message.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.component.activity.BaseApp
import com.component.mqtt.IMClient
import com.component.mqtt.entity.send.MqttSendFAR
import com.component.util.GsonHelper
import com.component.widget.FirendDialog
import com.zenranex.message.R
import com.zenranex.message.util.PinyinUtils
import com.zenranex.restart.greendao.dbdao.table.User
import com.zenranex.restart.greendao.dbdao.table.UserRelation
import com.zenranex.restart.greendao.dbdao.table.UserTable
import com.syrerix.baseholder.BaseQuickAdapter
import com.syrerix.baseholder.BaseViewHolder
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

@Deprecated("读取联系人")
class ContactAdapter(
    activity: Activity,
    data: List<User>
) :
    BaseQuickAdapter<User, BaseViewHolder>(R.layout.firend_adapter, data) {

    lateinit var activity: Activity

    init {
        this.activity = activity
    }

    /**
     * Every branch sets the description's visibility and the button's background and colour again,
     * because a recycled row still shows whatever the previous item set. INVITE rows show name as
     * the title and hide the description, and the invite flag picks between the two blue
     * backgrounds. All other relations show nick above name.
     */
    override fun convert(helper: BaseViewHolder, item: User) {
        val tag: TextView = helper.getView(R.id.tag) as TextView
        val firendTitle: TextView = helper.getView(R.id.firendTitle) as TextView
        val firendRightTv: TextView = helper.getView(R.id.fiendRightTv) as  TextView
        val firendDes: TextView = helper.getView(R.id.firendDes) as TextView
        val firendUserIcon: ImageView = helper.getView(R.id.firendUserIcon) as  ImageView
        firendRightTv.visibility=View.VISIBLE
        Glide.with(activity).load(item.headIcon).into(firendUserIcon)
        if (item.relation== UserRelation.INVITE){
            if (item.invite){
                firendRightTv.background=activity.getDrawable(R.drawable.bule_bg50_round12)
            }else{
                firendRightTv.background=activity.getDrawable(R.drawable.bule_bg_round12)
            }
            firendRightTv.text=activity.resources.getString(R.string.message_firend_invite_text)
            firendRightTv.setTextColor(Color.parseColor("#ffffff"))
            firendTitle.text=item.name
            firendDes.visibility=View.GONE
        }else if (item.relation == UserRelation.ACCEPTED){
            firendRightTv.text=activity.resources.getString(R.string.message_added_text)
            firendRightTv.background=activity.getDrawable(R.color.white)
            firendRightTv.setTextColor(BaseApp.mContext.resources.getColor(R.color.base_gray3))
            firendTitle.text=item.nick
            firendDes.text=item.name
            firendDes.visibility=View.VISIBLE
        }else if (item.relation == UserRelation.APPLYFOR){
            firendRightTv.text=activity.resources.getString(R.string.component_apply)
            firendRightTv.background=activity.getDrawable(R.drawable.bule_bg50_round12)
            firendRightTv.setTextColor(Color.parseColor("#ffffff"))
            firendTitle.text=item.nick
            firendDes.text=item.name
            firendDes.visibility=View.VISIBLE
        }else {
            firendRightTv.text=activity.resources.getString(R.string.message_add_firend_text)
            firendRightTv.background=activity.getDrawable(R.drawable.bule_bg_round12)
            firendRightTv.setTextColor(Color.parseColor("#ffffff"))
            firendTitle.text=item.nick
            firendDes.text=item.name
            firendDes.visibility=View.VISIBLE
        }

        // Compared by type. An INVITE row that is already invited does nothing, and so do ACCEPTED
        // and APPLYFOR rows. Any other relation opens the request dialog.
        firendRightTv.setOnClickListener {
            if (item.relation.type== UserRelation.INVITE.type){
                if (!item.invite){
                    goSMS(helper,item)
                }
            }else if (item.relation.type!=UserRelation.ACCEPTED.type&&item.relation.type!=UserRelation.APPLYFOR.type){
                var activity:Activity=activity
                var content:String= activity.resources.getString(R.string.message_firend_apply_text)
                FirendDialog.show(activity,content,object : FirendDialog.ApplyFirendInterface{
                    override fun confirmBack(msg: String) {
                        val far=MqttSendFAR()
                        far.targetUid=item.userId
                        far.reason=msg
                        // The callback reads adapterPosition only when it fires, so it redraws the
                        // row at its position at that moment. If the publish fails, the relation
                        // and the stored user stay as they were.
                        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(far),"FAR",object : IMqttActionListener{
                            override fun onSuccess(asyncActionToken: IMqttToken) {
                                item.relation=UserRelation.APPLYFOR
                                notifyItemChanged(helper.adapterPosition)
                                UserTable.getInstance().insertUser(item)
                            }

                            override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {

                            }

                        })

                    }

                })
            }
        }

        // Example with letters A, A, B: position 1 gives section 65, which first appears at 0, so
        // its header is hidden. Position 2 gives 66, which first appears at 2, so "B" is shown.
        val position = helper.layoutPosition
        val section = getSectionForPosition(position)
        //cur就是当前item在所有的数据中判断如果是在首次出现字符那么就显示该索引否则不显示
        if (position == getPositionForSection(section)) {
            tag.visibility = View.VISIBLE
            // "~" is shown as "#". item.letter stays "~", so the group's later rows still match it.
            tag.text = if (item.letter.equals("~")) "#" else item.letter
        } else {
            tag.visibility = View.GONE
        }

    }
    /**
     * Set by goSMS to the current millis just before the SMS screen is started.
     */
    var mStartTimeOfShare2Msg: Long = 0

    /**
     * Puts the contact's phone number under "address" and the invite text under "sms_body", then
     * starts the intent from the adapter's activity.
     */
    private fun goSMS(helper: BaseViewHolder, item: User){
        mStartTimeOfShare2Msg = System.currentTimeMillis()
        val uri = Uri.parse("smsto:")
        val shareIntent = Intent(Intent.ACTION_VIEW, uri)
        shareIntent.putExtra("address", item.phone)
        shareIntent.putExtra(
            "sms_body", BaseApp.mContext.resources.getString(com.zenranex.message.R.string.invite_contact_text)
        )
        shareIntent.putExtra("SEND_SMS_CODE", 10001)
        shareIntent.type = "vnd.android-dir/mms-sms"
        activity.startActivity(shareIntent)
    }

    /**
     * getPositionForSection compares this value with the code of a row's uppercased first
     * character, so for a row to find its own group, ascll must return that same code.
     */
    private fun getSectionForPosition(position: Int): Int {
        //这里是获取一个char类型的字母的首字母转换为ASCii
        return PinyinUtils.ascll(data[position].letter);
    }



    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     * “A”对应65
     */
    fun getPositionForSection(section: Int): Int {

        // Scans from the top and skips rows whose letter is null or blank. It returns -1 for an
        // empty list or when nothing matches, and since no layout position equals -1, the header
        // stays hidden.
        val size: Int = mData.size
        if (size > 0) {
            for (i in 0 until size) {
                val sortStr: String? = mData.get(i).letter
                if (sortStr == null || sortStr.trim().isEmpty()) continue
                val firstChar: Char = sortStr.uppercase()[0]
                if (firstChar.toInt() == section) {
                    return i
                } else if (mData.get(i).letter.equals("~")) {
                    return i
                }
            }
            return -1
        }
        return -1
    }

}
