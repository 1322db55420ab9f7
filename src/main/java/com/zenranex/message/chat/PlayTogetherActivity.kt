/*
 * Shows a paged, pull-to-refresh list of play-together sessions, each with a five-column grid of
 * player profiles that collapses to the first MAX_LENGTH entries when longer. TogetherPresenter
 * fetches pages, and its success or failure callback either replaces tpList (refresh) or appends
 * to it (load more), then updates the placeholder. Collapse state lives in childItemFolder, keyed
 * by the parent row position. The arrow click flips that state and rebinds only that row. pageId
 * advances before each load-more request and is rolled back if the request fails.
 */
package com.zenranex.message.chat

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.component.activity.ToolbarBaseActivity
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.model.TProfileListEntity
import com.component.model.TogetherPlayerBo
import com.component.router.ArouterHelper
import com.component.util.DialogShowUtils
import com.component.util.StringUtil
import com.component.util.TimeDateFormatUtils
import com.component.util.TimeUnit
import com.core.logger.Logger
import com.core.recyclerview.adapter.SimpleAdapter
import com.core.recyclerview.delegate.ViewHolder
import com.zenranex.message.R
import com.zenranex.message.chat.bussiness.TogetherPlayerContract
import com.zenranex.message.chat.bussiness.TogetherPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_playe_together.*

/**
 * 一起玩
 */
