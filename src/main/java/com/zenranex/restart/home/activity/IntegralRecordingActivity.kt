/*
 * Shows a paged list of invitation records and lets the user share an invite link. onRefresh and
 * onLoadMore set isLoadMore and pageId before asking the presenter for a page.
 * requestRecordingListSuccess and requestFailure read those same fields to decide whether to
 * replace or append the list and how to close the SmartRefreshLayout. The adapter built in
 * initValue styles each RecorderEntity row by its flag. The toolbar button and each row button
 * open the same share dialog, which copies the link when the link option is picked.
 */
package com.zenranex.restart.home.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.component.activity.AppConfig
import com.component.activity.EventBusHelper
import com.component.activity.ToolbarBaseActivity
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.constant.UrlConstans
import com.component.model.NullEntity
import com.component.model.evenbus.BackToJs
import com.component.util.CheckTextUtil
import com.component.util.TimeDateFormatUtils
import com.component.util.TimeUnit
import com.component.widget.ShareDialogFragment
import com.core.logger.Logger
import com.core.recyclerview.adapter.SimpleAdapter
import com.core.recyclerview.delegate.ViewHolder
import com.core.toaster.Toaster
import com.google.android.material.button.MaterialButton
import com.zenranex.restart.home.R
import com.zenranex.restart.home.bussess.H5RecordingContract
import com.zenranex.restart.home.bussess.H5RecordingPresenter
import com.zenranex.restart.home.model.IntegralEntity
import com.zenranex.restart.home.model.RecorderEntity
import com.dallafen.socialize.media.UMImage
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @PackageName : com.zenranex.restart.home.activity
 * 邀请记录
 */
