/*
 * Shows the signed-in user's created maps as a paged, pull-to-refresh list and can hand a chosen
 * map to the Unity game layer. MineListPresenter fetches pages from "game/v2/createMapList";
 * results come back through requestSuccess or requestFailure, which update the shared list, pageId
 * and isLoadMore fields, then the refresh layout and the placeholder. A status check that reports
 * 2 records the play and starts Unity through superReadyAndEnterGame. Later EventBus StartGame
 * events open the start screen or, on exit, show any pending score dialog saved by
 * PlayGameSuccess.
 */
package com.zenranex.restart.usercenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.component.activity.AppConfig
import com.component.activity.EventBusHelper
import com.component.activity.SimpleBaseFragment
import com.component.bussess.CheckGameStatuContract
import com.component.bussess.CheckGameStatuPresenter
import com.component.bussess.GeneralContract
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.model.DataIngarlEntity
import com.component.model.GameStatulEntity
import com.component.model.PlayedEntity
import com.component.model.UcenterListBo
import com.component.model.evenbus.CheckGameResource
import com.component.model.evenbus.MinePlayedCreateBus
import com.component.model.evenbus.StartGame
import com.component.router.ArouterHelper
import com.component.util.CheckTextUtil
import com.component.util.CountUtil
import com.component.util.DialogShowUtils
import com.component.util.DpUtils
import com.component.util.NetUtil
import com.component.util.StatUtil
import com.component.util.StringUtil
import com.component.util.TimeStatisticsUtils
import com.component.util.UnityHelper
import com.core.frame.basis.ActivityStackManager
import com.core.logger.Logger
import com.core.recyclerview.adapter.SimpleAdapter
import com.core.recyclerview.delegate.ViewHolder
import com.core.retrofit.exception.HttpException
import com.core.toaster.Toaster
import com.zenranex.restart.usercenter.activity.bussess.MineListPresenter
import com.zenranex.restart.usercenter.activity.bussess.PlayGameContract
import com.zenranex.restart.usercenter.activity.bussess.PlayGamePresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.ucenter_fragment_playered.*
import org.greenrobot.eventbus.Subscribe

private const val ARG_PARAM1 = "param1"

/**
 * Acts as the view for three presenters, registered in init, and as the refresh and load-more
 * listener for smtRefresh.
 */
class CreateFragment : SimpleBaseFragment(), OnRefreshLoadMoreListener, PlayGameContract.View, CheckGameStatuContract.View, GeneralContract.View {

    /**
     * Set from the "param1" argument and overwritten with 1 by a MinePlayedCreateBus refresh; none
     * of the methods here reads it to change behaviour.
     */
    private var param1: Int = 1
    private var mineListPresenter: MineListPresenter? = null
    /**
     * Mirrors the last onHiddenChanged value so outside code can tell whether this tab is on
     * screen.
     */
    var fragmentHidden = false

    /**
     * 是否是加载更多
     */
    private var isLoadMore = false

    /**
     * 分页ID
     */
    private var pageId = 1

    /**
     * 列表数据
     */
    private var list: MutableList<PlayedEntity> = ArrayList()
    private lateinit var simpleAdapter: SimpleAdapter<PlayedEntity>
    private var lastPlayGameMapId = "0"
    /**
     * Map whose status is checked. It must be assigned before toCheckGameStatuSuccess runs,
     * because reading an unset lateinit throws.
     */
    private lateinit var mPlayedEntity: PlayedEntity
    private lateinit var playGamePresenter: PlayGamePresenter
    /**
     * Score reported by PlayGameSuccess that has not been shown yet. 0.0 means nothing is pending,
     * and it is reset to 0.0 after the dialog shows.
     */
    private var isShowDialog = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment was not built through newInstance, and param1 then
        // keeps its default of 1.
        arguments?.let {
            param1 = it.getInt("param1")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        // Inflated with a null parent, so the root's layout params are not taken from a container.
        var layout = inflater.inflate(R.layout.ucenter_fragment_playered, null, false)
        return layout
    }

