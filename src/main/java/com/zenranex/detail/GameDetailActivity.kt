/*
 * Shows the detail screen of one map, whose id comes in through the launch bundle, as three tabs
 * (details, comments, rooms) in a ViewPager tied to a MagicIndicator navigator. The screen also
 * handles collect, recommend, comment, report and share actions on that map. initValue asks
 * DetailPresenter for the DetailModel, and detailSucceed stores it in mDetailModel and pushes it
 * into the fragments, the banner and the bottom bar. Playing runs as a chain: the play button
 * triggers a real-name check, then a game status check, then playGame, which hands a parameter
 * array to Unity. When Unity's callback starts the game activity, its result comes back through
 * onActivityResult with request code 100. EventBus events and presenter callbacks reload or patch
 * the shared state fields collcetState, recommentState, mRoomId and mOwnerId.
 */
package com.zenranex.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.component.activity.AppConfig
import com.component.activity.BaseActivity
import com.component.activity.BaseApp
import com.component.activity.EventBusHelper
import com.component.bussess.CheckCanPlayContract
import com.component.bussess.CheckCanPlayPresenter
import com.component.bussess.CheckGameStatuContract
import com.component.bussess.CheckGameStatuPresenter
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.constant.UrlConstans
import com.component.dialog.ChatEditDialog
import com.component.game.UnityBridgeCallback
import com.component.itface.OnItemClickRecyclerListener
import com.component.model.CheckCanPlayModel
import com.component.model.CheckIsPlay
import com.component.model.DataIngarlEntity
import com.component.model.GameStatulEntity
import com.component.model.IdentityEntity
import com.component.model.TProfileListEntity
import com.component.model.evenbus.CheckGameResource
import com.component.model.evenbus.LoginSuccess
import com.component.model.evenbus.NotityStateChange
import com.component.model.evenbus.UpdatePlayed
import com.component.model.search.DetailModel
import com.component.router.ArouterHelper
import com.component.stta.MmkvManager
import com.component.util.CheckTextUtil
import com.component.util.CountUtil
import com.component.util.DialogShowUtils
import com.component.util.LoadingDialogHelper
import com.component.util.LocaleUtil
import com.component.util.NetUtil
import com.component.util.ScreenUtil
import com.component.util.StatUtil
import com.component.util.StringUtil
import com.component.util.UnityHelper
import com.component.util.platform.PlatformUtil
import com.component.widget.ShareDialogFragment
import com.core.frame.utils.net.NetStatus
import com.core.logger.Logger
import com.core.retrofit.exception.HttpException
import com.core.toaster.Toaster
import com.zenranex.detail.adapter.DetailNavigatorAdapter
import com.zenranex.detail.adapter.DetailViewPagerAdapter
import com.zenranex.detail.fragment.CommentFragment
import com.zenranex.detail.fragment.DetailFragment
import com.zenranex.detail.fragment.RoomEnterGameCallBack
import com.zenranex.detail.fragment.RoomFragment
import com.zenranex.detail.help.DetailDialogHelper
import com.zenranex.detail.help.GameDetailShareCallback
import com.zenranex.detail.model.RecentlyFriendListBo
import com.zenranex.detail.mvp.DetailContract
import com.zenranex.detail.mvp.DetailPresenter
import com.zenranex.detail.weight.MeetDialogFragment
import com.dallafen.socialize.UMShareAPI

import kotlinx.android.synthetic.main.activity_game_detail.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the view for three presenters and as the listener for the chat dialog, the share dialog
 * and the room fragment, so most methods below are callbacks that other objects invoke.
 */
