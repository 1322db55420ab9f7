/*
 * Sets up the application process. In any process other than the main one, onCreate only gives
 * WebView a per-process data directory suffix (on Android P and later) and returns. In the main
 * process it starts speech, analytics, storage, the frame config, refresh-layout defaults, image
 * loading, routing, networking, the database and the current user, in that order. A lifecycle
 * callback counts started activities so that foreground and background transitions each fire once.
 * Locale handling goes through a LocalizationApplicationDelegate that wraps the base context,
 * resources and application context, and resetSysLanguage picks the default language whenever the
 * user has not chosen one.
 */
package com.zenranex.restart.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView

import androidx.multidex.MultiDex

import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.alibaba.android.arouter.launcher.ARouter
import com.analysys.AnalysysAgent
import com.analysys.AnalysysConfig
import com.analysys.EncryptEnum
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.component.activity.AppConfig
import com.component.activity.BaseApp
import com.component.activity.EventBusHelper
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.itface.CallBack
import com.component.model.evenbus.CheckUpdateApp
import com.component.stta.AlarmManagerUtils
import com.component.stta.MmkvManager
import com.component.stta.StatisticalScene
import com.component.util.AccountManager
import com.component.util.LocaleUtil
import com.component.util.NetUtil
import com.component.util.StringUtil
import com.component.util.TimerUtil
import com.component.util.Track
import com.component.util.UUIDUtils
import com.core.frame.configs.ZenranexConfig
import com.core.frame.utils.FileUtils
import com.core.logger.Logger
import com.core.retrofit.HttpManager
import com.core.sptool.SpManager
import com.core.utils.XXTEA
import com.iflytek.cloud.SpeechUtility
import com.zenranex.restart.R
import com.zenranex.restart.greendao.dbdao.core.DBManager
import com.zenranex.restart.route.RouteTable
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okserver.OkDownload
import com.dallafen.analytics.MobclickAgent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import java.io.File
import java.util.Locale

open class BaseApplication : BaseApp() {
    /**
     * Defaults to "Android". onCreate overwrites it with the channel before setAnalysysConfig
     * reads it, so the channel is what gets sent to analytics.
     */
    var market = "Android"
    private val delegate = LocalizationApplicationDelegate()
    private var preLocale: Locale? = null
    /**
     * Counts the activities that are currently started; zero means the app is in the background.
     * It goes up in onActivityStarted and down in onActivityStopped.
     */
    private var foregroundPageCount = 0

    /**
     * Handed to TimerUtil.listenerHeartBeat each time the app comes to the foreground, and removed
     * when it goes to the background.
     */
    private val callBack = CallBack { Track.reportLog("ea_108") }

    override fun onCreate() {
        super.onCreate()
        // Android P and later does not allow several processes to share one WebView data
        // directory, so each secondary process gets its own suffix and skips all SDK setup.
        if (!NetUtil.isSameProcess(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(NetUtil.getProcessName(this))
            }
            return
        }
        // Start mark for the startup duration that is logged after setUserEntity.
        launchTime = System.currentTimeMillis()
        SpeechUtility
            .createUtility(this, "appid=" + StringUtil.getString(R.string.app_xunfei_id))
        market = StringUtil.getChannel(this)
        // Has to run after the channel is read into market, because the Analysys config takes its
        // channel from that field.
        setAnalysysConfig()
        MmkvManager.initialize(this)
        // setAppConfig casts getConfig() to ZenranexConfig, so this class must match that cast.
        initFrameSetting(ZenranexConfig::class.java, false)
        initSmartRefreshLayout()
        initGlide(this)
        initARouter(this)
        UUIDUtils.initUUid()
        initOkgo(this)
        Logger.w("App已启动!")
        setAppConfig(this)
        //注入dao
        DBManager.getInstance().sigleInit(this)
        register(this)
        setUserEntity(this)
        Logger.d("diffTime startup ${System.currentTimeMillis() - launchTime}")
        setClickEvent(this)
        AlarmManagerUtils.setAlarmTime(this)
    }

    private fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(object :
            ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                // Only the step from zero to one started activity counts as entering the
                // foreground. When activity A opens B, B starts (1→2) before A stops (2→1), so no
                // background or foreground event fires in between.
                if (foregroundPageCount == 0) {
                    setBackGroundRunning(false)
                    EventBusHelper.post(CheckUpdateApp())
                    MmkvManager.Logi("前台可见")
                    Track.reportLog("ea_104")
                    TimerUtil.listenerHeartBeat(callBack)
                }
                foregroundPageCount++
            }


            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                foregroundPageCount--
                if (foregroundPageCount == 0) {
                    setBackGroundRunning(true)
                    TimerUtil.removeHeartBeatListener()
                    MmkvManager.Logi("进入后台")
                    Track.reportLog("ea_103")
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun setClickEvent(application: BaseApplication) {
        MobclickAgent.init(application)
        Track.reportLog("ea_000")
        // Reports the launch event. The callback, whose log marks it as the first-launch path,
        // adds a further event keyed by the APP_LAUNCH status.
        MmkvManager.firstAppLaunch(
            StatisticalScene.APP_LAUNCH.mmkvStatus,
            object : MmkvManager.MMKVCallBack {
                override fun callback() {
                    MmkvManager.Logi("首次启动 强制切割session")
                    Track.reportLog("ea_061")
                }
            }
        )
    }

    private fun setUserEntity(application: BaseApplication) {
        var userEntity = AccountManager.getInstance().getAccount(application)
        // A tourist account counts as no user, so DataContans receives null in the same way as
        // when no account is stored.
        if (userEntity != null && userEntity.tourist)
            userEntity = null
        DataContans.setUserEntity(userEntity)
    }

    private fun setAppConfig(application: BaseApplication) {
        // Relies on initFrameSetting having already run with ZenranexConfig. After AppConfig.init,
        // the device ID is encrypted and saved under "init_key" in the device preferences.
        AppConfig.config = application.getConfig() as ZenranexConfig
        AppConfig.init(false)
        val spTool = SpManager.getCommonSp(AppConfig.config.SP_Device)
        val encryptedDeviceId = XXTEA.encrypt(AppConfig.DEVICE_ID, "XXTEA_KEY_PLACEHOLDER")
        spTool.putString("init_key", encryptedDeviceId)
        Logger.d("xxxTea sign=${encryptedDeviceId}Imei=${AppConfig.IMEI}ImeiSign=${AppConfig.DEVICE_ID}")
    }

    private fun initOkgo(application: BaseApplication) {
        // Every OkGo request uses the shared HttpManager client, with caching turned off and no
        // retries. Downloads from OkDownload go into the 3D resource directory.
        OkGo.getInstance()
                .init(application)
                .setOkHttpClient(HttpManager.getHttpClient())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)
                .setRetryCount(0)
        OkDownload.getInstance()
                .setFolder(FileUtils.resource3DDirPath)

    }