    override fun init() {
        super.init()
        // Page-view statistics are sent each time init runs.
        StatUtil.pageEvent(mActivity, "p_007_06", AppConfig.getParamter(mActivity))
        mineListPresenter = MineListPresenter(this)
        playGamePresenter = PlayGamePresenter(this)
        checkGameStatuPresenter = CheckGameStatuPresenter(this)
        // Registering the presenters with the base fragment ties them to the fragment's lifecycle
        // handling.
        addPresenters(mineListPresenter, playGamePresenter, checkGameStatuPresenter)
    }

    override fun initValue() {
        super.initValue()
        var layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        refreshView.layoutManager = layoutManager
        // Binds each PlayedEntity to a row. The overlay, labels and click targets depend on
        // mapStatus and on the counters.
        simpleAdapter = object : SimpleAdapter<PlayedEntity>(R.layout.ucenter_fragment_creatgame_recycleview_item, list) {
            override fun convert(viewHolder: ViewHolder, item: PlayedEntity, dataPosition: Int) {
                var img_cover: ImageView = viewHolder.getView(R.id.img_cover)
                var txt_diy_type: TextView = viewHolder.getView(R.id.txt_diy_type)
                var txt_version: TextView = viewHolder.getView(R.id.txt_version)
                var txt_confirm: TextView = viewHolder.getView(R.id.txt_confirm)
                var txt_num: TextView = viewHolder.getView(R.id.txt_num)
                var favourCount: TextView = viewHolder.getView(R.id.favourCount)
                var img_status: ImageView = viewHolder.getView(R.id.img_status)
                var txt_creation_state: TextView = viewHolder.getView(R.id.txt_creation_state)
                var ll_container: RelativeLayout = viewHolder.getView(R.id.ll_container)
                var ll_cover: LinearLayout = viewHolder.getView(R.id.ll_cover)
                var tv_offshelf: TextView = viewHolder.getView(R.id.tv_offshelf)
                txt_version.text = mActivity.getString(R.string.ucenter_version, item!!.ver)
                // Rows are recycled, so the off-shelf label is hidden first and shown again only
                // by the 4/14 branch.
                tv_offshelf.visibility = View.GONE
                // Status 2 and any status not listed below keep the cover overlay hidden.
                if (item.mapStatus == 2) {
                    ll_cover.visibility = View.GONE
                } else if (item.mapStatus == 3 || item.mapStatus == 13 || item.mapStatus == 103) { // 3:私有地图
                    ll_cover.visibility = View.VISIBLE
                    txt_creation_state.isClickable = true
                    txt_creation_state.text = getString(R.string.ucenter_private)
                    img_status.setImageResource(R.drawable.ucenter_ic_personal)
                } else if (item.mapStatus == 6) {//驳回地图
                    ll_cover.visibility = View.VISIBLE
                    txt_creation_state.isClickable = true
                    txt_creation_state.text = getString(R.string.ucenter_bohui)
                    img_status.setImageResource(R.drawable.ucenter_ic_failure)
                } else if (item.mapStatus == 4 || item.mapStatus == 14) {
                    ll_cover.visibility = View.GONE
                    tv_offshelf.visibility = View.VISIBLE
                    val layoutParams = txt_diy_type.layoutParams
                    (layoutParams as RelativeLayout.LayoutParams).marginEnd = dp2px(46.0f).toInt()
                } else {
                    ll_cover.visibility = View.GONE
                }
                // collectNum is parsed as a number; text that is not numeric throws, and the catch
                // shows "0".
                try {
                    favourCount.text = CountUtil.format(item.collectNum.toLong()) //收藏数
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    favourCount.text = "0"
                }
                txt_diy_type.text = item.mapName //地图创建的名字
                // Zero or negative play counts are shown as "0" and are not passed to
                // CountUtil.format.
                if (item.playNum > 0) { //游玩次数
                    txt_num.text = CountUtil.format(item.playNum)
                } else {
                    txt_num.text = "0"
                }
                // Creator rows get the start-game style and colours, but the confirm button stays
                // hidden.
                if (item.isCreater == 1) {
                    txt_confirm.visibility = View.GONE
                    txt_confirm.setBackgroundResource(R.drawable.component_bg_theme_bd_border)
                    txt_confirm.setTextColor(resources.getColor(R.color.base_blue1))
                    txt_confirm.text = getString(R.string.game_start)
                    txt_diy_type.setTextColor(resources.getColor(R.color.base_blue1))
                    txt_num.setTextColor(resources.getColor(R.color.base_gray2))
                }
                // A tap on the row sends the e_005_01 event with map_id before opening the detail
                // page; a tap on the cover opens the same page without the event.
                ll_container.setOnClickListener {
                    var params = HashMap<String, String>()
                    params["map_id"] = item.mapId.toString()
                    StatUtil.clickEvent(mActivity, "e_005_01", params)
                    ArouterHelper.startActivity("/detail/game_detail_activity", item.mapId.toString())
                }
                img_cover.setOnClickListener(View.OnClickListener { ArouterHelper.startActivity("/detail/game_detail_activity", item.mapId.toString()) })
                Glide.with(mActivity!!)
                        .load(item.icon)
                        .placeholder(R.drawable.component_list_item_holder)
                        .error(R.drawable.component_list_item_holder)
                        .into(img_cover)
                // Only the first row gets a 10dp top gap. Every other row resets its padding to 0,
                // because a recycled holder may still carry the gap.
                if (dataPosition == 0) {
                    viewHolder.itemView.setPadding(0, DpUtils.dip2px(mContext, 10f), 0, 0)
                } else {
                    viewHolder.itemView.setPadding(0, 0, 0, 0)
                }
            }
        }
        refreshView.adapter = simpleAdapter
        // Requests the first page and then sets the placeholder for the list as it is now, which
        // is still empty on first load.
        loadDate()
        displayHolderView()
    }

