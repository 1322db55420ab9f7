/*
 * Shows one paged list of maps for a user-center tab. When param1 is 0 it requests the played list
 * and otherwise the collected list, both through MineListPresenter. Answers pass through
 * requestSuccess into playedListSuccess, which replaces or appends to the shared list, caps it at
 * 50 and drives the SmartRefreshLayout states; displayHolderView then chooses between the list and
 * the empty, sign-in or offline placeholders. Rows open the game detail route. Game status checks,
 * game entry through UnityHelper and StartGame events cover launching a map and showing earned
 * points after returning. pageId, isLoadMore and param1 are shared by the load, refresh and
 * failure paths.
 */
package com.zenranex.restart.usercenter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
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
import com.component.model.evenbus.LoginOut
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
import com.component.widget.HolderPlaceWrap
import com.component.widget.RoundmageView
import com.core.frame.basis.ActivityStackManager
import com.core.logger.Logger
import com.core.recyclerview.adapter.SimpleAdapter
import com.core.recyclerview.delegate.ViewHolder
import com.core.retrofit.exception.HttpException
import com.core.toaster.Toaster
import com.zenranex.restart.usercenter.activity.bussess.MineListPresenter
import com.zenranex.restart.usercenter.activity.bussess.PlayGameContract
import com.zenranex.restart.usercenter.activity.bussess.PlayGamePresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe

/**
 * Same value as the companion's ARG_PARAM1 and as the literal that MineFragment writes.
 */
private const val ARG_PARAM1 = "param1"

class PlayedFragment : SimpleBaseFragment(), OnRefreshLoadMoreListener, PlayGameContract.View, CheckGameStatuContract.View, GeneralContract.View {

    /**
     * 0 selects the played list and any other value the collected list;
     * refresh(MinePlayedCreateBus) can reset it to 0 or 2.
     */
    private var param1: Int = 0
    private var isLoadMore: Boolean = false
    /**
     * One-based page of the last request; load-more increments it before sending, and a failed
     * load-more decrements it again.
     */
    private var pageId: Int = 1

    private lateinit var simpleAdapter: SimpleAdapter<PlayedEntity>
    private var list: MutableList<PlayedEntity> = mutableListOf()
    /**
     * Scratch copy used only when the list is cut back to its first 50 entries.
     */
    private var list_50 = mutableListOf<PlayedEntity>()
    private  var mineListPresenter: MineListPresenter? = null

    private var lastPlayGameMapId: String = "0"
    private lateinit var playGamePresenter: PlayGamePresenter
    private lateinit var checkGameStatuPresenter: CheckGameStatuPresenter

    /**
     * Points earned in the last game, waiting to be shown once the player leaves the game; 0.0
     * means there is nothing to show.
     */
    private var isShowDialog: Double = 0.0
    private lateinit var mPlayedEntity: PlayedEntity

