/*
 * Passes app events to the Unity engine in two ways. callUnityTruth sends one message straight
 * through UnityPlayer.UnitySendMessage. callUnity packs one or more UnityBridgeData entries into a
 * Bundle and starts UnityBridgeActivity, first registering an optional UnityBridgeCallback, which
 * stopUnity can later finish. Neither path reaches Unity while ConstantPool.GAME_SWITCH is false.
 * Payloads are ';'-separated strings, Gson JSON, or the shared request parameters joined with '&';
 * game-entry helpers also set ConstantPool.GAME_START_MAPID, which the Track reports then read.
 */
package com.component.util

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.component.activity.BaseApp
import com.component.activity.EventBusHelper
import com.component.constant.ConstantPool
import com.component.game.IUnityCallbackHolder
import com.component.game.UnityBridgeActivity
import com.component.game.UnityBridgeCallback
import com.component.game.UnityBridgeData
import com.component.model.evenbus.UnityStatusChange
import com.component.unitybo.UnityForVideoUploadData
import com.component.unitybo.UnityUpdateVideo
import com.core.frame.basis.ActivityStackManager
import com.core.frame.configs.ConfigBuilder
import com.core.logger.Logger
import com.core.retrofit.HttpManager
import com.unity3d.player.UnityPlayer
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.JvmStatic

/**
 * 这里定义了与unity交互的逻辑:
 * 1.调用unity方法
 * 2.提供unity回调
 * 3.处理unity回调
 */
object UnityHelper {
    /**
     * Bundle key under which callUnity stores the UnityBridgeData array.
     */
    const val KEY_UNITY_PARAMS = "UNITY_PARAMS"

    /**
     * Each key's index fixes the slot its value takes in the '&'-joined strings built below, so
     * reordering, adding or removing entries shifts every later field in those payloads.
     */
    var strings = arrayOf("deviceId", "lang", "sign", "adId", "appVer", "osType", "osVer", "deviceName", "token", "uuid", "unity_sdk_ver", "imei", "MAC2", "selfUserCode", "openId", "ts", "_sid")

    /**
     * Joins one field per key, taking the header value or a single space when the key is absent,
     * then cuts the trailing '&'. If only deviceId="A1" is present, the result is "A1& & ..." with
     * 17 fields and 16 separators. An empty strings array would make the substring end index -1
     * and throw.
     */
    private fun buildPointerParamsData(): String {
        val headers = HttpManager.mutualCallback.getBodys(null, null)
        val strBuilder = StringBuilder()
        for (i in 0 until strings.size) {
            strBuilder.append(if (headers.containsKey(strings[i])) headers[strings[i]] else " ")
                    .append("&")
        }
        return strBuilder.substring(0, strBuilder.toString().length - 1)
    }

    /**
     * isInit picks the receiving object: GameController for the release/init path, GameManager for
     * room entry.
     */
    private fun buildPointerParamsBridgeData(isInit: Boolean) =
            UnityBridgeData(if (isInit) "GameController" else "GameManager", "ReceivePointerParms", buildPointerParamsData())

    /**
     * Sends the same field string as a route call, prefixed with "ReceivePointerParmsFinal?"; only
     * releaseUnityResourceExt uses it.
     */
    private fun buildPointerParamsBridgeDataTest() =
            UnityBridgeData("GameController", "toUnityForRoute", "ReceivePointerParmsFinal?" + buildPointerParamsData())

    @JvmStatic
    fun receivePointerParms(isInit: Boolean) {
        // Sent directly, without going through UnityBridgeActivity.
        callUnityTruth(buildPointerParamsBridgeData(isInit))
    }

    /**
     * Same fields as buildPointerParamsData, but led by extraParams and ';' and keeping the
     * trailing '&': "u1" gives "u1;v1&v2&...&v17&". A null extraParams is written as the text
     * "null".
     */
    private fun addCommonParams(extraParams: String?): String {
        val headers = HttpManager.mutualCallback.getBodys(null, null)
        val strBuilder = StringBuilder().append(extraParams).append(";")
        for (i in 0 until strings.size) {
            strBuilder.append(if (headers.containsKey(strings[i])) headers[strings[i]] else " ")
                    .append("&")
        }
        return strBuilder.toString()
    }

