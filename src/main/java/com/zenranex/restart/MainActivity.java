/*
 * Main screen that hosts four tab fragments (home, decoration, chat, mine) in one container and
 * switches between them by hiding and showing, never by replacing. It also drives startup: when
 * Unity resource loading finishes it logs in by saved token or by the device path, then asks for
 * an upgrade. On login it reads the IM credentials back from user preferences, opens the per-user
 * database, connects the MQTT client, and then publishes MP followed by UG to sync chat-session
 * settings. Much of the state is shared through statics such as DataContans.userEntity and
 * MqttConfig and through the spUserTool keys. fm is set in init, so init must run before initView
 * commits the fragments.
 */
package com.zenranex.restart;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.component.activity.AppConfig;
import com.component.activity.BaseApp;
import com.component.activity.EventBusHelper;
import com.component.bussess.GameCancel;
import com.component.bussess.GeneralContract;
import com.component.bussess.GuidePresenter;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.constant.UrlConstans;
import com.component.diy.PopupSPTool;
import com.component.game.UnityBridgeActivity;
import com.component.model.CheckExchangeCodeModel;
import com.component.model.ConfigBean;
import com.component.model.InitBo;
import com.component.model.NoticyRedCircleMsg;
import com.component.model.PopupInfo;
import com.component.model.UnityTagsBo;
import com.component.model.UserEntity;
import com.component.model.evenbus.AlarmBus;
import com.component.model.evenbus.CheckGameResource;
import com.component.model.evenbus.CheckUpdateApp;
import com.component.model.evenbus.H5TakePhoto;
import com.component.model.evenbus.ImLoginStatus;
import com.component.model.evenbus.LoginLose;
import com.component.model.evenbus.LoginOut;
import com.component.model.evenbus.LoginSuccess;
import com.component.model.evenbus.LoginSuccessToJs;
import com.component.model.evenbus.ShowFirIngarl;
import com.component.model.evenbus.SignError;
import com.component.model.evenbus.StartGame;
import com.component.model.evenbus.UgNotification;
import com.component.model.evenbus.UnityStatusChange;
import com.component.model.evenbus.UpdateApp;
import com.component.mqtt.IMClient;
import com.component.mqtt.MqttConnectStatusCallBack;
import com.component.mqtt.entity.receive.MqttReceiveUG;
import com.component.mqtt.entity.send.MqttSendMP;
import com.component.mqtt.entity.send.MqttSendUG;
import com.component.mqtt.util.InitCacheDataUtil;
import com.component.mqtt.util.MqttConfig;
import com.component.router.ArouterHelper;
import com.component.stta.AlarmManagerUtils;
import com.component.stta.MmkvManager;
import com.component.stta.ScreenListener;
import com.component.stta.StatisticalScene;
import com.component.util.AccountManager;
import com.component.util.DialogShowUtils;
import com.component.util.GsonHelper;
import com.component.util.LocaleUtil;
import com.component.util.SnackBarUtils;
import com.component.util.StatUtil;
import com.component.util.StringUtil;
import com.component.util.Track;
import com.component.util.UnityHelper;
import com.component.util.Volcengine;
import com.component.util.WebViewLocaleHelper;
import com.component.widget.HorizontalProgressBar;
import com.component.widget.RightAgeTipsView;
import com.core.frame.basis.ActivityStackManager;
import com.core.frame.basis.FrameActivity;
import com.core.frame.utils.net.NetStatus;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;
import com.core.sptool.SpManager;
import com.core.sptool.SpTool;
import com.core.toaster.Toaster;
import com.core.utils.XXTEA;
import com.zenranex.message.chat.MessageFragment;
import com.zenranex.restart.activity.main.InitPresenter;
import com.zenranex.restart.activity.main.RootContract;
import com.zenranex.restart.activity.main.RootInitContract;
import com.zenranex.restart.activity.main.UpdateVersionContract;
import com.zenranex.restart.activity.main.UpdateVersionPresenter;
import com.zenranex.restart.base.BaseApplication;
import com.zenranex.restart.greendao.dbdao.core.DBManager;
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable;
import com.zenranex.restart.greendao.dbdao.table.ChatSession;
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable;
import com.zenranex.restart.greendao.dbdao.table.Scope;
import com.zenranex.restart.home.fragment.HomeFragment;
import com.zenranex.restart.interfaceunity.UnityCallbackActivity;
import com.zenranex.restart.loginandreg.LoginActivity;
import com.zenranex.restart.route.Router;
import com.zenranex.restart.shopwindow.ChangeDecorationFragment;
import com.zenranex.restart.shopwindow.DressAnimateFollower;
import com.zenranex.restart.usercenter.MineFragment;
import com.zenranex.restart.usercenter.activity.bussess.ProfileInitContract;
import com.zenranex.restart.usercenter.activity.bussess.ProfilePresenter;
import com.zenranex.restart.usercenter.activity.fragment.ExchangeDialogFragment;
import com.zenranex.restart.usercenter.model.ProfileBo;
import com.zenranex.restart.usercenter.utils.UserCenterDialogUtils;
import com.zenranex.restart.utils.AppPlatformUtil;
import com.zenranex.restart.utils.DialogUtils;
import com.zenranex.restart.utils.UserLoginHelper;
import com.zenranex.restart.webview.BridgeWebView;
import com.zenranex.restart.webview.BridgeWebViewFactory;
import com.dallafen.analytics.MobclickAgent;
import com.dallafen.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主activity
 */
