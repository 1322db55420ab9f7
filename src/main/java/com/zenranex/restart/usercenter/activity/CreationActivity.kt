/*
 * Hosts a two-tab screen that pages between two fragments under a line indicator, and starts a
 * game map when a PlayGame event arrives. A PlayGame event stores the entry and asks
 * CheckGameStatuPresenter for the map's status. A status of 2 makes PlayGamePresenter report the
 * play and calls superReadyAndEnterGame; any other result shows a toast. PlayGameSuccess keeps a
 * positive score in isShowDialog, which a later StartGame event of level 1 and type 2 shows once
 * in a dialog. onResume puts the shared Unity player back into an empty container when
 * ConstantPool.GAME_SWITCH is on.
 */
package com.zenranex.restart.usercenter.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.component.activity.AppConfig
import com.component.activity.BaseFragment
import com.component.activity.UnityToolbarBaseActivity
import com.component.bussess.CheckGameStatuContract
import com.component.bussess.CheckGameStatuPresenter
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.model.DataIngarlEntity
import com.component.model.GameStatulEntity
import com.component.model.PlayedEntity
import com.component.model.evenbus.PlayGame
import com.component.model.evenbus.StartGame
import com.component.router.ArouterHelper
import com.component.util.CheckTextUtil
import com.component.util.DialogShowUtils
import com.component.util.StatUtil
import com.component.widget.ScaleTransitionPagerTitleView
import com.component.widget.UnityPlayViewManager
import com.core.logger.Logger
import com.core.retrofit.exception.HttpException
import com.core.toaster.Toaster
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.activity.bussess.PlayGameContract
import com.zenranex.restart.usercenter.activity.bussess.PlayGamePresenter
import com.zenranex.restart.usercenter.activity.fragment.ModelOneFragment
import com.zenranex.restart.usercenter.activity.fragment.ModelTwoFragment
import com.zenranex.restart.usercenter.utils.UserCenterDialogUtils

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.Subscribe

/**
 * 创作
 */