    @JvmStatic
    @Deprecated("userDataForUnityV2")
    fun userDataForUnity(toAppUserInfo: String?) {
        // The payload is sent directly and also written to a log file.
        if (ConstantPool.GAME_SWITCH) {
            val paramAppendData = addCommonParams(toAppUserInfo)
            callUnityTruth("GuiCamera", "UserDataForUnity", paramAppendData)
            writerLogger(paramAppendData)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun userDataForUnityV2(toAppUserInfo: String?, callback: UnityBridgeCallback? = object : UnityBridgeCallback() {
        override fun toAppForGetUserClothData() {
            super.toAppForGetUserClothData()
            stopUnity()
        }
    }) {
        if (ConstantPool.GAME_SWITCH) {
            val paramAppendData = addCommonParams(toAppUserInfo)
            callUnity("GuiCamera", "UserDataForUnity", paramAppendData, callback)
        }
    }

    /**
     * Writes one file per call, named by the current millisecond, under BASE_DIR/login/logger. Two
     * calls in the same millisecond overwrite each other, since FileOutputStream truncates. IO
     * errors are printed and swallowed.
     */
    private fun writerLogger(stringBuilder: String) {
        try {
            val file = File("${ConfigBuilder.getConfigInfo().BASE_DIR}/login/logger/${System.currentTimeMillis()}.txt")
            if (!file.parentFile.exists()) file.parentFile.mkdirs()
            /**创建文件*/
            if (!file.exists()) file.createNewFile()
            /**写入文件*/
            val inputStream = ByteArrayInputStream(stringBuilder.toByteArray())
            val outputStream = FileOutputStream(file)
            // Copies byte by byte until read() returns -1 at the end of the in-memory buffer.
            while (true) {
                val b = inputStream.read()
                if (b == -1) break
                outputStream.write(b)
            }
            outputStream.flush()
            outputStream.close()
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    @JvmStatic
    fun QueryRecordLimitCallback(flag: String) {
        callUnityTruth("BattleController", "QueryRecordLimitCallback", flag)
    }

    @JvmStatic
    fun requestLogout() {
        callUnityTruth("GuiCamera", "LoginOutForUnity", "")
    }

    @JvmStatic
    @JvmOverloads
    fun requestLogoutV2(action: () -> Unit = { stopUnity() }) {
        callUnity("GuiCamera", "LoginOutForUnity", "")
        Handler(Looper.getMainLooper()).postDelayed({ action.invoke() }, 500)
    }

    @Deprecated("")
    fun requestChangeOutfit() {
        callUnityTruth("GuiCamera", "ChangeClothForUnity", "")
    }

    @JvmStatic
    fun roomDataForUnity(roomId: String?, name: String?, guestName: String?,
                         version: String?, headImgUrl: String?, author: String?,
                         playNum: String?, recommendNum: String?, url: String?) {
        // Builds 11 ';'-separated fields (the 9 arguments plus two empty ones), then appends
        // ";width;height". Null arguments become "null".
        if (ConstantPool.GAME_SWITCH) {
            val strings = with(StringBuilder()) {
                //地图id
                append(roomId)
                append(";")
                append(name)
                append(";")
                append(guestName)
                append(";")
                append(version)
                append(";")
                append(headImgUrl)
                append(";")
                append(author)
                append(";")
                append(playNum)
                append(";")
                append(recommendNum)
                append(";")
                append(url)
                append(";")
                append("")
                append(";")
                append("")
                //机型分辨率
                val displayMetrics = ScreenUtil.getScreenDisplayMetrics()
                // The nested template yields, for example, ";1080;2340" on a 1080x2340 screen.
                append("${";${displayMetrics.widthPixels};${displayMetrics.heightPixels}"}")
                // Runs while the string is being built, so the pointer parameters reach
                // GameManager before RoomDataForUnity is sent.
                receivePointerParms(false)
                this
            }.toString()

            callUnityTruth("GuiCamera", "RoomDataForUnity", strings)
            // Set after sending so the two Track reports below carry this room id.
            ConstantPool.GAME_START_MAPID = roomId
            Track.reportLogGame(1, ConstantPool.GAME_START_MAPID)
            Track.reportLogGame(2, ConstantPool.GAME_START_MAPID)
        }
    }

    @Deprecated("replace")
    fun roomDataForUnityWithRoomId(vararg args: String) {
        if (ConstantPool.GAME_SWITCH) {
            // buildEnterGameData sets GAME_START_MAPID from args[0] before the Track calls read
            // it. With no args, the id stays unchanged and the payload is empty.
            receivePointerParms(false)
            callUnityTruth("GuiCamera", "RoomDataForUnity", buildEnterGameData(*args))
            Track.reportLogGame(1, ConstantPool.GAME_START_MAPID)
            Track.reportLogGame(2, ConstantPool.GAME_START_MAPID)
        }
    }

    /**
     * Every element gets a trailing ';', including the last: ("r1","x") gives "r1;x;". As a side
     * effect, the first element becomes ConstantPool.GAME_START_MAPID.
     */
    private fun buildEnterGameData(vararg roomId: String): String {
        val strings = with(StringBuilder()) {
            for (i in roomId.indices) {
                if (i == 0) {
                    ConstantPool.GAME_START_MAPID = roomId[i]
                }
                append(roomId[i])
                append(";")
            }
            this
        }.toString()
        return strings
    }

    @JvmStatic
    fun enterGameForUnity() {
        callUnityTruth("GuiCamera", "EnterGameForUnity", "")
        // The status event is posted even when GAME_SWITCH is false, because only the send is
        // guarded.
        EventBusHelper.post(UnityStatusChange("unity_进入游戏房间 evenbus", ConstantPool.GAME_RUNNING))
    }

    @JvmStatic
    @JvmOverloads
    fun enterGameForUnityWithData(args: Array<out String?>, callback: UnityBridgeCallback? = null) {
        // Four messages go in one bundle, in order: pointer params, language, room data, enter
        // game. Nulls in args become "". Building the array runs buildEnterGameData, so
        // GAME_START_MAPID is updated before the Track reports below.
        callUnity(
                arrayOf(
                        buildPointerParamsBridgeData(false),
                        UnityBridgeData("GuiCamera", "toUnityForChangeLanguage", LocaleUtil.getParamsLanguage()),
                        UnityBridgeData("GuiCamera", "RoomDataForUnity", buildEnterGameData(*args.map { it ?: "" }.toTypedArray())),
                        UnityBridgeData("GuiCamera", "EnterGameForUnity", "")
                ),
                callback
        )
        Track.reportLogGame(1, ConstantPool.GAME_START_MAPID)
        Track.reportLogGame(2, ConstantPool.GAME_START_MAPID)
        EventBusHelper.post(UnityStatusChange("unity_进入游戏房间 evenbus", ConstantPool.GAME_RUNNING))
    }

    @JvmStatic
    fun toUnityForResourceExtractSucceed() {
        callUnity("GameManager", "toUnityForResourceExtractSucceed", "")
    }

    @JvmStatic
    fun toUnityForReConnetOrQuit(reConnetOrQuit: String?) {
        callUnity("GameManager", "toUnityForReConnetOrQuit", reConnetOrQuit)
    }


    @JvmStatic
    fun changeScreenOrientationForUnity(ori: String) {
        callUnityTruth("BattleController", "ChangeScreenOrientationForUnity", ori)
    }

    fun userMoneyForUnity(diamond: String) {
        callUnityTruth("GuiCamera", "UserMoneyForUnity", diamond)
    }

    fun queryResourceInitOk() {
        callUnityTruth("GuiCamera", "QueryResourceInitOK", "")
    }

    @JvmStatic
    fun closeLoading() {
        callUnityTruth("GuiCamera", "CloseLodingPanel", "")
    }

    fun toUnityForClothData(data: String?, callback: UnityBridgeCallback?) {
        callUnity("GuiCamera", "toUnityForClothData", data, callback)
    }

    fun toUnityForClothTextureData(resId: String, clothPartID: Int, fileId: String) {
        // Example payload: resId "r", clothPartID 2, fileId "f" gives "r;2;f".
        callUnityTruth("GuiCamera", "toUnityForClothTextureData", "$resId;$clothPartID;$fileId")
    }

    fun toUnityForLeaveDisplayPeoplePage() {
        callUnityTruth("GuiCamera", "toUnityForLeaveDisplayPeoplePage", "")
    }

    fun toUnityForLeaveChangeClothPage() {
        callUnityTruth("GuiCamera", "toUnityForLeaveChangeClothPage", "")
    }

    @Deprecated("")
    fun toUnityForVideoData(filePath: String, fileName: String, startTime: String, endTime: String, fileId: String) {
        callUnityTruth("GuiCamera", "toUnityForVideoData", "$filePath;$fileName;$startTime;$endTime;$fileId")
    }

    @JvmStatic
    fun toUnityForVideoData(updateVideo: UnityUpdateVideo, unityBridgeCallback: UnityBridgeCallback) {
        // The object is sent as Gson JSON rather than as a ';'-joined string.
        callUnity("GuiCamera", "toUnityForVideoData", unityBo2String(updateVideo), unityBridgeCallback)
    }

    fun toUnityForVideoUploadDataV2(data: UnityForVideoUploadData) {
        callUnityTruth("GuiCamera", "toUnityForVideoUploadData", unityBo2String(data))
    }

    @JvmStatic
    fun updateUnityServiceUrl(url: String) {
        callUnityTruth("GameController", "ReceiveServerListUrl", url)
    }

    fun ReturnClothPage() {
        callUnityTruth("GuiCamera", "ReturnClothPage", "")
    }

    @JvmStatic
    fun TextToSpeechCallback(path: String) {
        callUnityTruth("BattleController", "TextToSpeechCallback", path)
    }


    @JvmStatic
    fun sendIMMessageToUnity(topic: String?, message: String?) {
        // Messages on topic "MN" are dropped; others are sent as "topic&message", with null parts
        // written as "null".
        if ("MN" == topic) return
        callUnityTruth("IMObj", "IMPubackForApp", String.format("%s&%s", topic, message))
    }

    fun sendShareCallbackToUnity(isSuccess: Boolean, shareType: Int, errCode: String?) {
        // Example payload: a failed share of type 1 with no code gives "false;1;null".
        callUnityTruth("GameManager", "toUnityForShare", String.format("%s;%s;%s", isSuccess, shareType, errCode))
    }

    @JvmStatic
    fun toUnityForScreenshot() {
        callUnityTruth("GameManager", "toUnityForScreenShot", "")
    }

    private fun unityBo2String(any: Any): String {
        return GsonHelper.getGsonInstance().toJson(any)
    }

    private fun callUnity(containerName: String, funcName: String, data: String?, callback: UnityBridgeCallback? = null) {
        callUnity(arrayOf(UnityBridgeData(containerName, funcName, data)), callback)
    }

    private fun callUnity(dataList: Array<UnityBridgeData>, callback: UnityBridgeCallback? = null) {
        if (ConstantPool.GAME_SWITCH) {
            // The callback is registered on UnityPlayer.currentActivity before launch, and only if
            // that activity implements IUnityCallbackHolder; otherwise it is silently discarded.
            registerCallback(callback)
            val bundle = Bundle()
            bundle.putParcelableArray(KEY_UNITY_PARAMS, dataList)

            val activity = ActivityStackManager.currentActivity()
            val intent = Intent(activity, UnityBridgeActivity::class.java)
                    .putExtras(bundle)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // If the activity cannot be resolved, nothing is launched and only an error is logged;
            // the callback has already been registered.
            if (intent.resolveActivity(BaseApp.mContext.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                Logger.e("please check,have you declared this activity in your AndroidManifest.xml")
            }
        }
    }

    @JvmStatic
    fun callUnityTruth(unityBridgeData: UnityBridgeData, flag: Boolean = false) {
        if (ConstantPool.GAME_SWITCH)
            UnityPlayer.UnitySendMessage(unityBridgeData.objName, unityBridgeData.funcName, unityBridgeData.data)
        logCallUnity("switch=${ConstantPool.GAME_SWITCH}:callUnity: $unityBridgeData $flag")
    }

    @JvmStatic
    private fun callUnityTruth(containerName: String, funcName: String, data: String = "") {
        callUnityTruth(UnityBridgeData(containerName, funcName, data),false)
    }

    private fun logCallUnity(msg: String) {
        Logger.d("callUnity", msg)
    }

    @JvmStatic
    fun logCallApp(msg: String) {
        Logger.d("callApp", msg)
    }

    @JvmStatic
    fun logUnityState(msg: String) {
        Logger.d("unity", msg)
    }

    @JvmStatic
    fun releaseUnityResource(serverUrl: String, callback: UnityBridgeCallback?) {
        callUnity(
                arrayOf(
                        UnityBridgeData("GameController", "ReceiveServerListUrl", serverUrl),
                        buildPointerParamsBridgeData(true)
                ),
                callback
        )
    }

    @JvmStatic
    fun releaseUnityResourceExt(serverUrl: String, callback: UnityBridgeCallback?) {
        callUnity(
                arrayOf(
                        buildPointerParamsBridgeDataTest(),
                        UnityBridgeData("GameController", "ReceiveServerListUrl", serverUrl)
                ),
                callback
        )
    }

    private fun registerCallback(callback: UnityBridgeCallback?) {
        if (callback != null && UnityPlayer.currentActivity is IUnityCallbackHolder) {
            (UnityPlayer.currentActivity as IUnityCallbackHolder).registerCallback(callback)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun stopUnity(isForce: Boolean = false) {
        val activity = ActivityStackManager.currentActivity()
        if (isForce || activity is UnityBridgeActivity) {
            activity.finish()
        }
    }

    @JvmStatic
    fun toUnityForChangeLanguage(language: String) {
        callUnity("GuiCamera", "toUnityForChangeLanguage", language)
        // Sends the language through the bridge, then closes the bridge activity 500 ms later on
        // the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ stopUnity() }, 500)
    }
}