    /**
     * Requests page 1 and shows the loading dialog, but only for a logged-in user with a user
     * entity; otherwise no request and no dialog happen.
     */
    fun loadDate() {
        if (null != DataContans.userEntity && DataContans.isLogin) {
            isLoadMore = false
            pageId = 1
            val params = HashMap<String, String>()
            params["userCode"] = DataContans.userEntity.userCode
            params["pageSize"] = ConstantPool.UCENTER_PAGESEZE
            params["pageId"] = "" + pageId
            params["url"] = "game/v2/createMapList"
            var presenter = mineListPresenter
            presenter?.requestGeneral(params)
            DialogShowUtils.loadDateShow(mActivity)
        }
    }

    /**
     * 加载成功
     */
    fun playedListSuccess(ucenterListBo: UcenterListBo?) {
        DialogShowUtils.loadDateDismiss()
        if (isLoadMore) {
            list.addAll(ucenterListBo!!.list)
            // The adapter is refreshed only while pageId is within pageCount. With pageCount 3, a
            // fourth page (pageId 4) marks the footer as having no more data instead.
            if (pageId <= ucenterListBo.pageCount) {
                simpleAdapter!!.setDatas(list)
                simpleAdapter.notifyDataSetChanged()
            } else {
                smtRefresh.finishLoadMoreWithNoMoreData()
            }
            smtRefresh.finishLoadMore(true)
        } else {
            // On refresh the footer is re-enabled and then closed again when page 1 is already the
            // last. For example, pageCount 1 gives pageId 1 ≥ 1, so no more pages are offered.
            smtRefresh.setNoMoreData(false)
            if (pageId >= ucenterListBo!!.pageCount) {
                smtRefresh.setNoMoreData(true)
            }
            val cappingShowItemCount = ucenterListBo.list
            // list now points at the server's list object, so later appends go into that same
            // list.
            list = cappingShowItemCount
            simpleAdapter.setDatas(list)
            simpleAdapter.notifyDataSetChanged()
            smtRefresh.finishRefresh(true)
        }
        displayHolderView()
    }

