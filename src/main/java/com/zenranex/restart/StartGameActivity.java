/*
 * Hosts the Unity player view for a game session and relays app events into it. onCreateBefore
 * reads the orientation and source extras. initValue attaches and resumes the player and applies
 * the orientation. onResume adds the player view to the container when it is empty and starts
 * screenshot listening, which onPause stops. EventBus subscribers forward IM messages to Unity,
 * request the recording permission, switch orientation and end the session: a StartGame or
 * StartGameVer event of type 2 hides the view and finishes, while type 1 only shows its message.
 */
package com.zenranex.restart;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.component.activity.EventBusHelper;
import com.component.constant.ConstantPool;
import com.component.game.UnityPlayerActivity;
import com.component.model.evenbus.ScreenChange;
import com.component.model.evenbus.StartGame;
import com.component.model.evenbus.StartGameVer;
import com.component.model.evenbus.UnityStatusChange;
import com.component.model.event.GetPermissionMsg;
import com.component.mqtt.IMEvent;
import com.component.stta.MmkvManager;
import com.component.util.AudioUtil;
import com.component.util.BrandCompat;
import com.component.util.ScreenShotListenManager;
import com.component.util.StringUtil;
import com.component.util.Track;
import com.component.util.UnityHelper;
import com.component.widget.UnityPlayViewManager;
import com.core.logger.Logger;
import com.core.toaster.Toaster;
import com.zenranex.restart.interfaceunity.UnityIMBridge;
import com.zenranex.restart.usercenter.utils.UserCenterDialogUtils;
import com.dallafen.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class StartGameActivity extends UnityPlayerActivity {

    /**
     * Container for the player view, looked up in initLayout; onResume and both end-game handlers
     * rely on it being set.
     */
    private FrameLayout unityFralayout;
    private static final String FROM_GAME_DETAIL = "GameDetailActivity";
    /**
     * In setScreenType, "1" selects landscape and "0" portrait; it defaults to "0".
     */
    private String screenType = "0";
    /**
     * Created in onCreateBefore, so it exists before onResume starts it and onPause stops it.
     */
    private ScreenShotListenManager screenShotListenManager;


    @Override
    protected void onCreateBefore(Bundle savedInstanceState) {
        super.onCreateBefore(savedInstanceState);

        // A missing p_paramter extra falls back to "0"; any other string is kept as given, and
        // setScreenType then changes nothing for it.
        String paramter = getIntent().getStringExtra("p_paramter");
        screenType = paramter == null ? "0" : paramter;
        // Only the value GameDetailActivity lets startGame set RESULT_OK.
        fromSrc = getIntent().getStringExtra("fromData");

        UserCenterDialogUtils.dimiss();

        // Cleared here, so onUserLeaveHint reports 4 rather than 5 until the flag is set true
        // elsewhere.
        ConstantPool.GAME_LOAD_END = false;

        screenShotListenManager = ScreenShotListenManager.newInstance(this);
    }

    private String fromSrc;

    /**
     * Switches only when the requested orientation differs, so repeated calls with the same type
     * neither reset the orientation nor notify Unity again; types other than "0" and "1" are
     * ignored.
     */
    private void setScreenType(String type) {
        if ("1".equals(type)) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                Logger.d("unity_横屏");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                UnityHelper.changeScreenOrientationForUnity("1");
            }
        } else if ("0".equals(type)) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                Logger.d("unity_竖屏");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                UnityHelper.changeScreenOrientationForUnity("0");
            }
        }
    }

    /**
     * 监听mqtt事件
     */
    @Subscribe
    public void onReceiveIM(IMEvent evevent) {
        // Forwards the topic and message to Unity unchanged.
        UnityIMBridge.toUnityIM(evevent.getTopic(), evevent.getMsg());
    }

    @Subscribe
    public void getRecordMSg(GetPermissionMsg evevent) {
        getRecordPermission();
        Logger.d("  getRecordPermission msg  0  ");
    }

    // 请求相关权限
    public void getRecordPermission() {
        if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            } else {
                //　查询录音权限
                UnityHelper.QueryRecordLimitCallback("0");
            }
            if (!permissions.isEmpty()) {
                ActivityCompat.requestPermissions(
                        this,
                        permissions.toArray(new String[permissions.size()]),
                        33
                );
                Logger.d("  getRecordPermission msg 2  ");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is indexed in step with permissions, so each permission's own outcome is
        // reported.
        for (int i = 0; i < permissions.length; i++) {
            //如果用户同意授权，则权限为0
            Track.reportLogPermission(grantResults[i] == PackageManager.PERMISSION_GRANTED,
                    permissions[i]);
        }
        // A granted RECORD_AUDIO in first position calls Unity here and again through the check
        // below, so one grant sends the callback twice.
        if (permissions.length > 0 && permissions[0].equals(Manifest.permission.RECORD_AUDIO)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            UnityHelper.QueryRecordLimitCallback("0");
        }
// 如果用户拒绝了部分权限，依然支持权限开启
        if (PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)) {
            UnityHelper.QueryRecordLimitCallback("0");
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_start_game);
        Logger.d("StartGame initLayout");

        // fra_start is the same id that getUnityContainerId returns.
        unityFralayout = (FrameLayout) getView(R.id.fra_start);
    }

    @Override
    protected void initValue() {
        super.initValue();

        // Without a player, the activity shows a message and finishes 200 ms later without
        // animation, skipping all the setup below.
        if (mUnityPlayer == null) {
            Toaster.show("unity_object not exit,please try again");
            Logger.e("unity_ 对象不存在");

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    finish();
                    overridePendingTransition(0, 0);
                }
            }, 200);
            return;
        }
        mUnityPlayer.setActivity(this);
        mUnityPlayer.requestFocus();
        mUnityPlayer.resume();
        //横屏or竖屏
        UnityHelper.changeScreenOrientationForUnity(screenType);

        // onResume posts this same GAME_RUNNING status again.
        EventBusHelper.post(
                new UnityStatusChange(
                        "unity_进入游戏房间 evenbus", ConstantPool.GAME_RUNNING
                )
        );
        // When BrandCompat.isOnPlus is true and the API is above 29, the UI thread is blocked for
        // 30 ms before the orientation change.
        if (BrandCompat.INSTANCE.isOnPlus() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // BRAND and MODEL are concatenated, and on the one device whose combined string matches,
        // the activity's requested orientation is left unchanged.
        if (!"vivoV2001A".equals(Build.BRAND + Build.MODEL)) {
            setScreenType(screenType);
        }

        Logger.d("unity_android 进入游戏");

    }

    @Override
    protected void onResume() {
        super.onResume();

        EventBusHelper.post(
                new UnityStatusChange(
                        "unity_进入游戏房间 evenbus", ConstantPool.GAME_RUNNING
                )
        );
        Logger.d("unity_游戏可见");
        // The player is fetched and added only while the container is empty, so resuming with the
        // view attached does not add it twice; if the manager returns null, mUnityPlayer becomes
        // null.
        if (unityFralayout.getChildCount() == 0) {
            //添加视图
            mUnityPlayer = UnityPlayViewManager.getUnityPlay();
            if (mUnityPlayer != null) {
                unityFralayout.addView(mUnityPlayer);
                mUnityPlayer.requestFocus();
            }
        }
        // Each detected screenshot logs its path and notifies Unity; listening stops in onPause.
        screenShotListenManager.setListener(imagePath -> {
            Logger.d("screenshot path = " + imagePath);
            UnityHelper.toUnityForScreenshot();
        }).startListen();
    }

    /**
     * Priority 5 delivers this before lower-priority subscribers of the same thread mode.
     */
    @Subscribe(priority = 5)
    public void startGame(final StartGame startGame) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (startGame.type == 1) {
                    Toaster.show(startGame.msg);
                } else if (startGame.type == 2) {

                    // Detaches the player from this activity and hides the container, then
                    // finishes 200 ms later.
                    mUnityPlayer.setActivity(null);
                    unityFralayout.setVisibility(View.GONE);
                    UnityHelper.closeLoading();

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // RESULT_OK is set only when the stored load-complete time is more
                            // than five minutes old and the source was GameDetailActivity;
                            // otherwise the caller gets the default result.
                            if (moreThanFiveMinutes() && StringUtil.isNotEmpty(fromSrc)
                                    && FROM_GAME_DETAIL.equals(fromSrc)) {
                                setResult(RESULT_OK);
                            }
                            finish();
                            overridePendingTransition(0, 0);
                        }
                    }, 200);
                }
            }
        });
    }

    private boolean moreThanFiveMinutes() {
        // A stored value of 0 gives false. 60 * 5 * 1000 = 300000 ms, so a time stored 300001 ms
        // ago gives true and one exactly 300000 ms ago gives false.
        long tempTime = MmkvManager.INSTANCE.getLong(ConstantPool.GAME_LOADING_COMPLE);
        if (tempTime == 0) {
            return false;
        }
        long fiveMinutes = 60 * 5 * 1000;
        return fiveMinutes < System.currentTimeMillis() - tempTime;
    }

    /**
     * Ends the session like startGame, but without detaching the player, without the 200 ms delay
     * and without setting a result.
     */
    @Subscribe(priority = 5)
    public void startGameStrVer(final StartGameVer startGame) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (startGame.type == 1) {
                    Toaster.show(startGame.msg);
                } else if (startGame.type == 2) {

                    unityFralayout.setVisibility(View.GONE);
                    UnityHelper.closeLoading();
                    finish();
                    overridePendingTransition(0, 0);
                }
            }
        });
    }

    @Override
    protected void onUserLeaveHint() {
        // Reports 5 once GAME_LOAD_END is true and 4 otherwise, along with the map id held in
        // ConstantPool.
        if (ConstantPool.GAME_LOAD_END) {
            Track.reportLogGame(5, ConstantPool.GAME_START_MAPID);
        } else {
            Track.reportLogGame(4, ConstantPool.GAME_START_MAPID);
        }
        super.onUserLeaveHint();
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenShotListenManager.stopListen();
    }

    @Subscribe
    public void changeScreen(ScreenChange screenChange) {
        // Passes the type straight through, so only "0" and "1" have any effect.
        setScreenType(screenChange.type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also forwarded to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The volume keys adjust through AudioUtil and are still passed to the superclass, because
        // every key returns the result of super.onKeyDown.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                AudioUtil.Companion.getInstance().addVolume();
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                AudioUtil.Companion.getInstance().deVolum();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getUnityContainerId() {
        return R.id.fra_start;
    }
}
