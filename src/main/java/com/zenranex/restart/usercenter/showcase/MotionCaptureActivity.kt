/*
 * Shows the signed-in user's motion capture items as a paged list with pull-to-refresh and
 * load-more, and lets each row be deleted or published. init creates two presenters and asks for
 * page 1. The list presenter answers through requestStageSuccess or requestStageFailure, which
 * merge the page into list, drive the adapter and refresh layout, then pick a placeholder.
 * onRefresh and onLoadMore set pageId and isLoadMore before each request because those callbacks
 * read both. Publishing an item with a resId first queries its detail, and requestSuccess then
 * opens the release screen with the item kept in mItemCaptureBo.
 */
package com.zenranex.restart.usercenter.showcase

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.component.activity.BaseApp
import com.component.activity.ToolbarBaseActivity
import com.component.bussess.DiyDetailContract
import com.component.bussess.QueryDiyDetailByPresenter
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.model.DiyDetailInfo
import com.component.router.ArouterHelper
import com.component.util.DialogShowUtils
import com.component.util.NetUtil
import com.component.util.StatUtil
import com.component.widget.HolderPlaceWrap
import com.core.logger.Logger
import com.core.recyclerview.adapter.SimpleAdapter
import com.core.recyclerview.delegate.ViewHolder
import com.core.toaster.Toaster
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.activity.ShopCaseActivity
import com.zenranex.restart.usercenter.activity.bussess.MotionCaptureContract
import com.zenranex.restart.usercenter.activity.bussess.MotionCapturePresenter
import com.zenranex.restart.usercenter.model.MotionCaptureBo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlin.math.ceil

import org.joda.time.DateTime

@Deprecated("替换为新的")
class MotionCaptureActivity : ToolbarBaseActivity(), MotionCaptureContract.View, OnRefreshLoadMoreListener, View.OnClickListener, DiyDetailContract.View {

