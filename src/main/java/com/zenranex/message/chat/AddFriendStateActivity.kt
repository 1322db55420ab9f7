package com.zenranex.message.chat

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.component.activity.BaseActivity
import com.component.bussess.GetProfileByCodeContract
import com.component.bussess.GetProfileByCodePresenter
import com.component.model.GroupEventMsg
import com.component.model.OtherProfileBo
import com.component.mqtt.IMClient
import com.component.mqtt.entity.send.MqttSendFAR
import com.component.mqtt.entity.send.MqttSendFHR
import com.component.mqtt.util.InitCacheDataUtil
import com.component.router.ArouterHelper
import com.component.util.GsonHelper
import com.component.widget.FirendDialog
import com.core.logger.Logger
import com.zenranex.message.R
import com.zenranex.message.adapter.ReasonAdapter
import com.zenranex.message.chat.mvp.GroupApplyContract
import com.zenranex.message.chat.mvp.GroupApplyPresenter
import com.zenranex.message.group.ChatNewActivity
import com.zenranex.message.model.GroupListInfo
import com.zenranex.restart.greendao.dbdao.table.User
import com.zenranex.restart.greendao.dbdao.table.UserClassTable
import com.zenranex.restart.greendao.dbdao.table.UserRelation
import com.zenranex.restart.greendao.dbdao.table.UserTable

import kotlinx.android.synthetic.main.add_firend_state_layout.*

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.greenrobot.eventbus.EventBus

/**
 * Shows one incoming request: a friend request when isfirend is true, otherwise a group join
 * request from groups. The deny and agree buttons act on whichever it is.
 */
