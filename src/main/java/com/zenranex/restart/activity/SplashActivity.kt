/*
 * Shows the splash screen, settles which server addresses the app should use, checks for
 * maintenance or an upgrade, then opens MainActivity. initValue calls initHost, which either
 * restores cached host settings or asks SplashPresenter for a fresh host config, depending on
 * mRelease. The presenter answers through the responseHost and responseUpgrade callbacks: synUrl
 * writes PassInfoBo fields into UrlConstans, and saveHostConfig persists them for later starts.
 * Every path that is not stopped by maintenance or a forced update ends in checkAndGoToMain, which
 * starts the local server and launches MainActivity at most once.
 */
package com.zenranex.restart.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.component.activity.BaseActivity
import com.component.activity.BaseApp
import com.component.constant.APP_HOSTS
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.constant.UrlConstans
import com.component.model.ConfigBean
import com.component.model.PassInfoBo
import com.component.stta.MmkvManager
import com.component.stta.StatisticalScene
import com.component.util.GsonHelper
import com.component.util.StringUtil
import com.component.util.Track
import com.component.widget.RightAgeTipsView
import com.core.logger.Logger
import com.core.retrofit.HttpManager
import com.core.sptool.SpManager
import com.core.sptool.SpTool
import com.zenranex.restart.MainActivity
import com.zenranex.restart.R
import com.zenranex.restart.activity.main.SplashContract
import com.zenranex.restart.activity.main.SplashPresenter
import com.zenranex.restart.localserver.AppConfig
import com.zenranex.restart.localserver.LocalServerManager
import com.zenranex.restart.utils.AppPlatformUtil
import com.zenranex.restart.utils.DialogUtils
import java.net.URL

class SplashActivity : BaseActivity(), SplashContract.View {
    /**
     * Passed unchanged to MainActivity as the "mapid" extra.
     */
    var mapid:String = ""
    /**
     * Counts host-config failures, so the request is retried once before the splash gives up and
     * moves on.
     */
    private var tryAgainCount = 0
    private lateinit var spTool: SpTool
    private lateinit var splashPresenter: SplashPresenter
    /**
     * Set in initLayout from UrlConstans.typHost; it picks the branch taken in initHost and
     * setMqttConfig, and gates persisting in responseHostSuccess.
     */
    private var mRelease: Boolean = false
    /**
     * Set when the update dialog callback reports false; goToMain then marks itself started but
     * does not open MainActivity, so the splash stays up.
     */
    private var enforceUpdate = false
    private var rightAgeTipsView: RightAgeTipsView?=null
    /**
     * Starts at AppConfig.PORT and is replaced by the explicit port of H5_BASE_URL whenever
     * setLocalServerPort finds one.
     */
    private var localSeverPort = AppConfig.PORT
    /**
     * Both the dialog-dismiss runnable and the delayed check can call goToMain, and this flag lets
     * only the first call through.
     */
    private var mainStarted = false

    override fun initLayout() {
            super.initLayout()
        setContentView(R.layout.multiple_splash_layout)

        mRelease = UrlConstans.typHost == 8 ||
                UrlConstans.typHost == 4 ||
                UrlConstans.typHost == 11
    }

    override fun initView() {
        super.initView()
        rightAgeTipsView = findViewById(R.id.right_age_view)
    }

    override fun initValue() {
        mActivityParent.setFitsSystemWindows(false)
        setStateBarMode(false)
        super.initValue()
        // Runs last, after the views exist, because it may immediately start network requests
        // whose callbacks touch the UI.
        initHost()
        }