    private fun initARouter(application: BaseApplication) {
        RouteTable.register()
        ARouter.init(application)
    }

    private fun initGlide(context: Context) {
        val options = RequestOptions()
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888 and drops alpha, which halves
        // bitmap memory for images decoded by default.
        options.format(DecodeFormat.PREFER_RGB_565)
        Glide.init(context, GlideBuilder().setDefaultRequestOptions(options))
    }

    /**
     * The creators run each time a SmartRefreshLayout needs a header or footer. Each run sets the
     * static text constants again, so all classic headers and footers share the current localized
     * strings.
     */
    private fun initSmartRefreshLayout() {
        //全局设置默认 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            layout.setPrimaryColorsId(R.color.white, R.color.color_bdbdbd) //全局设置主题颜色
            ClassicsHeader.REFRESH_HEADER_PULLING = StringUtil.getString(R.string.refrsh)
            val header = ClassicsHeader(context)
            header.setEnableLastTime(false)
            header.setTextSizeTitle(13f)
            header.setDrawableArrowSize(20f)
            header.setDrawableMarginRight(5f)
            header.setDrawableProgressSize(15f)
            header.setArrowDrawable(context.resources.getDrawable(R.drawable.app_arrow_icon))
            header
        }
        //全局设置自定义 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context?, _: RefreshLayout? ->
            //指定为经典Footer
            ClassicsFooter.REFRESH_FOOTER_NOTHING = StringUtil.getString(R.string.refresh_foot_no_data)
            val footer = ClassicsFooter(context).setDrawableSize(20f)
            footer.setTextSizeTitle(13f)
            footer.setDrawableProgressSize(15f)
            footer.setDrawableMarginRight(5f)
            // Only the footer title text view is recoloured, and only when a context is supplied.
            val view = footer.view.findViewById<TextView>(R.id.srl_classics_title)
            if (context != null) {
                view.setTextColor(context.resources.getColor(R.color.base_gray3))
            }
            footer

        }
    }

    override fun attachBaseContext(base: Context) {
        val configuration = base.resources.configuration
        // Base is passed explicitly because the application's own context is not attached yet, so
        // the language is set before the delegate wraps base.
        resetSysLanguage(configuration, "attachBaseContext", base)
        super.attachBaseContext(delegate.attachBaseContext(base))
        // Runs after super.attachBaseContext so that MultiDex gets an attached context.
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resetSysLanguage(newConfig, "onConfigurationChanged")
        // The language is reset first so the delegate picks up any new default.
        delegate.onConfigurationChanged(this)
    }

    override fun getResources(): Resources {
        // Resources come through the delegate so that strings resolve in the locale it holds.
        return delegate.getResources(baseContext, super.getResources())
    }

    override fun getApplicationContext(): Context {
        return delegate.getApplicationContext(super.getApplicationContext()).also {
            // Stores the wrapped context in mContext on every call.
            mContext = it
        }
    }

    /**
     * Takes the first locale from config. If the user has not chosen a language, that locale
     * becomes the delegate default, replaced by Locale.CHINA unless isOversean. For example,
     * system en_US with no choice and isOversean false gives a zh_CN default. preLocale records
     * the result either way.
     */
    private fun resetSysLanguage(config: Configuration, method: String, context: Context = this) {
        var systemLanguage = config.locales[0]
        if (!LocaleUtil.isChoiceLanguage(context)) {
            Logger.d("Local: $method systemLanguage:$systemLanguage")
            if (!ConstantPool.isOversean) systemLanguage = Locale.CHINA
            delegate.setDefaultLanguage(context, systemLanguage)
        }
        preLocale = systemLanguage
        Logger.d(("BaseApplication: " + context.packageName))
    }

    override fun getDatabasePath(dbName: String): File {
        // Logs each database name before resolving its path the usual way.
        Logger.d("dbName=$dbName")
        return super.getDatabasePath(dbName)
    }

    /**
     * 配置 Analysys SDK
     */
    private fun setAnalysysConfig(){
        // Auto profile and AES encryption are turned on. The upload URL is set after init, using
        // mContext.
        val config = AnalysysConfig()
        config.appKey = "YOUR_ANALYSYS_APP_KEY"
        config.channel = market
        config.isAutoProfile = true
        config.encryptType = EncryptEnum.AES
        AnalysysAgent.init(this,config)
        AnalysysAgent.setUploadURL(mContext,"http://data.analytics.example")
    }

}
