/*
 * Reports analytics events to two sinks. One is a platform log presenter, which gets fixed app and
 * device fields plus the caller's params. The other is a third-party analytics agent, which gets
 * app parameters plus the caller's params. reportLog fans out to both, and reportLogExt turns up
 * to nine positional strings into ext01–ext09 keys; many named helpers are fixed event ids over
 * those two. The app and home visit reports read the device IP on a network thread and finish on
 * the main thread. Game load tracking keeps a flag and a start time across calls, and measures the
 * end-of-load gap from the latest load start.
 */
package com.component.util

import android.Manifest
import android.text.TextUtils
import com.component.activity.AppConfig
import com.component.activity.BaseApp
import com.component.bussess.GameCmsLogPresenter
import com.component.model.TrackCommon
import com.component.stta.MmkvManager
import com.google.gson.Gson
import com.dallafen.analytics.MobclickAgent
import kotlin.jvm.JvmStatic

object Track {
    @JvmOverloads
    @JvmStatic
    fun reportLog(eventId: String, params: Map<String, String>? = null) {
        // Sends to the platform sink first, then to the third-party sink; each builds its own map,
        // so neither sees the other's default fields.
        reportLogToOs(eventId, params)
        reportLogToThirdPart(eventId, params)
    }

    //平台埋点
    @JvmOverloads
    @JvmStatic
    fun reportLogToOs(eventId: String, params: Map<String, String>? = null) {
        // The fixed fields go in first, so a caller key with the same name, such as "version" or
        // "flag", overwrites them in the loop below.
        val requestParam = mutableMapOf<String, String>()
        requestParam["version"] = AppConfig.VERSION_NAME
        requestParam["mac"] = AppConfig.IMEI
        requestParam["os"] = AppConfig.OS_VERSION
        requestParam["userCode"] = CheckTextUtil.getUserCode()
        requestParam["pidSid"] = AppConfig.MARKET
        requestParam["flag"] = "3" //手游
        params?.let {//如有其它参数
            for (key in it.keys) {
                requestParam[key] = it[key] ?: ""
            }
        }
        gameCmsLogPresenter.gameCmsLogV2(eventId, requestParam)

    }


    /**
     * Lazy, so the presenter singleton is fetched on the first platform report rather than when
     * Track is first touched.
     */
    private val gameCmsLogPresenter: GameCmsLogPresenter by lazy { GameCmsLogPresenter.getInstance() }

    //第三方埋点
    @JvmOverloads
    @JvmStatic
    fun reportLogToThirdPart(eventId: String, params: Map<String, String>? = null) {
        val map: HashMap<String, String> = HashMap<String, String>()
        // App parameters are added first, so putAll of the caller's params replaces any matching
        // key.
        map.putAll(AppConfig.getParamter(BaseApp.getInstance()))
        params?.let {//如有其它参数
            map.putAll(it)
        }
        MobclickAgent.onEvent(BaseApp.getInstance(), eventId, map)

    }

    /**
     * 扩展事件上报
     */
    @JvmStatic
    fun reportLogExt(eventType: String, vararg params: String) {
        // The limit keeps keys in the two-digit ext01–ext09 form, since a tenth value would get
        // the key ext010. Zero values is allowed and reports an empty map.
        if (params.size > 9) {
            throw RuntimeException("function reportLogExt params accept max length is 9")
        }
        val map: HashMap<String, String> = HashMap<String, String>()
        // ext01 - ext09
        for (index in params.indices) {
            // Position decides the key: values ("a", "b") become ext01=a and ext02=b.
            val key = "ext0${index + 1}"
            map[key] = params[index]
        }
        // Goes through reportLog, so the ext keys reach both sinks.
        reportLog(eventType, map)
    }

    /**
     * App访问
     */
    @JvmStatic
    fun reportLogViewApp() {
        // A fresh executor holder is made per call, and the nested execute means the report is
        // only sent after the IP lookup has finished.
        val executors = AppExecutors()
        // 获取IP在子thread，其他参数在主thread
        executors.networkIO.execute {
            val deviceIP = NetworkUtils.getRealIpAddress() // 获取设备IP
            executors.mainThread.execute {
                val ratioArr = ScreenUtil.getRealScreenPx() // 设备分辨率
                val version = getTrackParameter() // 设备信息
                val locale = LocaleUtil.getLocalDefault2Track() // 设备locale

                // Sent as ext01 IP, ext02 width*height in dp converted from real screen pixels,
                // ext03 the JSON device info, ext04 the locale.
                reportLogExt(
                    "s_01",
                    deviceIP,
                    "${SizeUtils.px2dp(ratioArr[0])}*${SizeUtils.px2dp(ratioArr[1])}",
                    version,
                    locale
                )
            }
        }
    }