class AddFriendStateActivity : BaseActivity() ,GroupApplyContract.View , GetProfileByCodeContract.View ,
    FirendDialog.ApplyFirendInterface {
    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.add_firend_state_layout)
    }
    val groupApplyPresenter: GroupApplyPresenter by lazy { GroupApplyPresenter(this) }
    /**
     * Picks the mode. In friend mode the other user comes from InitCacheDataUtil.user, not from
     * the bundle.
     */
    val isfirend by lazy { bundle.getBoolean("isfirend") }
    val groups by lazy { bundle.getParcelable<GroupListInfo.PageBean.ListBean>("groups") }
    val getProfileByCodePresenter by lazy { GetProfileByCodePresenter(this) }
    val reasonList by lazy { ArrayList<String>() }
    val reasonAdapter by lazy { ReasonAdapter(reasonList) }
    /**
     * Set just before the group request so succeed() knows whether to keep the screen or close it.
     */
    var isAgree = 0 //0 拒绝 1 同意

    /**
     * When true, agreeBt sends a new friend application (FAR) instead of accepting (FHR status 1).
     */
    var isReapply = false //申请拒绝后是否再次发起申请

    override fun initValue() {
        super.initValue()
    }
    override fun onDestroy() {
        super.onDestroy()
        getProfileByCodePresenter?.unSubscribe()
    }

    override fun initView() {
      super.initView()
          reasonRecycler.layoutManager = LinearLayoutManager(this)
          reasonRecycler.adapter = reasonAdapter
       if(isfirend){
           firendTitle.text = InitCacheDataUtil.user?.nick
           val userClass = UserClassTable.getInstance().getUserByUserCode(InitCacheDataUtil.user?.userId)
           if(userClass?.reason==null){
               // With no stored reason, a default request text follows the prefix.
               reasonList.add(resources.getString(R.string.message_apply_why_text)+ resources.getString(R.string.request_friend))
           }else{
               reasonList.add(resources.getString(R.string.message_apply_why_text)+ userClass.reasonList.lastOrNull()?.text.orEmpty())
           }
           Glide.with(this).load(InitCacheDataUtil.user?.headIcon).into(firendUserIcon)
           getProfileByCodePresenter.getProfileByCode(InitCacheDataUtil.user?.userId)
           Logger.d(" ==- ChatSearchFriendActivity  type 00 = " +InitCacheDataUtil.user)
           // Our own earlier application was refused, so only a reapply button remains. The list
           // is cleared first so the reason line above is dropped.
           if(InitCacheDataUtil.user?.relation== UserRelation.REJECTED){  //申请未通过，需要重新申请的
               // 重新申请好友
               reasonList.clear()
               isReapply = true
               denialBt.visibility =View.GONE
              agreeBt.text = resources.getString(R.string.reapply_add_firend_text)
              reasonList.add(resources.getString(R.string.denial_apply_text))
              reasonAdapter.setNewData(reasonList)

           }else if(InitCacheDataUtil.user?.relation== UserRelation.BYREJECTED) { //好友申请已拒绝
               firendLl.visibility = View.GONE
               stateLine.visibility = View.GONE
               reasonList.add(resources.getString(R.string.denial_apply_text))
               reasonAdapter.setNewData(reasonList)
           }
           //拒绝好友
           denialBt.setOnClickListener {
               // The buttons are hidden before the publish result is known. The stored state
               // changes only in onSuccess.
               firendLl.visibility = View.GONE
               stateLine.visibility = View.GONE
               //拒绝好友
               InitCacheDataUtil.denialState=1
            val msFHR = MqttSendFHR()
            msFHR.targetUid = InitCacheDataUtil.user?.userId
            msFHR.status = 2
            IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(msFHR), "FHR",
                object : IMqttActionListener {
                    override fun onSuccess(iMqttToken: IMqttToken?) {

                        InitCacheDataUtil.user?.relation = UserRelation.BYREJECTED
                        UserTable.getInstance().insertUser(InitCacheDataUtil.user!!)

                        userClass?.toReadStatus =true
                        userClass?.status =91
                        reasonList.add(resources.getString(R.string.denial_apply_text))
                        if (userClass != null) UserClassTable.getInstance().insertUser(userClass)
                        reasonAdapter.setNewData(reasonList)
                    }

                    override fun onFailure(iMqttToken: IMqttToken?, throwable: Throwable?) {
                    }
                })


           }
           //同意好友申请
           agreeBt.setOnClickListener {
               if(isReapply){ //再申请好友

                   val string = resources.getString(R.string.reapply_add_firend_text)
                   FirendDialog.show(this, string, object : FirendDialog.ApplyFirendInterface {
                       override fun confirmBack(reason: String) {
                           //  发送申请好友
                           val msgFAR = MqttSendFAR()
                           msgFAR.targetUid =InitCacheDataUtil.user?.userId
                           msgFAR.reason = reason
                           IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(msgFAR), "FAR", object :IMqttActionListener{
                               override fun onSuccess(asyncActionToken: IMqttToken) {
                                   // The relation becomes APPLYFOR, and the screen closes only
                                   // after a successful publish. On failure it stays open.
                                   InitCacheDataUtil.user?.relation = UserRelation.APPLYFOR
                                   UserTable.getInstance().insertUser(InitCacheDataUtil.user!!)
                                   finish()
                               }

                               override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                               }
                           })
                       }

                   })


               } else {
                   InitCacheDataUtil.denialState=0
               val msFHR = MqttSendFHR()
                   msFHR.targetUid = InitCacheDataUtil.user?.userId
                   msFHR.status = 1
                   IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(msFHR), "FHR",
                       object : IMqttActionListener {
                           override fun onSuccess(iMqttToken: IMqttToken?) {
                               // Both tables are written before ChatNewActivity opens, so the chat
                               // starts with the ACCEPTED relation stored.
                               userClass?.status = 1
                               if (userClass != null) UserClassTable.getInstance().insertUser(userClass)
                               InitCacheDataUtil.user?.relation = UserRelation.ACCEPTED
                               UserTable.getInstance().insertUser(InitCacheDataUtil.user!!)
                               // An empty User is posted only as a signal to subscribers.
                               EventBus.getDefault().post(User())
                               // Throws if the cached user has no userId.
                               ChatNewActivity.startActivity(this@AddFriendStateActivity, InitCacheDataUtil.user?.userId!!)
                               finish()
                           }

                           override fun onFailure(iMqttToken: IMqttToken?, throwable: Throwable?) {
                           }
                       })


               }

           }
       }else{
           // Group mode needs groups and fromUserCode. The !! throws if either is missing.
           getProfileByCodePresenter.getProfileByCode(groups?.fromUserCode!!)
           firendTitle.text =groups?.fromUserNick
           reasonList.add(resources.getString(R.string.message_apply_why_text)+ groups?.groupName)
           reasonAdapter.setNewData(reasonList)
           Glide.with(this).load(groups?.fromUserHeadUrl).into(firendUserIcon)
           denialBt.setOnClickListener {
               isAgree =0
               // type 2拒绝进群   1同意进群
               groupApplyPresenter.requestHttp(groups?.toUserCode!!, groups?.fromUserCode!!  , groups?.groupId!!, 2)
           }

           agreeBt.setOnClickListener {
               isAgree =1
               // type 2拒绝进群   1同意进群
               groupApplyPresenter.requestHttp(groups?.toUserCode!!, groups?.fromUserCode!!  , groups?.groupId!!, 1)

           }
       }
        // The profile opens for the requester: the cached user in friend mode, the group applicant
        // otherwise.
        addFiendUserRl.setOnClickListener {
                val  bundle = Bundle()
            if(isfirend){
                bundle.putString("user_code",InitCacheDataUtil.user?.userId)
                ArouterHelper.startActivity("/home/players_activity",bundle)
            }else{
                bundle.putString("user_code",groups?.fromUserCode )
                ArouterHelper.startActivity("/home/players_activity",bundle)
            }

        }

    }



    override fun initListener() {
        super.initListener()
        titleBackIv.setOnClickListener {
            finish()
        }
    }

    /**
     * Runs after either group action. A denial keeps the screen and shows the denial text; an
     * accept closes it.
     */
    override fun succeed() {
        EventBus.getDefault().post(GroupEventMsg())
        if (isAgree==0){
            firendLl.visibility = View.GONE
            stateLine.visibility = View.GONE
            reasonList.add(resources.getString(R.string.denial_apply_text))
            reasonAdapter.setNewData(reasonList)
        }else{
            finish()
        }

    }

    override fun error() {

    }

    override fun confirmBack(reason: String) {

    }

    override fun requestFailure() {

    }

    override fun requestPlayerInformationSuccess(pData: OtherProfileBo?) {
        try {
            // The introduction is shown only when it is non-empty. Any exception here is swallowed
            // and the view is left as it was.
            if(pData?.profile?.introduction!=null&&pData?.profile?.introduction?.length!!>0){
                firendDes.setText(pData?.profile?.introduction )
            }

        }catch (e: Exception){

        }

    }
}