class IntegralRecordingActivity : ToolbarBaseActivity(), H5RecordingContract.View, OnRefreshListener, OnLoadMoreListener,
    OnRefreshLoadMoreListener {

    private lateinit var recordingPresenter: H5RecordingPresenter
    /**
     * Set by onRefresh and onLoadMore so that the shared success and failure callbacks know which
     * kind of request they are answering.
     */
    private var isLoadMore: Boolean = false
    private lateinit var simpleAdaper: SimpleAdapter<RecorderEntity>
    /**
     * Row that requesNofitySuccess updates; it is used only while it is below the list size.
     */
    private var currentPosition:Int = 0
    /**
     * Page number sent to the presenter together with the page size from ConstantPool; it starts
     * at 1.
     */
    private var pageId = 1
    /**
     * The list the adapter displays; a refresh replaces this reference and a load-more appends to
     * it.
     */
    var mRecorderEntityList:ArrayList<RecorderEntity> = ArrayList()

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.home_activity_integral_recording)
        recordingPresenter = H5RecordingPresenter(this)
        addPresenters(recordingPresenter)
        // The first page is requested as soon as the presenter is registered; isLoadMore is still
        // false, so the answer replaces the list.
        recordingPresenter.requestRecordingList(pageId, ConstantPool.UCENTER_PAGESEZE)
    }

    override fun initListener() {
        super.initListener()
        // One listener serves both pull-to-refresh and load-more, routing to onRefresh and
        // onLoadMore.
        findViewById<SmartRefreshLayout>(R.id.smtRefresh).setOnRefreshLoadMoreListener(this)
        findViewById<MaterialButton>(R.id.txt_confirm).setOnClickListener {
            val image = UMImage(this, R.mipmap.ic_launch_icon)
            // The invite link is the share page followed by the current user's code.
            val shareUrl = UrlConstans.H5_SHARE_PAGE + DataContans.userEntity.userCode
            ShareDialogFragment
                .getInstance()
                .shareMsg(
                    this,
                    getString(R.string.home_share_title),
                    getString(R.string.home_share_content),
                    shareUrl,
                    image,
                    false,
                    true,
                    true
                ) {
                // Only the link option needs local handling: the link is copied to the clipboard
                // and a toast confirms it.
                if (it == ShareDialogFragment.AppShareMedia.LINK) {
                    Toaster.show(resources.getString(R.string.home_copy_success))
                    CheckTextUtil.toCopy(this, shareUrl)
                }
            }
             }
    }

    override fun initValue() {
        super.initValue()
        setDefaultTitle(getString(R.string.home_look_invitation))
        val linerLayoutManager = LinearLayoutManager(this)
        linerLayoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.recycle).layoutManager = linerLayoutManager
        simpleAdaper =
                object : SimpleAdapter<RecorderEntity>(R.layout.home_recycle_integral_item, mRecorderEntityList) {
                    override fun convert(viewHolder: ViewHolder, item: RecorderEntity, dataPosition: Int) {
                        val rlHolder = viewHolder.getView<RelativeLayout>(R.id.rl_holder)
                        val txtPhone = viewHolder.getView<TextView>(R.id.txt_phonenum)
                        val txtTime = viewHolder.getView<TextView>(R.id.txt_register_date)
                        val txtConfrim = viewHolder.getView<TextView>(R.id.txt_confirm)
                        txtPhone.text = item.mobile
                        // Flag 1 shows the notify-registration label on the filled background, and
                        // flag 3 shows the success label in grey; both prefix the formatted
                        // register time built from dateTime.
                        if (item.flag == 1) {
                            txtConfrim.text = getString(R.string.home_notification_register)
                            txtConfrim.setBackgroundResource(R.drawable.getingral_two_shape)
                            txtConfrim.setTextColor(resources.getColor(R.color.white))
                            txtTime.text = getString(R.string.home_register_time) + TimeDateFormatUtils.getGlobalTimeFormat(
                                TimeUnit.longToDate(item.dateTime.toString())
                            )
                        } else if (item.flag == 3) {
                            txtConfrim.setTextColor(resources.getColor(R.color.color_bdbdbd))
                            txtTime.text = getString(R.string.home_register_time) + TimeDateFormatUtils.getGlobalTimeFormat(
                                TimeUnit.longToDate(item.dateTime.toString())
                            )
                            txtConfrim.text = getString(R.string.home_invite_success)
                            txtConfrim.setBackgroundResource(R.drawable.getingral_three_shape)
                        }
                        // the last item gets extra bottom spacing
                        if (dataPosition == mRecorderEntityList.size - 1) {
                            // The cast requires rl_holder's parent in the item layout to be a
                            // LinearLayout.
                            val params = rlHolder.layoutParams as LinearLayout.LayoutParams
                            params.bottomMargin = dp2px(20f).toInt()
                            rlHolder.layoutParams = params
                        } else {
                            // The margin is reset because rows are recycled; a view once bound as
                            // the last row would otherwise keep its 20dp gap.
                            val params = rlHolder.layoutParams as LinearLayout.LayoutParams
                            params.bottomMargin = 0
                            rlHolder.layoutParams = params
                        }
                        txtConfrim.setOnClickListener(View.OnClickListener {

                            // Rows with flag 3 are already successful invites, so their button
                            // does nothing.
                            if (item.flag == 3)
                                return@OnClickListener
                            val image = UMImage(this@IntegralRecordingActivity, "http://static.share-host.example/v2/activity/logo.png")
                            var shareUrl = UrlConstans.H5_SHARE_PAGE + DataContans.userEntity.userCode
                            // Logged-in users get deviceid and userCode appended, giving a link
                            // such as page+code&deviceid=D&userCode=U; otherwise the plain link is
                            // shared.
                            shareUrl = if(DataContans.isLogin()){
                                shareUrl + "&deviceid=" + AppConfig.DEVICE_ID + "&userCode=" + DataContans.userEntity.userCode
                            } else{
                                shareUrl
                            }

                            ShareDialogFragment
                                .getInstance()
                                .shareMsg(
                                    this@IntegralRecordingActivity,
                                    getString(R.string.home_share_title),
                                    getString(R.string.home_share_content),
                                    shareUrl,
                                    image,
                                    false,
                                    true,
                                    true
                                ) {
                                    if (it == ShareDialogFragment.AppShareMedia.LINK) {
                                        Toaster.show(resources.getString(R.string.home_copy_success))
                                        CheckTextUtil.toCopy(this@IntegralRecordingActivity, shareUrl)
                                    }
                                }
                        })
                    }
                }
        findViewById<RecyclerView>(R.id.recycle).adapter = simpleAdaper
    }

    override fun getActionBarId(): Int {
        return R.id.toolbar
    }

    override fun getActionBarTitleId(): Int {
        return R.id.actionbar_title
    }

    /**
     * Only the toolbar and title ids are supplied; the icon, action and container ids are 0.
     */
    override fun getActionBarIconId(): Int {
        return 0;
    }

    override fun getActionBarActionId(): Int {
        return 0
    }

    override fun getActionBarContainerId(): Int {
        return 0;
    }


    override fun requestRecordingListSuccess(pData: IntegralEntity) {
        //请求成功
        if (isLoadMore) {
            // Append only while the requested page is within pageCount. For example, with
            // pageCount 3, a load-more for page 4 adds nothing and marks that there is no more
            // data.
            if(pageId<=pData.pageCount){
                mRecorderEntityList?.addAll(pData.list)
                simpleAdaper?.setDatas(mRecorderEntityList)
                simpleAdaper?.notifyDataSetChanged()
            }else{
                findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMoreWithNoMoreData()
            }
            // The load-more spinner is closed as successful in both branches.
            findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMore(true)
        } else {
            // On refresh, a pageCount of 1 or less already means there is nothing more to load.
            if(pageId>=pData.pageCount)
                findViewById<SmartRefreshLayout>(R.id.smtRefresh).setNoMoreData(true)
            // The list reference is swapped for the response's list and handed to the adapter, so
            // later appends go into that list.
            mRecorderEntityList = pData.list as ArrayList<RecorderEntity>
            pData.list.forEach {
                Logger.d("it.flag =" + it.flag)
            }
            simpleAdaper?.setDatas(mRecorderEntityList)
            simpleAdaper?.notifyDataSetChanged()
            findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishRefresh(true)
            // The empty-state view is updated only after a refresh, because a load-more only ever
            // adds rows.
            displayHolderView()
        }
    }

    override fun requestFailure() {
        if (isLoadMore) {
            // Undo the page advance from onLoadMore, so the next load-more asks for the same page
            // again.
            pageId -= 1
            findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMore(false)
        } else {
            findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishRefresh(false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadMore = false
        // A refresh always restarts from page 1 and leaves load-more mode.
        pageId = 1
        recordingPresenter.requestRecordingList(pageId, ConstantPool.UCENTER_PAGESEZE)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadMore = true
        // The page is advanced before the request; requestFailure steps it back.
        pageId += 1
        recordingPresenter.requestRecordingList(pageId, ConstantPool.UCENTER_PAGESEZE)
    }

    private fun displayHolderView() {
        // Shows the empty-state view when there are no records and hides it otherwise.
        if (null == mRecorderEntityList || mRecorderEntityList.size == 0) {
            findViewById<RelativeLayout>(R.id.rl_holder).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.rl_holder).visibility = View.GONE
        }
    }

    override fun requesNofitySuccess(pData: NullEntity?) {
        // The bounds check stops currentPosition from indexing past the list; only that row is set
        // to flag 2 and rebound.
        if(mRecorderEntityList != null && currentPosition < mRecorderEntityList!!.size){
            mRecorderEntityList!![currentPosition].flag = 2
            simpleAdaper.notifyItemChanged(currentPosition)
        }
        // The toast shows the response message, or nothing useful when pData is null.
        Toaster.show(pData?.msg)
    }

    override fun requestNotifytFailure(msg: String) {
        Toaster.show(msg)
    }

    override fun onBackPress() {
        super.onBackPress()
        // Leaving the screen also posts BackToJs on the event bus for any subscriber.
        EventBusHelper.post(BackToJs())
    }
}