    /**
     * Returns the cached JSON device description. Clearing the stored value on expiry lets the
     * single null check below handle both expiry and first use, and the 24-hour limit is
     * 86,400,000 ms.
     */
    private fun getTrackParameter(): String {
        val saveTime: Long = MmkvManager.getLong("mk_trackinfo_time")
        if (System.currentTimeMillis() - saveTime > 24 * 60 * 60 * 1000L) {
            MmkvManager.saveKeyValue("mk_trackinfo", null)
        }
        var version: String? = MmkvManager.getValue("mk_trackinfo")
        if (version == null) {// 缓存超过24小时或不存在时重新生成
            val model = TrackCommon(
                TrackCommonImpl.getDeviceModel(),
                TrackCommonImpl.getDeviceVersion(),
                TrackCommonImpl.getRatioPx(),
                TrackCommonImpl.getDeviceCpuModel(),
                TrackCommonImpl.getDeviceCpuArch(),
                TrackCommonImpl.getDeviceRamSize(),
                TrackCommonImpl.getDeviceSupportGpuModel()
            )

            // Gson output carries the TrackCommon field names. The value and its timestamp are
            // saved together, so the next call within a day reuses them.
            version = Gson().toJson(model)
            MmkvManager.saveKeyValue("mk_trackinfo", version)
            MmkvManager.saveLong("mk_trackinfo_time", System.currentTimeMillis())
        }
        return version
    }

    /**
     * 首页访问
     */
    @JvmStatic
    fun reportLogViewHome() {
        // Same thread hop as reportLogViewApp, but only the IP (ext01) and the dp screen size
        // (ext02) are sent.
        val executors = AppExecutors()
        // 获取IP在子thread，其他参数在主thread
        executors.networkIO.execute {
            val deviceIP = NetworkUtils.getRealIpAddress() // 获取设备IP
            executors.mainThread.execute {
                val ratioArr = ScreenUtil.getRealScreenPx() // 设备分辨率
                reportLogExt(
                    "s_06",
                    deviceIP,
                    "${SizeUtils.px2dp(ratioArr[0])}*${SizeUtils.px2dp(ratioArr[1])}"
                )
            }
        }
    }


    /**
     * 玩家中心访问
     * @param sourceType 来源
     */
    @JvmStatic
    fun reportLogViewPlayerCenter(sourceType: String) {
        // The event id is fixed per method, and sourceType becomes ext01.
        reportLogExt("ea_110", sourceType)
    }

    /**
     * 添加好友操作
     * @param sourceType 来源
     */
    @JvmStatic
    fun reportLogActionAddFriend(sourceType: String) {
        reportLogExt("ea_111", sourceType)
    }

    /**
     * 游戏分享操作
     * @param mapId 地图ID
     * @param shareType 来源
     */
    @JvmStatic
    fun reportLogActionGameShareStart(shareType: String, mapId: String) {
        // Argument order sets the keys: shareType becomes ext01 and mapId ext02, and in the result
        // event below, result becomes ext03.
        reportLogExt("ea_114", shareType, mapId)
    }

    /**
     * 游戏分享结果
     * @param mapId 地图ID
     * @param shareType 来源
     * @param result 分享结果
     */
    @JvmStatic
    fun reportLogActionGameShareResult(shareType: String, mapId: String, result: String) {
        reportLogExt("ea_115", shareType, mapId, result)
    }

    /**
     * 分享开始操作（游戏详情）
     * @param shareType 来源
     */
    @JvmStatic
    fun reportLogActionGameDetailShareStart(shareType: String) {
        reportLogExt("ea_112", shareType)
    }

    /**
     * 分享游戏详情结果
     * @param shareType 来源
     * @param result 分享结果
     */
    @JvmStatic
    fun reportLogActionGameDetailShareResult(shareType: String, result: String) {
        reportLogExt("ea_113", shareType, result)
    }

    /**
     * 好友栏通知页面
     */
    @JvmStatic
    fun reportLogViewFriendNotice() {
        // No extra params, so both sinks get only their default fields.
        reportLog("ea_109")
    }

    /**
     * 点击注册按钮
     */
    @JvmStatic
    fun reportLogClickRegister() {
        reportLog("ea_160")
    }

    /**
     * 注册成功
     */
    @JvmStatic
    fun reportLogRegisterSuccess() {
        reportLog("ea_161")
    }

    /**
     * 点击游客按钮
     */
    @JvmStatic
    fun reportLogClickTourist() {
        reportLog("ea_162")
    }

