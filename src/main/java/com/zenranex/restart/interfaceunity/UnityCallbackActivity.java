/*
 * Bridges callbacks from the Unity engine into the Android app for any activity that extends this
 * base. Each callback logs through UnityHelper, runs its local handling (usually by delegating to
 * UnityToAppImp), and then forwards the same call to the single IUnityToApp registered through
 * registerCallback. A first launch copies the bundled Unity assets into a target folder. It
 * reports progress through the onResourceLoad* hooks and finishes when Unity answers with
 * toAppForUpdateReleaseOK, which also records an "isZip" flag in the device preferences. Game
 * start, quit, outfit and orientation callbacks update the activity's shared readiness flag and
 * the orientation string.
 */
package com.zenranex.restart.interfaceunity;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Handler;
import android.view.View;

import com.bumptech.glide.Glide;
import com.component.activity.AppConfig;
import com.component.activity.BaseActivity;
import com.component.activity.EventBusHelper;
import com.component.constant.AppHostKt;
import com.component.constant.ConstantPool;
import com.component.constant.UrlConstans;
import com.component.diy.DiyRejectMsg;
import com.component.game.IUnityCallbackHolder;
import com.component.game.IUnityToApp;
import com.component.game.UnityBridgeActivity;
import com.component.game.UnityBridgeCallback;
import com.component.model.evenbus.DetailEventMsg;
import com.component.model.evenbus.ScreenChange;
import com.component.model.event.GetPermissionMsg;
import com.component.util.LocaleUtil;
import com.component.util.NetUtil;
import com.component.util.ObbHelper;
import com.component.util.StringUtil;
import com.component.util.Track;
import com.component.util.UnityHelper;
import com.component.util.ZipResourceFile;
import com.core.frame.basis.ActivityStackManager;
import com.core.logger.Logger;
import com.core.sptool.SpManager;
import com.core.sptool.SpTool;
import com.core.toaster.Toaster;
import com.core.widget.NyDialog;
import com.zenranex.restart.R;
import com.zenranex.restart.route.Router;
import com.zenranex.restart.utils.AssetsUtils;
import com.zenranex.restart.utils.UserLoginHelper;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

/*
 *
 * Rewrite the IUnityCallback event
 *
 * */
public abstract class UnityCallbackActivity extends BaseActivity implements IUnityToApp, IUnityCallbackHolder, IUnityResourceLoadListener {
    /**
     * Created in init(), so every callback below assumes init() has already run.
     */
    protected UnityToAppImp unityToAppImpl;

    /**
     * Goes false when a game starts or quits. Goes back to true on ForQuitGameHandle or
     * toAppForFinishOutfit.
     */
    protected boolean isUnitySourceReady = true;//unity资源是否准备完毕 默认true
    /**
     * One-shot flag read by toAppForGetUserClothData. Nothing in this class sets it to true.
     */
    protected boolean mIsAppLogin = false;
    /**
     * When false, Unity is never attached or initialised, and initValue reports the release as
     * finished straight away.
     */
    protected boolean mUnityGameSwitch = ConstantPool.GAME_SWITCH;//游戏开关，开启可以玩游戏

    /**
     * The no-argument constructor binds this Handler to the looper of the thread that builds the
     * activity. It is passed to UnityToAppImp for the quit and exit flows.
     */
    Handler mHandler = new Handler();
    /**
     * Guards the one-time home handoff in toAppForUpdateReleaseOK.
     */
    private boolean isFirst = true;
    private String ScreenOrientation = "0";//屏幕方向 默认是竖屏
    /**
     * Uses the same device preferences as initUnityPlayer. Holds the "isZip" flag that records a
     * completed extraction.
     */
    private SpTool copyFileSp;

    @Override
    protected void init() {
        super.init();
        if (mUnityGameSwitch) {
            // Unity sends its callbacks to the activity held here, so this must be set before the
            // player is initialised.
            UnityPlayer.currentActivity = this;
        }
        // Must be set before any Unity callback arrives, because toAppForFilePath and
        // toAppForUpdateReleaseOK read it without a null check.
        copyFileSp = SpManager.getCommonSp(AppConfig.config.SP_Device);

        unityToAppImpl = new UnityToAppImp(this);
    }