    /**
     * Index of the row whose game status was checked; a taken-off result marks that row.
     */
    private var position_now = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        return inflater.inflate(R.layout.ucenter_fragment_playered,null,false)
    }

    /**
     * Logs the page event and registers all three presenters with the base class, which must
     * happen before any request goes out.
     */
    override fun init() {
        super.init()
        StatUtil.pageEvent(mActivity, "p_007_07", AppConfig.getParamter(mActivity))
        mineListPresenter = MineListPresenter(this)
        playGamePresenter = PlayGamePresenter(this)
        checkGameStatuPresenter = CheckGameStatuPresenter(this)
        addPresenters(mineListPresenter!!,playGamePresenter,checkGameStatuPresenter)
    }

    /**
     * Sets up a vertical list over the shared list and starts the first load. displayHolderView
     * runs right away, before any answer, so the empty placeholder shows until data arrives.
     */
    override fun initValue() {
        super.initValue()
        val mLayoutManager = LinearLayoutManager(mActivity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.refreshView).layoutManager = mLayoutManager
        simpleAdapter = object : SimpleAdapter<PlayedEntity>(R.layout.ucenter_fragment_playedgame_recycleview_item, list) {
            // Binds one map row; every row is reset here because row views are recycled.
            override fun convert(viewHolder: ViewHolder, item: PlayedEntity, dataPosition: Int) {

                val img_cover: RoundmageView = viewHolder.getView(R.id.img_cover)
                val tv_title: TextView = viewHolder.getView(R.id.txt_diy_type)
                val go_play: TextView = viewHolder.getView(R.id.txt_confirm)
                val playCount: TextView = viewHolder.getView(R.id.txt_num)

                val img_play: ImageView = viewHolder.getView(R.id.iv_play)
                val ll_container: RelativeLayout = viewHolder.getView(R.id.ll_container)

                val collect_count: TextView = viewHolder.getView(R.id.favourCount)

                val author_avtar: ImageView = viewHolder.getView(R.id.author_avtar)
                val author_name: TextView = viewHolder.getView(R.id.author_name)
                val cv_card: CardView = viewHolder.getView(R.id.user_avtar_bg)

                val tv_offshelf: TextView = viewHolder.getView(R.id.tv_offshelf)
                tv_offshelf.visibility = View.GONE

                Glide.with(mActivity).load(item.mapCreateUserHeadUrl).into(author_avtar)
                author_name.text = if (StringUtil.isEmpty(item.mapCreateUserNickName)) "" else item.mapCreateUserNickName
                if (item.headBackground != null) {
                    // headBackground must be a color string that Color.parseColor accepts, or the
                    // bind throws IllegalArgumentException.
                    cv_card.setCardBackgroundColor(Color.parseColor(item.headBackground))
                }
                tv_title.text = item.mapName
                if(item.playNum > 0){
                    playCount.text = CountUtil.format(item.playNum)
                }else{
                    playCount.text = "0"
                }
                // Any failure while converting or formatting collectNum shows "0" instead.
                try {
                    collect_count.text = CountUtil.format(item.collectNum.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                    collect_count.text = "0"
                }
                // Three row styles: the creator's own map, a map with mapStatus 2, and anything
                // else. The last style shows the off-shelf label and sets a 46dp end margin on the
                // title so the label has room.
                if (item.isCreater == 1) {
                    go_play.setBackgroundResource(R.drawable.component_bg_theme_bd_border)
                    go_play.setTextColor(resources.getColor(R.color.base_blue1))
                    go_play.text = getString(R.string.game_start)
                    tv_title.setTextColor(resources.getColor(R.color.base_gray1))
                    playCount.setTextColor(resources.getColor(R.color.base_gray2))
                    collect_count.setTextColor(resources.getColor(R.color.base_gray2))
                    img_play.setImageResource(R.drawable.gray_user_icon)
                } else if (item.mapStatus == 2) {
                    go_play.setBackgroundResource(R.drawable.component_bg_theme_bd_border)
                    go_play.setTextColor(resources.getColor(R.color.color_527AFF))
                    go_play.text = getString(R.string.game_start)
                    tv_title.setTextColor(resources.getColor(R.color.base_gray1))
                    playCount.setTextColor(resources.getColor(R.color.base_gray2))
                    collect_count.setTextColor(resources.getColor(R.color.base_gray2))
                    img_play.setImageResource(R.drawable.gray_user_icon)
                } else {
                    tv_offshelf.visibility = View.VISIBLE
                    (tv_title.layoutParams as RelativeLayout.LayoutParams).marginEnd = dp2px(46F).toInt()
                    tv_title.setTextColor(resources.getColor(R.color.base_gray1))
                    playCount.setTextColor(resources.getColor(R.color.base_gray2))
                    collect_count.setTextColor(resources.getColor(R.color.base_gray2))
                    img_play.setImageResource(R.drawable.gray_user_icon)
                }
                // A tap on the row or the cover logs the same two events, with fromid "8" when
                // param1 is 0 and "6" otherwise, and then opens the game detail route with the map
                // id.
                ll_container.setOnClickListener {
                    val parameter: MutableMap<String, String> = AppConfig.getParamter(mActivity)
                    parameter["map_id"] = item.mapId.toString()
                    StatUtil.clickEvent(mActivity, "e_005_01", parameter)
                    if(param1==0){
                        parameter["fromid"] = "8"
                        StatUtil.clickEvent(mActivity,"y_01",parameter)
                    }else{
                        parameter["fromid"] = "6"
                        StatUtil.clickEvent(mActivity,"y_01",parameter)
                    }
                    ArouterHelper.startActivity("/detail/game_detail_activity", item.mapId.toString()) }

                img_cover.setOnClickListener {
                    val parameter: MutableMap<String, String> = AppConfig.getParamter(mActivity)
                    parameter["map_id"] = item.mapId.toString()
                    StatUtil.clickEvent(mActivity, "e_005_01", parameter)
                    if(param1==0){
                        parameter["fromid"] = "8"
                        StatUtil.clickEvent(mActivity,"y_01",parameter)
                    }else{
                        parameter["fromid"] = "6"
                        StatUtil.clickEvent(mActivity,"y_01",parameter)
                    }
                    ArouterHelper.startActivity("/detail/game_detail_activity",
                        item.mapId.toString())
                }
                Glide.with(mActivity).load(item.icon)
                    .fitCenter().apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                    .placeholder(R.drawable.component_list_item_holder)
                    .error(R.drawable.component_list_item_holder)
                    .into(img_cover)
                // Only the first row gets a 10dp top gap; the others reset to 0 because a recycled
                // first-row view may arrive with padding.
                if (dataPosition == 0) {
                    viewHolder.getItemView().setPadding(0, DpUtils.dip2px(mContext, 10f), 0, 0)
                } else {
                    viewHolder.getItemView().setPadding(0, 0, 0, 0)
                }

            }

        }

        requireView().findViewById<RecyclerView>(R.id.refreshView).adapter = simpleAdapter
        loadDate()
        displayHolderView()
    }

    override fun initListener() {
        super.initListener()
        // This fragment is both the refresh and the load-more listener; the second call registers
        // it again for load-more.
        requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).setOnRefreshLoadMoreListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).setOnLoadMoreListener(this)
    }

    /**
     * Resets to page 1 and sends a request only when a user entity exists. The loading dialog it
     * opens is closed by playedListSuccess or requestFailure.
     */
    fun loadDate() {
        isLoadMore = false
        pageId = 1
        if (DataContans.userEntity != null) {
            isLoadMore = false
            pageId = 1
            val map = mutableMapOf<String, String>()
            map["userCode"] = DataContans.userEntity.userCode
            map["pageSize"] = ConstantPool.UCENTER_PAGESEZE
            map["pageId"] = pageId.toString()
            map["url"] = if (param1 == 0) "game/v1/mapPlayList" else "game/v1/collectMapList"
            mineListPresenter?.requestGeneral(map)

            DialogShowUtils.loadDateShow(mActivity)
        }

    }

    /**
     * With load-more, new rows are appended; past 50 the list keeps its first 50 and load-more is
     * turned off. For example, 45 rows plus 20 gives 65, which is cut to 50. A refresh replaces
     * the list and clears the no-more flag, then sets it again when pageId is at or past pageCount
     * (page 1 of 1 has no more). The argument must not be null.
     */
    fun playedListSuccess(ucenterListBo: UcenterListBo?) {
        DialogShowUtils.loadDateDismiss()
        if (isLoadMore) {
            list.addAll(ucenterListBo!!.list)
            if (list.size > 50) {
                list_50.clear()
                list_50.addAll(list)
                list.clear()
                for (i in 0 until list_50.size) {
                    if (i < 50) {
                        list.add(list_50[i])
                    }
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).setEnableLoadMore(false)
            }
            // While pageId is within pageCount the new rows are shown; past it, the layout is told
            // there is no more data and the adapter is not updated.
            if (pageId <= ucenterListBo.pageCount) {
                simpleAdapter.setDatas(list)
                simpleAdapter.notifyDataSetChanged()
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMoreWithNoMoreData()
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMore(true)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).setNoMoreData(false)
            if (pageId >= ucenterListBo!!.pageCount) {
                requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).setNoMoreData(true)
            }
            // The list field now points to the response's own list, so later appends go into that
            // object.
            list = ucenterListBo.list
            simpleAdapter.setDatas(list)
            simpleAdapter.notifyDataSetChanged()
            requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishRefresh(true)
        }
        displayHolderView()
    }

    /**
     * The view check skips the refresh calls once the view is gone.
     */
    fun requestFailure() {
        DialogShowUtils.loadDateDismiss()
        if (view?.findViewById<SmartRefreshLayout>(R.id.smtRefresh) != null) {
            if (isLoadMore) {
                // Rolling back the page makes the next load-more ask for the same page again. For
                // example, if page 3 fails, pageId returns to 2 and the next attempt requests 3.
                pageId--
                requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishLoadMore(false)
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.smtRefresh).finishRefresh(false)
            }
        }
        displayHolderView()
    }

    private fun displayHolderView() {
        // Members see their list or an empty message on both tabs; signed-out users and tourists
        // still get the played tab (param1 0), while the other tab shows a sign-in prompt.
        if ((DataContans.isLogin && !DataContans.userEntity.isTourist()) || param1 == 0) {
            //只有登录后才可以获取到数据
            //我的:已登录的状态：玩过或喜欢或创建的  都只有正常显示，空数据，网络异常三种状态
            if (list != null && list.size == 0) {//默认是没有数据的提示
                if (param1 == 0) {
                    requireView().findViewById<HolderPlaceWrap>(R.id.placeHolder).showAnimationHolder(
                        3,
                        getString(R.string.ucenter_my_game_echo)
                    )
                } else {
                    //收藏
                    requireView().findViewById<HolderPlaceWrap>(R.id.placeHolder).showAnimationHolder(
                        3,
                        getString(R.string.not_favor_data_msg_text)
                    )
                }
            } else {//默认有数据正常显示
                requireView().findViewById<HolderPlaceWrap>(R.id.placeHolder).visibility = View.GONE
            }
        } else {
            //未登录的状态：需要登陆才显示的信息，有未登录的提示
            requireView().findViewById<HolderPlaceWrap>(R.id.placeHolder).showAnimationHolder(
                3,
                getString(R.string.login_toread)
            )
        }
        //以上显示之后如果是没有网络显示网络异常
        if (!NetUtil.isNetworkConnected(mActivity)) {
            // Being offline overrides the choice above: it empties the list and shows the network
            // placeholder.
            list.clear()
            simpleAdapter.setDatas(list)
            simpleAdapter.notifyDataSetChanged()
            requireView().findViewById<HolderPlaceWrap>(R.id.placeHolder).unavailableNetHolder()
        }
    }

    /**
     * Keeps a positive score for the after-game dialog, for non-tourists only. A null entity or
     * null data throws inside the try and is ignored.
     */
    override fun PlayGameSuccess(dataIngarlEntity: DataIngarlEntity?) {
        if (!CheckTextUtil.getIsTourish()) {//游客不弹金币弹框
            try {
                if (dataIngarlEntity!!.data.score > 0) {
                    isShowDialog = dataIngarlEntity.data.score
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The creator can always enter; others enter only when the status is 2. Otherwise the row at
     * position_now gets mapStatus 4, which the bind then draws as off-shelf. A null result only
     * shows the taken-off toast.
     */
    override fun toCheckGameStatuSuccess(gameStatulEntity: GameStatulEntity?) {
        if (gameStatulEntity != null) {
            if(mPlayedEntity.isCreater == 1){//创建者即使下架也可以启动游戏
                var userCode: String = DataContans.userEntity.userCode
                playGamePresenter.toPlayGameGame(userCode , mPlayedEntity.mapId)
                superReadyAndEnterGame(mPlayedEntity)
            }else{
                if (gameStatulEntity.status == 2) {
                    var userCode: String = DataContans.userEntity.userCode
                    playGamePresenter.toPlayGameGame(userCode , mPlayedEntity.mapId)
                    superReadyAndEnterGame(mPlayedEntity)
                }else{
                    Toaster.show(getResources().getString(R.string.game_taken_off))
                    if(list.size>position_now){
                        list.get(position_now).mapStatus = 4
                        simpleAdapter.setDatas(list)
                        simpleAdapter.notifyDataSetChanged()
                    }
                }
            }
        }else{
            Toaster.show(getResources().getString(R.string.game_taken_off))
        }
    }

    /**
     * Posts the resource check and starts the timer in every case, but hands room data to Unity,
     * enters the game and logs "y_02" (fromid "5" when param1 is 0, "3" otherwise) only while
     * GAME_SWITCH is on.
     */
    protected fun superReadyAndEnterGame(item: PlayedEntity) {
        EventBusHelper.post(CheckGameResource(true))
        TimeStatisticsUtils.getInstance().startTime()
        if (ConstantPool.GAME_SWITCH) {
            val name = if (!StringUtil.isEmpty(item.mapCreateUserNickName)) item.mapCreateUserNickName else ""

            UnityHelper.roomDataForUnity(
                item.mapId,
                item.mapName,item.mapMd5,item.mapScreenSchema,
                item.imgUrl,
                name,
                item.playNum.toString(),
                item.recommendNum,
                item.mapCreateUserHeadUrl
            )
            UnityHelper.enterGameForUnity()

            TimeStatisticsUtils.getInstance().endTimeByTag("on准备房间，center game")
            val parameter: MutableMap<String, String> = AppConfig.getParamter(mActivity)
            parameter["map_id"] = (item.mapId).toString()

            if(param1==0){
                parameter["fromid"] = "5"
                StatUtil.clickEvent(mActivity,"y_02",parameter)
            }else{
                parameter["fromid"] = "3"
                StatUtil.clickEvent(mActivity,"y_02",parameter)
            }
        }
    }

    override fun toCheckGameStatuFail(pE: HttpException) {
        Toaster.show(pE.msg)
    }

    /**
     * Only signed-in users load more; the page is incremented before the request so that a failure
     * can roll it back.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (DataContans.isLogin) {
            isLoadMore = true
            pageId++
            val map = mutableMapOf<String, String>()
            map["userCode"] = DataContans.userEntity.userCode
            map["pageSize"] = ConstantPool.UCENTER_PAGESEZE
            map["pageId"] = pageId.toString()
            map["url"] = if(param1==0)"game/v1/mapPlayList"else"game/v1/collectMapList"
            mineListPresenter?.requestGeneral(map)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
       refresh()
    }

    /**
     * A signed-in refresh reloads page 1 and turns load-more back on after the 50-row cap turned
     * it off. When signed out, it only ends the refresh animation.
     */
    private fun refresh(){
        if (DataContans.isLogin) {
            isLoadMore = false
            pageId = 1
            val map = mutableMapOf<String, String>()
            map["userCode"] = DataContans.userEntity.userCode
            map["pageSize"] = ConstantPool.UCENTER_PAGESEZE
            map["pageId"] = pageId.toString()
            map["url"] = if(param1==0)"game/v1/mapPlayList"else"game/v1/collectMapList"
            mineListPresenter?.requestGeneral(map)

            val smtRefresh = view?.findViewById<SmartRefreshLayout>(R.id.smtRefresh)
            smtRefresh?.setEnableLoadMore(true)
        } else {
            view?.findViewById<SmartRefreshLayout>(R.id.smtRefresh)?.finishRefresh()
        }
    }
    /**
     * Default delivery may run off the main thread, so the work is posted to the UI thread. It
     * only acts while MainActivity is on top, for level 1, and when the index that MineFragment
     * stored matches this tab's param1. Type 0 opens the start screen with the screen type, and
     * type 2 shows the stored points once and clears them.
     */
    @Subscribe
    fun startGame(startGame: StartGame){
        mActivity.runOnUiThread {
            if(ActivityStackManager.currentActivity().javaClass.simpleName != "MainActivity"){
                return@runOnUiThread
            }
            if(startGame.level==1&&startGame.viewPagerIndex==param1){
                if(startGame.type == 0){
                    Logger.d("unity_玩过的游戏进入")
                    ArouterHelper.startActivity("/main/startGameActivity" , startGame.screenType)
                }else if (startGame.type == 1) {
                    Logger.d("unity_玩过的游戏进入失败")
                } else if (startGame.type == 2) {
                    Logger.d("unity_玩过的游戏退出")
                    if (isShowDialog > 0) {
                        DialogShowUtils.worldAdd(mActivity, isShowDialog, ConstantPool.GET_INGRAIL_SHOW_TIEM)
                        isShowDialog = 0.0
                    }
                }
            }
        }
    }

    /**
     * Mirrors the hidden state given by onHiddenChanged.
     */
    var fragmentHidden = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        fragmentHidden = hidden
    }

    /**
     * Only a UcenterListBo payload is handled; any other payload is ignored.
     */
    override fun requestSuccess(pData: Any?) {
        if(pData is UcenterListBo){
            playedListSuccess(pData)
        }
    }
    override fun requestFailure(msg: String?) {
        requestFailure()
    }

    /**
     * Reloads from page 1 after logout; loadDate sends no request once the user entity is null.
     */
    @Subscribe
    fun loginOut(login: LoginOut){
        Logger.d("我的：玩过或喜欢：退出刷新${isAdded}")
        if(isAdded){
            loadDate()
        }
    }

    /**
     * Only indexes 0 and 2 are handled. The fragment takes the event's index as its own param1
     * before reloading, so it then queries the list for that index.
     */
    @Subscribe
    fun refresh(mineFragmentBus: MinePlayedCreateBus){
        var refreshIndex = mineFragmentBus.refreshIndex
        if(refreshIndex == 0 ||refreshIndex == 2){
            param1 = refreshIndex
            refresh()
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Factory that stores the tab index under the key that onCreate reads.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            PlayedFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