    /**
     * 请求失败
     */
    fun requestFailure() {
        DialogShowUtils.loadDateDismiss()
        if (smtRefresh != null) {
            if (isLoadMore) { //加载更多失败
                // onLoadMore raised pageId before sending, so going back one lets the next
                // load-more ask for the same page again.
                pageId--
                smtRefresh.finishLoadMore(false)
            } else {
                smtRefresh.finishRefresh(false)
            }
        }
        displayHolderView()
    }

    /**
     * Chooses the placeholder. Logged-in users who are not tourists see the empty-creations text
     * only when list is empty; everyone else sees the login prompt.
     */
    private fun displayHolderView() {
        if (DataContans.isLogin && !DataContans.userEntity.isTourist) {
            if (list != null && list.size == 0) {
                placeHolder.showAnimationHolder(3, getString(R.string.no_create_text))
            } else {
                placeHolder.visibility = View.GONE
            }
        } else {
            placeHolder.showAnimationHolder(3, getString(R.string.login_toread))
        }
        // When offline, the list is emptied and the no-network placeholder replaces whichever
        // placeholder was chosen above.
        if (!NetUtil.isNetworkConnected(mActivity)) {
            list.clear()
            simpleAdapter.setDatas(list)
            simpleAdapter.notifyDataSetChanged()
            placeHolder.unavailableNetHolder()
        }
    }

    /**
     * Only for users who are not tourists, a positive score is kept until the game exits. Any
     * exception, such as a null entity or null data, is dropped and leaves the score unchanged.
     */
    override fun PlayGameSuccess(dataIngarlEntity: DataIngarlEntity?) {
        if (!CheckTextUtil.getIsTourish()) { //游客是否可以看到世界币
            try {
                if (dataIngarlEntity!!.data.getScore() > 0) {
                    isShowDialog = dataIngarlEntity.data.getScore()
                }
            } catch (ignored: Exception) {
            }
        }
    }

    private lateinit var checkGameStatuPresenter: CheckGameStatuPresenter

    /**
     * 检查游戏状态
     */
    override fun toCheckGameStatuSuccess(gameStatulEntity: GameStatulEntity?) {
        // Status 2 is the only value that allows play; null or any other status shows the
        // taken-off toast.
        if (gameStatulEntity != null && gameStatulEntity.status == 2) {
            Logger.d("unity_检查是否可以开始游戏 = true")
            // Records the play for this user and map, then prepares Unity with the same map.
            playGamePresenter.toPlayGameGame(DataContans.userEntity.userCode, mPlayedEntity.mapId)
            superReadyAndEnterGame(mPlayedEntity)
        } else {
            Toaster.show(resources.getString(R.string.game_taken_off))
        }
    }

    /**
     * Posts CheckGameResource(true) and starts a timer. Room data is pushed and Unity entered only
     * when GAME_SWITCH is on.
     */
    protected fun superReadyAndEnterGame(item: PlayedEntity) {
        EventBusHelper.post(CheckGameResource(true))
        TimeStatisticsUtils.getInstance().startTime()
        if (ConstantPool.GAME_SWITCH) {
            var ownerBgHeadUrl: String? = ""
            if (item.mapCreateUserHeadUrl != null) {
                val strs = item.mapCreateUserHeadUrl.split("filename=").toTypedArray()
                if (strs.size > 1) {
                    ownerBgHeadUrl = strs[1]
                }
            }
            val mapId = "${item.mapId}"
            val mapName = item.mapName
            val mapMd5 = item.mapMd5
            val mapScreenSchema = item.mapScreenSchema
            val thumb270x153 = item.thumb270x153
            // Empty nickname and collect count are sent as "" so that Unity always receives
            // strings.
            val ownerName: String? = if (StringUtil.isEmpty(item.mapCreateUserNickName)) {
                ""
            } else {
                item.mapCreateUserNickName
            }
            val heat = "" + item.playNum
            val collectCount: String? = if (StringUtil.isEmpty(item.collectNum)) {
                ""
            } else {
                item.collectNum
            }
            val userIconUrl = item.mapCreateUserHeadUrl
            // A null creator head URL is sent as "".
            UnityHelper.roomDataForUnity(mapId, mapName, mapMd5, mapScreenSchema, thumb270x153, ownerName, heat, collectCount, userIconUrl
                    ?: "")
            UnityHelper.enterGameForUnity()
            TimeStatisticsUtils.getInstance().endTimeByTag("on准备房间，enter game")
        }
    }