public class MainActivity extends UnityCallbackActivity
        implements UpdateVersionContract.View, RootInitContract.View, View.OnClickListener, RootContract.View
        , ProfileInitContract.View, GeneralContract.View, DressAnimateFollower {

    /**
     * Intent extra holding a route URL. hiddenCoverLayout navigates to it and then overwrites it
     * with "", so one intent triggers the route at most once.
     */
    public static final String KEY_ROUTE_URL = "ROUTE_URL";
    /**
     * The four tab fragments are created once in initView and stay added to frameControl. Tab
     * switches only hide and show them, so each keeps its view state while hidden.
     */
    private HomeFragment homeFragment;
    private ChangeDecorationFragment changeDecorationFragment;//橱窗
    private MineFragment myCenterFragment;
    private MessageFragment chatFragment;
    private FragmentManager fm;
    /**
     * Bottom tab cells. Each switch path sets exactly one of the four checked and clears the other
     * three.
     */
    private MainTabView home2Rl1, home2Rl2, home2Rl3, home2Rlchat;//底部导航cell
    private TextView chatRedCircle2;//聊天红点
    private HorizontalProgressBar zipProgressBar;//进度条
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint instead of leaving.
     */
    private double keyTime;
    /**
     * Guard so that only one kicked-account dialog is shown at a time. It is cleared when the user
     * confirms that dialog.
     */
    private boolean hasShowDialogFor25013;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so posted runnables can touch views.
     */
    Handler mhandler = new Handler();

    /**
     * If this runs, it dismisses the user-center loading dialog unless the activity is already
     * destroyed. onDestroy removes it from mhandler.
     */
    Runnable runnableCountDownLoading = new Runnable() {
        @Override
        public void run() {
            if (!isDestroyed())
                UserCenterDialogUtils.dimiss();
        }
    };

    /**
     * Registered in initListener and unregistered in onDestroy. Screen-on and unlock write a log
     * line, and screen-off reports two track events.
     */
    ScreenListener.ScreenStateListener screenStateListener = new ScreenListener.ScreenStateListener() {
        @Override
        public void onScreenOn() {
            MmkvManager.INSTANCE.Logi("息屏_30s切换Session");
        }

        @Override
        public void onScreenOff() {
            Track.reportLog("ea_070");
            Track.reportLog("ea_071");
        }

        @Override
        public void onUserPresent() {
            MmkvManager.INSTANCE.Logi("解锁_30s切换Session");
        }
    };

    private ScreenListener listener;

    @Override
    protected void initLayout() {
        // setContentView must come before resetAnimateView, because ll_home_tabs is looked up by
        // id and would not exist yet.
        super.initLayout();
        setContentView(R.layout.activity_main);
        resetAnimateView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // super writes its state (views, fragments) into a fresh Bundle that is then dropped, so
        // the system's outState gets nothing from super. A recreated activity therefore has only
        // the four fragments that initView adds again.
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A follow animation may have left the tab bar shifted off screen, so its translation is
        // snapped back to zero on restore.
        resetAnimateView();
        if (LocaleUtil.hasChangeLanguage) {
            LocaleUtil.hasChangeLanguage = false;
            chatFragment.sendHttp();
            getView(R.id.ll_over).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An activity already on the stack gets its new extras here instead of through a fresh
        // onCreate.
        newIntentAction(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Runs before any fragment or web view is created, so the locale workaround applies to web
        // views built later.
        new WebViewLocaleHelper(BaseApp.mContext).implementWorkaround();
        Track.reportLogToThirdPart("ea_001");
        spUserTool = SpManager.getCommonSp(AppConfig.config.SP_User);
        // fm has to be ready here because initView and every tab switch use it.
        fm = getSupportFragmentManager();
        guidePresenter = new GuidePresenter(this);
        updateVersionContract = new UpdateVersionPresenter(this);
        profilePresenter = new ProfilePresenter(this);
        initPresenter = new InitPresenter(this);
        addPresenters(updateVersionContract, initPresenter, guidePresenter);
        // Unity tags are requested at startup. onNetStatusChange asks again if the network comes
        // back and the tags are still empty.
        initPresenter.requestUnityTags();//加载unity信息
    }

    @Override
    protected void initView() {
        Track.reportLog("s_13");
        home2Rl1 = (MainTabView) getView(R.id.home2Rl1);
        home2Rl2 = (MainTabView) getView(R.id.home2Rl2);
        home2Rl3 = (MainTabView) getView(R.id.home2Rl3);
        home2Rlchat = (MainTabView) getView(R.id.home2Rlchat);
        chatRedCircle2 = (TextView) getView(R.id.chatRedCircle2);
        zipProgressBar = (HorizontalProgressBar) getView(R.id.zipProgressBar);
        // Home starts checked to match the transaction below, which shows only homeFragment.
        home2Rl1.setCheck(true);
        home2Rl1.setOnClickListener(this);
        home2Rl2.setOnClickListener(this);
        home2Rl3.setOnClickListener(this);
        home2Rlchat.setOnClickListener(this);

        changeDecorationFragment = new ChangeDecorationFragment();
        homeFragment = new HomeFragment();
        chatFragment = new MessageFragment();
        myCenterFragment = new MineFragment();

        // All four fragments are added in one transaction with only home visible.
        // commitAllowingStateLoss avoids the exception a normal commit throws once state has been
        // saved.
        fm.beginTransaction().add(R.id.frameControl, homeFragment)
                .add(R.id.frameControl, changeDecorationFragment)
                .add(R.id.frameControl, chatFragment)
                .add(R.id.frameControl, myCenterFragment)
                .hide(myCenterFragment)
                .hide(changeDecorationFragment)
                .hide(chatFragment)
                .show(homeFragment).commitAllowingStateLoss();
    }

    @Override
    protected void initValue() {
        // Stops the root from padding itself for system bars, so content can draw under them. It
        // is set before super.initValue runs.
        mActivityParent.setFitsSystemWindows(false);
        super.initValue();

    }

    @Override
    protected void initListener() {
        super.initListener();
        // The listener is kept in a field so onDestroy can unregister it.
        listener = new ScreenListener(this);
        listener.register(screenStateListener);
    }

    @Override
    public void onClick(View v) {
        // Runs for every tab click, before the tab is identified.
        setStateBarMode(true);
        switch (v.getId()) {
            case R.id.home2Rl1:
                StatUtil.INSTANCE.clickEvent(this, "e_002_01", "tab-首页按钮点击");
                //切换首页
                showTabHome();
                break;
            case R.id.home2Rl2:
                //切换换装
                if (DataContans.isLogin()) {
                    showTabDress();
                    StatUtil.INSTANCE.clickEvent(this, "e_003_01", "tab-换装按钮点击");
                } else {
                    ArouterHelper.startActivity("/login/login_activity", "focuselogin");
                }
                break;
            case R.id.home2Rl3:
                StatUtil.INSTANCE.clickEvent(this, "e_004_01", "tab-我的按钮点击");
                StatUtil.INSTANCE.pageEvent(MainActivity.this, "p_007_00", AppConfig.getParamter(MainActivity.this));
                //切换我的
                home2Rl3.setCheck(true);
                home2Rl1.setCheck(false);
                home2Rl2.setCheck(false);
                home2Rlchat.setCheck(false);

                // Switches inline instead of through a helper, and refreshes the mine fragment's
                // status bar after it becomes visible.
                fm.beginTransaction().hide(homeFragment).hide(changeDecorationFragment).hide(chatFragment)
                        .show(myCenterFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commitAllowingStateLoss();
                myCenterFragment.refreshStateBarShow();
                break;
            case R.id.home2Rlchat:
                //切换聊天
                limitThousandMsg();
                home2Rlchat.setCheck(true);
                home2Rl1.setCheck(false);
                home2Rl3.setCheck(false);
                home2Rl2.setCheck(false);
                // Both flags are set each time the chat tab is shown, whether or not they were set
                // before.
                MqttConfig.IS_PUBLISH = true;
                fm.beginTransaction().hide(myCenterFragment).hide(homeFragment).hide(changeDecorationFragment)
                        .show(chatFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commitAllowingStateLoss();
                BaseApp.unreadCountFlag = true;
                break;
        }
    }


    private void newIntentAction(Intent intent) {
        // setIntent must come before hiddenCoverLayout, because hiddenCoverLayout reads
        // KEY_ROUTE_URL through getIntent. Otherwise the old intent's route would be used.
        setIntent(intent);

        hiddenCoverLayout();

        // goDetailPage is a one-shot, so repeated new intents do not reopen the detail page.
        goDetailPage();

        String resetTab = intent.getStringExtra(ExchangeDialogFragment.TAG);
        // Any non-empty value under the exchange dialog's TAG key switches to the dress tab and
        // starts its translate-to-dress transition.
        if (!TextUtils.isEmpty(resetTab)) {
            showTabDress();
            changeDecorationFragment.showTranslateToDress();
        }
    }

    private void showTabHome() {
        home2Rl1.setCheck(true);
        home2Rl3.setCheck(false);
        home2Rl2.setCheck(false);
        home2Rlchat.setCheck(false);
        fm.beginTransaction().hide(myCenterFragment).hide(chatFragment)
                .hide(changeDecorationFragment).show(homeFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commitAllowingStateLoss();

        // Each switch to home posts the exchange-code check again.
        checkShowHomeActiveDialog();
    }

    private void showTabDress() {
        home2Rl1.setCheck(false);
        home2Rl2.setCheck(true);
        home2Rl3.setCheck(false);
        home2Rlchat.setCheck(false);
        fm.beginTransaction().hide(myCenterFragment).hide(homeFragment).hide(chatFragment)
                .show(changeDecorationFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commitAllowingStateLoss();
    }

    /**
     * Posts a bare CheckExchangeCodeModel event for subscribers to handle. It is called from
     * onStart and from showTabHome.
     */
    private void checkShowHomeActiveDialog() {
        //查询母兑换码接口
        EventBusHelper.post(new CheckExchangeCodeModel());
    }

    private void checkShowDouyinRealNameDialog() {
        // The real-name dialog is only offered once the cover layout is gone, so it never stacks
        // on top of the startup cover.
        if (isCoverHidden())
            DialogShowUtils.checkShowDouyinRealNameDialog(this);
    }

    private boolean isCoverHidden() {
        View view = getView(R.id.ll_over);
        // Returns false when ll_over is missing, so a missing view counts as "cover still
        // showing".
        return view != null && view.getVisibility() == View.GONE;
    }

    @Override
    protected void onStart() {
        super.onStart();
        checkShowHomeActiveDialog();
    }

    private void limitThousandMsg() {
        // The threshold is inclusive: 1000 unread shows the dialog for 1000 ms, while 999 shows
        // nothing.
        if (InitCacheDataUtil.getTotalUnreadCount() >= 1000) {
            //未读消息过多时显示一秒加载弹窗
            showLoadingDialog();
            mhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoadingDialog();
                }
            }, 1000);
        }
    }

    @Subscribe
    public void noticyRedCircleMsg(final NoticyRedCircleMsg noticyRedCircleMsg) {
        // A plain @Subscribe is delivered on the poster's thread, so the view update is moved to
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateReadCirle(noticyRedCircleMsg.getCount());
            }
        });

    }

    /**
     * 更新读消息
     */
    public void updateReadCirle(int uncRead) {
        // Zero or a negative count hides the dot. For example, count 3 shows it and count 0 hides
        // it.
        chatRedCircle2.setVisibility((uncRead > 0) ? View.VISIBLE : View.GONE);
    }

    /*权限检查*/
    protected void permission() {
        // Runs only on API 23 and above and only when not overseas. It is called on each login
        // from LoginIn.
        if (Build.VERSION.SDK_INT >= 23 && !ConstantPool.isOversean) {//6.0 以上
            // 版本判断。当手机系统大于 23 时，才有必要去判断权限是否获取
            List<String> permissions = new ArrayList<>();
            int check = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE);

            // -1 is PackageManager.PERMISSION_DENIED, so READ_PHONE_STATE is requested only while
            // it is not yet granted, using request code 1.
            if (check == -1) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (!permissions.isEmpty()) {//请求权限方法
                String[] permission = permissions.toArray(new String[permissions.size()]);//将List转为数组
                ActivityCompat.requestPermissions(this, permission, 1);
            }
        }
    }

    /**
     * 权限请求结果处理
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is reported, whatever the requestCode. A grant result of 0 is
        // PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            Track.reportLogPermission(grantResults[i] == 0, permissions[i]);
        }
        if (permissions.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                // Component init after a grant runs only for READ_PHONE_STATE. The analytics init
                // inside it is skipped overseas.
                if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    //允许读取手机后初始化组件
                    AppConfig.permissionsAfterInit();
                    if (!ConstantPool.isOversean) {
                        //初始化火山引擎
                        Volcengine.INSTANCE.initRanger(this);
                    }
                }
            }
        }

        // Overseas, the current RECORD_AUDIO grant is checked no matter which permission was asked
        // for, and Unity gets "0" when it is held.
        if (ConstantPool.isOversean) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                UnityHelper.QueryRecordLimitCallback("0");
            }
        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // Domestic denials are only logged. The two messages separate "do not ask again"
                // from a plain refusal.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                    //拒绝权限请求
                    Logger.d("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。");
                } else {
                    //拒绝权限请求
                    Logger.d("禁止获取");
                }
            }
        }
    }

    /**
     * 退出点击
     *
     * @param keyCode   keyCode
     * @param keyEvent  keyEvent
     * @return true
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 2000 ms leave the app. For example, a press at 10000 shows the
            // hint, a press at 11500 (1500 ms later) goes home, and a press at 12600 (more than
            // 2000 ms after 10000) would show the hint again.
            if ((System.currentTimeMillis() - keyTime) > 2000) {
                SnackBarUtils.getInstance().show(MainActivity.this, getResources().getString(R.string.double_exit_txt));
                keyTime = System.currentTimeMillis();
            } else {
                // Unity is stopped and the kill flag is saved before the home intent. The activity
                // is not finished; the task only goes to the background.
                UnityHelper.stopUnity();
                MmkvManager.INSTANCE.saveBoolean(StatisticalScene.KILL_THE_PROCESS.getMmkvStatus(), true);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                startActivity(intent);
            }
            // Back is reported as handled, so it does not reach the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Only delegates. The persistable variant is not routed through the Bundle override above.
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * 重复登录
     *
     * @param loginLose loginLose
     */
    @Subscribe
    public void tickDialog(LoginLose loginLose) {
        Logger.d("LoginLose:" + loginLose.toString());
        // While Unity is not released, the kick is ignored here, so the lobby dialog does not
        // clash with Unity's own exit.
        if (!UnityBridgeActivity.isReleased())
            return;//解决unity退出时，大厅提示冲突

        // IM is disconnected before any check below, so the connection drops even when no dialog
        // is shown.
        IMClient.getInstance().disconnect();

        FrameActivity activity = ActivityStackManager.INSTANCE.currentActivity();
        //如果是登录界面  or 进入unity的态度
        if (activity == null || activity instanceof StartGameActivity || activity instanceof LoginActivity) {
            return;
        }
        //如果当前是unity进入的
        if (activity instanceof UnityBridgeActivity) {
            // When Unity is on top, the dialog goes to the activity beneath it. If there is none,
            // it falls back to this MainActivity.
            activity = ActivityStackManager.INSTANCE.prevActivity(activity);
            if (activity == null) activity = MainActivity.this;//如果等于null, 强制转成主页
        }
        if (activity == null) {
            return;
        }

        Logger.d("LoginLose:" + activity.toString());
        if (!hasShowDialogFor25013) {
            hasShowDialogFor25013 = true;
            FrameActivity dialogActivity = activity;
            // On confirm, the guard is cleared and a Unity logout is requested. Only in its
            // completion does the code stop Unity, close the dialog, finish a non-main host, close
            // dialog_Now and log out.
            DialogUtils.accountKickedNow(activity, StringUtil.getString(R.string.account_kicked_tips), (dialog, which) -> {
                hasShowDialogFor25013 = false;
                UnityHelper.requestLogoutV2(() -> {
                    UnityHelper.stopUnity();
                    if (!dialogActivity.isFinishing()) {
                        dialog.dismiss();
                    }
                    //先强制切回首页
                    if (!dialogActivity.getClass().getSimpleName().equals("MainActivity")) {
                        dialogActivity.finish();
                    }
                    //关闭unity dialog
                    if (DialogUtils.dialog_Now != null && DialogUtils.dialog_Now.isShowing()) {
                        // Dismissing through safeDismissDialog tolerates a dialog whose window is
                        // already detached.
                        safeDismissDialog(DialogUtils.dialog_Now);
                    }
                    UserLoginHelper.logout(this);
                    return null;
                });
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page event that matches this screen's page id.
        MobclickAgent.onPageEnd("p_001_00");
        if (!isDestroyed()) {
            UserCenterDialogUtils.dimiss();
        }
    }

    @Override
    public void popupSuccedd(PopupInfo popupInfo) {
        if (popupInfo.data != null) {
            // A new popup id is stored together with its "now" value and shown. For example,
            // stored 7 and incoming 8 saves 8 and shows.
            if (PopupSPTool.getInt(PopupSPTool.pupupId, 0) != popupInfo.data.id) {
                PopupSPTool.putInt(PopupSPTool.pupupId, popupInfo.data.id);
                PopupSPTool.putString(PopupSPTool.pupupNow, popupInfo.data.now);
                PopupDialog.showActionDialog(MainActivity.this, popupInfo);
                StatUtil.INSTANCE.clickEvent(MainActivity.this, "s_07", "p_activate", "" + popupInfo.data.id);
            } else {
                // For the same id, the popup is shown again only when the frequency flag is false
                // and the incoming "now" differs from the stored one. For example, id 7 with
                // stored "A" and incoming "B" shows again.
                if (!PopupSPTool.getBoolean(PopupSPTool.pupupFrequency, false)) {
                    String now = PopupSPTool.getString(PopupSPTool.pupupNow, "");
                    if (!popupInfo.data.now.equals(now)) {
                        PopupDialog.showActionDialog(MainActivity.this, popupInfo);
                        StatUtil.INSTANCE.clickEvent(MainActivity.this, "s_07", "p_activate", "" + popupInfo.data.id);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (DataContans.isLogin()) {
            // The profile is refreshed on each resume while logged in.
            profilePresenter.query(DataContans.userEntity.token);
        }

        // The real-name check runs on every resume, and is still gated by the cover being hidden.
        checkShowDouyinRealNameDialog();
    }

    /**
     * 跳转到渠道游戏详情页（只跳一次）
     */
    private void goDetailPage() {
        try {
            // A persisted flag makes the channel detail page open at most once per install, not
            // once per launch.
            boolean goDetailPage = PopupSPTool.getBoolean(PopupSPTool.goDetailPage, false);
            if (goDetailPage) {
                return;
            }
            // The flag is set only after the route is started, so a null or empty channelGameId
            // leaves it unset for a later try. Any exception is swallowed.
            if (BaseApp.channelGameId != null && BaseApp.channelGameId.length() > 0) {
                Track.reportLogExt("ea_086", BaseApp.channelGameId);
                ArouterHelper.startActivity("/detail/game_detail_activity", BaseApp.channelGameId);
                PopupSPTool.putBoolean(PopupSPTool.goDetailPage, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendPopupDialog() {
        // The popup request is only sent through the upgrade presenter.
        updateVersionContract.sendPopupRequest();
    }

    @Override
    public void upgradeRespondSuccess(ConfigBean upgradeBo) {
        // An empty upgrade URL means no upgrade, and only in that case is the popup request sent
        // instead.
        if (StringUtil.isEmpty(upgradeBo.url)) {
            sendPopupDialog();
            return;
        }

        // Cached so that a later UpdateApp event can show the upgrade dialog again.
        mUpgradeBo = upgradeBo;

        if (upgradeBo.miniVersion != null && upgradeBo.currentVersion != null) {
            // The platform utility handles only overseas builds whose URL ends in ".apk". Every
            // other case goes through DialogUtils.
            if (ConstantPool.isOversean && upgradeBo.url != null && upgradeBo.url.endsWith(".apk")) {
                AppPlatformUtil.showVersionUpdateNew(this, upgradeBo, true, false);
            } else {
                DialogUtils.showVersionUpdateNew(this, upgradeBo, true, false, null);
            }
        }

    }

    private void sendUpdateRequst() {
        // The upgrade request is skipped while Unity has not been released.
        if (updateVersionContract != null && UnityBridgeActivity.isReleased()) {
            updateVersionContract.requestUpgrade();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mhandler != null) {
            // Pending runs of runnableCountDownLoading are removed so it cannot fire after
            // destruction.
            mhandler.removeCallbacks(runnableCountDownLoading);
        }
        if (listener != null) {
            listener.unregister();
        }
        // Set only when the activity is recreated (a language change): the next MainActivity
        // instance then keeps Unity as it is, and its onRestoreInstanceState resets the flag,
        // refreshes the chat list and hides the cover. A later fresh start initialises Unity.
        LocaleUtil.hasChangeLanguage = isChangingConfigurations();
        // Dismissed last, after the language flag is stored.
        UserCenterDialogUtils.dimiss();
    }

    /**
     * 签名异常时重置 init_key
     *
     * @param signError signError
     */
    @Subscribe
    public void SignError(SignError signError) {
        Logger.e("签名异常！关注相关签名问题");

        //重置
        SpManager.getCommonSp(AppConfig.config.SP_Device).putString("init_key", XXTEA.encrypt(AppConfig.DEVICE_ID, "08"));
    }

    /**
     * Presenters are created in init. Only the update, init and guide presenters are passed to
     * addPresenters.
     */
    private GuidePresenter guidePresenter;
    private InitPresenter initPresenter;
    private UpdateVersionPresenter updateVersionContract;
    private ProfilePresenter profilePresenter;
    /**
     * Last upgrade config with a non-empty URL, read again by UpdateApp.
     */
    private ConfigBean mUpgradeBo;
    /**
     * User preferences holding IM_CLIENT_ID, IM_PASSWORD, IM_USER_ID, per-user MP ids and UG
     * update times.
     */
    private SpTool spUserTool;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeLanguage(Locale pLocale) {
        setLanguage(pLocale);
        synJsLanguageChange();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginIn(final LoginSuccess loginSuccess) {
        Logger.e("unity_ =.LoginIn:" + System.currentTimeMillis());
        mIsAppLogin = true;//设置初始化完成，有些逻辑需要登录完成后操作

        // These loads replace any values callers assigned to MqttConfig just before.
        MqttConfig.IM_CLIENT_ID = spUserTool.getString("IM_CLIENT_ID", "");
        MqttConfig.IM_PASSWORD = spUserTool.getString("IM_PASSWORD", "");
        MqttConfig.IM_USER_ID = spUserTool.getString("IM_USER_ID", "");

        if (MqttConfig.IM_USER_ID == null && MqttConfig.IM_PASSWORD == null && MqttConfig.IM_CLIENT_ID == null) {
            Toaster.show("未返回im数据");
            // This path names the database after the user code, while the other path uses the IM
            // user id. For example, IM user "u1" gives "db_u1".
            DBManager.getInstance().dynamicInit(BaseApp.mContext, "db_" + DataContans.userEntity.userCode);
        } else {
            MqttConfig.IM_CLIENT_ID = spUserTool.getString("IM_CLIENT_ID", "");
            MqttConfig.IM_PASSWORD = spUserTool.getString("IM_PASSWORD", "");
            MqttConfig.IM_USER_ID = spUserTool.getString("IM_USER_ID", "");
            //初始化数据库 and imsdk
            DBManager.getInstance().dynamicInit(BaseApp.mContext, "db_" + MqttConfig.IM_USER_ID);
            // The connect callback is installed before initClient so the first connection result
            // reaches it.
            mpQuery();
            IMClient.getInstance().initClient(BaseApp.getInstance(), UrlConstans.MQTT_URL, MqttConfig.IM_USER_ID, MqttConfig.IM_CLIENT_ID, MqttConfig.IM_PASSWORD);
        }

        // Leftover global dialogs are closed once login completes, and each dismiss tolerates a
        // detached window.
        if (DialogUtils.dialog_Now != null && DialogUtils.dialog_Now.isShowing()) {
            safeDismissDialog(DialogUtils.dialog_Now);
        }
        if (DialogUtils.dialog_Unity != null && DialogUtils.dialog_Unity.isShowing()) {
            safeDismissDialog(DialogUtils.dialog_Unity);
        }

        // With coverFlag set, the decoration tab and the tab bar are reset, and the home switch
        // and cover removal are posted to run after the current event.
        if (DataContans.userEntity.coverFlag) {
            /*** 首页初始化 ***/
            if (changeDecorationFragment != null) changeDecorationFragment.resetHome();
            resetAnimateView();
            mhandler.post(() -> {
                showTabHome();
                hiddenCoverLayout();
            });
        } else {
            Track.reportLog("ea_005");
            // Without coverFlag, the init-role route opens, waiting for the age tips dialog to
            // close if it is showing.
            Runnable runnable = () -> ArouterHelper
                    .startActivity("/home/init_role", true);
            RightAgeTipsView viewGroup = (RightAgeTipsView) findViewById(R.id.right_age_view);
            if (viewGroup != null && viewGroup.isDialogShowing())
                viewGroup.setDialogDismissRunnable(runnable);
            else runnable.run();
        }
        // The login is forwarded to the web layer with the current user entity.
        EventBusHelper.post(new LoginSuccessToJs(DataContans.userEntity));

        permission();

        // The channel detail jump happens only on the coverFlag path, after the home reset has
        // been posted.
        if (DataContans.userEntity.coverFlag) {
            goDetailPage();
        }
    }

    private void safeDismissDialog(Dialog dialog) {
        try {
            // dismiss throws IllegalArgumentException when the dialog's window is no longer
            // attached to the window manager, so that case is logged instead of crashing.
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private void mpQuery() {
        // Connection state is tracked in MqttConfig.IM_LOGIN_STATUS. Only a successful connect
        // goes on to cache init, the unread refresh, the MP publish and the ImLoginStatus(1)
        // event.
        IMClient.getInstance().setConnectStatusCallBack(new MqttConnectStatusCallBack() {
            @Override
            public void connectionLost(Throwable cause) {
                Logger.d("IM connectionLost");
                MqttConfig.IM_LOGIN_STATUS = false;
            }

            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                Logger.d("IM login success");
                MqttConfig.IM_LOGIN_STATUS = true;
                //登录成功后初始化数据库缓存信息
                InitCacheDataUtil.init();
                if (homeFragment != null) homeFragment.getUnreadCount();
                getMPLogin();
                EventBusHelper.post(new ImLoginStatus(1));
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                Logger.d("IM login failure");
                MqttConfig.IM_LOGIN_STATUS = false;
            }
        });
    }

    /**
     * 设置监听，登录
     */
    public void getMPLogin() {

        // Reads the isLogin field directly rather than calling isLogin().
        if (!DataContans.isLogin)
            return;

        MqttSendMP mpLogin = new MqttSendMP();
        // The MP id is stored per user under the user code as key, with "0" when none has been
        // stored yet.
        mpLogin.id = spUserTool.getString(DataContans.userEntity.userCode, "0");
        mpLogin.type = 0;
        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mpLogin), "MP", new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                // UG sync is chained after the MP publish succeeds, so it never runs before MP.
                asyChatSession();
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                Logger.d("mp  error =" + exception.getMessage());
            }
        });
    }

    /**
     * UG entries from the latest non-empty notification. It starts empty, so a sync with no
     * notification yet changes nothing.
     */
    private List<MqttReceiveUG.UgEntity> mUgList = new ArrayList<>();

    /**
     * ug设置缓存
     */
    private void asyChatSession() {
        // The sync runs only when the local table already has sessions. Otherwise nothing is
        // published.
        final List<ChatSession> chatSessionList = ChatSessionTable.getInstance().getChatSessionList();
        Logger.d("db chatSession list =" + chatSessionList.size());
        if (chatSessionList != null && chatSessionList.size() > 0) {
            // The last sync time is stored per user, for example under "ug_lastupdatetimeU1", and
            // 0 is sent on the first sync.
            long lastTime = spUserTool.getLong("ug_lastupdatetime" + DataContans.userEntity.userCode, 0);
            Logger.d("lastTime =" + lastTime);
            MqttSendUG sendUG = new MqttSendUG();
            sendUG.version = String.valueOf(lastTime);
            IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(sendUG), "UG", new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    // The new sync time is saved before the entries are applied, so the next UG
                    // request asks only for changes after this moment.
                    spUserTool.putLong("ug_lastupdatetime" + DataContans.userEntity.userCode, System.currentTimeMillis());
                    if (mUgList == null) {
                        Logger.e("ugList is Empty");
                        return;
                    }
                    for (int i = 0; i < chatSessionList.size(); i++) {
                        ChatSession tmpChatSession = chatSessionList.get(i);
                        String tmpUserId = tmpChatSession.userId;
                        for (int j = 0; j < mUgList.size(); j++) {
                            MqttReceiveUG.UgEntity ugEntity = mUgList.get(j);
                            String tmpUgId = ugEntity.key;
                            int ugScope = ugEntity.scope;
                            if (ugScope == Scope.DISTURB.type) {
                                if (TextUtils.isEmpty(tmpUserId)) return;
                                // Keys are split on "-0-" to get the peer id. For example,
                                // "0-0-u42" splits to ["0","u42"], and a session with userId "u42"
                                // takes the entry's value as its disturbing setting.
                                if (tmpUgId.contains("0-0-") && tmpUserId.equals(tmpUgId.split("-0-")[1])) {
                                    tmpChatSession.disturbing = mUgList.get(j).value;
                                }
                            } else if (ugScope == Scope.TOP.type && ugScope != Scope.MESSAGE.type && tmpUgId.contains("0-0-")) {
                                String tmpUgUserId = tmpUgId.split("-0-")[1];
                                // The session id is built from this user's code and the peer id,
                                // so the entry is matched by session rather than by userId.
                                String chatSessionId = StringUtil.linkUnderLine(DataContans.userEntity.userCode, tmpUgUserId);
                                Logger.d("chatSessionId : ugId =" + tmpChatSession.sessionId + " :" + chatSessionId);
                                if (tmpChatSession.sessionId.equals(chatSessionId)) {
                                    // The entry value is parsed as a long time. Unread messages
                                    // after it are counted and their status is updated when there
                                    // is at least one.
                                    int msgCount = ChatMessageTable.getInstance().getUnReadMsgAfterTime(chatSessionId, Long.parseLong(ugEntity.value));
                                    if (msgCount > 0) {
                                        tmpChatSession.unreadCount = String.valueOf(msgCount);
                                        Logger.d("chatSessionId =" + tmpChatSession.sessionId + " msgCount =" + msgCount);
                                        ChatMessageTable.getInstance().updateMsgStatusWithTime(chatSessionId, Long.parseLong(ugEntity.value));
                                    }
                                }
                                // Total unread is recomputed from a fresh read of the table. Empty
                                // counts add 0, so "3", "" and "2" sum to 5.
                                List<ChatSession> chatSessionList1 = ChatSessionTable.getInstance().getChatSessionList();
                                Logger.d("chatSession size=" + chatSessionList1.size());
                                int unRead = 0;
                                for (int k = 0; k < chatSessionList1.size(); k++) {
                                    ChatSession tmpChatSession1 = chatSessionList1.get(k);
                                    if (!StringUtil.isEmpty(tmpChatSession1.unreadCount)) {
                                        unRead += Integer.valueOf(tmpChatSession1.unreadCount);
                                    } else {
                                        unRead += 0;
                                    }
                                }
                                Toaster.show(Integer.valueOf(unRead));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Logger.e("ug error");
                }
            });
        } else {
            Logger.d("have't old chatSession,");
        }
    }

    /**
     * ug推送处理
     *
     * @param ug ug
     */
    @Subscribe
    public void imUgAction(UgNotification ug) {
        Logger.d("ug notification arrival");
        // Empty or missing lists are ignored, so the previous entries stay in use.
        if (ug.ugList != null && ug.ugList.entry != null && ug.ugList.entry.size() > 0) {
            mUgList = ug.ugList.entry;
            Logger.d("ug List size=" + mUgList.size());
        }
    }

    /**
     * 断开IM
     *
     * @param loginOut loginOut
     */
    @Subscribe
    public void normalLoginOut(LoginOut loginOut) {
        // Disconnects IM only. Other logout work is left to the other subscribers of LoginOut.
        IMClient.getInstance().disconnect();
    }

    /**
     * 检查资源度是否准备好
     *
     * @param checkGameResource checkGameResource
     */
    @Subscribe
    public void checkResourceIsReady(CheckGameResource checkGameResource) {
        Logger.d("unity_是否准备好 =" + isUnitySourceReady);
        // Works only once Unity resources are ready. Toasts are cleared, and the loading dialog is
        // shown on whichever activity is on top.
        if (isUnitySourceReady) {
            Toaster.cancelAll();//清除toast

            //显示加载弹窗
            UserCenterDialogUtils.showLoading(ActivityStackManager.INSTANCE.currentActivity(), 0);

            mhandler.postDelayed(new Runnable() {
                                     @Override
                                     public void run() {
                                         if (!isDestroyed()) {
                                             UserCenterDialogUtils.dimiss();
                                             Track.reportLogGame(3, ConstantPool.GAME_START_MAPID);
                                         }
                                     }
                                 }, ConstantPool.GAME_SWITCH.booleanValue() ? 60 * 1000 : 1
            );
        }
    }

    /**
     * 进入游戏
     *
     * @param startGame startGame
     */
    @Subscribe
    public void startGame(final StartGame startGame) {
        // The event is ignored while the mine tab is visible or while another activity is on top.
        if (!myCenterFragment.isHidden()) return;

        if (!(ActivityStackManager.INSTANCE.currentActivity() instanceof MainActivity))
            return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only level 1 with type 0 opens the start-game screen, passing screenType. Types
                // 1 and 2 do nothing.
                if (startGame.level == 1) {//如果是第一关 进入游戏
                    if (startGame.type == 0) {
                        Logger.d("unity_关闭loading 弹窗 进入游戏界面");
                        ArouterHelper.startActivity("/main/startGameActivity", startGame.screenType);
                    } else if (startGame.type == 1) {

                    } else if (startGame.type == 2) {

                    }
                }
            }
        });
    }

    /**
     * 游戏即将销毁时，需要销毁dialog
     *
     * @param gameCancel gameCancel
     */
    @Subscribe
    public void cancelDialogByCancelGame(GameCancel gameCancel) {
        if (gameCancel != null) {
            // A non-null cancel event closes the loading dialog that may still be showing from
            // checkResourceIsReady.
            UserCenterDialogUtils.dimiss();
        }
    }

    @Override
    public void onResourceLoadStart(int pMax) {
        super.onResourceLoadStart(pMax);
        zipProgressBar.setVisibility(View.VISIBLE);
        // Max and progress are both shifted by one. For example, with pMax 4 the max is 5, so a
        // reported 0 shows 1 and a reported 4 fills the bar.
        zipProgressBar.setMax(pMax + 1);
    }

    @Override
    public void onResourceLoading(int pSuccess) {
        super.onResourceLoading(pSuccess);
        zipProgressBar.setProgress(pSuccess + 1);
    }

    @Override
    public void onResourceLoadSuccess() {
        super.onResourceLoadSuccess();
        // Login comes before the upgrade request, and the upgrade request still needs Unity to be
        // released.
        autoLoginIn();
        //资源解压成功后发送更新请求
        sendUpdateRequst();
    }

    private void autoLoginIn() {
        Track.reportLogToOs("ea_154");
        String token = SpManager.getCommonSp(AppConfig.config.SP_User).getString("user_token", "");
        // The token path needs a logged-in, non-tourist user and a non-empty saved token. Anything
        // else goes to checkDeviceStatus.
        if (DataContans.isLogin() && !DataContans.userEntity.isTourist() && !token.isEmpty()) {
            //有token，自动登录
            initPresenter.requestTokenLogin(token);
        } else {
            //游客登录
            updateVersionContract.checkDeviceStatus();
        }
    }

    @Override
    public void profileSuccess(ProfileBo pEntity) {
        Logger.i(pEntity.toString());
    }

    @Override
    public void initSuccess(InitBo initBo) {

    }

    @Override
    public void requestSuccess(Object pData) {

    }

    @Override
    public void requestFailure(String pMessage) {

    }

    @Override
    public void loginTouristSuccess(final UserEntity pData) {
        Map<String, String> map = new HashMap<>();
        map.put("ext01", "0");
        // ext01 "0" marks this login as a tourist login in the report.
        Track.reportLogToOs("ea_155", map);

        Map<String, String> params = new HashMap<>();
        params.put("account", pData.openId);
        guidePresenter.requestGeneral(params);
        mIsAppLogin = true;
        // IM credentials are saved before LoginSuccess is posted, because LoginIn reads them back
        // from spUserTool.
        spUserTool.putString("IM_CLIENT_ID", pData.imAppClientId);
        spUserTool.putString("IM_PASSWORD", pData.imToken);
        spUserTool.putString("IM_USER_ID", pData.imUserId);
        // Unity receives the credentials before DataContans holds the new user.
        autoUnityLogin(pData);

        if (pData != null) {
            DataContans.setUserEntity(pData);
            // The profile fields are persisted with tourish=true.
            saveSp(pData, true);//tourish

            AccountManager.getInstance().setAccount(this, pData);

            // Posting rather than calling means LoginIn runs on the main thread.
            EventBusHelper.post(new LoginSuccess());

            if (!TextUtils.isEmpty(DataContans.userEntity.token)) {
                profilePresenter.query(DataContans.userEntity.token);
            }
        }

    }

    /**
     * 把登录账号信息传给Unity
     *
     * @param pData pData
     */
    protected void autoUnityLogin(UserEntity pData) {
        // Four fields joined by ";", for example "o1;t1;a1;im1". Java string concatenation writes
        // a null field as "null".
        String info = pData.getOpenId() + ";" + pData.getToken() + ";" +
                pData.getAccount() + ";" + pData.imUserId;
        UnityHelper.userDataForUnityV2(info);
    }

    private void saveSp(UserEntity pUserEntity, boolean isTourish) {
        SpTool spTool = SpManager.getCommonSp(AppConfig.config.SP_User);
        // Only non-empty strings are written, so an empty value keeps the previously stored one.
        // The two boolean flags are always written.
        if (!TextUtils.isEmpty(pUserEntity.getToken()))
            spTool.putString("user_token", pUserEntity.getToken());
        if (!TextUtils.isEmpty(pUserEntity.getNick()))
            spTool.putString("user_nick", pUserEntity.getNick());
        Logger.d("  userEntity.headBackground   " + pUserEntity.headBackground);
        if (!TextUtils.isEmpty("" + pUserEntity.headBackground))
            spTool.putString("user_bg_color", "" + pUserEntity.headBackground);
        if (!TextUtils.isEmpty(pUserEntity.getHeadUrl()))
            spTool.putString("user_headurl", pUserEntity.getHeadUrl());
        if (!TextUtils.isEmpty("" + pUserEntity.getAccountId()))
            spTool.putString("user_accountid", "" + pUserEntity.getAccountId());
        if (!TextUtils.isEmpty("" + pUserEntity.headBackground))
            spTool.putString("user_bg_color", "" + pUserEntity.headBackground);
        if (!TextUtils.isEmpty(pUserEntity.getGender()))
            spTool.putString("user_gender", "" + pUserEntity.getGender());
        if (!TextUtils.isEmpty(pUserEntity.getUserCode()))
            spTool.putString("user_code", pUserEntity.getUserCode());
        spTool.putBoolean("isBindMobile", pUserEntity.isBindMobile);
        spTool.putBoolean("tourish", isTourish);
    }

    @Override
    public void loginTouristFail(HttpException pE) {
        Map<String, String> map1 = new HashMap<>();
        // The HTTP code and message are reported as ext01 and ext02.
        map1.put("ext01", String.valueOf(pE.getCode()));
        map1.put("ext02", pE.getMsg());
        Track.reportLogToOs("ea_156", map1);
        //游客登录失败
        Logger.e(pE.getMessage());
        //一旦游客登录失败，关闭游戏页面
        UnityHelper.stopUnity();
        //重新设置一启动界面隐藏
        hiddenCoverLayout();

    }

    @Override
    public void loginTouristBan(HttpException pE) {
        //游客登录失败
        Logger.e(pE.getMessage());
        // Unlike a failure, a ban leaves Unity running and only removes the cover.
        hiddenCoverLayout();
    }

    @Override
    public void tokenLoginSuccess(final UserEntity pData) {
        Map<String, String> map = new HashMap<>();
        // ext01 is "0" for a tourist and "1" for an account login.
        map.put("ext01", pData.isTourist() ? "0" : "1");
        Track.reportLogToOs("ea_155", map);

        mIsAppLogin = true;
        Map<String, String> params = new HashMap<>();
        params.put("account", pData.openId);
        guidePresenter.requestGeneral(params);
        autoUnityLogin(pData);

        MqttConfig.IM_CLIENT_ID = pData.imAppClientId;
        MqttConfig.IM_PASSWORD = pData.imToken;
        MqttConfig.IM_USER_ID = pData.imUserId;
        // Preferences are updated only when a client id came back. LoginIn then reloads MqttConfig
        // from preferences.
        if (!TextUtils.isEmpty(pData.imAppClientId)) {
            spUserTool.putString("IM_CLIENT_ID", pData.imAppClientId);
            spUserTool.putString("IM_PASSWORD", pData.imToken);
            spUserTool.putString("IM_USER_ID", pData.imUserId);
        }
        // LoginIn is called directly, so it runs on this callback's thread rather than on the
        // EventBus main thread.
        LoginIn(new LoginSuccess());

        if (!TextUtils.isEmpty(DataContans.userEntity.token)) {
            profilePresenter.query(DataContans.userEntity.token);
        }

    }

    @Override
    public void tokenInvalid() {
        // 强制用户重新登录
        Map<String, String> map1 = new HashMap<>();
        map1.put("ext01", "token timeout");
        Track.reportLogToOs("ea_156", map1);

        // Saved account and user entity are both cleared before the UI work runs.
        AccountManager.getInstance().setAccount(this, null);
        DataContans.setUserEntity(null);

        // Unity and the cover are handled on the UI thread. The IM disconnect below runs on the
        // calling thread without waiting.
        runOnUiThread(() -> {
            //Token过期，关闭游戏页面
            UnityHelper.stopUnity();
            hiddenCoverLayout();
        });

        IMClient.getInstance().disconnect();
    }

    private void hiddenCoverLayout() {
        // The default keeps the real-name check at the end of the cover removal.
        hiddenCoverLayout(false);
    }

    private void hiddenCoverLayout(boolean dontLookRealName) {
        //先检查真实年龄统计
        RightAgeTipsView rightAgeTipsView = (RightAgeTipsView) findViewById(R.id.right_age_view);
        if (rightAgeTipsView != null && rightAgeTipsView.isDialogShowing()) {
            // The deferred call uses the no-argument overload, so it always runs the real-name
            // check after the age tips dialog closes.
            rightAgeTipsView.setDialogDismissRunnable(MainActivity.this::hiddenCoverLayout);
            return;
        }
        // A logged-out user is sent to login, and the cover and any pending route are left as they
        // are.
        if (!DataContans.isLogin()) ArouterHelper.startActivity("/login/login_activity");
        else {
            if (!isCoverHidden()) {
                // The cover-hidden report is sent only on the first hide.
                getView(R.id.ll_over).setVisibility(View.GONE);
                Track.reportLog("ea_028");
            }
            //跳转
            String routeUrl = getIntent().getStringExtra(KEY_ROUTE_URL);
            if (!TextUtils.isEmpty(routeUrl)) {
                Router.navigateWithAction(this, routeUrl);
                getIntent().putExtra(KEY_ROUTE_URL, "");//防止下次进入主页重复跳转
            }
            if (!dontLookRealName) {
                checkShowDouyinRealNameDialog();
            }
        }
    }

    /**
     * 世界好友分，结算接口返回
     *
     * @param showFirIngarl showFirIngarl
     */
    @Subscribe
    public void ShowFriIngralDialog(final ShowFirIngarl showFirIngarl) {
        if (showFirIngarl != null && showFirIngarl.type == 1 && showFirIngarl.score > 0) {
            // Only type 1 with a positive score shows the dialog, one second later, on whatever
            // activity is on top then.
            mhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogShowUtils.worldWellAdd(ActivityStackManager.INSTANCE.currentActivity(), null, showFirIngarl.score);
                }
            }, 1000);
        }
    }

    @Subscribe
    public void UpdateApp(UpdateApp updateApp) {
        // Re-shows the cached upgrade with the last flag true. Nothing happens before a non-empty
        // upgrade URL has arrived.
        if (!isDestroyed() && mUpgradeBo != null && mUpgradeBo.miniVersion != null && mUpgradeBo.currentVersion != null) {
            if (ConstantPool.isOversean && mUpgradeBo.url != null && mUpgradeBo.url.endsWith(".apk")) {
                AppPlatformUtil.showVersionUpdateNew(this, mUpgradeBo, true, true);
            } else {
                DialogUtils.showVersionUpdateNew(this, mUpgradeBo, true, true, null);
            }
        }
    }

    /**
     * 检查更新
     *
     * @param checkUpdateApp checkUpdateApp
     */
    @Subscribe
    public void checkUpdate(CheckUpdateApp checkUpdateApp) {
        // Unity's release state is also checked again inside sendUpdateRequst.
        if (!isDestroyed() && UnityBridgeActivity.isReleased()) {
            sendUpdateRequst();
        }
    }

    @Subscribe
    public void undateUnityStatus(UnityStatusChange unityStatusChange) {
        // Tips and status are forwarded to the same handler Unity's own callbacks use.
        unityToAppImpl.androidMethod(unityStatusChange.getTips(), unityStatusChange.getStatus());
    }

    @Override
    protected void onNetStatusChange(NetStatus pNetStatus) {
        super.onNetStatusChange(pNetStatus);

        // When any network is back, the Unity tags are requested again if they are null or have no
        // level1 entries.
        if (pNetStatus != NetStatus.No) {
            UnityTagsBo unityTagsBo = DataContans.getUnityTagsBo();
            if (unityTagsBo == null || unityTagsBo.level1 == null || unityTagsBo.level1.size() == 0) {
                initPresenter.requestUnityTags();
            }
        }
    }

    /**
     * 闹钟推送
     */
    @Subscribe
    public void alarmAction(AlarmBus alarmBus) {
        // The alarm is rescheduled against the application context, and skipped while finishing or
        // destroyed.
        if (!MainActivity.this.isFinishing() && !MainActivity.this.isDestroyed()) {
            Track.reportLog("ea_062");
            AlarmManagerUtils.setAlarmTime(BaseApplication.getInstance());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share API so its login or share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void doFollowAnimation(boolean isExit) {
        // On exit the tab bar slides down 400dp over 400 ms, and otherwise it slides back to 0.
        // resetAnimateView sets 0 without animating.
        findViewById(R.id.ll_home_tabs).animate().translationY(isExit ? dp2px(400) : 0).setDuration(400).start();
    }

    private void resetAnimateView() {
        findViewById(R.id.ll_home_tabs).setTranslationY(0);
    }

    /**
     * h5拍照照片上传成功事件
     *
     * @param h5TakePhoto h5TakePhoto
     */
    @Subscribe
    public void h5TakePhotoFinish(H5TakePhoto h5TakePhoto) {
        // The upload result is sent on only for a logged-in user, using the current token.
        if (DataContans.isLogin()) profilePresenter.h5CutScrren(DataContans.userEntity.token);
    }

    /**
     * 同步js语言设置
     */
    private void synJsLanguageChange() {
        // Each cached web view receives {"funcName":"DMQK_APPTO_GetLang","params":{"lang":...}}
        // through the "DMQKAppCallJs" handler, with no response callback. A JSON error skips only
        // that view.
        BridgeWebViewFactory.INSTANCE.allCacheWebViewExe(new Function1<BridgeWebView, Unit>() {
            @Override
            public Unit invoke(BridgeWebView webView) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("funcName", "DMQK_APPTO_GetLang");
                    JSONObject params = new JSONObject();
                    params.put("lang", LocaleUtil.getParamsLanguage());
                    object.put("params", params);
                    webView.callHandler("DMQKAppCallJs", object.toString(), null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }
}
