/*
 * Runs a transparent transition screen that reads the game start info from the "gameInfo" JSON
 * extra, checks its mapId, shows a loading dialog and then branches. Without a roomId it runs the
 * can-play check and then the game status check. With a roomId it first asks whether the room may
 * be joined. A successful status check copies country and region into gameInfo and starts the game
 * with or without the room, as set by mNeedRoomId. Failures hide the loading dialog and show the
 * error message.
 */
package com.zenranex.message.chat

import android.graphics.Color
import android.widget.ImageView
import com.component.activity.AppConfig
import com.component.activity.BaseActivity
import com.component.bussess.CheckCanPlayContract
import com.component.bussess.CheckCanPlayPresenter
import com.component.bussess.CheckGameStatuContract
import com.component.bussess.CheckGameStatusExt
import com.component.model.CheckCanPlayModel
import com.component.model.GameStatulEntity
import com.component.model.IdentityEntity
import com.component.util.GsonHelper
import com.component.util.LoadingDialogHelper
import com.core.logger.Logger
import com.core.retrofit.exception.HttpException
import com.core.toaster.Toaster
import com.zenranex.message.R
import com.zenranex.message.chat.mvp.GameHouseState
import com.zenranex.message.chat.mvp.GameHouseStatePresenter
import com.zenranex.message.model.StartGameNeedInfo
import com.zenranex.message.util.GameTransitions

class GamePageTransitionsActivity:BaseActivity(),GameHouseState.View,CheckCanPlayContract.View,CheckGameStatuContract.View {
    val tag:String = "GamePageTransitionsActivity:启动游戏"
    /**
     * Parsed once on first access. The rest of the class treats the result as nullable.
     */
    private val gameInfo by lazy {
        GsonHelper.getGsonInstance().fromJson(intent.extras?.getString("gameInfo"), StartGameNeedInfo::class.java) }

    /**
     * Only canJoinGameHouse sets this flag. On the path without a room it stays false, so the game
     * starts without a room.
     */
    private var mNeedRoomId:Boolean = false
    private val gameTransitions by lazy { GameTransitions(this) }
    //检测
    private val checkCanPlayPresenter by lazy { CheckCanPlayPresenter(this) }


    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_empty_layout)
        mActivityParent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun initValue() {
        super.initValue()
        Logger.e("$tag :startPlayGame:$gameInfo")

        // Debug builds throw IllegalStateException when mapId is null, but they do not reject a
        // blank mapId. Release builds close the screen for both null and blank values.
        if (AppConfig.DEBUG){
            checkNotNull(gameInfo?.mapId) { "mapId was null" }
        }else{
            if (gameInfo?.mapId==null||gameInfo!!.mapId!!.isBlank()){
                gameTransitions.finish()
                return
            }
        }


        gameTransitions.setBaseInfo(gameInfo,true)


        LoadingDialogHelper.showLoadingDialog(this, false)

        // A null or empty roomId means no room to join, so the flow starts with the can-play
        // check. Otherwise it starts with the room join query.
        if (gameInfo?.roomId.isNullOrEmpty()){
            checkCanPlayPresenter.requestRealNameResult()
            addPresenters(checkCanPlayPresenter)
        }else{
            //检测
            val presenter = GameHouseStatePresenter(this)
            // The non-null assertions hold here because mapId was checked above and roomId is
            // non-empty in this branch.
            presenter.queryJoinGameHouseState(gameInfo!!.mapId!!, gameInfo!!.roomId!!)
            addPresenters(presenter)
        }

    }


    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.chat_transition_back).setOnClickListener {
            gameTransitions.finish()
        }
    }

    /**
     * A flag of 1 allows joining, so the game status check runs with a room. Any other value goes
     * to compareHouseState and no status check runs.
     */
    override fun canJoinGameHouse(flag: Int) {
        hideLoadingDialog()
        if (flag == 1) {
            mNeedRoomId = true
            gameInfo?.let { CheckGameStatusExt(this).toCheckGameStatu(it.mapId) }

        } else {
            mNeedRoomId = false
            gameTransitions.compareHouseState(flag)
        }
    }

    override fun checkCanPlaySuccess(pData: CheckCanPlayModel) {
        gameInfo?.let { CheckGameStatusExt(this).toCheckGameStatu(it.mapId) }
            ?: run { Logger.e("mGameNeedInfo is Null !!!") }
    }

    /**
     * Country and region from the status reply are written into gameInfo before setBaseInfo is
     * called again, so the game starts with them. The branch below passes the value of mNeedRoomId
     * to startPlayGame.
     */
    override fun toCheckGameStatuSuccess(gameStatulEntity: GameStatulEntity) {
        gameInfo?.let {
            it.country = gameStatulEntity.country
            it.region = gameStatulEntity.region
            gameTransitions.setBaseInfo(gameInfo,true)
            if (mNeedRoomId) {
                gameTransitions.startPlayGame(true)
            } else {
                gameTransitions.startPlayGame(false)
            }
        }
    }

    /**
     * Only hides the dialog and shows the error, and the screen stays open.
     */
    override fun toCheckGameStatuFail(pE: HttpException?) {
        LoadingDialogHelper.hideLoadingDialog()
        Toaster.show(pE?.message)
    }


    override fun realNameAndReceiveSuccess(dataGetRedEntity: IdentityEntity?) {
    }

    override fun realNameAndReceiveFailed(e: HttpException?) {
    }

    override fun checkCanPlayFailed(pE: HttpException) {
        LoadingDialogHelper.hideLoadingDialog()
        Toaster.show(pE.message)
    }
}