    /**
     * Backing list of the adapter. A refresh replaces it with the response's list object, and a
     * load-more appends to it.
     */
    var list: MutableList<MotionCaptureBo.CaptureBo> = arrayListOf()
    private lateinit var simpleAdapter:SimpleAdapter<MotionCaptureBo.CaptureBo>
    /**
     * One-based number of the last requested page. It moves before each request and is rolled back
     * when a load-more fails.
     */
    private var pageId=1
    /**
     * Tells the shared callbacks whether the last request was a load-more (true) or a refresh or
     * the first load (false).
     */
    private var isLoadMore=false
    private lateinit var motionCapturePresenter: MotionCapturePresenter
    /**
     * Item whose publish went through the detail query. It is set in the row's click handler just
     * before that query and read in requestSuccess.
     */
    private lateinit var mItemCaptureBo: MotionCaptureBo.CaptureBo
    private  var updateResId:Long=0
    private lateinit var queryDiyDettail: QueryDiyDetailByPresenter
    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_motion_capture)
    }

    override fun init() {
        super.init()
        // Falls back to 0 when the starting Intent has no "p_paramter" extra.
        updateResId = intent.getLongExtra("p_paramter", 0)

        motionCapturePresenter= MotionCapturePresenter(this)
        queryDiyDettail= QueryDiyDetailByPresenter(this)
        addPresenters(motionCapturePresenter,queryDiyDettail)
        // isLoadMore is still false here, so the first response takes the refresh branch and
        // replaces list.
        motionCapturePresenter.requestStageList(DataContans.userEntity.openId,pageId, ConstantPool.UCENTER_PAGESEZE_10)
    }

    override fun initListener() {
        super.initListener()
        findViewById<SmartRefreshLayout>(R.id.smtRefresh)
            .setOnRefreshLoadMoreListener(this)

        findViewById<LinearLayout>(R.id.ll_playGame)
            .setOnClickListener(this)
        }
    @SuppressLint("SetTextI18n")
    override fun initValue() {
        super.initValue()
        setDefaultTitle(getString(R.string.ucenter_motioncapture))
        findViewById<RecyclerView>(R.id.refreshView)
            .layoutManager= LinearLayoutManager(this)

        // The adapter is built over the current list. convert runs for each bound row, so every
        // view it touches must be set for every item.
        simpleAdapter =object :SimpleAdapter<MotionCaptureBo.CaptureBo>(R.layout.activity_motioncapture_recycle_item,list){
            @SuppressLint("SetTextI18n")
            override fun convert(viewHolder: ViewHolder, item: MotionCaptureBo.CaptureBo, dataPosition: Int) {
                val txtCreateTime=viewHolder.getView(R.id.txt_create_time) as TextView
                val  mImgThumb=viewHolder.getView(R.id.img_thumb) as ImageView
                val  txtState=viewHolder.getView(R.id.txt_creation_state) as TextView
                val  mImgPlay=viewHolder.getView(R.id.img_video) as ImageView
                val  mLlDeny=viewHolder.getView(R.id.ll_reject) as LinearLayout
                val  mImgStatus=viewHolder.getView(R.id.img_status) as ImageView
                val  txtReason=viewHolder.getView(R.id.txt_reject_reason) as TextView
                val  txtdurTime=viewHolder.getView(R.id.txt_dur) as TextView
                val  imgDel=viewHolder.getView(R.id.iv_delete) as ImageView

                // createTime is multiplied by 1000 because Joda's DateTime(long) takes
                // milliseconds. A createTime of 60 becomes 60000 ms and is formatted in the
                // default time zone.
                txtCreateTime.text= DateTime(item.createTime*1000).toString("yyyy-MM-dd HH:mm")
                txtdurTime.text="${item.duration} s"
                // Deletes by actionId. On success, deleteSuccess reloads from page 1, so the row
                // leaves the list only after that reload.
                imgDel.setOnClickListener {
                    motionCapturePresenter.deleteStageEntity(DataContans.userEntity.openId,item.actionId.toString())
                }

                // Reset on every bind because rows are recycled and the -1 branch hides it.
                imgDel.visibility=View.VISIBLE

                Glide.with(this@MotionCaptureActivity).load(item.thumbUrl).into(mImgThumb)

                // Cleared before the progress switch so a recycled row that last showed a publish
                // button does not keep its background or click handler. A progress value other
                // than 0, 1 or -1 leaves the status icon and text as they were last set.
                txtState.setBackgroundResource(0)
                txtState.setOnClickListener(null)

                when (item.progress) {
                    0 -> {
                        mImgStatus.visibility = View.GONE
                        txtState.setBackgroundResource(R.drawable.login_choose_login_shape)
                        txtState.layoutParams.width = dp2px(63f).toInt()
                        txtState.layoutParams.height = dp2px(28f).toInt()
                        txtState.text = getString(R.string.ucenter_publish)
                        txtState.setTextColor(resources.getColor(R.color.white))
                        txtState.setOnClickListener {
                            StatUtil.clickEvent(BaseApp.mContext, "ea_020", "end_motioncap")
                            // With no resId the item goes straight to the release screen.
                            // Otherwise it is kept and its resource's detail is queried, so
                            // requestSuccess can attach it to that screen's Intent.
                            if (item.resId == 0L) {
                                val intent = Intent(this@MotionCaptureActivity, ReleaseDivActivity::class.java)
                                intent.putExtra("diy_type", 120001)
                                intent.putExtra("diy_name", item.resName)
                                intent.putExtra("AcitonId", item.actionId)
                                intent.putExtra("diy_classes", getString(R.string.ucenter_dance_action))
                                intent.putExtra("Serializable", item)
                                startActivity(intent)
                            } else {
                                mItemCaptureBo = item
                                queryDiyDettail.requestGoodsDetail(DataContans.userEntity.openId, item.resId.toString(), 0)
                            }
                        }
                    }
                    1 -> {
                        mImgStatus.visibility = View.VISIBLE
                        mImgStatus.setImageResource(R.drawable.ucenter_ic_failure)
                        txtState.text = getString(R.string.ucenter_fail)
                        txtState.setTextColor(resources.getColor(R.color.white))
                    }
                    -1 -> {
                        mImgStatus.visibility = View.VISIBLE
                        imgDel.visibility = View.GONE
                        mImgStatus.setImageResource(R.drawable.icon_loading)
                        txtState.text = getString(R.string.ucenter_update)
                        txtState.setTextColor(resources.getColor(R.color.color_FFA100))
                    }
                }

                // The reject row depends only on resId, not on progress. When shown, it displays
                // resName.
                if (item.resId==0L) {
                    mLlDeny.visibility = View.GONE
                } else {
                    mLlDeny.visibility = View.VISIBLE
                    txtReason.text = item.resName
                }
            }
        }
        findViewById<RecyclerView>(R.id.refreshView).adapter=simpleAdapter
    }

    override fun requestDeleteFailure(msg: String?) {
        Logger.e(msg)
    }

    override fun requestStageSuccess(motionCaptureBo: MotionCaptureBo) {
        // Page count is the item count divided by the page size, rounded up. If the page size is
        // 10, a count of 23 gives ceil(2.3) = 3 pages.
        motionCaptureBo.pageCount=ceil(motionCaptureBo.count.toFloat()/ ConstantPool.UCENTER_PAGESEZE_10.toFloat()).toInt()
        DialogShowUtils.loadDateDismiss()
        if(isLoadMore) {

            if(motionCaptureBo.list==null)
            {
                motionCaptureBo.list= arrayListOf()
            }
            // Items are appended before the page check, so they join list even when the adapter is
            // not refreshed below.
            list.addAll(motionCaptureBo.list)
            // With pageCount 3, a response for pageId 3 is shown. A response for pageId 4 marks
            // the layout as having no more data.
            if(pageId<= motionCaptureBo.pageCount){
                simpleAdapter.setDatas(list)
                simpleAdapter.notifyDataSetChanged()
            } else{
                findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMoreWithNoMoreData()
            }
            // Called in both cases so the load-more spinner always stops.
            findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMore(true)
        }else {
            // The no-more-data flag is cleared first so that an earlier end of list does not block
            // paging after a refresh. It is set again when page 1 is already the last page, that
            // is, when pageCount is 0 or 1.
            findViewById<SmartRefreshLayout>(R.id.smtRefresh).setNoMoreData(false)
            if(pageId>=motionCaptureBo.pageCount) {
                findViewById<SmartRefreshLayout>(R.id.smtRefresh).setNoMoreData(true)
            }
            if(motionCaptureBo.list==null)
            {
                motionCaptureBo.list= arrayListOf()
            }
            // list now refers to the response's list object, so later load-mores append to it.
            list=motionCaptureBo.list
            simpleAdapter.setDatas(list)
            simpleAdapter.notifyDataSetChanged()
            findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishRefresh(true)
        }
        // Runs after every successful response so the placeholder matches the new list.
        displayHolderView()
    }

    private fun displayHolderView()
    {
       // A logged-in, non-tourist user sees the empty-state holder only when list is empty. Anyone
       // else sees the login prompt whatever the list holds.
       if(DataContans.isLogin&&!DataContans.userEntity.isTourist) {
           if(list.size==0) {
               findViewById<HolderPlaceWrap>(R.id.placeHolder)
                       .showAnimationHolder(3,getString(R.string.not_data_text))
           }else{
                findViewById<HolderPlaceWrap>(R.id.placeHolder).setVisibility(View.GONE)
           }
        } else {
           findViewById<HolderPlaceWrap>(R.id.placeHolder)
                   .showAnimationHolder(
                   3,
                   getString(R.string.login_toread)
               )
        }
        // Checked last so that an offline state overrides the holder chosen above and empties the
        // visible list.
        if(!NetUtil.isNetworkConnected(this)){
            list.clear()
            simpleAdapter.setDatas(list)
            simpleAdapter.notifyDataSetChanged()
            findViewById<HolderPlaceWrap>(R.id.placeHolder).unavailableNetHolder()
        }
    }
    override fun requestStageFailure(msg: String?) {
        Logger.e(msg);
        DialogShowUtils.loadDateDismiss()
        if(isLoadMore) {
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again.
            pageId-=1
            findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMore(false)
        } else {
            findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishRefresh(false)
        }
    }

    override fun deleteSuccess(position: String) {
        // Lowers the shared counter by one for the removed item, then reloads from page 1 through
        // the same path as a pull-to-refresh.
        DataContans.guideBo.xkCount = DataContans.guideBo.xkCount-1
        onRefresh(findViewById<SmartRefreshLayout>(R.id.smtRefresh))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Both fields must change before the request, since the response callbacks read them to
        // choose a branch.
        isLoadMore=true
        pageId+=1
        motionCapturePresenter.requestStageList(DataContans.userEntity?.openId,pageId, ConstantPool.UCENTER_PAGESEZE_10)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadMore=false
        // A refresh always restarts from page 1.
        pageId=1
        motionCapturePresenter.requestStageList(DataContans.userEntity?.openId,pageId, ConstantPool.UCENTER_PAGESEZE_10)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_playGame -> {
                // Opens the "/ucenter/diy_video" route through ArouterHelper, passing the type and
                // class in a Bundle.
                val bundle = Bundle()
                bundle.putInt("diy_type", 120001)
                bundle.putString("diy_classes", getString(R.string.level2_127))
                ArouterHelper.startActivity("/ucenter/diy_video", bundle)
            }
        }
    }

    override fun requestSuccess(pData: DiyDetailInfo?) {
        // Builds the release Intent from the queried detail. A null pData leaves the detail extras
        // null, and "onsale" is true only when state equals 2.
        val intent = Intent(this, ReleaseDivActivity::class.java)
        intent.putExtra("diy_type", 120001)
        intent.putExtra("diy_id", pData?.resGuid)
        intent.putExtra("diy_name", pData?.resourceName)
        intent.putExtra("diy_classes", pData?.resTagsTierTitle)
        intent.putExtra("diy_des", pData?.resContext)
        intent.putExtra("diy_price", pData?.price)
        intent.putExtra("onsale", pData?.state == 2)
        // Uses the item saved in the click handler, so this callback relies on that handler having
        // run first.
        intent.putExtra("Serializable", mItemCaptureBo)
        startActivity(intent)
    }

    override fun requestFailure(msg: String?) {
        // Detail query failures are shown to the user, while list and delete failures are only
        // logged.
        Toaster.show(msg)
    }

    override fun onBackPress() {
        super.onBackPress()
        // Unless the screen was started with "fromUnity" set to true, it opens ShopCaseActivity
        // before closing. A missing extra counts as false.
        if(!intent.getBooleanExtra("fromUnity",false))
        {
            val  intent=Intent(this, ShopCaseActivity::class.java)
            intent.putExtra("fromMotionList",true)
            // This reads "p_index" from the Intent that started this screen, and -1 is the
            // fallback when the key is absent.
            intent.putExtra("p_paramter",(this.intent.getIntExtra("p_index",-1)))
            startActivity(intent)
         }
        // Runs in both cases, so this screen always closes after the back press.
        finish()
    }
}