    /**
     * 读取接口地址设置
     */
    private fun initHost() {
        splashPresenter = SplashPresenter(this)
        addPresenters(splashPresenter)
        // spTool is also used by saveHostConfig and setMqttConfig, so this assignment must happen
        // before any presenter callback.
        spTool= SpManager.getCommonSp(com.component.activity.AppConfig.config.SP_Device)
        val config = spTool.getString("init_config", "")
        if (mRelease) {
            //如果版本更新，则先不走缓存
            val version = spTool.getInt("version_host", -1)
            if (!StringUtil.isEmpty(config)) {
                // The cache is reused only in "appHost#untHost" form: "a#b" splits into 2 parts
                // and passes, while "a#b#c" splits into 3 and falls through to a fresh request.
                if (config!!.contains("#") && !config.contains("null") &&
                    config.split("#").size == 2 &&
                    version == com.component.activity.AppConfig.VERSION_CODE
                ) {
                    //发送曝光
                    dynamicHost()
                    staticReport()
                    Track.reportLog("s_100")
                    splashPresenter.requestUpdate()
                    return
                }
            }
            staticReport()
            //需要获取动态域名
            spTool.putString("init_config", "")
            // The answer arrives in responseHostSuccess or responseHostFail.
            splashPresenter.requestHostConfig()
        } else {
            //先尝试使用上次动态获取到的配置信息
            if (!StringUtil.isEmpty(config)) {
                if (config!!.contains("#")) {
                    if (config.contains("null")) {
                        //如果存储的值为空 使用默认的，
                        UrlConstans.changeHostUrl(UrlConstans.typHost)
                        // The extra is put on this activity's own intent and is empty whenever the
                        // default host is used.
                        intent.putExtra("p_paramter", "")
                    } else {
                        // appHost + "#" + untHost
                        val split = config!!.split("#")
                        if (split.size == 2) {
                            for (entry in APP_HOSTS) {
                                // The first APP_HOSTS entry whose appHost contains the cached host
                                // wins; if none matches, the current host type is kept.
                                if (entry.value.appHost.contains(split[0])) {
                                    UrlConstans.changeHostUrl(entry.key)
                                    break
                                }
                            }
                            // The second part, the untHost, is passed on as p_paramter.
                            intent.putExtra("p_paramter", split[1])
                        }
                    }
                } else {
                    UrlConstans.changeHostUrl(UrlConstans.typHost)
                    intent.putExtra("p_paramter", "")
                }
            } else {
                UrlConstans.changeHostUrl(UrlConstans.typHost)
                intent.putExtra("p_paramter", "")
            }
            // Skipped when empty, because java.net.URL throws MalformedURLException for a string
            // without a protocol.
            if (!TextUtils.isEmpty(UrlConstans.H5_BASE_URL)) {
                setLocalServerPort()
            }
            staticReport()
            // Outside release mode no host request is made, and the flow goes straight to the
            // upgrade check.
            splashPresenter.requestUpdate()
        }
    }

    /**
     * If the MMKV value is missing or does not parse, the URLs stay as they are.
     */
    private fun dynamicHost() {
        val value = MmkvManager.getValue("/system/pub/system/version/host")
        if (StringUtil.isNotEmpty(value)) {
            val classFromJsonString = GsonHelper.getClassFromJsonString(value, PassInfoBo::class.java)
            if (classFromJsonString != null) {
                synUrl(classFromJsonString)
            }
        }
    }



    override fun responseHostSuccess(passInfoBo: PassInfoBo?) {
        Track.reportLog("s_10",mapOf(Pair("getornot","0")))
        // Only in release mode with prdFlag set is the result persisted and the host type
        // switched, while synUrl below applies the fields in every mode.
        if (mRelease && passInfoBo != null) {
            if (passInfoBo.prdFlag) {
                saveHostConfig(passInfoBo)
                for (entry in APP_HOSTS) {
                    if (entry.value.appHost.contains(passInfoBo.appHost)) {
                        UrlConstans.changeHostUrl(entry.key)
                        break
                    }
                }
            }
        }
        if (passInfoBo != null) {
            synUrl(passInfoBo)
        }
        // A null response leaves redeeming enabled.
        DataContans.redeemEnable=passInfoBo?.prdFlag ?: true
        // Maintenance ends the flow at the dialog, with no upgrade request and no call to
        // checkAndGoToMain.
        if (passInfoBo != null && passInfoBo.ifMaintain) {
            Track.reportLog("s_19")
            DialogUtils.displayStopServing(this, getString(R.string.tips))
        }  else {
            //获取版本信息
            splashPresenter.requestUpdate()
        }
    }


