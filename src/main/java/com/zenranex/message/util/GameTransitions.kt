/*
 * Turns the result of a room lookup into a game launch through the Unity bridge. setBaseInfo must
 * run before compareHouseState or startPlayGame, because both read the lateinit gameInfo. Flag 1
 * starts the game in the given room, 4002 (room full) asks whether to join another room, which
 * starts without a room id, and any other flag shows a hint. The Unity callback hides the loading
 * dialog, stops Unity and either opens the game page or just ends, and every exit goes through
 * finish().
 */
package com.zenranex.message.util

import android.app.Activity
import android.content.DialogInterface

import com.component.activity.EventBusHelper
import com.component.constant.ConstantPool
import com.component.game.UnityBridgeCallback
import com.component.model.evenbus.CheckGameResource
import com.component.router.ArouterHelper
import com.component.util.LoadingDialogHelper
import com.component.util.ScreenUtil
import com.component.util.UnityHelper
import com.component.widget.FirendDialog
import com.core.frame.basis.FrameActivity
import com.core.logger.Logger
import com.core.toaster.Toaster
import com.zenranex.message.R
import com.zenranex.message.model.StartGameNeedInfo

/**
 *
 *    compareHouseState
 *          | - 1-> startPlayGame
 *          | - 4002-> showDialog -》 joinOtherHouse
 *
 */
class GameTransitions(val activity: FrameActivity) {

    private val tag = "GameTransitionsView"
    /**
     * compareHouseState logs elapsed time from this value before startPlayGame resets it, so the
     * room-query log measures from whatever was set beforehand.
     */
    var startTime: Long = 0
    /**
     * Reading it before setBaseInfo throws UninitializedPropertyAccessException.
     */
    private lateinit var gameInfo: StartGameNeedInfo
    /**
     * While false, finish() leaves the host activity open.
     */
    private var isNeedFinish: Boolean = false


    /**
     * 游戏启动结果回调
     */
    private val enterGameCallback: UnityBridgeCallback = object : UnityBridgeCallback() {
        // UI work is posted through runOnUiThread, while the timing log runs at once on the
        // calling thread and can print before the page opens.
        override fun toAppForStartGame(gameId: String?) {
            super.toAppForStartGame(gameId)
            activity.runOnUiThread {
                LoadingDialogHelper.hideLoadingDialog()
                stopUnity()
                ArouterHelper.startActivity("/main/startGameActivity", screenOrientation)
                finish()
            }
            Logger.e("$tag，进入游戏页面，启动时间:${System.currentTimeMillis() - startTime}")
        }

        // The failure path does the same cleanup but opens no game page.
        override fun toAppForRequestRoomFailed(errorMessage: String?) {
            super.toAppForRequestRoomFailed(errorMessage)
            Logger.e("$tag，退出游戏页面，结束时间:${System.currentTimeMillis() - startTime}")
            activity.runOnUiThread {
                LoadingDialogHelper.hideLoadingDialog()
                stopUnity()
                finish()
            }
        }
    }


    fun setBaseInfo(gameInfo: StartGameNeedInfo, isFinishCurrentActivity: Boolean = false) {
        this.gameInfo = gameInfo
        Logger.e("$tag ===>gameInfo:$gameInfo")
        isNeedFinish = isFinishCurrentActivity
    }

    fun compareHouseState(flag: Int) {
        Logger.e("$tag ===>flg:$flag")
        Logger.e("$tag，查询房间耗时:${System.currentTimeMillis() - startTime}")
        when (flag) {
            // Returns with the loading dialog still showing; the Unity callback hides it later.
            1 -> {
                Logger.e("$tag，启动时间:${System.currentTimeMillis() - startTime}")
                startPlayGame(true)
                return
            }
            4002 -> {//房间人满
                LoadingDialogHelper.hideLoadingDialog()
                showDialog()
            }
            else -> {
                LoadingDialogHelper.hideLoadingDialog()
                val hint = activity.resources.getString(R.string.game_not_join)
                showTint(hint)
            }
        }

    }

    fun showDialog() {
        val content: String = activity.resources.getString(R.string.house_full_hint)
        val first: String = activity.resources.getString(R.string.join_other_house)
        val second: String = activity.resources.getString(R.string.cancel_btn)
        // The negative button only calls finish(), which may close nothing. Any other button joins
        // another room.
        FirendDialog.showTwoDialog(activity, content, first, second) { dialogInterface: DialogInterface, i: Int ->
            dialogInterface.dismiss()
            if (i == DialogInterface.BUTTON_NEGATIVE) {
                finish()
            } else {
                joinOtherHouse()
            }
        }
    }


    fun startPlayGame(isNeedRoomId: Boolean) {
        startTime = System.currentTimeMillis()
        // Throws when the switch is off; startTime has already been reset by then.
        if (!ConstantPool.GAME_SWITCH) throw IllegalArgumentException("GameSwitch requirement true")

        //检查游戏资源
        EventBusHelper.post(CheckGameResource())
        val mapCreateUserNickName = gameInfo.mapCreateUserNickName ?: ""
        // An empty room id is passed when joining another room through joinOtherHouse.
        val roomId = if (isNeedRoomId) gameInfo.roomId else ""
        // A null or blank owner is sent as "-1".
        val owner = if (gameInfo.owner.isNullOrBlank()) "-1" else gameInfo.owner
        val screenDisplayMetrics = ScreenUtil.getScreenDisplayMetrics()
        // Unity reads these 15 entries by position, so their order matters. If the display metrics
        // are null, the width and height become the string "null", because toString is called on a
        // null Int.
        val data: Array<String?> = arrayOf(
            gameInfo.mapId,
            gameInfo.mapName,
            gameInfo.mapMd5,
            gameInfo.mapScreenSchema,
            gameInfo.thumb270x153,
            mapCreateUserNickName,
            gameInfo.playNum,
            gameInfo.collectNum,
            gameInfo.mapCreateUserHeadUrl,
            roomId,
            owner,
            screenDisplayMetrics?.widthPixels.toString(),
            screenDisplayMetrics?.heightPixels.toString(),
            gameInfo.region,
            gameInfo.country
        )
        UnityHelper.enterGameForUnityWithData(data, enterGameCallback)
    }

    private fun joinOtherHouse() {
        Logger.e("$tag，加入其它房间，启动时间:${System.currentTimeMillis() - startTime}")
        startPlayGame(false)
    }

    /**
     * Calls activity.finish only when the caller asked for it in setBaseInfo.
     */
    fun finish() {
        if (isNeedFinish) activity.finish()
    }

    private fun showTint(hint: String) {
        // The result is set before finishing so the caller receives RESULT_OK; the toast shows
        // whether or not the activity closes.
        activity.setResult(Activity.RESULT_OK)
        finish()
        Toaster.show(hint)
    }
}