    @Override
    protected void initValue() {
        super.initValue();
        // Three mutually exclusive paths run in this order. A language change only re-sends the
        // language to an already running Unity. Otherwise the game switch decides between a full
        // Unity start and an immediate release-complete.
        if (LocaleUtil.hasChangeLanguage) {
            //之前已经初始化了unity  语言发生了改变，就刷新Unity中的语言配置。
            UnityHelper.toUnityForChangeLanguage(LocaleUtil.getParamsLanguage());
        } else if (mUnityGameSwitch) {
            initUnityPlayer();
        } else {
            toAppForUpdateReleaseOK();
        }
    }

    /**
     * 初始化unity playback
     */
    private void initUnityPlayer() {
        // Both reports are sent before resource release starts.
        Track.reportLog("s_14");
        Track.reportLog("s_15");
        //init unity resource
        SpTool spTool = SpManager.getCommonSp(AppConfig.config.SP_Device);
        // The host is resolved by priority: first the stored "init_config" value, then a temporary
        // host, then the debug host table, then an empty string.
        String unyHost = spTool.getString("init_config", "");
        if (StringUtil.isNotEmpty(unyHost) && unyHost.contains("#")) {
            // Keeps the text after the first '#'. For example, "a#b" gives "b" and "a#b#c" also
            // gives "b".
            unyHost = unyHost.split("#")[1];
        } else if (StringUtil.isNotEmpty(UrlConstans.tempUnityHost)) {
            unyHost = UrlConstans.tempUnityHost;
        } else if (AppConfig.DEBUG) {
            unyHost = AppHostKt.getAPP_HOSTS().get(UrlConstans.typHost).getUntHost();
        } else {
            unyHost = "";
        }
        // The anonymous callback only calls the base implementation, so release completion is
        // handled by UnityBridgeCallback's default behaviour.
        UnityHelper.releaseUnityResource(unyHost, new UnityBridgeCallback() {
            @Override
            public void toAppForUpdateReleaseOK() {
                super.toAppForUpdateReleaseOK();
            }
        });
    }

