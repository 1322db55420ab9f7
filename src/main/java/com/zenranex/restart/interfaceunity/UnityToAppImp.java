/*
 * Receives calls from the Unity side and turns them into app actions. Most handlers use
 * runOnUiThread to move onto the held activity's UI thread. There they look up the top screen in
 * ActivityStackManager and post a StartGame or StartGameVer EventBus event whose flags depend on
 * which screen is on top. The static gameState is shared by every instance. The start, quit,
 * room-failure, exit and state-listener calls write it, and ForQuitGameHandle reads it to decide
 * whether its callback may run. Video results go out as DiyCutVideoFromUnity events, and IM calls
 * go to UnityIMBridge.
 */
package com.zenranex.restart.interfaceunity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.component.activity.AppConfig;
import com.component.activity.EventBusHelper;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.diy.DiyEventOutPreViewMsg;
import com.component.game.UnityBridgeActivity;
import com.component.itface.CallBack;
import com.component.model.evenbus.DiyCutVideoFromUnity;
import com.component.model.evenbus.ScreenChange;
import com.component.model.evenbus.StartGame;
import com.component.model.evenbus.StartGameVer;
import com.component.model.evenbus.UnityNotify;
import com.component.util.AccountManager;
import com.component.util.AudioUtil;
import com.component.util.StatUtil;
import com.component.util.Track;
import com.component.util.UnityHelper;
import com.core.frame.basis.ActivityStackManager;
import com.core.frame.basis.FrameActivity;
import com.core.logger.Logger;
import com.core.sptool.SpManager;
import com.core.sptool.SpTool;
import com.core.toaster.Toaster;
import com.zenranex.detail.GameDetailActivity;
import com.zenranex.message.chat.GamePageTransitionsActivity;
import com.zenranex.message.group.ChatNewActivity;
import com.zenranex.restart.MainActivity;
import com.zenranex.restart.StartGameActivity;
import com.zenranex.restart.base.BaseApplication;
import com.zenranex.restart.home.activity.PlayersCenterActivity;
import com.zenranex.restart.speech.SpeedSDK;
import com.zenranex.restart.usercenter.activity.CreationActivity;
import com.zenranex.restart.usercenter.activity.MoreVersionActivity;
import com.zenranex.restart.usercenter.activity.NewRankingActivity;
import com.zenranex.restart.usercenter.utils.UserCenterDialogUtils;

public class UnityToAppImp {

    /**
     * Activity whose UI thread the runOnUiThread helper posts to, also passed to StatUtil as the
     * context.
     */
    private final Activity context;

    public UnityToAppImp(Activity context) {
        this.context = context;
    }

    /**
     * Static, so every instance reads and writes the same value, and the last handler to run wins.
     */
    public static int gameState = ConstantPool.GAME_NORMAL;//是否正在游戏中

    /**
     * 1.0获得unity版本
     *
     * @param UnityVersion unity版本
     */
    public void toAppForUnityVersion(String UnityVersion) {
        // The version is stored only when the posted task runs, not by the time this method
        // returns.
        runOnUiThread(()-> {
            AppConfig.UNITY_SDK_VER = UnityVersion;
            Logger.d("unity_toAppForUnityVersion 互相调用" + UnityVersion + " time =" + System.currentTimeMillis());
        });
    }

    /**
     * 1.0获取unity 游戏版本
     * */
    public void toAppForVersionType(String gameVersion){
        runOnUiThread(()-> Logger.d( "unity 版本" + gameVersion));
    }

    /**
     * 2.0通知app_unity版本更新加载完成
     */
    public void toAppForUpdateReleaseOK() {
        Logger.d("unity_toAppForUpdateReleaseOK");
        // Runs on the caller's thread, unlike the handlers that post to the UI thread.
        StatUtil.INSTANCE.stat(context, "p_000_00", AppConfig.getParamter(context));
    }