    /**
     *
     *接口地址更新
     * @param passInfoBo
     */
    private fun synUrl(passInfoBo: PassInfoBo) {
        UrlConstans.typeStr = "synUrl"
        // Each field overrides only when it is non-blank, so blank fields keep their earlier
        // values.
        if (!passInfoBo.appHost.isNullOrBlank()) {
            UrlConstans.BASE_URL=passInfoBo.appHost
            HttpManager.base_url = passInfoBo.appHost
        }
        if (!passInfoBo.imMqttAddress.isNullOrBlank()) {
            // For example, address "h" and port "1883" give "h:1883".
            UrlConstans.MQTT_URL = passInfoBo.imMqttAddress + ":" + passInfoBo.imMqttPost
        }
        if (!passInfoBo.untHost.isNullOrBlank()) {
            UrlConstans.unityHost=passInfoBo.untHost
            UrlConstans.tempUnityHost=passInfoBo.untHost
        }
        if (!passInfoBo.dressAppAddress.isNullOrBlank()) {

            UrlConstans.H5_BASE_URL = passInfoBo.dressAppAddress
            // The local server port follows the H5 base URL, so it must be refreshed whenever that
            // URL changes.
            setLocalServerPort()
        }
        if (!passInfoBo.dressUpAddress.isNullOrBlank()) {
            UrlConstans.CHANGE_DECORATION_URL = passInfoBo.dressUpAddress
        }
        if (!passInfoBo.dressUpTransforAddress.isNullOrBlank()) {
            UrlConstans.H5_RESOURCE_TO_JSON = passInfoBo.dressUpTransforAddress
        }
        //装扮文件地址变更
        if (!passInfoBo.dressUpFileT34Address.isNullOrBlank()) {
            // Either file address triggers a rebuild, and both keys are always set even when one
            // value is blank.
            UrlConstans.H5_RESOURCE_TO_FILE = hashMapOf(
                "china" to passInfoBo.dressUpFileAddress,
                "oversea" to passInfoBo.dressUpFileT34Address
            )
        }else if(!passInfoBo.dressUpFileAddress.isNullOrBlank()){
            UrlConstans.H5_RESOURCE_TO_FILE = hashMapOf(
                "china" to passInfoBo.dressUpFileAddress,
                "oversea" to passInfoBo.dressUpFileT34Address
            )
        }
        if (!passInfoBo.buriedPointAddress.isNullOrBlank()) {
            // A buriedPointAddress "X" becomes "X/webop/cms/log".
            UrlConstans.TRACK_URL = passInfoBo.buriedPointAddress + "/webop/cms/log"
        }
    }


    private fun setLocalServerPort() {
        val port = URL(UrlConstans.H5_BASE_URL).port
        if (port != -1) {
            localSeverPort = port
        }
    }


    override fun responseHostFail(msg: String?) {
        tryAgainCount += 1
        // The first failure retries, and the second proceeds with whatever URLs are current at
        // that moment.
        if (tryAgainCount > 1) {
            Track.reportLog("s_11",mapOf(Pair("getornot","1")))
            checkAndGoToMain()
        } else {
            splashPresenter.requestHostConfig()
        }
    }

    override fun responseUpgradeSuccess(upgradeBo: ConfigBean) {
        // Stored before the maintenance check, so it is set even when the flow stops there.
        BaseApp.channelGameId = upgradeBo.channelGameId
        Track.reportLog("s_21")
        if (upgradeBo.ifMaintain) {
            Track.reportLog("s_19")
            DialogUtils.displayStopServing(this, getString(R.string.tips))
        } else if (upgradeBo.miniVersion.isNullOrBlank()||upgradeBo.currentVersion.isNullOrBlank()) {
            checkAndGoToMain()
        } else {
            updateApk(upgradeBo)
        }
    }

    /**
     * 海外版的 apk 升级包走单独的升级弹窗
     */
    private fun updateApk(upgradeBo: ConfigBean) {
        // Overseas builds with an .apk URL use AppPlatformUtil's dialog, and all others use
        // DialogUtils, but the callbacks behave alike.
        if (ConstantPool.isOversean && upgradeBo.url.endsWith(".apk")) {
            AppPlatformUtil.showVersionUpdateNew(this, upgradeBo)  {
                // true means the app may continue to main, while false sets enforceUpdate and
                // keeps the splash open.
                if (it) {
                    Logger.d("\u5f31\u5347\uff0c\u6216\u8005\u4e0d\u8fdb\u884c\u5347\u7ea7")
                    checkAndGoToMain()
                } else {
                    Track.reportLog("s_23")
                    Logger.d("\u79fb\u9664\u5f3a\u5347")
                    enforceUpdate = true
                }
            }
        } else {
            DialogUtils.showVersionUpdateNew(this, upgradeBo, true, false)  {
                if (it) {
                    Logger.d("\u5f31\u5347\uff0c\u6216\u8005\u4e0d\u8fdb\u884c\u5347\u7ea7")
                    checkAndGoToMain()
                } else {
                    Track.reportLog("s_23")
                    Logger.d("\u79fb\u9664\u5f3a\u5347")
                    enforceUpdate = true
                }
            }
        }
    }