    @Override
    public void toAppForGetServerInfoFailed() {
        // Shows a retry dialog on whatever activity is currently on top of the stack, which may
        // not be this one.
        logToApp("toAppForGetServerInfoFailed");
        //未连接成功，弹出连接服务失败
        Activity currentActivity = ActivityStackManager.INSTANCE.currentActivity();
        NyDialog.Builder builder = new NyDialog.Builder(currentActivity);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setTitle(currentActivity.getString(R.string.component_sorror));
        builder.setmBottomDividerVisiable(View.GONE);
        builder.setBottomDivideColor(R.color.color_d8d8d8);
        builder.setPositiveBtnText(currentActivity.getString(R.string.component_button_unity_retry));
        builder.setBottomVerticalVisiable(View.VISIBLE);
        builder.setPositiveButtonListener((dialog, which) -> {
            // Retry sends "1" to Unity. Cancel sends "0".
            UnityHelper.toUnityForReConnetOrQuit("1");
        });
        builder.setNegativeButtonListener((dialog, which) -> {
            UnityHelper.toUnityForReConnetOrQuit("0");
        });
        builder.setNegativeButtonText(currentActivity.getString(R.string.cancel_text));
        builder.setPositiveBtnTextColor(currentActivity.getResources().getColor(R.color.color_527AFF));
        builder.setNegativeButtonTextColor(currentActivity.getResources().getColor(R.color.base_gray3));
        builder.setCancelBottomViewVisible(true);
        builder.create().show();


        // Forwarding happens right after show(), without waiting for the user's choice.
        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForGetServerInfoFailed();
        }
    }

    @Override
    public void toAppForFilePath(String originPath, String destPath) {
        // Decides whether the assets must be copied again. If a previous extraction finished
        // ("isZip" true) and the extracted files.txt matches the bundled one, copying is skipped.
        // Otherwise the target is wiped and refilled.
        logToApp("toAppForFilePath originPath:" + originPath + "; destPath:" + destPath);
        boolean isOversean = ConstantPool.isOversean;
        Logger.Hs("unity_ 拷贝unity文件 拷贝路径=" + destPath);
        Track.reportLog("s_16");
        String assets = AssetsUtils.getAssets("files.txt");
        if (copyFileSp.getBoolean("isZip", false)) {
            // Plain concatenation, so destPath must end with a path separator for this to read the
            // file inside the folder.
            String s = AssetsUtils.readTxtFile(destPath + "files.txt");
            if (assets.equals(s)) {
                Track.reportLog("s_17");
                // Skipping the copy still has to tell Unity that extraction succeeded, or it would
                // keep waiting.
                runOnUiThread(() -> UnityHelper.toUnityForResourceExtractSucceed());
            } else {
                //删除全部文件
                AssetsUtils.deleteFile(destPath);
                // Runs on the calling thread. Only the progress and toast work inside it is posted
                // to the UI thread.
                goCopyFile(destPath);
            }

        } else {
            goCopyFile(destPath);
        }


        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForFilePath(originPath, destPath);
        }
    }

    /**
     * Copies each top-level entry of the APK assets into destPath and reports progress to the
     * subclass hooks. When it finishes, it tells Unity that extraction succeeded.
     */
    private void goCopyFile(String destPath) {
        AssetManager assetManager = getAssets();
        try {
            String[] files = assetManager.list("");
            File file = new File(destPath);
            if (!file.exists()) {
                // Creates the whole target folder chain, so the first copy works on a fresh
                // install.
                file.mkdirs();
            }
            //加载开始
            Track.reportLog("ea_002");
            // The total is the entry count plus one. With 5 entries, start gets 6 and loading
            // reports 1 through 5, which leaves the last step for onResourceLoadSuccess.
            runOnUiThread(() -> onResourceLoadStart(files.length + 1));

            Logger.Hs("unity_  拷贝unity文件 拷贝路径 files =" + files.length);
            for (int i = 0; i < files.length; i++) {
                // Excluded entries are not copied, but they still advance the progress counter, so
                // the bar always reaches files.length.
                if (!"bin".equals(files[i]) && !"reworld_anime".equals(files[i])) {//exclude bin
                    AssetsUtils.releaseAssets(files[i], destPath);
                }
                //加载中
                int finalI = i;
                runOnUiThread(() -> onResourceLoading(finalI + 1));
            }
            //加载完成
            Track.reportLog("ea_003");
            // Unity is told only after every entry has been processed. On an IOException it is
            // never told, and only the failure report is sent.
            UnityHelper.toUnityForResourceExtractSucceed();
            Track.reportLog("s_17");
            runOnUiThread(() -> {
                int netWorkStart = NetUtil.getNetWorkStart();
                // A value of 1 from NetUtil shows the no-network toast after the copy.
                if (netWorkStart == 1) {
                    Toaster.show(getResources().getString(R.string.core_nonetwork));
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            Track.reportLog("ea_004");
        }
    }


    /**
     * Extracts entries from a ZipResourceFile into resultPath. The first seven characters of each
     * entry name are dropped to form the relative output path.
     */
    private void goCopyFileOversea(ZipResourceFile zipResourceFile, ZipResourceFile.ZipEntryRO[] entries, String resultPath) {
        runOnUiThread(() -> onResourceLoadStart(entries.length + 1));
        InputStream inputStream;
        // A first pass creates every parent folder, so the write pass never hits a missing
        // directory.
        for (ZipResourceFile.ZipEntryRO entry : entries) {
            String mFileName = entry.mFileName.substring(7);
            File assets = new File(resultPath + mFileName);
            File parentFile = assets.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
        }
        for (int i = 0; i < entries.length; i++) {
            inputStream = null;
            try {
                inputStream = zipResourceFile.getInputStream(entries[i].mFileName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String mFileName = entries[i].mFileName.substring(7);
            // Names that start with "bin" are neither written nor counted. Unlike goCopyFile,
            // progress here can stop short of entries.length.
            if (!mFileName.startsWith("bin")) {//exclude bin
                ObbHelper.writeFile(resultPath + mFileName, inputStream);


                //加载中
                int finalI = i;
                runOnUiThread(() -> onResourceLoading(finalI + 1));
            }
        }
        //加载完成
        Track.reportLog("ea_003");
        runOnUiThread(() -> {
            int netWorkStart = NetUtil.getNetWorkStart();
            if (netWorkStart == 1) {
                Toaster.show(getResources().getString(R.string.core_nonetwork));
            }
        });
        // Called after the no-network check has been posted, still on the extracting thread.
        UnityHelper.toUnityForResourceExtractSucceed();
    }


    /**
     * Hooks for subclasses to show extraction progress. They are always invoked through
     * runOnUiThread and are empty here.
     */
    @Override
    public void onResourceLoadStart(int length) {
    }

    @Override
    public void onResourceLoading(int i) {

    }

    /**
     * Called once from the first toAppForUpdateReleaseOK, after the "isZip" flag has been written.
     */
    @Override
    public void onResourceLoadSuccess() {
    }

    @Override
    public void toAppForUnityVersion(String versionCode) {
        logToApp("toAppForUnityVersion " + versionCode);
        unityToAppImpl.toAppForUnityVersion(versionCode);

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForUnityVersion(versionCode);
        }
    }

    @Override
    public void toAppForVersionType(String versionType) {
        logToApp("toAppForVersionType " + versionType);
        unityToAppImpl.toAppForVersionType(versionType);

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForVersionType(versionType);
        }
    }

    @Override
    public void toAppForUpdateReleaseOK() {
        logToApp("toAppForUpdateReleaseOK ");
        // The released flag is set on every call, but the home handoff below runs only the first
        // time.
        UnityBridgeActivity.setReleased(true);
        if (isFirst) {//第一次进入
            runOnUiThread(() -> {
                unityToAppImpl.toAppForUpdateReleaseOK();
                Track.reportLog("s_18");
                Track.reportLogViewHome();
                Logger.d("unity_ toAppForUpdateReleaseOK unity解压完成调用安卓首页");
                isFirst = false;
                // Marks the extraction as complete. From now on, toAppForFilePath compares
                // files.txt instead of copying blindly, and ForQuitGameHandle may stop Unity.
                copyFileSp.putBoolean("isZip", true);

                onResourceLoadSuccess();
                // Glide refuses requests for a destroyed activity, so the resume is skipped once
                // the activity is gone.
                if (!isDestroyed()) {
                    Glide.with(this).resumeRequests();
                }
            });
        }

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForUpdateReleaseOK();
        }
    }

    @Override
    public void ForQuitGameHandle() {
        logToApp("ForQuitGameHandle ");
        isUnitySourceReady = true;
        // Both values are captured before the quit flow runs, so the lambda uses the state at the
        // moment of the call.
        boolean isUnityCompleteLoad = copyFileSp.getBoolean("isZip", false);
        // The instanceof check already fails for null. The cast is needed to reach isWait, which
        // only UnityBridgeCallback offers.
        boolean isHeroRelease = unityBridgeCallback != null && unityBridgeCallback instanceof UnityBridgeCallback && ((UnityBridgeCallback) unityBridgeCallback).isWait();
        unityToAppImpl.ForQuitGameHandle(mHandler, () -> {
            // Unity is stopped only after a completed extraction, and only when the registered
            // bridge is not waiting.
            if (isUnityCompleteLoad && !isHeroRelease) {
                UnityHelper.stopUnity();
            }
        });

        if (unityBridgeCallback != null) {
            unityBridgeCallback.ForQuitGameHandle();
        }
    }

    @Override
    public void toAppForStartGame(String rid) {
        logToApp("toAppForStartGame ");
        isUnitySourceReady = false;

        UnityHelper.receivePointerParms(false);
        // Passes the last orientation received from toAppForChangeScreenOrientation. This is "0"
        // until Unity sends a change.
        unityToAppImpl.toAppForStartGame(ScreenOrientation, null);

        if (unityBridgeCallback != null) {
            Logger.d("设置语言：toAppForStartGame:" + unityBridgeCallback.toString());
            unityBridgeCallback.toAppForStartGame(rid);
        }

    }

    @Override
    public void toAppForUploadVideoDataErrorCode(String errorCode, String eventId) {
        logToApp("toAppForUploadVideoDataErrorCode ");
        // Both strings must be decimal integers. A NumberFormatException stops the method before
        // the registered callback is forwarded.
        unityToAppImpl.toAppForUploadVideoDataErrorCode(Integer.parseInt(errorCode),
                Integer.parseInt(eventId));

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForUploadVideoDataErrorCode(errorCode, eventId);
        }
    }

    @Override
    public void toAppForUploadVideoDataSucceed(String videoUrl, String eventId) {
        logToApp("toAppForUploadVideoDataSucceed ");
        unityToAppImpl.toAppForUploadVideoDataSucceed(videoUrl, eventId);

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForUploadVideoDataSucceed(videoUrl, eventId);
        }
    }

    @Override
    public void toAppForUploadVideoEntity(String videoEntity, String actionRid, String eventId) {
        logToApp("toAppForUploadVideoEntity ");
        unityToAppImpl.toAppForUploadVideoEntity(videoEntity, actionRid, eventId);

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForUploadVideoEntity(videoEntity, actionRid, eventId);
        }
    }

    @Override
    public void toAppForLeaveDisplayWindow() {
        logToApp("toAppForLeaveDisplayWindow ");
        unityToAppImpl.toAppForLeaveDisplayWindow();

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForLeaveDisplayWindow();
        }
    }

    /**
     * Only logs and forwards. No local handling is done for cloth uploads or birth errors.
     */
    @Override
    public void toAppForUploadClothEntity(String clothTextureEntity, String clothData, String eventId) {
        logToApp("toAppForUploadClothEntity ");

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForUploadClothEntity(clothTextureEntity, clothData, eventId);
        }
    }

    @Override
    public void toAppForBornEntityError(String rid, String eventId) {
        logToApp("toAppForBornEntityError ");

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForBornEntityError(rid, eventId);
        }
    }

    @Override
    public void toAppForClothTextureData(String clothData, String eventId) {
        logToApp("toAppForClothTextureData ");
        // Posts a DiyRejectMsg to the event bus on the UI thread, carrying the raw cloth data and
        // the event id.
        runOnUiThread(() -> {
            EventBusHelper.post((new DiyRejectMsg(clothData, eventId)));
        });

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForClothTextureData(clothData, eventId);
        }
    }

    @Override
    @Deprecated
    public void toAppForGoToUserDiyPage(String data) {
        logToApp("toAppForGoToUserDiyPage ");

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForGoToUserDiyPage(data);
        }
    }

    @Override
    public void toAppForEnterGame() {
        logToApp("toAppForEnterGame ");
        unityToAppImpl.toAppForEnterGame();

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForEnterGame();
        }
    }

    @Override
    public void toAppForChangeScreenOrientation(String orientationFlag) {
        logToApp("toAppForChangeScreenOrientation " + orientationFlag);

        runOnUiThread(() -> {
            // Written on the UI thread, so the next toAppForStartGame reads the value set by the
            // latest orientation change.
            ScreenOrientation = orientationFlag;
            EventBusHelper.post(new ScreenChange(orientationFlag));
        });

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForChangeScreenOrientation(orientationFlag);
        }
    }

    @Override
    public void toAppForBeLogoutMsg() {//被顶号
        logToApp("toAppForBeLogoutMsg ");
        // Handles the account being logged in elsewhere.
        UserLoginHelper.loginKicked(this);

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForBeLogoutMsg();
        }
    }

    @Override
    public void ExitGame() {
        logToApp("ExitGame ");
        // Passes the shared handler and this activity, so the exit flow can post work and act on
        // this screen.
        unityToAppImpl.ExitGame(mHandler, this);

        if (unityBridgeCallback != null) {
            unityBridgeCallback.ExitGame();
        }
    }

    @Override
    public void toAppForRequestRoomFailed(String reason) {
        logToApp("toAppForRequestRoomFailed " + reason);
        unityToAppImpl.toAppForRequestRoomFailed(reason);

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForRequestRoomFailed(reason);
        }
    }

    @Override
    public void toAppForFinishOutfit() {
        logToApp("toAppForFinishOutfit ");
        unityToAppImpl.toAppForFinishOutfit();
        runOnUiThread(() -> {
            // Readiness is restored on the UI thread, after UnityToAppImp has handled the finished
            // outfit.
            isUnitySourceReady = true;
        });

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForFinishOutfit();
        }
    }

    @Override
    public void toAppForTakePhotoSucceed() {
        logToApp("toAppForTakePhotoSucceed ");

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForTakePhotoSucceed();
        }
    }

    @Override
    public void toAppForQuitGame() {
        logToApp("toAppForQuitGame ");
        isUnitySourceReady = false;
        // Posts directly to the default EventBus on the calling thread, unlike the EventBusHelper
        // posts elsewhere.
        EventBus.getDefault().post(new DetailEventMsg());
        unityToAppImpl.toAppForQuitGame();

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForQuitGame();
        }

    }

    @Override
    public void toAppForGetUserClothData() {
        logToApp("toAppForGetUserClothData ");
        // Runs only once per login. The flag is cleared after use, so later cloth-data callbacks
        // are just forwarded.
        if (mIsAppLogin) {
            hideLoadingDialog();  //这里表示登录成功了，取消登录框
            unityToAppImpl.toAppForGetUserClothData();
            mIsAppLogin = false;
        }

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForGetUserClothData();
        }
    }

    @Override
    public void QueryRecordLimit() {
        logToApp("QueryRecordLimit ");
        // Asks listeners on the event bus to check recording permissions.
        EventBusHelper.post(new GetPermissionMsg());

        if (unityBridgeCallback != null) {
            unityBridgeCallback.QueryRecordLimit();
        }
    }

    @Override
    public void toAppForRoute(String route) {
        logToApp("toAppForRoute " + route);
        // Sends the route string from Unity to the app router, using this activity as the context.
        Router.navigateWithAction(this, route);

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForRoute(route);
        }
    }

    @Override
    public void toAppForIMPublish(String topics, String message) {
        logToApp("toAppForIMPublish " + topics + ", " + message);
        unityToAppImpl.toAppForIMPublish(topics, message);

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForIMPublish(topics, message);
        }
    }

    @Override
    public void toAppForIMHaveRead(String userId, String messages) {
        logToApp("toAppForIMHaveRead " + userId + ", " + messages);
        unityToAppImpl.toAppForIMHaveRead(userId, messages);

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForIMHaveRead(userId, messages);
        }
    }

    @Override
    public void toAppForChangeUnityScreenFinished(String str) {
        logToApp("toAppForChangeUnityScreenFinished " + str);
        // Note the lower-case "f" in the UnityToAppImp method name this call targets.
        unityToAppImpl.toAppforChangeUnityScreenFinished(str);

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForChangeUnityScreenFinished(str);
        }
    }

    @Override
    public void toAppForTextToSpeech(String gametype, String uuid, String targetId, String url, String key, String siteId, String codeByte, String voice, String rate, String type, String deviceId, String needUrl) {
        logToApp("toAppForTextToSpeech " + gametype + "; " + uuid + "; " + targetId);
        // All twelve arguments are passed unchanged to both the local handler and the registered
        // callback.
        unityToAppImpl.toAppForTextToSpeech(gametype, uuid, targetId, url, key, siteId, codeByte, voice, rate, type, deviceId, needUrl);

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForTextToSpeech(gametype, uuid, targetId, url, key, siteId, codeByte, voice, rate, type, deviceId, needUrl);
        }
    }

    @Override
    public void toAppForAgoraVoiceOnOff(boolean onOff) {
        logToApp("toAppForAgoraVoiceOnOff: " + onOff);
        // Switches voice on or off through UnityToAppImp before forwarding.
        unityToAppImpl.toAppForAgoraVoiceOnOff(onOff);

        if (unityBridgeCallback != null) {
            unityBridgeCallback.toAppForAgoraVoiceOnOff(onOff);
        }
    }


    /**
     * Sends each callback name to Unity's logging helper, so the calls from Unity to the app can
     * be traced.
     */
    private void logToApp(String str) {
        UnityHelper.logCallApp(str);
    }

    /**
     * A single slot. A new registration replaces the previous one, and registering null stops all
     * forwarding.
     */
    private IUnityToApp unityBridgeCallback;

    @Override
    public void registerCallback(IUnityToApp unityBridgeCallback) {
        this.unityBridgeCallback = unityBridgeCallback;
    }
}
