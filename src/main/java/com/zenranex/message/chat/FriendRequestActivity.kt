/*
 * Hosts the friend-application and group-application fragments in one container and shows the
 * friend list first. Switching to the group tab, or receiving a GroupEventMsg, resets the group
 * fragment to page 1 and asks the presenter for the first page of group applications. The
 * presenter's callbacks hand the result to the group fragment, either as a list or as an empty
 * state. Fragments are found by tag first, so after recreation the activity reuses the restored
 * instances.
 */
package com.zenranex.message.chat

import android.widget.ImageView
import android.widget.TextView
import com.component.activity.BaseActivity
import com.component.model.GroupEventMsg
import com.component.model.NoticyRedCircleMsg
import com.component.mqtt.util.InitCacheDataUtil
import com.component.mqtt.util.MqttConfig
import com.zenranex.message.R
import com.zenranex.message.chat.mvp.ContactContract
import com.zenranex.message.chat.mvp.ContactPresenter
import com.zenranex.message.model.ContactInfo
import com.zenranex.message.model.GroupCountInfo
import com.zenranex.message.model.GroupListInfo
import org.greenrobot.eventbus.Subscribe

class FriendRequestActivity:BaseActivity(), ContactContract.View {
    var pageId: String = "1"
    var flag=0

    val contactPresenter by lazy {
        ContactPresenter(this)
    }


    /**
     * A lookup by tag returns the instance the fragment manager restored after recreation, and a
     * new fragment is made only when none exists. The group fragment below follows the same rule.
     */
    private val firendApplyFragment: FriendApplyFragment by lazy { supportFragmentManager.findFragmentByTag("friendApply") as? FriendApplyFragment ?: FriendApplyFragment() }
    private val groupApplyFragment: GroupApplyFragment by lazy { supportFragmentManager.findFragmentByTag("groupApply") as? GroupApplyFragment ?: GroupApplyFragment() }



    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.firend_request_activity_layout)
    }


    /**
     * Stores the requested page and asks for that page of group applications for the current user.
     * The reply arrives later through backGroupList or nodata.
     */
    fun sendHttp(pageId: String) {
        this.pageId=pageId
        contactPresenter.applyGroupList(MqttConfig.IM_USER_ID,pageId)
    }

    /**
     * Event handler that reloads the group applications from the first page, in the same way as
     * tapping the group tab.
     */
    @Subscribe
    fun sendHttp(groupMsg: GroupEventMsg) {
        groupApplyFragment.pageId = 1
        sendHttp("1")
    }

    @Subscribe
    fun updateRed(updateTitleRed: NoticyRedCircleMsg) {

    }

    override fun initValue() {
        super.initValue()

        findViewById<TextView>(R.id.titleTv).text=resources.getString(R.string.message_firend_apply_text)

    }

    override fun initView() {
        super.initView()
        flag=0
        updateGruopUnreadCount(InitCacheDataUtil.groupUnreadCount)
        // The isAdded check stops a second copy of each fragment from being added when initView
        // runs again. The group fragment is added hidden, so the friend tab shows first.
        if (!firendApplyFragment.isAdded) {
            supportFragmentManager.beginTransaction().add(R.id.chatController,firendApplyFragment,"friendApply")
                .add(R.id.chatController, groupApplyFragment,"groupApply").hide(groupApplyFragment).commitAllowingStateLoss()
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.titleBackIv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.friendTabTv).setOnClickListener {
            supportFragmentManager.beginTransaction().hide(groupApplyFragment).show(firendApplyFragment).commitAllowingStateLoss()
        }
        findViewById<TextView>(R.id.groupTabTv).setOnClickListener {
            supportFragmentManager.beginTransaction().hide(firendApplyFragment).show(groupApplyFragment).commitAllowingStateLoss()
            // The fragment's page is reset before the request, so the reply is handled as the
            // first page.
            groupApplyFragment.pageId = 1
            sendHttp("1")
        }
    }

    fun hideReadCircle(state: Boolean) {

    }

    fun updateGruopUnreadCount(unReadCount: Int) {

    }

    override fun onDestroy() {
        super.onDestroy()
        if (contactPresenter != null) {
            contactPresenter.unSubscribe()
        }
    }


    /**
     * Presenter callback for an empty result, which is forwarded so the group tab can show its
     * empty state.
     */
    override fun nodata() {
        groupApplyFragment.nodata()
    }

    override fun backGroupList(groupListInfo: GroupListInfo) {
        // A null page or list becomes an empty ArrayList, so the fragment always receives a
        // mutable, non-null list.
        groupApplyFragment.setGroupDate(ArrayList(groupListInfo.page?.list ?: emptyList()))
    }


    override fun backApplyGroupCount(groupListInfo: GroupCountInfo) {
    }

    override fun backUser(contactInfo: ContactInfo) {
    }
}