    override fun responseUpgradeFail(msg: String?) {
        Track.reportLog("s_22")
        checkAndGoToMain()
    }

    private fun checkAndGoToMain() {
        // Started with the port resolved earlier, before any route to MainActivity.
        LocalServerManager.startServer(this,localSeverPort)
        // If the age-tips dialog is showing, dismissing it is what opens main.
        rightAgeTipsView?.setDialogDismissRunnable {
            goToMain()
        }
        // After one second, main opens unless the dialog is showing; mainStarted stops a second
        // launch when both routes fire.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            if(rightAgeTipsView?.isDialogShowing != true){
                goToMain()
            }
        }, 1000)
    }

    private fun goToMain() {
        if (mainStarted) return
        mainStarted = true
        Logger.d("startTime=SplashActivity.goToMain:" + System.currentTimeMillis())
        Track.reportLog("s_02")
        if(!enforceUpdate){
            //判断有强升
            val intent = Intent(this, MainActivity::class.java)
            // Forwards ROUTE_URL from the intent that launched the splash.
            intent.putExtra("ROUTE_URL", getIntent().getStringExtra("ROUTE_URL"))
            intent.putExtra("mapid", mapid)
            // The MQTT URL must be final before MainActivity starts.
            setMqttConfig()
            startActivity(intent, null)
            // Passing 0 and 0 turns off the transition animation.
            overridePendingTransition(0, 0)
            Logger.d("diffTime goMain " + (System.currentTimeMillis() - BaseApp.getInstance().launchTime))
            finish()
        }
    }

    private fun setMqttConfig() {
        // Reads the "url" value saved by saveHostConfig as address#port, so "h#1883" becomes
        // "h:1883".
        if (mRelease) {
            //获取mqtt动态地址，动态IM地址
            val string = spTool.getString("url", "")
            if (StringUtil.isNotEmpty(string)) {
                val split =string!!.split("#")
                UrlConstans.MQTT_URL = split[0] + ":" + string.split("#")[1]
            }
        }
    }

    private fun saveHostConfig(passInfoBo: PassInfoBo) {
        // Stored under the same key that dynamicHost reads on later starts.
        MmkvManager.saveKeyValue("/system/pub/system/version/host", GsonHelper.getGsonInstance().toJson(passInfoBo))
        val appHost = StringUtil.isNotEmpty(passInfoBo.appHost)
        if (appHost && StringUtil.isNotEmpty(passInfoBo.untHost)) {
            // Written only when both hosts are present, giving the two-part form that initHost
            // checks for.
            spTool.putString("init_config", passInfoBo.appHost + "#" + passInfoBo.untHost)
        }
        //保存mqtt地址端口
        if (StringUtil.isNotEmpty(passInfoBo.imMqttAddress) && StringUtil.isNotEmpty(passInfoBo.imMqttPost)) {
            spTool.putString("url", passInfoBo.imMqttAddress + "#" + passInfoBo.imMqttPost)
        }
        // Marks the cache as current for this version code, even when the hosts above were not
        // written.
        spTool.putInt("version_host", com.component.activity.AppConfig.VERSION_CODE)

    }

    /**
     * 静态上报
     */
    private fun staticReport() {
        Track.reportLogViewApp()
        // The flag is reported once as ea_073 and then reset to false, so a later report needs it
        // set again.
        val booleanValue = MmkvManager.getBooleanValue(StatisticalScene.KILL_THE_PROCESS.mmkvStatus)
        if (booleanValue) {
            Track.reportLog("ea_073")
            MmkvManager.saveBoolean(StatisticalScene.KILL_THE_PROCESS.mmkvStatus, false)

        }
    }

}