    override fun toCheckGameStatuFail(pE: HttpException) {
        Toaster.show(pE.msg)
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Logged-out users get no request here.
        if (DataContans.isLogin) {
            isLoadMore = true
            pageId++
            val params = HashMap<String, String>()
            params["userCode"] = DataContans.userEntity.userCode
            params["pageSize"] = ConstantPool.UCENTER_PAGESEZE
            params["pageId"] = "" + pageId
            params["url"] = "game/v2/createMapList"
            val presenter: MineListPresenter? = mineListPresenter
            presenter?.requestGeneral(params)
        }
    }

    /**
     * Pull-to-refresh reloads page 1 without the loading dialog.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    override fun initListener() {
        super.initListener()
        smtRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        fragmentHidden = hidden
    }

    /**
     * 开始游戏
     *
     * @param startGame
     */
    @Subscribe
    fun startGame(startGame: StartGame) {
        // EventBus may deliver on a background thread, so the work is posted to the UI thread.
        mActivity!!.runOnUiThread {
            if (ActivityStackManager.currentActivity().javaClass.simpleName != "MainActivity") {
                return@runOnUiThread
            }
            if (startGame.level == 1) {
                if (startGame.viewPagerIndex == 1) {
                    if (startGame.type == 0) { //进入游戏
                        Logger.d("unity_创造的游戏进入")
                        ArouterHelper.startActivity("/main/startGameActivity", startGame.screenType)
                    } else if (startGame.type == 1) { //进入失败
                        Logger.d("unity_创造的游戏进入失败")
                    } else if (startGame.type == 2) {
                        Logger.d("unity_创造的游戏退出")
                        if (isShowDialog > 0) {
                            DialogShowUtils.worldAdd(mActivity, isShowDialog, ConstantPool.GET_INGRAIL_SHOW_TIEM)
                            isShowDialog = 0.0
                        }
                    }
                }
            }
        }
    }

    /**
     * Only UcenterListBo results are handled; any other payload is ignored.
     */
    override fun requestSuccess(pData: Any?) {
        if (pData is UcenterListBo) {
            playedListSuccess(pData)
        }
    }

    override fun requestFailure(msg: String?) {
        requestFailure()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Int): CreateFragment {
            val fragment = CreateFragment()
            val args = Bundle()
            args.putInt("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 刷新创造游戏列表
     *
     * @param mineFragmentBus
     */
    @Subscribe
    fun refresh(mineFragmentBus: MinePlayedCreateBus) {
        if (mineFragmentBus.refreshIndex == 1) {
            param1 = mineFragmentBus.refreshIndex
            refresh()
        }
    }

    /**
     * Same page-1 request as loadDate, but without the loading dialog. When logged out, it just
     * ends the refresh spinner.
     */
    private fun refresh() {
        if (DataContans.isLogin) {
            isLoadMore = false
            pageId = 1
            val params = HashMap<String, String>()
            params["userCode"] = DataContans.userEntity.userCode
            params["pageSize"] = ConstantPool.UCENTER_PAGESEZE
            params["pageId"] = "" + pageId
            params["url"] = "game/v2/createMapList"
            var presenter: MineListPresenter? = mineListPresenter
            presenter?.requestGeneral(params)
        } else {
            smtRefresh?.finishRefresh()
        }
    }
}