    /**
     * 3.0相应退出机制实现
     */
    public void ForQuitGameHandle(Handler mhandler, CallBack callBack) {
        runOnUiThread((new CallBack() {
            @Override
            public void callBack() {
                // The check runs 500 ms later against the state at that moment, so a game that
                // reaches GAME_RUNNING within the delay blocks the callback.
                mhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FrameActivity activity = ActivityStackManager.INSTANCE.currentActivity();
                        Logger.d("unity_ForQuitGameHandle 资源初始化完成");
                        // Any state other than GAME_RUNNING passes, GAME_START included. The top
                        // screen must also be a UnityBridgeActivity.
                        if (callBack != null && gameState != ConstantPool.GAME_RUNNING && activity instanceof UnityBridgeActivity) {
                            callBack.callBack();
                        }
                    }
                }, 500);
            }
        }));
    }

    /**
     * 5.0 unity点击退出按钮调用
     */
    public void toAppForFinishOutfit() {
        // Only a click statistic and a log line, and nothing is posted to the UI thread.
        StatUtil.INSTANCE.clickEvent(BaseApplication.instance(),"e_003_03","换装页面退出按钮");
        Logger.d("unity_toAppForFinishOutfit 个人形象换装完成");
    }

    /**
     * 6.0 开始进行游戏
     */
    public void toAppForStartGame(final String ScreenOrientation, CallBack callBack) {
        runOnUiThread(() -> {
            // Code 3 is reported on start, and the room-failure handler reports code 6.
            Track.reportLogGame(3, ConstantPool.GAME_START_MAPID);
            gameState = ConstantPool.GAME_START;
            // Set here as well as in toAppForEnterGame, so either call marks loading as finished.
            ConstantPool.GAME_LOAD_END = true;
            FrameActivity activity = ActivityStackManager.INSTANCE.currentActivity();
            Logger.d("unity_ toAppForStartGame 开始游戏" + activity.getClass().getSimpleName());
            // StartGameActivity runs the join-room callback instead of posting an event. A screen
            // not listed in any branch gets neither, though gameState has already become
            // GAME_START.
            if (activity instanceof StartGameActivity) {
                //加入房间流程
                if (callBack != null) {
                    callBack.callBack();
                }
            } else if (activity instanceof NewRankingActivity || activity instanceof CreationActivity || activity instanceof PlayersCenterActivity || activity instanceof MainActivity || activity instanceof ChatNewActivity || activity instanceof GamePageTransitionsActivity) {
                //1:是unity主页面 0: 是详情页
                EventBusHelper.post(new StartGame(ScreenOrientation,0,1));
            } else if (activity instanceof MoreVersionActivity) {
                //1:是unity主页面 0: 是详情页
                EventBusHelper.post(new StartGameVer(ScreenOrientation,0,1));
            } else if (activity instanceof GameDetailActivity) {
                //1:是unity主页面 0: 是详情页
                EventBusHelper.post(new StartGame(ScreenOrientation,0,0));
                // The dialog is dismissed only on the detail branch, and only while that activity
                // is still alive.
                if (!activity.isDestroyed()) {
                    UserCenterDialogUtils.dimiss();
                }
            }
        });
    }

    /**
     * 7.0 退出游戏回调
     */
    public void toAppForQuitGame() {
        runOnUiThread(() -> {
            // Unity is stopped before the screen routing, whatever screen is on top.
            UnityHelper.stopUnity();
            Logger.d("unity_toAppForQuitGame");
            FrameActivity activity = ActivityStackManager.INSTANCE.currentActivity();
            //判断是否是unity页面
            if (activity instanceof GameDetailActivity) {
                // First argument 2 is used on this quit path, while the room-failure path passes
                // 1. The detail page and any unlisted screen both get StartGame(2,0).
                EventBusHelper.post(new StartGame(2,0));
            } else if (activity instanceof CreationActivity || activity instanceof NewRankingActivity || activity instanceof MainActivity || activity instanceof ChatNewActivity || activity instanceof PlayersCenterActivity || activity instanceof GamePageTransitionsActivity ) {
                EventBusHelper.post(new StartGame(2,1));
            } else if (activity instanceof MoreVersionActivity) {
                EventBusHelper.post(new StartGameVer(2,1));
            } else {
                EventBusHelper.post(new StartGame(2,0));
            }
            //游戏状态设置为普通状态
            gameState = ConstantPool.GAME_NORMAL;
        });
    }

    /**
     * 8.0 加入房间失败回调
     * @param errorMessage unity 提示信息
     */
    public void toAppForRequestRoomFailed(final String errorMessage) {
        runOnUiThread(new CallBack() {
            @Override
            public void callBack() {
                // The state is reset first, so it is GAME_NORMAL even if a later UI step fails.
                gameState = ConstantPool.GAME_NORMAL;
                FrameActivity activity = ActivityStackManager.INSTANCE.currentActivity();
                // Hides the loading dialog on whatever activity is on top when the task runs.
                activity.hideLoadingDialog();
                if (!activity.isDestroyed()) {
                    UserCenterDialogUtils.dimiss();
                }
                Toaster.show(errorMessage);
                Logger.d("unity_toAppForRequestRoomFailed 进入房间失败,unity 提示信息：" + errorMessage);
                // Read again after the dialog work and the toast, so routing uses the screen on
                // top at that point. Unlike the quit path, an unlisted screen gets no event here.
                FrameActivity activity1 = ActivityStackManager.INSTANCE.currentActivity();

                if (activity1 instanceof GameDetailActivity) {
                    EventBusHelper.post(new StartGame(1,0,errorMessage));
                } else if (activity1 instanceof MainActivity || activity1 instanceof CreationActivity ||
                        activity1 instanceof NewRankingActivity || activity1 instanceof PlayersCenterActivity || activity1 instanceof ChatNewActivity || activity1 instanceof GamePageTransitionsActivity) {
                    EventBusHelper.post(new StartGame(1,1,errorMessage));
                } else if (activity1 instanceof MoreVersionActivity) {
                    EventBusHelper.post(new StartGameVer(1,1,errorMessage));
                }
                Track.reportLogGame(6, ConstantPool.GAME_START_MAPID);

            }
        });
    }

    /**
     * 9.0 退出接口
     */
    public void ExitGame(Handler mhandler, Context context) {

        // The logout request goes out at once on the calling thread. Local data is cleared 70 ms
        // later on mhandler's thread. The Context parameter hides the context field inside this
        // method.
        UnityHelper.requestLogout();

        mhandler.postDelayed(() -> {
            Logger.d("unity_ExitGame 退出");
            // Clears the account and cached user, then blanks the token in the user preferences
            // and wipes every key in the config preferences.
            AccountManager.getInstance().setAccount(context, null);
            DataContans.setUserEntity(null);

            SpTool mConfig = SpManager.getCommonSp(AppConfig.config.SP_Config);
            SpManager.getCommonSp(AppConfig.config.SP_User).putString("user_token", "");
            mConfig.clear();


            // The activity stack is torn down before gameState is reset, so the reset happens
            // after the screens are gone.
            ActivityStackManager.INSTANCE.exit();
            gameState =ConstantPool.GAME_NORMAL;

        }, 70);


    }

    /**
     * unity掉起，表明进入t5正式环境
     */
    public void toAppForEnterGame() {
        // Only the load flag changes, and gameState is left untouched.
        ConstantPool.GAME_LOAD_END = true;
    }

    /**
     * 游戏状态监听
     *
     * @param tips
     */
    public void androidMethod(String tips, int state) {
        Logger.d("unity调用 " + tips + "  游戏状态 " + state);
        // Stores whatever integer Unity sends, with no range check.
        gameState = state;
    }

    /**
     * 获取地址，调用截图
     */
    public void toAppForGetUserClothData() {
        Logger.d( "unity_用户截屏");
        // Asks listeners for the screenshot, with UnityNotify code 0.
        EventBusHelper.post(new UnityNotify(0));
    }

    /**
     * 上传文件错误码以及解析
     *
     * @param errorStatus
     * @param errorCode
     */
    public void toAppForUploadVideoDataErrorCode(int errorStatus, int errorCode) {
        // errorStatus fills both the first and third argument, and the remaining text fields are
        // fixed "0" or "" values.
        EventBusHelper.post(new DiyCutVideoFromUnity(errorStatus, errorCode, errorStatus, "0", "", "", "0"));
    }

    /**
     * //2.0上传视频成功，携带可视化数据和文本数据
     *
     * @param videoUrl
     * @param uiActionString
     */
    public void toAppForUploadVideoDataSucceed(String videoUrl, String uiActionString) {
        // Status 2 marks an upload success. This call passes eight arguments, while the error and
        // entity calls pass seven.
        EventBusHelper.post(new DiyCutVideoFromUnity(2, 0, 0, videoUrl, uiActionString, "", "", "0"));
    }

    /**
     * 传递截图的数据
     * 本地视频地址、h5链接地址
     *
     * @param localUrl
     * @param h5Url
     * @param videoId
     */
    public void toAppForUploadVideoEntity(String localUrl, String h5Url, String videoId) {
        Logger.d("  toAppForUploadVideoEntity  " + localUrl + "  " + h5Url + "  " + videoId);
        // Status 3 carries the local path, h5 link and video id, with "0" in the slot that holds
        // the URL on success.
        EventBusHelper.post(new DiyCutVideoFromUnity(3, 0, 0, "0", localUrl, h5Url, videoId));
    }

    /**
     * 隐藏预览
     */
    public void toAppForLeaveDisplayWindow() {
        // Posted on the UI thread so subscribers run there, unlike the upload events, which post
        // on the caller's thread.
        runOnUiThread(()-> {
            Logger.d("  unity_ 告诉平台离开形象展示页  ");
            EventBusHelper.post(new DiyEventOutPreViewMsg());
        });
    }

    /**
     * 科大讯飞语音文字
     * 调用科大讯飞合成语音
     *
     * @param text            留言内容
     * @param engine_type     引擎类型
     * @param voice_name      音色
     * @param speed           语速
     * @param volume          音量
     * @param pitch           音调
     * @param rdn             是否开启数字播报
     * @param text_encoding   编码
     * @param sample_rate     音频编码
     * @param background_sound 特效
     * @param aue              音频编码
     * @param ttp              编码类型
     */
    public void toAppForTextToSpeech(String text, String engine_type, String voice_name, String speed, String volume, String pitch, String rdn, String text_encoding, String sample_rate, String background_sound, String aue, String ttp) {
        Logger.d("unity_科大讯飞语音文字 =" + text);
        // All twelve string parameters pass through unchanged, and the application instance is
        // used as the context.
        SpeedSDK.INSTANCE.textToVoice(BaseApplication.getInstance(), text, engine_type, voice_name, speed, volume, pitch, rdn, text_encoding, sample_rate, background_sound, aue, ttp);
    }

    /**
     * 发布一个无心跳的IM消息，调用此方法后Unity开始等待消息的返回
     * @param topic 消息的主题
     * @param message 发送消息的详情
     * @description 调用后等待收到消息的返回
     * */
    public void toAppForIMPublish(String topic,String message){
        // Delegates first and logs afterwards, so the log line appears only if the bridge call
        // returns normally.
        UnityIMBridge.toAppForIMPublish(topic,message);
        Logger.d("UnityToApp","toAppForIMPublish：topic = "+topic +"; message = " + message);
    }


    /**
     * 已读未读回执
     *
     * @param currentUserId 当前用户id
     * @param targetUserId 目标用户id
     */
    public void toAppForIMHaveRead(String currentUserId,String targetUserId){
        UnityIMBridge.toAppForIMHaveRead(currentUserId,targetUserId);
        Logger.e("toAppForIMHaveRead： currentUserId = "+currentUserId +"; targetUserId = " + targetUserId);
    }

    /**
     * Wraps the CallBack in a Runnable for Activity.runOnUiThread. That runs it at once if already
     * on the UI thread and queues it otherwise. A null callback is ignored.
     */
    private void runOnUiThread(final CallBack callBack) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (callBack != null) {
                    callBack.callBack();
                }

            }
        });
    }

    /**
     * 兑换码切橫竖屏
     *
     * @param screenOrientation
     */
    public void toAppforChangeUnityScreenFinished(String screenOrientation) {
        runOnUiThread(()-> {
            // Brand and model are joined with no separator and must match one exact string, so
            // only that device posts ScreenChange, and every other device does nothing.
            if ((Build.BRAND + Build.MODEL).equals("vivoV2001A")) {
                //vivo 的rom在切换横竖屏的bug，需要近可能放到ui线程
                EventBusHelper.post(new ScreenChange(screenOrientation));
            }
        });
    }

    public void toAppForAgoraVoiceOnOff(Boolean isDenoise){
        // Sets the system media volume flag from isDenoise, then applies it.
        AudioUtil.Companion.getInstance().isSysMediaVolum(isDenoise).setMediaVolum();
    }
}