class PlayTogetherActivity : ToolbarBaseActivity(),TogetherPlayerContract.View,OnRefreshLoadMoreListener{
    // Backing list for simpleAdapter; a refresh replaces it with the response list, and load-more
    // appends to it.
    private lateinit var tpList: MutableList<TogetherPlayerBo.PlayersEntity>
    // Parent row position to collapsed flag: true shows only the first MAX_LENGTH profiles, false
    // shows all of them.
    private val childItemFolder: HashMap<Int, Boolean> = HashMap()
    // Tells the shared callbacks whether the pending request was a load-more (append) or a refresh
    // (replace).
    private var isLoadMore = false
    // Page number sent with the next request; refresh resets it to 1.
    private var pageId = 1
    // Number of profiles a collapsed row shows, and the size above which the toggle arrow appears.
    private val MAX_LENGTH = 10
    private lateinit var simpleAdapter : SimpleAdapter<TogetherPlayerBo.PlayersEntity>
    private lateinit var togetherPresenter : TogetherPresenter

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_playe_together)
    }

    override fun initView() {
        super.initView()
        //request-data
        togetherPresenter =TogetherPresenter(this)
        // Created here because initValue, onRefresh and onLoadMore all call it.
        addPresenters(togetherPresenter)
    }

    override fun initListener() {
        super.initListener()
        smtRefresh.setOnRefreshLoadMoreListener(this@PlayTogetherActivity)
        // The adapter built in initValue wraps this list, so it must exist before initValue runs.
        tpList = ArrayList()

    }
    override fun initValue() {
        super.initValue()
        // Without a user code nothing is set up, including simpleAdapter; onRefresh checks
        // isInitialized for this case.
        if (DataContans.userEntity == null||StringUtil.isEmpty(DataContans.userEntity?.userCode)){
            return
        }
        // The success callback uses simpleAdapter, which is assigned further down in this method.
        DialogShowUtils.loadDateShow(this)
        //request-data
        togetherPresenter.requestPlayerList(DataContans.userEntity.userCode,pageId, ConstantPool.UCENTER_PAGESEZE)

        // Pre-marks rows 0 to 4 as collapsed; other rows get the same default through getOrPut
        // during binding.
        for (i in 0..4) {
            childItemFolder[i] = true
        }
        setDefaultTitle(R.string.message_play_together)
        val manager = LinearLayoutManager(this)
        //设置显示形式
        manager.orientation = LinearLayoutManager.VERTICAL
        refreshView.layoutManager = manager

        simpleAdapter = object : SimpleAdapter<TogetherPlayerBo.PlayersEntity>(R.layout.activity_playe_together_item, tpList) {
            override fun convert(viewHolder: ViewHolder, item: TogetherPlayerBo.PlayersEntity, position: Int) {
                val refreshChild = viewHolder!!.getView(R.id.refreshViewChild) as RecyclerView
                val txtDate = viewHolder.getView(R.id.txt_date) as TextView
                val rlaParent = viewHolder.getView(R.id.rla_parent) as RelativeLayout
                val imgToggle = viewHolder.getView(R.id.img_arrow) as ImageView
                val game_tv = viewHolder.getView(R.id.txt_game_name) as TextView
                // INVISIBLE rather than GONE keeps the name's space in the row layout.
                if (StringUtil.isEmpty(item.mapName)){
                    game_tv.visibility = View.INVISIBLE
                }else{
                    game_tv.text = item.mapName
                    game_tv.visibility = View.VISIBLE
                }
                // enterTime goes through its string form into TimeUnit.longToDate before the
                // shared formatter is applied.
                txtDate.text = TimeDateFormatUtils.getGlobalTimeFormat(TimeUnit.longToDate(item.enterTime.toString()))
                //child-data
                val childManager = GridLayoutManager(this@PlayTogetherActivity, 5)
                //设置显示形式
                childManager.orientation = LinearLayoutManager.VERTICAL
                //set-data
                refreshChild!!.layoutManager = childManager
                // With no item animator, rebinding a row after a toggle does not animate the
                // grid's contents.
                refreshChild.itemAnimator = null

                // list starts as a full copy and may be replaced below by a view of the first
                // MAX_LENGTH entries.
                val tempList = item!!.profileList
                var list: List<TProfileListEntity> = ArrayList()
                (list as MutableList<TProfileListEntity>).addAll(tempList)
                // Example: 13 profiles with a collapsed flag show entries 0 to 9 and the
                // under-arrow icon; after a toggle, all 13 show with the on-arrow icon.
                if (MAX_LENGTH < tempList.size) {
                    //初始化默认不展开
                    try {
                        if (childItemFolder.getOrPut(position) { true }) {
                            list = tempList.subList(0, MAX_LENGTH)
                            imgToggle.setImageResource(R.drawable.msg_ic_arrow_under)
                        } else {
                            imgToggle.setImageResource(R.drawable.msg_ic_arrow_on)
                            list = tempList
                        }
                        imgToggle.visibility = View.VISIBLE
                    } catch (ex: Exception) {
                    }

                } else {
                    // Rows with at most MAX_LENGTH profiles have no arrow, and their flag is
                    // stored as expanded.
                    imgToggle.visibility = View.GONE
                    childItemFolder[position] = false
                }

                //inner
                val childAdapter = object : SimpleAdapter<TProfileListEntity>(R.layout.item_play_together, list) {
                    // This position shadows the parent's position and indexes the profile inside
                    // the grid, which is why the click handlers read list[position].
                    override fun convert(mViewHolder: ViewHolder, innerItem: TProfileListEntity, position: Int) {

                        val userIcon = mViewHolder!!.getView(R.id.userIcon) as ImageView
                        val chatUserName = mViewHolder.getView(R.id.chatUserName) as TextView
                        val llParent = mViewHolder.getView(R.id.ll_parent) as LinearLayout
                        val llAvtar = mViewHolder.getView(R.id.user_avtar_bg) as CardView
                        // headBackground is passed to Color.parseColor as a color string.
                        if (null != innerItem.headBackground && null != llAvtar) {
                            llAvtar.setCardBackgroundColor(Color.parseColor(innerItem.headBackground?.toString()))
                        }
                        chatUserName.setText(innerItem.nick)
                        Glide.with(this@PlayTogetherActivity).load(innerItem.headUrl).apply(RequestOptions.bitmapTransform(CircleCrop())).into(userIcon)
                        llParent.setOnClickListener{
                            val bundle = Bundle()
                            bundle!!.putString("user_code", list[position].userCode)
                            ArouterHelper.startActivity("/home/players_activity", bundle)

                        }
                        llAvtar.setOnClickListener{
                            val bundle = Bundle()
                            bundle!!.putString("user_code", list[position].userCode)
                            // Only the avatar click adds this extra; the row click sends just the
                            // user code.
                            bundle!!.putString("VIEW_TRACK_SRC", "8")
                            ArouterHelper.startActivity("/home/players_activity", bundle)

                        }
                    }
                }
                //set-adapter
                refreshChild.adapter = childAdapter

                //父-item点击事件
                imgToggle.setOnClickListener {
                    // A position with no stored flag is ignored; the flip is followed by
                    // notifyItemChanged, so only this row is rebound and picks up the new list and
                    // icon.
                    val flag = childItemFolder[position]
                    if (null != flag) {
                        //取反
                        childItemFolder[position] = !flag
                        //local-refresh childItem
                        refreshView!!.adapter?.notifyItemChanged(position)
                    }
                }
            }
        }
        // Set once; later data changes go through setDatas and notifyDataSetChanged.
        refreshView!!.adapter = simpleAdapter
    }

    override fun requestPlayerListSuccess(togetherPlayerBo: TogetherPlayerBo?) {
        DialogShowUtils.loadDateDismiss()
        // A non-empty page increases the response's pageCount by one. Example: a reported
        // pageCount of 2 becomes 3, so load-more page 3 passes the check below; an empty page
        // keeps 2 and page 3 ends with no more data.
        if (togetherPlayerBo?.tplayers?.size!! > 0){
            togetherPlayerBo!!.pageCount++
        }
        if (isLoadMore) {
            var tempList = togetherPlayerBo!!.tplayers
            // Items are appended before the page check, so they stay in tpList even when the
            // no-more-data branch is taken.
            tpList!!.addAll(tempList)
                if (pageId <= togetherPlayerBo!!.pageCount) {

                    simpleAdapter!!.setDatas(tpList)
                    simpleAdapter!!.notifyDataSetChanged()
                } else {
                    smtRefresh!!.finishLoadMoreWithNoMoreData()
            }
            smtRefresh!!.finishLoadMore(true)
        } else {
            // A refresh first clears any earlier no-more-data state, then sets it again if page 1
            // already reaches pageCount.
            smtRefresh!!.setNoMoreData(false)
            //当前页已经达到总页列表
            if (pageId >= togetherPlayerBo!!.pageCount) {
                smtRefresh!!.setNoMoreData(true)
            }
            // The response list object itself becomes tpList, so later load-more pages are
            // appended to it.
            tpList = togetherPlayerBo!!.tplayers
            simpleAdapter!!.setDatas(tpList)
            simpleAdapter!!.notifyDataSetChanged()
            smtRefresh!!.finishRefresh(true)
        }
        displayHolderView()
    }

    /**
     * 判断是否显示列表占位图
     */
    private fun displayHolderView() {
        // Runs after both success and failure, so an empty list always shows the no-data
        // placeholder.
        if (tpList.size == 0) {
            placeHolder.showAnimationHolder(3, getString(R.string.not_data_msg_text))
        } else {
            placeHolder.visibility = View.GONE
        }
    }

    override fun requestPlayerListFailure(msg: String?) {
        DialogShowUtils.loadDateDismiss()
        Logger.e(msg)
        if (isLoadMore) {
            // Undoes the increment from onLoadMore so that the next load-more asks for the same
            // page again.
            pageId--
            smtRefresh!!.finishLoadMore(false)
        } else {
            smtRefresh!!.finishRefresh(false)
        }
        displayHolderView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadMore = false
        pageId = 1
        // Checks the same conditions as initValue, plus whether the adapter exists, and ends the
        // refresh as failed when any is missing.
        if (DataContans.userEntity == null || StringUtil.isEmpty(DataContans.userEntity?.userCode) || !::simpleAdapter.isInitialized) {
            smtRefresh!!.finishRefresh(false)
            return
        }
        //request list
        togetherPresenter.requestPlayerList(DataContans.userEntity.userCode,pageId, ConstantPool.UCENTER_PAGESEZE)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (DataContans.isLogin) {
            isLoadMore = true
            // Incremented before the request; requestPlayerListFailure decrements it on error.
            pageId++
            //request list
            togetherPresenter.requestPlayerList(DataContans.userEntity.userCode,pageId, ConstantPool.UCENTER_PAGESEZE)
        }
    }


}