@Deprecated("无用")
class CreationActivity : UnityToolbarBaseActivity(), PlayGameContract.View,
    CheckGameStatuContract.View {
    /**
     * Index 0 holds ModelOneFragment and index 1 holds ModelTwoFragment. The pager adapter reads
     * from this array, so its order must match mTitleDataList.
     */
    private lateinit var fragmentArray: SparseArray<BaseFragment>
    /**
     * Holds a score waiting to be shown, not a flag, and 0.0 means nothing is pending.
     * PlayGameSuccess sets it, and startGame clears it after showing the dialog.
     */
    private var isShowDialog:Double = 0.0
    private  var playGamePresenter: PlayGamePresenter?=null
    private var checkGameStatuPresenter: CheckGameStatuPresenter? = null
    /**
     * Entry from the last PlayGame event. It is kept because toCheckGameStatuSuccess receives only
     * the status and still needs to know which map to start.
     */
    private var mPlayedEntity: PlayedEntity? = null
    private lateinit var mTitleDataList: ArrayList<String>

    /**
     * String form of the last requested map id, written in PlayGame.
     */
    private var lastPlayGameMapId: String = "0"


    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.ucenter_activity_creation)
    }

    override fun initValue() {
        super.initValue()
        StatUtil.pageEvent(  this,  "p_007_05",AppConfig.getParamter(this))
        playGamePresenter= PlayGamePresenter(this)
        checkGameStatuPresenter = CheckGameStatuPresenter(this)
        // Both presenters are assigned on the two lines above, so the non-null assertions here
        // hold.
        addPresenters( playGamePresenter!!,checkGameStatuPresenter!!)
        fragmentArray = SparseArray(2)
        fragmentArray.append(0, ModelOneFragment.getInstance(getBundle()))
        // p_paramter is set to 1 only on the bundle passed to ModelTwoFragment, after
        // ModelOneFragment has already been built from its own getBundle call.
        var bundle: Bundle = getBundle()
        bundle.putInt("p_paramter", 1)
        fragmentArray.append(1, ModelTwoFragment.getInstance(bundle))
        // Titles are added in the same order as fragmentArray, so tapping title i selects page i.
        mTitleDataList = ArrayList<String>()
        mTitleDataList.add(resources.getString(R.string.ucenter_public))
        mTitleDataList.add(resources.getString(R.string.ucenter_private))
        var adapter = CreationAdapter(this, fragmentArray)
        findViewById<ViewPager>(R.id.vp_ranking).adapter = adapter

        val commonNavigator = CommonNavigator(this)
        // With adjustMode on, the titles share the navigator's width instead of scrolling.
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.minScale = 1f
                simplePagerTitleView.tfEnter = Typeface.DEFAULT
                simplePagerTitleView.normalColor = resources.getColor(R.color.color_text)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.color_ver_up)
                if (index==0) {
                    simplePagerTitleView.setPadding(dp2px(40f).toInt(), 0, dp2px(40f).toInt(), 0)
                } else {
                    simplePagerTitleView.setPadding(dp2px(40f).toInt(), 0, dp2px(40f).toInt(), 0)
                }
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.text = mTitleDataList.get(index)
                // Tapping a title moves the pager to that index, and the ViewPagerHelper binding
                // below then moves the indicator to match.
                simplePagerTitleView.setOnClickListener{
                    findViewById<ViewPager>(R.id.vp_ranking).currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.lineWidth = dp2px(48f)
                indicator.lineHeight = dp2px(3f)
                indicator.roundRadius = 24f
                // MODE_EXACTLY draws the line at lineWidth, 48dp, whatever the title width is, and
                // roundRadius rounds its ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(resources.getColor(R.color.color_ver_up))
                return indicator
            }
        }
        findViewById<MagicIndicator>(R.id.magic_player).navigator = commonNavigator
        // bind sends the pager's scroll and selection callbacks to the indicator, so the navigator
        // has to be set on the MagicIndicator before this call.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_player),  findViewById<ViewPager>(R.id.vp_ranking))


        findViewById<ImageView>(R.id.iv_back).setOnClickListener{
            this@CreationActivity.finish()
        }
        findViewById<ImageView>(R.id.btnRight).setOnClickListener{
            UserCenterDialogUtils.creationTips(this@CreationActivity) { dialog, which ->
                dialog.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Tourists never get a pending score. A score of zero or less leaves any earlier pending value
     * as it is, and an exception while reading the data is swallowed. For example, a score of 5.0
     * stores 5.0 until the next type 2 StartGame event.
     */
    override fun PlayGameSuccess(dataIngarlEntity: DataIngarlEntity) {
        if(!CheckTextUtil.getIsTourish()){
            try {
                if (dataIngarlEntity.data.score>0.0){
                    isShowDialog=dataIngarlEntity.data.score
                }
            } catch (e: Exception) {
            }
        }

    }

    @Subscribe
    fun startGame(startGame: StartGame) {
        // EventBus subscribers with the default thread mode run on the poster's thread, so the
        // dialog and view work is posted to the main thread.
        runOnUiThread {
            // Only level 1 events act. Type 0 routes to the game screen with screenType, type 1
            // does nothing, type 2 shows the pending score, and any other type empties the Unity
            // container.
            if (startGame.level == 1) {
                hideLoadingDialog()
                if (startGame.type == 0) {
                    Logger.d("进入游戏界面")
                    ArouterHelper.startActivity("/main/startGameActivity", startGame.screenType)
                } else if (startGame.type == 1) {
                } else if (startGame.type == 2) {
                    if(isShowDialog>0.0) {
                        DialogShowUtils.worldAdd(this@CreationActivity,isShowDialog, ConstantPool.GET_INGRAIL_SHOW_TIEM)
                        // Resetting to 0.0 means a second type 2 event without a new score shows
                        // no dialog.
                        isShowDialog=0.0
                    }
                } else {
                    val parent = getUnityLayout()
                    parent?.removeAllViews()
                }
            }
        }
    }

    @Subscribe
    fun PlayGame(playGame: PlayGame) {
        // Events without a playedEntity are ignored, and the entry is stored before the status
        // request so the callback can use it.
        if (playGame.playedEntity != null) {
            lastPlayGameMapId = playGame.playedEntity!!.mapId.toString()
            mPlayedEntity = playGame.playedEntity
            checkGameStatuPresenter?.toCheckGameStatu(playGame.playedEntity?.mapId)
        }
    }

    override fun toCheckGameStatuSuccess(gameStatulEntity: GameStatulEntity?) {
        // Only status 2 counts as playable. A null entity or any other status shows the taken-off
        // toast.
        if (gameStatulEntity != null && (gameStatulEntity as GameStatulEntity).status == 2) {
            if (mPlayedEntity != null) {
                // Reports the play with the current user's code and the map id as a string, then
                // calls superReadyAndEnterGame in the same branch.
                playGamePresenter?.toPlayGameGame(
                    DataContans.userEntity.userCode,
                    mPlayedEntity?.mapId.toString() + ""
                )
                superReadyAndEnterGame(mPlayedEntity)
            }
        } else {
            Toaster.show(resources.getString(R.string.game_taken_off))
        }
    }

    override fun toCheckGameStatuFail(pE: HttpException) {
        // The toast shows the exception's own message.
        Toaster.show(pE.msg)
    }

    override fun initListener() {
        super.initListener()
    }

    override fun onResume() {
        super.onResume()
        val parent = getUnityLayout()
        if (parent != null) {
            // The player is added back only when the container has no child and the game switch is
            // on. A container that already holds a view is left alone, so the player is never
            // added twice.
            if (parent.getChildCount() == 0 && ConstantPool.GAME_SWITCH) {
                val displayingUnityPlayer = UnityPlayViewManager.getUnityPlay()
                if (displayingUnityPlayer != null) {
                    val mUnityContainerLayout = getUnityLayout()
                    mUnityContainerLayout?.addView(displayingUnityPlayer)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        // The intent is replaced so that later getIntent calls see the new extras, since the
        // existing activity is reused rather than recreated.
        setIntent(intent)
    }

    override fun getUnityLayout(): ViewGroup? {
        // The fra_unity view is the container that onResume refills and that startGame empties.
        return getView(R.id.fra_unity)
    }

    override fun getActionBarId(): Int {
        return R.id.toolbar
    }

    override fun getActionBarTitleId(): Int {
        return R.id.actionbar_title
    }

    override fun getActionBarActionId(): Int {
        return 0
    }

    override fun getActionBarContainerId(): Int {
        return 0
    }

    override fun getActionBarIconId(): Int {
        return 0
    }
    override fun isRuningValue(): Boolean {
        return true
    }
}