class GameDetailActivity : BaseActivity(), View.OnClickListener, CheckGameStatuContract.View, DetailContract.View,
    OnItemClickRecyclerListener, ShareDialogFragment.OnShareItemClickListener, RoomEnterGameCallBack,
    CheckCanPlayContract.View {
    /**
     * Tab labels, in the same order as fragmentList. checkAndHandleSingleRoom removes the last
     * entry of both lists together, so the room tab must stay at index 2 for the two lists to stay
     * aligned.
     */
    private val mTitleDataList = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()
    lateinit var detailFragment: DetailFragment
    lateinit var commentFragment: CommentFragment
    lateinit var roomFragment: RoomFragment
    /**
     * Used both as the room tab label and as the marker that checkAndHandleSingleRoom looks up to
     * tell whether the room tab is still present.
     */
    private val roomTitle: String by lazy { StringUtil.getString(R.string.detail_room_text) }
    private var gameDetailShareCallback: GameDetailShareCallback? = null
    private var isGoLogin = false
    /**
     * Read from the bundle in init, with "0" as the default, and passed as a string to every
     * presenter call and stat event.
     */
    var mapId = "0"
    /**
     * Score waiting to be shown by onResume. It is shown only while it is above 0 and isShow_share
     * is true, and it is reset to 0.0 once shown.
     */
    var isShowDialog: Double = 0.0
    /**
     * Set only by shareSuccess. It makes the next onResume show the share reward.
     */
    private var isShow_share = false
    /**
     * Until detailSucceed replaces it, reads such as shareUrl or collectNum return the defaults of
     * an empty DetailModel.
     */
    private var mDetailModel: DetailModel = DetailModel()
    lateinit var detailNavigatorAdapter: DetailNavigatorAdapter
    /**
     * Created on first use. The listeners set in initListener hide the comment bottom bar while
     * this dialog is open and restore it when the dialog closes.
     */
    private val chatEditDialog: ChatEditDialog by lazy {
        ChatEditDialog(this, this)
    }
    private val checkGameStatusPresenter: CheckGameStatuPresenter by lazy {
        CheckGameStatuPresenter(this)
    }
    private val detailPresenter: DetailPresenter by lazy {
        DetailPresenter(this)
    }
    /**
     * Unlike the two presenters above, this one is registered with addPresenters only from the
     * play-button click, not in initLayout.
     */
    private val checkCanPlayPresenter: CheckCanPlayPresenter by lazy {
        CheckCanPlayPresenter(this)
    }

    /**
     * 收藏
     */
    private var collcetState = 0//收藏状态-0-未收藏 1-已收藏
    /**
     * Values 1 and 3 get their own icons in changeRecommend, and any other value shows the neutral
     * icon. The value comes from detailModel.isRecommend or from recommendSucceed.
     */
    private var recommentState = 0
    //推荐状态
    private var BOTTOM_DELORPRO_STATUS = 0


    override fun initLayout() {
        super.initLayout()
        // The layout must be inflated before presenters attach, because their callbacks touch the
        // synthetic view properties.
        setContentView(R.layout.activity_game_detail)
        addPresenters(checkGameStatusPresenter, detailPresenter)
    }

    override fun onResume() {
        super.onResume()
        // isGoLogin is set when onItemClick sends the user to the login screen (positions 13 and
        // 100). Coming back reopens the comment dialog once.
        if (isGoLogin) {
            chatEditDialog.show()
            isGoLogin = false
        }
        // Shows the reward score saved by shareSuccess, then clears both fields so the dialog does
        // not repeat on a later resume.
        if (isShow_share && isShowDialog > 0) {
            DialogShowUtils.worldAdd(this, isShowDialog, ConstantPool.GET_INGRAIL_SHOW_TIEM)
            isShow_share = false
            isShowDialog = 0.0
        }
    }

    @Subscribe
    fun updatePlayed(updatePlayed: UpdatePlayed?) {
        // A null event is ignored. Only type 1 reloads the detail data, and every other type does
        // nothing.
        if (updatePlayed == null) {
            return
        }
        when (updatePlayed.type) {
            1 -> { //更新详情数据
                detailPresenter.getDetailData(mapId.toString())
            }
            else -> {
            }
        }

    }


    @Subscribe
    fun loginInRefresh(msg: LoginSuccess) {
        // Only login type 0 reloads the detail, so the collect and recommend state is read again
        // for the user who just logged in.
        when (msg.type) {
            0 -> {
                detailPresenter.getDetailData(mapId.toString())
            }
        }
    }

    /**
     * Fragment order sets the tab order: 0 is details, 1 is comments, 2 is room.
     * changeBottomLayout and the navigator both rely on these indexes.
     */
    override fun init() {
        super.init()
        mapId = bundle.getString(ConstantPool.P_PARAMTER, "0")
        gameDetailShareCallback = GameDetailShareCallback(this)
        mTitleDataList.add(StringUtil.getString(R.string.details_txt))
        mTitleDataList.add(StringUtil.getString(R.string.comment_text))
        mTitleDataList.add(roomTitle)
        detailFragment = DetailFragment()
        commentFragment = CommentFragment()
        roomFragment = RoomFragment.getInstance()
        val bundle = bundle
        // The map id is written back under P_PARAMTER so the comment fragment receives it in its
        // arguments. The details and room fragments get no arguments here.
        bundle.putString(ConstantPool.P_PARAMTER, mapId)
        commentFragment.arguments = bundle
        fragmentList.add(detailFragment)
        fragmentList.add(commentFragment)
        fragmentList.add(roomFragment)
        val map: MutableMap<String, String> = HashMap()
        map["map_id"] = mapId.toString()
        // Records a screen-open stat event keyed by map_id.
        StatUtil.clickEvent(BaseApp.mContext, "e_005_01", map)
        Logger.d(TAG + ":init")
    }

    override fun initView() {
        super.initView()
        val bannerLayoutParams = detailBannerRl.layoutParams
        // The banner is three quarters of the screen width. On a screen 1080 px wide it is 810 px
        // tall, and the toolbar layout below is 810 px minus dp2px(20f), which is 750 px at
        // density 3.
        bannerLayoutParams.height = ScreenUtil.getScreenWidth(this) * 3 / 4
        val ctl = detailToolbarLayout.layoutParams
        ctl.height = (ScreenUtil.getScreenWidth(this) * 3 / 4 - dp2px(20f)).toInt()
        // The limit equals the tab count, so all three fragments stay alive when scrolled away
        // instead of being destroyed.
        detailViewPager.offscreenPageLimit = mTitleDataList.size
        detailViewPager.adapter = DetailViewPagerAdapter(supportFragmentManager, fragmentList)
        detailViewPager.addOnPageChangeListener(pageChangeListener)
        detailNavigatorAdapter = DetailNavigatorAdapter(mTitleDataList)
        // Each title view carries its tab index under the tag key Int.MAX_VALUE. Tapping a title
        // jumps to that tab without smooth scrolling.
        detailNavigatorAdapter.titleClick = View.OnClickListener { view: View ->
            detailViewPager.setCurrentItem(view.getTag(Int.MAX_VALUE) as Int, false)
            // The offline check matches the one in pageChangeListener, so tapping a tab and
            // swiping to it report the network state the same way.
            if (!NetUtil.isNetworkConnected(this)) {
                onNetStatusChange(NetStatus.No)
            }
        }
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = detailNavigatorAdapter
        detailMagicPlayer.navigator = commonNavigator
        // Binds the indicator to the pager so the selected title follows swipes and page changes.
        ViewPagerHelper.bind(detailMagicPlayer, detailViewPager)
    }


    override fun initListener() {
        super.initListener()
        ivDetailBack.setOnClickListener(this)
        ivDetailMore.setOnClickListener(this)
        ivDetailShare.setOnClickListener(this)
        detailToolbarLayout.setOnClickListener(this)
        detailToolbar.setOnClickListener(this)
        tv_content_t.setOnClickListener(this)
        likeLl.setOnClickListener(this)
        CommentLl.setOnClickListener(this)
        ll_playGame.setOnClickListener(this)
        chatEditDialog.setOnItemClickRecyclerListener(this)
        chatEditDialog.setOnShowListener { hideEditLayout() }
        chatEditDialog.setOnDismissListener { showEditLayout() }
    }

    override fun initValue() {
        // The status bar mode and fitsSystemWindows are set before super.initValue runs, so the
        // banner can draw under the status bar.
        setStateBarMode(false)
        mActivityParent.fitsSystemWindows = false
        super.initValue()
        detailBannerRl.init(this)
        // Starts the banner with no data. detailSucceed supplies the URLs once they arrive.
        detailBannerRl.setNewData(null)
        detailPresenter.getDetailData(mapId.toString())
        // The overseas build hides the like and comment count labels.
        if (ConstantPool.isOversean) {
            txt_liked.visibility = View.GONE
            commentCountTv.visibility = View.GONE
        } else {
            txt_liked.visibility = View.VISIBLE
            commentCountTv.visibility = View.VISIBLE
        }
        // If the presenter decides a review prompt is due, it calls back into showReviewDialog.
        detailPresenter.checkNeedShowReviewDialog()
    }

    override fun onClick(v: View) {
        // Matches on the clicked view's identity. The toolbar layout and the toolbar both open the
        // image viewer.
        when (v) {
            ivDetailBack -> {
                StatUtil.clickEvent(this, "e_005_02")
                finish()
            }
            ivDetailMore -> {
                showMore()
            }
            ivDetailShare -> {
                showShare()
            }
            detailToolbarLayout, detailToolbar -> {
                showBigImage()
            }
            tv_content_t -> {
                publishComment()
            }
            likeLl -> {
                changeLike()
            }
            CommentLl -> {
                clickRecommend()
            }
            ll_playGame -> {
                // The loading dialog shown here stays up through the whole play chain, and every
                // failure path in that chain calls hideDialog. The room fields are cleared so the
                // main button starts without a room, while RoomFragment fills them through
                // enterGameRoom.
                LoadingDialogHelper.showLoadingDialog(this, false)
                mOwnerId = ""
                mRoomId = ""
                checkCanPlayPresenter.requestRealNameResult()
                addPresenters(checkCanPlayPresenter)
            }
            else -> {
            }
        }
    }

    private fun startPlayGame() {
        checkGameStatusPresenter.toCheckGameStatu(mapId)
        StatUtil.clickEvent(this, "e_005_08")
    }

    private fun clickRecommend() {
        // Ignores fast double taps, then stops if checkLogin reports that the user is not logged
        // in.
        if (CheckTextUtil.isFastDoubleClick()) return

        if (!DataContans.checkLogin()) return

        // The flag records that this request came from a tap, which isPlayStatus needs before it
        // opens the dialog when the play count is above 1.
        this.isPlayFlag = true
        detailPresenter.getIsPlayStatus(DataContans.userEntity.userCode, mapId.toString())

    }

    private fun showRecommendDialog() {
        // Also guards the delayed call from playGameForTheFirstTimeDialog, which may run after the
        // activity has started finishing.
        if (mapId.isBlank() || isFinishing) return
        // it is the option chosen in the dialog. Options 1 and 3 each log their own stat event,
        // every option is sent through sendRecommend, and the server's answer arrives in
        // recommendSucceed.
        DetailDialogHelper.showRecommendDialog(this, recommentState) {
            when (it) {
                1 -> {
                    StatUtil.clickEvent(this, "e_005_06")
                }
                3 -> {
                    StatUtil.clickEvent(this, "e_005_07")
                }
                else -> {
                }
            }
            detailPresenter.sendRecommend(mapId.toString(), it.toString())
        }
    }

    override fun recommendSucceed(pData: DataIngarlEntity, status: Int) {
        // Takes the status reported by the presenter and updates the recommend icon to match.
        recommentState = status
        changeRecommend()
    }

    override fun playGameSuccess(pData: DataIngarlEntity) {
        // For users who are not tourists, a positive score is stored in isShowDialog. onResume
        // shows it only when a share has also set isShow_share. Any exception while reading the
        // score is printed and ignored.
        if (!CheckTextUtil.getIsTourish()) {
            try {
                if (pData.data.score > 0) {
                    isShowDialog = pData.data.score
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Set by clickRecommend and cleared whenever isPlayStatus opens the recommend dialog.
     */
    var isPlayFlag = false
    override fun isPlayStatus(pData: CheckIsPlay) {
        // Count 0 shows the toupiao_text toast. Count 1 always opens the dialog. Any other count
        // opens it only when isPlayFlag is set. For example, count 2 after a tap opens the dialog
        // and clears the flag, while count 2 with no tap does nothing.
        when (pData.count) {
            0 -> {
                Toaster.show(resources.getString(R.string.toupiao_text))

            }
            1 -> {
                showRecommendDialog()
                isPlayFlag = false
            }
            else -> {
                if (isPlayFlag) {
                    showRecommendDialog()
                    isPlayFlag = false
                }

            }
        }
    }

    override fun reportSuccess() {
        Toaster.show(resources.getString(R.string.report_succeed_txt))
    }

    override fun respondMeetUse(recentlyFriendListBo: RecentlyFriendListBo) {
        // The dialog needs at least one tplayers entry, and the first entry's profile list must
        // hold at least NUM_SIX (6) profiles. With 5 profiles nothing is shown and no flag is
        // saved. Once shown, the flag key is the user code followed by the literal text "mapId".
        if (recentlyFriendListBo.tplayers != null && recentlyFriendListBo.tplayers.size > 0) {
            val playerList = filterAnonymousUser(recentlyFriendListBo)
            if (playerList == null || playerList.size < NUM_SIX) {
                return
            }
            MeetDialogFragment.newInstance(recentlyFriendListBo)
                .show(supportFragmentManager, "meetDialog")
            //保存状态
            MmkvManager.saveBoolean(DataContans.userEntity.userCode + "mapId", true)
        }
    }

    override fun showReviewDialog() {
        // The presenter is told only after the platform's in-app review flow calls back.
        PlatformUtil.showAppStoreInnerReview(this) {
            detailPresenter.updateShowReviewDialogState()
        }
    }

    private val NUM_SIX = 6
    /**
     * Returns the first tplayers entry's profileList unchanged, or null if that list is null.
     */
    private fun filterAnonymousUser(recentlyFriendListBo: RecentlyFriendListBo): List<TProfileListEntity>? {
        return recentlyFriendListBo.tplayers[0].profileList
    }


    private fun changeRecommend() {
        // 1 shows the recommended icon, 3 shows the not-recommended icon, and any other value
        // shows the neutral icon.
        if (recommentState == 1) {
            iv_detail_tj.setImageResource(R.mipmap.detail_icon_tj_h)
        } else if (recommentState == 3) {
            iv_detail_tj.setImageResource(R.mipmap.detail_icon_btj_h)
        } else {
            iv_detail_tj.setImageResource(R.mipmap.detail_icon_tj_n)
        }
    }

    private fun changeLike() {
        // The stat event is logged before the login check, so taps by logged-out users are counted
        // too.
        if (limitClick()) return
        StatUtil.clickEvent(this, "e_005_10")
        if (!DataContans.checkLogin()) return
        //游客登录，提示去登陆
        if (DataContans.userEntity != null && DataContans.userEntity.isTourist()) {
            DataContans.compatibleBottomLoginForChinaMarket()
            return
        }
        if (mapId.toString().isNotBlank()) {
            // Sends "0" to remove the collect when it is already collected and "1" to add it.
            // Nothing is sent when the user code is empty.
            if (collcetState == 1) {
                if (!TextUtils.isEmpty(DataContans.userEntity.userCode))
                    detailPresenter.sendCollect(
                        DataContans.userEntity.userCode,
                        mapId.toString(),
                        "0"
                    )

            } else {
                if (!TextUtils.isEmpty(DataContans.userEntity.userCode))
                    detailPresenter.sendCollect(
                        DataContans.userEntity.userCode,
                        mapId.toString(),
                        "1"
                    )
            }
        }
    }

    override fun collectSucceed(pData: DataIngarlEntity) {
        // The new state is the old local state flipped, not a value read from the response. For
        // example, with collectNum 10, a collect goes to state 1 and count 11, and a later cancel
        // goes back to state 0 and count 10.
        if (collcetState == 0) {
            collcetState = 1
            mDetailModel.collectNum++
        } else {
            Toaster.show(resources.getString(R.string.cancel_collect_txt))
            collcetState = 0
            mDetailModel.collectNum--
        }
        detailFragment.updateCollectNum(mDetailModel.collectNum)
        // click is true here, so a new collect plays the animation instead of just switching the
        // icon.
        setCollectData(collcetState, true)
        // Tells other screens about the change: type 2, the map id as a long, and 1 if the map is
        // now uncollected or 2 if it is now collected.
        EventBus.getDefault().post(
            NotityStateChange(
                2,
                mapId.toLong().toString(),
                if (collcetState == 0) 1 else 2
            )
        )
        // A positive score shows the reward dialog right away. Any exception while reading the
        // score is swallowed.
        try {
            if (pData.data.score > 0) {
                DialogShowUtils.worldAdd(
                    this,
                    pData.data.score,
                    ConstantPool.GET_INGRAIL_SHOW_TIEM
                )
            }
        } catch (e: Exception) {
        }
    }

    private fun publishComment() {
        // Logged-out users stop here, and tourists are sent to the bottom login flow. Otherwise
        // the comment dialog opens with an empty hint.
        if (!DataContans.checkLogin()) return
        //游客登录，提示去登陆
        if (DataContans.userEntity != null && DataContans.userEntity.isTourist()) {
            DataContans.compatibleBottomLoginForChinaMarket()
            return
        }
        chatEditDialog.show()
        chatEditDialog.hintEditStr = ""
        chatEditDialog.equelChatId(0)
    }

    /**
     * 游戏更多
     */
    private fun showMore() {

        // Ignores fast repeated taps before logging the stat event and opening the report dialog.
        if (limitClick()) return

        StatUtil.clickEvent(this, "e_005_05")
        showReportDialog()
    }

    private fun showReportDialog() {
        BOTTOM_DELORPRO_STATUS = 2
        // Only dialog results of type 2 become a report. They are sent with "2" as the report
        // kind, the map id and the entered text.
        DialogShowUtils.showReportWorld(this, { content, type, type_enum ->
            if (type == 2) {
                detailPresenter.toReport("2", mapId.toString(), content)
            }
        }, BOTTOM_DELORPRO_STATUS)
    }

    private fun showShare() {
        // Only the dialog is guarded against double taps. The stat event below is logged on every
        // call.
        if (!CheckTextUtil.isFastDoubleClick()) {
            // Title, description, share URL and icon all come from mDetailModel, so before
            // detailSucceed they hold the empty model's defaults.
            ShareDialogFragment.getInstance().setUmShareListener(
                gameDetailShareCallback
            ).shareMsg(this, mDetailModel!!.mapName,
                CheckTextUtil.getGameStr(mDetailModel!!.mapProfile),
                mDetailModel!!.shareUrl,
                mDetailModel!!.icon,
                this@GameDetailActivity,
                false,
                mapId,
                "gameDetail"
            )
        }
        StatUtil.clickEvent(this, "e_005_03")
    }

    private fun showBigImage() {
        // Opens the zoom screen at the banner's current index, with the full banner URL list cast
        // to ArrayList.
        ARouter.getInstance().build("/mine/zoomActivity")
            .withInt("ima_index", detailBannerRl.detailBanner.currPosition)
            .withStringArrayList("ima_urls", mDetailModel!!.bannerUrlList as ArrayList<String>)
            .navigation()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On any touch-down outside the focused EditText's visible area, focus is cleared and the
        // soft keyboard is hidden. The event is still passed to super, so normal dispatch
        // continues.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            val v = currentFocus
            if (v is EditText) {
                val r = Rect()
                v.getGlobalVisibleRect(r)
                if (!r.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    //失去焦点关闭软键盘
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * viewpage页面切换监听
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
        // Runs for both swipes and title taps. It repeats the offline check and switches the
        // bottom bar for the new tab.
        override fun onPageSelected(position: Int) {
            detailViewPager.currentItem = position
            if (!NetUtil.isNetworkConnected(this@GameDetailActivity)) {
                onNetStatusChange(NetStatus.No)
            }
            changeBottomLayout(position)
        }

    }

    /**
     * 底部layout改变
     */
    private fun changeBottomLayout(position: Int) {
        // Tab 0 shows the detail bar, tab 1 shows the comment bar, and tab 2 shows neither. When
        // the room tab has been removed, only 0 and 1 can occur.
        when (position) {
            0 -> {
                detailBottom.visibility = View.VISIBLE
                detailCommentBottom.visibility = View.GONE
            }
            1 -> {
                detailBottom.visibility = View.GONE
                detailCommentBottom.visibility = View.VISIBLE
            }
            2 -> {
                detailBottom.visibility = View.GONE
                detailCommentBottom.visibility = View.GONE
            }
        }
    }

    override fun toCheckGameStatuSuccess(gameStatulEntity: GameStatulEntity?) {
        // A null entity just hides the loading dialog. The creator may play in any status, while
        // other users need status 2 or get the sold-out state.
        if (gameStatulEntity != null) {
            if (mDetailModel?.isCreater == 1) {
                playGame(gameStatulEntity)
            } else {
                if (gameStatulEntity.status == 2) {
                    playGame(gameStatulEntity)
                } else {
                    gameIsOff()
                }
            }
        } else {
            hideDialog()
        }
    }

    /** 进入游戏 */

    private fun playGame(gameStatulEntity: GameStatulEntity?) {
        // checkLogin(null) failing ends the flow with the loading dialog hidden.
        if (!DataContans.checkLogin(null)) {
            hideDialog()
            return
        }
        when {
            mDetailModel?.isCreater == 1 -> {//自己的游戏状态
            }
            else -> {//他人游戏
                when {
                    // Checks for non-creators, in order. Status 3, 4, 6 or 14 with isCreater 0
                    // stops. Then any status other than 2 stops. Then device type 1 with isCreater
                    // 0 shows a toast and stops. For example, status 2 and device 1 for a
                    // non-creator gives the toast.
                    mDetailModel.mapStatus == 3 ||
                            mDetailModel.mapStatus == 4 ||
                            mDetailModel.mapStatus == 6 ||
                            mDetailModel.mapStatus == 14 -> {
                        if (mDetailModel.isCreater == 0) {
                            hideDialog()
                            return
                        }
                    }
                }
                when {
                    mDetailModel.mapStatus != 2 -> {

                        hideDialog()
                        return
                    }
                }
                when (mDetailModel!!.mapGameDevice) {
                    1 -> {
                        if (mDetailModel.isCreater == 0) {
                            Toaster.show(resources.getString(R.string.more_version_play_toast))
                            hideDialog()
                            return
                        }
                    }
                }

            }
        }
        // The creator code must be present before Unity is started. Without it the flow stops with
        // a raw toast.
        if (TextUtils.isEmpty(mDetailModel?.mapCreateUserCode)) {
            hideDialog()
            Toaster.show("mapCreateUserCode is Null")
            return
        }
        // Posted before launch so listeners can check whether the game resources are loaded.
        EventBusHelper.post(CheckGameResource())//判断游戏资源加载状态
        val userId: String =
            if (!StringUtil.isEmpty(mDetailModel!!.mapCreateUserNickName)) {
                mDetailModel!!.mapCreateUserNickName!!
            } else {
                ""
            }
        val screenDisplayMetrics = ScreenUtil.getScreenDisplayMetrics()
        // Positional array read by UnityHelper, so the order of entries must not change. If the
        // screen metrics are null, the width and height entries become the string "null",
        // following Kotlin's toString on a null receiver. Region and country may be null.
        val loadParam = arrayOf(
            mapId,
            mDetailModel!!.mapName,
            mDetailModel!!.mapMd5,
            mDetailModel!!.mapScreenSchema.toString(),
            mDetailModel!!.imgUrl,
            userId,
            mDetailModel!!.playNum.toString(),
            mDetailModel!!.collectNum.toString(),
            mDetailModel!!.mapCreateUserHeadUrl,
            mRoomId,
            mOwnerId,
            screenDisplayMetrics?.widthPixels.toString(),
            screenDisplayMetrics?.heightPixels.toString(),
            gameStatulEntity?.region,
            gameStatulEntity?.country
        )
        // Unity reports back through enterGameCallback, whose callbacks stop Unity and hide the
        // loading dialog.
        UnityHelper.enterGameForUnityWithData(loadParam, enterGameCallback)
        val map: MutableMap<String, String> = HashMap()
        map["map_id"] = mapId.toString()
        StatUtil.stat(this, "e_004_010", map)
    }

    private val enterGameCallback = object : UnityBridgeCallback() {

        override fun toAppForStartGame(params: String?) {
            super.toAppForStartGame(params)
            // Unity is stopped and the loading dialog hidden before the game activity starts.
            // Request code 100 is what onActivityResult matches on.
            stopUnity()
            hideDialog()
            Logger.d("unity_进行跳转")
            ARouter.getInstance().build("/main/startGameActivity")
                .withString(ConstantPool.P_PARAMTER, screenOrientation)
                .withString("fromData", this@GameDetailActivity.javaClass.simpleName)
                .navigation(this@GameDetailActivity, 100)
            // Broadcasts a play state change and records the play. The presenter answers in
            // playGameSuccess with any reward score.
            if (mapId.isNotBlank()) {
                EventBusHelper.post(NotityStateChange(1, "0", 2))
                detailPresenter.toPlayGame(DataContans.userEntity.userCode, mapId.toString() + "")
            }
        }

        override fun toAppForRequestRoomFailed(error: String?) {
            super.toAppForRequestRoomFailed(error)
            stopUnity()
            // The dialog and toast run through runOnUiThread here, while the other failure
            // callbacks call hideDialog directly.
            runOnUiThread {
                hideDialog()
                Toaster.show(error)
            }
        }

        override fun toAppForGetServerInfoFailed() {
            super.toAppForGetServerInfoFailed()
            hideDialog()
            stopUnity()
        }

        override fun toAppForBeLogoutMsg() {
            super.toAppForBeLogoutMsg()
            hideDialog()
            stopUnity()
        }

    }


    override fun toCheckGameStatuFail(pE: HttpException?) {
        hideDialog()
        Toaster.show(pE?.msg)
    }

    var firstCommentNum = true

    fun updateCommentTitleNum() {
        if (firstCommentNum) {//第一次不更新评论数量
            firstCommentNum = false
            return
        }
        detailPresenter.getDetailCommentNum(mapId)
    }

    override fun detailCommentNumSucceed(pData: DetailModel) {
        detailNavigatorAdapter.commentTitleView.setTextNum(CountUtil.format(pData.commentNum))
    }

    override fun detailSucceed(detailModel: DetailModel) {
        // Must be assigned first, because checkAndHandleSingleRoom reads the status from
        // mDetailModel rather than from its argument.
        mDetailModel = detailModel
        // The banner is updated only when the model has a URL list, so a null list keeps the
        // current images.
        detailModel.bannerUrlList?.run {
            detailBannerRl.setNewData(this)
        }

        //更新标题栏切换内容
        checkAndHandleSingleRoom(detailModel)
        detailFragment.updateView(detailModel)
        commentFragment.updateView()
        roomFragment.updateView(detailModel)
        // Local collect and recommend state is reset from the server on every load, then drawn
        // with click set to false, so there is no animation.
        collcetState = detailModel.isCollect
        recommentState = detailModel.isRecommend
        setCollectData(collcetState, false)
        changeRecommend()
        detailNavigatorAdapter.commentTitleView.setTextNum(CountUtil.format(detailModel.commentNum))
        // Creators always see the start label. For others, status 3, 4, 6 or 14 with isCreater 0
        // shows sold out and skips the rest. Any other status besides 2 also shows sold out, and
        // status 2 shows the start label.
        if (detailModel.isCreater == 1) {//自己的游戏状态
            play_game.text = resources.getString(R.string.start_txt)
        } else {
            when {
                detailModel.mapStatus == 3 ||
                        detailModel.mapStatus == 4 ||
                        detailModel.mapStatus == 6 ||
                        detailModel.mapStatus == 14 -> {
                    if (detailModel.isCreater == 0) {
                        gameIsOff()
                        return
                    }
                }
            }
            when {
                detailModel.mapStatus != 2 -> {
                    gameIsOff()
                }
                else -> {
                    play_game.text = resources.getString(R.string.start_txt)
                }
            }
        }

    }

    /**
     * 检查和处理单人模式
     */
    private fun checkAndHandleSingleRoom(detailModel: DetailModel) {
        // Status 3, 13 or 103, or a maximum of 1 player, counts as single-player and removes the
        // room tab. The contains check keeps repeated loads from removing a second tab. Both lists
        // drop their last entry, so the room tab must be last.
        when {
            (mDetailModel.mapStatus == 3
                    || mDetailModel.mapStatus == 13
                    || mDetailModel.mapStatus == 103)
                    || detailModel.mapMaxPlayer == 1 -> {//单机模式不显示房间
                when {
                    mTitleDataList.contains(roomTitle) -> {
                        mTitleDataList.removeAt(mTitleDataList.size - 1)
                        detailNavigatorAdapter.notifyDataSetChanged()
                        fragmentList.removeAt(fragmentList.size - 1)
                        detailViewPager.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun setCollectData(collectState: Int, click: Boolean) {
        when {
            // Tourists always get the plain icon. State 1 animates on a click and otherwise shows
            // the red icon. Other non-zero values leave the icon as it is, and 0 shows the plain
            // icon.
            collectState != 0 -> {
                if (CheckTextUtil.getIsTourish()) {
                    likeIv.setImageResource(R.drawable.ic_like_icon)
                    return
                }
                when (collectState) {
                    1 -> {
                        if (click) {
                            likeIv.setAnimation("reworld_anime/start/start.json")
                            likeIv.loop(false)
                            likeIv.playAnimation()
                        } else {
                            likeIv.setImageResource(R.drawable.ic_like_red_icon)
                        }
                    }
                }
            }
            else -> likeIv.setImageResource(R.drawable.ic_like_icon)
        }
    }

    private fun gameIsOff() {
        // Greys the play button, shows the sold-out text and hides the play icon. It also hides
        // the loading dialog because the play chain calls it too.
        ll_playGame.setBackgroundResource(R.drawable.login_unchoose_login_shape);
        play_game.setText(resources.getString(R.string.soldout_txt))
        iv_play.setVisibility(View.GONE)
        hideDialog()
    }

    override fun onItemClick(msg: String, position: Int) {
        // A "hitesoft" message only closes the dialog. Position 11 sends msg as a top-level
        // comment on this map. Positions 13 and 100 both open login and set isGoLogin, so onResume
        // reopens the dialog.
        if (!TextUtils.isEmpty(msg) && "hitesoft" == msg) {
            chatEditDialog.dismiss()
        }
        when (position) {
            11 -> {
                commentFragment.sendComment(mapId.toString() + "", "", "0", "", msg)
                chatEditDialog.dismiss()
            }
            13 -> {//前往登录
                chatEditDialog.dismiss()
                ArouterHelper.startActivity("/login/login_activity", "focuselogin")
                isGoLogin = true
            }
            100 -> {
                chatEditDialog.dismiss()
                ArouterHelper.startActivity("/login/login_activity", "focuselogin")
                isGoLogin = true
            }
        }
    }

    override fun onShareItemClick(shareMedia: ShareDialogFragment.AppShareMedia) {
        when (shareMedia) {
            // Copies a share link. When logged in, the query gets deviceid and userCode, for
            // example "&deviceid=D&userCode=U"; otherwise it gets deviceid only. The model's
            // shareUrl followed by the map id is used when present, and otherwise a fixed base
            // with a mapId parameter. The start and success share logs for "6" are both reported
            // right away.
            ShareDialogFragment.AppShareMedia.LINK -> {
                Toaster.show(resources.getString(R.string.home_copy_success))
                var params = ""
                if (DataContans.isLogin()) {
                    params = "&deviceid=${AppConfig.DEVICE_ID}&userCode=${DataContans.userEntity.userCode}"
                } else {
                    params = "&deviceid=${AppConfig.DEVICE_ID}"
                }

                gameDetailShareCallback?.reportShareStartLog("6")
                gameDetailShareCallback?.reportShareResultLog("6", true)
                if (!TextUtils.isEmpty(mDetailModel!!.shareUrl)) {
                    CheckTextUtil.toCopy(
                        this,
                        "${mDetailModel!!.shareUrl}${mapId.toString()}&state=${ConstantPool.STATE_GAME_SHARE}${params}&locale=${LocaleUtil.getParamsLanguage()}"
                    )
                } else {
                    val share_game =
                        if (ConstantPool.isOversean) (UrlConstans.H5_SHARELINK + "?") else "http://share.games.example/app_game_share?"
                    CheckTextUtil.toCopy(
                        this,
                        share_game + "mapId=${mapId.toString() + ""}&state=${ConstantPool.STATE_GAME_SHARE}${params}&locale=${LocaleUtil.getParamsLanguage()}"
                    )
                }
                detailPresenter.toShareGame(mapId.toString())

            }
            // Each listed platform only reports the share to the server. Any other media type does
            // nothing.
            ShareDialogFragment.AppShareMedia.WEIXIN -> {
                detailPresenter.toShareGame(mapId.toString())
            }
            ShareDialogFragment.AppShareMedia.WEIXIN_CIRCLE -> {
                detailPresenter.toShareGame(mapId.toString())
            }
            ShareDialogFragment.AppShareMedia.QQ -> {
                detailPresenter.toShareGame(mapId.toString())
            }

            ShareDialogFragment.AppShareMedia.QZONE -> {
                detailPresenter.toShareGame(mapId.toString())
            }

            ShareDialogFragment.AppShareMedia.SINA -> {
                detailPresenter.toShareGame(mapId.toString())
            }

            else -> {

            }

        }
    }

    override fun shareSuccess(pData: DataIngarlEntity) {
        // The count is increased only when it is not negative. The reward score is saved, together
        // with isShow_share, for the next onResume.
        if (mDetailModel!!.shareNum >= 0) {
            mDetailModel!!.shareNum++
        }
        if (!CheckTextUtil.getIsTourish()) {
            try {
                if (pData.data!!.score > 0) {
                    isShow_share = true
                    isShowDialog = pData.data!!.score
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun hideDialog() {
        LoadingDialogHelper.hideLoadingDialog()
    }

    /**
     * Called from the chat dialog's dismiss listener.
     */
    fun showEditLayout() {
        detailCommentBottom.visibility = View.VISIBLE
    }

    /**
     * Called from the chat dialog's show listener.
     */
    fun hideEditLayout() {
        detailCommentBottom.visibility = View.GONE
    }

    /**
     * Set by enterGameRoom and cleared by the play button. They fill the room and owner slots of
     * Unity's parameter array.
     */
    private var mRoomId = ""
    private var mOwnerId = ""
    override fun enterGameRoom(roomId: String, ownerId: String) {
        mRoomId = roomId
        mOwnerId = ownerId
        // A non-blank owner means a private room, which is checked with the map's openId. A blank
        // owner goes straight to the normal status check, skipping the real-name check the play
        // button runs.
        if (ownerId.isNotBlank()) {
            checkGameStatusPresenter.toCheckPrivateRoomGameStatus(mDetailModel?.openId, mRoomId, ownerId)
        } else {
            startPlayGame()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the share API so share results coming back from other apps are
        // delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // 100 is the game activity started in toAppForStartGame. RESULT_OK may trigger the
            // first-play recommend prompt.
            100 -> {
                if (resultCode == Activity.RESULT_OK) {//判断是否是第一次参与这个游戏
                    playGameForTheFirstTimeDialog()
                }
                // Back from a game: the players met there are offered once per user (respondMeetUse saves the flag).
                if (DataContans.isLogin() && !MmkvManager.getBooleanValue(DataContans.userEntity.userCode + "mapId")) {
                    detailPresenter.requestMeetUse(DataContans.userEntity.userCode, 1, ConstantPool.UCENTER_PAGESEZE)
                }
            }
            else -> {
            }
        }
    }

    //判断是否是第一次参与这个游戏
    private fun playGameForTheFirstTimeDialog() {
        // The key is the map id followed by the user code, so the prompt comes once per user per
        // map. The flag is saved only inside the 1000 ms delayed task, after showRecommendDialog
        // runs or returns early.
        if ((DataContans.userEntity != null)) {
            val state = MmkvManager.getBooleanValue(mapId + DataContans.userEntity.userCode)
            if (!state && DataContans.isLogin) {
                Handler().postDelayed({
                    showRecommendDialog()
                    //保存状态
                    MmkvManager.saveBoolean(mapId + DataContans.userEntity.userCode, true)
                }, 1000)
            }
        }
    }

    /**
     * A passed real-name check moves on to the game status check. A failed one only hides the
     * loading dialog.
     */
    override fun checkCanPlaySuccess(pData: CheckCanPlayModel) {
        startPlayGame()
    }

    override fun checkCanPlayFailed(pE: HttpException) {
        hideDialog()
    }

    /**
     * Required by CheckCanPlayContract.View and left empty.
     */
    override fun realNameAndReceiveSuccess(dataGetRedEntity: IdentityEntity?) {}
    override fun realNameAndReceiveFailed(e: HttpException?) {}

}