    /**
     * 实名认证浮窗行为
     */
    fun reportLogActionRealNameActiveDialog(
        dialogType: Int,
        actionType: Int,
        isHomePage: Boolean = false, // true 上报 "1"，false 上报 "2"
        vararg params: String // 追加参数
    ) {
        // Null means the pair is unmapped, and then nothing is reported. Actions 6, 7 and 8 map
        // for every dialog type 0–5; 9 maps only for type 2, 10 and 11 only for type 3, and 12
        // only for type 4. Example: dialogType 2 with actionType 9 gives ea_211.
        var trackName: String? = null
        when (dialogType) {
            0 -> {
                when (actionType) {
                    6 -> trackName = "ea_225"
                    7 -> trackName = "ea_227"
                    8 -> trackName = "ea_226"
                }
            }
            1 -> {
                when (actionType) {
                    6 -> trackName = "ea_206"
                    7 -> trackName = "ea_207"
                    8 -> trackName = "ea_208"
                }
            }
            2 -> {
                when (actionType) {
                    6 -> trackName = "ea_209"
                    7 -> trackName = "ea_210"
                    8 -> trackName = "ea_212"
                    9 -> trackName = "ea_211"
                }
            }
            3 -> {
                when (actionType) {
                    6 -> trackName = "ea_213"
                    7 -> trackName = "ea_214"
                    8 -> trackName = "ea_217"
                    10 -> trackName = "ea_215"
                    11 -> trackName = "ea_216"
                }
            }
            4 -> {
                when (actionType) {
                    6 -> trackName = "ea_218"
                    7 -> trackName = "ea_219"
                    8 -> trackName = "ea_221"
                    12 -> trackName = "ea_220"
                }
            }
            5 -> {
                when (actionType) {
                    6 -> trackName = "ea_222"
                    7 -> trackName = "ea_223"
                    8 -> trackName = "ea_224"
                }
            }
        }
        if (trackName != null) {
            // The home-page flag always takes ext01, so extra params start at ext02, and more than
            // eight of them makes reportLogExt throw.
            reportLogExt(trackName, if (isHomePage) "1" else "2", *params)
        }
    }

    /**
     * Shared across calls. The flag lets only the first end-of-load event after each start-button
     * event be reported, and the timestamp marks the most recent load start.
     */
    private var isLoadUnityEnd = false
    private var startLoadUnityTime = 0L

    @JvmStatic
    fun reportLogGame(type: Int, mapId: String) {
        // 1 触发startbutton事件；2 触发startloadunity事件；3 就触发endloadunity事件；4 switchunity；5 switchgame button,6errorload
        var actionName = ""
        var gapTime = 0L
        // Type 1 rearms the end report. Type 3 returns early if it was already reported since the
        // last type 1, so a repeated end signal sends nothing.
        if (type == 1) {
            isLoadUnityEnd = false
        }
        if (type == 3) {
            if (isLoadUnityEnd) return
            isLoadUnityEnd = true
        }
        when (type) {
            1 -> actionName = "startbutton"
            2 -> {
                actionName = "startloadunity"
                startLoadUnityTime = System.currentTimeMillis()
            }
            3 -> {
                actionName = "endloadunity"
                // The gap is measured from the last type 2. If no type 2 has happened,
                // startLoadUnityTime is still 0 and the gap equals the current epoch millis.
                val timeGap = (System.currentTimeMillis() - startLoadUnityTime)
                gapTime = timeGap
            }
            4 -> actionName = "switchunity"
            5 -> actionName = "switchgame"
            6 -> {
                actionName = "errorloadunity"
                gapTime = (System.currentTimeMillis() - startLoadUnityTime)
            }
            else -> {

            }
        }


        // Unknown types still report, with an empty event name and timegap "0". Types 1, 2, 4 and
        // 5 always send timegap "0", and only the platform sink is used.
        val map: HashMap<String, String> = HashMap<String, String>()
        map["mapId"] = mapId
        map["timegap"] = gapTime.toString()
        Track.reportLogToOs(actionName, map)
    }

    @JvmStatic
    fun reportLogPermission(isGranted: Boolean, permission: String) {
        // Both storage permissions share code "6", and any other permission maps to empty and is
        // dropped by the check below.
        val permissionType = when (permission) {
            Manifest.permission.READ_PHONE_STATE -> "5"
            Manifest.permission.CAMERA -> "7"
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> "6"
            Manifest.permission.RECORD_AUDIO -> "4"
            else -> ""
        }

        if (!TextUtils.isEmpty(permissionType)) {
            // A granted permission sends s_03 and a denied one sends s_04, each with the
            // permission code as ext01.
            reportLogExt(if (isGranted) "s_03" else "s_04", permissionType)
        }

    }
}
