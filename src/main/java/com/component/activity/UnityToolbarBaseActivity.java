/*
 * Toolbar activity base that hosts the shared UnityPlayer from UnityPlayViewManager in the layout
 * from getUnityLayout. It forwards lifecycle, memory, configuration and focus events to the
 * player, each gated by ConstantPool.GAME_SWITCH and a non-null player. Attachment is deferred
 * through a Handler: 500 ms after initValue when isRuningValue is true, and 1500 ms after each
 * onResume when isRuningResume is true; superInitUnityPlay attaches at once.
 * superReadyAndEnterGame posts a CheckGameResource event, resumes the player and sends room data
 * and an enter command to Unity through UnityHelper. Most steps are bracketed by
 * TimeStatisticsUtils start and end tags.
 */
package com.component.activity;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import com.component.constant.ConstantPool;
import com.component.model.PlayedEntity;
import com.component.model.evenbus.CheckGameResource;
import com.component.util.StringUtil;
import com.component.util.TimeStatisticsUtils;
import com.component.util.UnityHelper;
import com.component.widget.UnityPlayViewManager;
import com.core.logger.Logger;
import com.unity3d.player.UnityPlayer;

public abstract class UnityToolbarBaseActivity extends ToolbarBaseActivity {

    private boolean isGameSwitch = ConstantPool.GAME_SWITCH;

    protected UnityPlayer mUnityPlayer;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * the delayed runnables below run on that same thread.
     */
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initLayout() {
        super.initLayout();
    }


    @Override
    protected void initValue() {
        super.initValue();
        if (isRuningValue()) {
            initUnityPlay();
        }
    }
    private void initUnityPlay(){
        if (isGameSwitch){
            // The attach runs 500 ms later. If the activity is destroyed first, onDestroy removes
            // this pending runnable before it runs.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TimeStatisticsUtils.getInstance().startTimeByTag("onInitUnityPlay");
                    mUnityPlayer = UnityPlayViewManager.getUnityPlay();
                    if (mUnityPlayer != null) {
                        getUnityLayout().addView(mUnityPlayer);// you can add mUnityPlayer to your own layout
                    }
                    TimeStatisticsUtils.getInstance().endTimeByTag("onInitUnityPlay");
                }
            },500);

        }
    }

    /**
     * 初始化
     */
    protected void superInitUnityPlay() {
        if(isGameSwitch) {
            TimeStatisticsUtils.getInstance().startTimeByTag("onInitUnityPlay");
            mUnityPlayer = UnityPlayViewManager.getUnityPlay();

            if (mUnityPlayer != null) {
                getUnityLayout().addView(mUnityPlayer);// you can add mUnityPlayer to your own layout
            }
            TimeStatisticsUtils.getInstance().endTimeByTag("onInitUnityPlay");
        }
    }
    protected abstract ViewGroup getUnityLayout();

    protected boolean isRuningValue(){
        return false;
    }

    protected boolean isRuningResume(){
        return false;
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (isGameSwitch && isRuningResume()) {
            // The runnable assigns mUnityPlayer only 1500 ms later. So the resume call just below
            // acts on whatever player this instance already held, if any, not on the one about to
            // be attached.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TimeStatisticsUtils.getInstance().startTimeByTag("onResume");
                    mUnityPlayer = UnityPlayViewManager.getUnityPlay();
                    if (mUnityPlayer != null) {
                        getUnityLayout().addView(mUnityPlayer);// you can add mUnityPlayer to your own layout
                    }
                    TimeStatisticsUtils.getInstance().endTimeByTag("onResume");
                }
            },1500);
            if (mUnityPlayer != null) {
                mUnityPlayer.resume();
            }
            Logger.d("onResume");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TimeStatisticsUtils.getInstance().startTimeByTag("onPause");
        // Pauses only a player this instance already holds; a player that was never attached is
        // not paused here.
        if (isGameSwitch && mUnityPlayer != null) {
            if (mUnityPlayer==null){
                mUnityPlayer = UnityPlayViewManager.getUnityPlay();
            }
            if (isGameSwitch && mUnityPlayer != null) {
                mUnityPlayer.pause();
                Logger.d("unity_ 停止消息接收 2 ...");
            }
        }
        TimeStatisticsUtils.getInstance().endTimeByTag("onPause");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (isGameSwitch && mUnityPlayer != null) {
            mUnityPlayer.lowMemory();
            Logger.d("onLowMemory");
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level reaches the player, through the same lowMemory call
        // onLowMemory uses.
        if (level == Application.TRIM_MEMORY_RUNNING_CRITICAL) {
            if (isGameSwitch && mUnityPlayer != null) {
                mUnityPlayer.lowMemory();
                Logger.d("onTrimMemory");
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        TimeStatisticsUtils.getInstance().startTimeByTag("onConfigurationChanged");
        if (isGameSwitch && mUnityPlayer != null) {
            mUnityPlayer.configurationChanged(newConfig);
            Logger.d("onConfigurationChanged");
        }
        TimeStatisticsUtils.getInstance().endTimeByTag("onConfigurationChanged");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        TimeStatisticsUtils.getInstance().startTimeByTag("onWindowFocusChanged");
        if (isGameSwitch && mUnityPlayer != null) {
            mUnityPlayer.windowFocusChanged(hasFocus);
            Logger.d("onWindowFocusChanged =" + hasFocus);
        }
        TimeStatisticsUtils.getInstance().endTimeByTag("onWindowFocusChanged");
    }

    public void superSetUnityPlayerResume(){
        TimeStatisticsUtils.getInstance().startTimeByTag("onResume");
        if (isGameSwitch && mUnityPlayer != null) {
            mUnityPlayer.resume();
        }
        TimeStatisticsUtils.getInstance().endTimeByTag("onResume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every callback drops any delayed attach still pending from initValue or
        // onResume, so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        TimeStatisticsUtils.getInstance().startTimeByTag("onDestroy");
        if(getUnityLayout() != null) {

            Logger.d("onDestroy");

        }
        TimeStatisticsUtils.getInstance().endTimeByTag("onDestroy");
    }

    /**
     * 准备并且进入房间
     */
    protected void superReadyAndEnterGame(PlayedEntity item){
        // The CheckGameResource event is posted even when the game switch is off; only the Unity
        // calls below depend on the switch.
        EventBusHelper.post(new CheckGameResource());
        if (isGameSwitch){
            if (mUnityPlayer != null) {
                mUnityPlayer.resume();
                Logger.d("unity_ 开启通信");
            }
            // Numeric fields become text through ""+value. Nickname, collect count and head URL
            // are replaced by empty strings when StringUtil.isEmpty reports them empty. mapName,
            // mapMd5, mapScreenSchema and imgUrl pass through as they are.
            UnityHelper.roomDataForUnity(""+item.mapId, item.mapName, item.mapMd5,item.mapScreenSchema,
                    item.imgUrl, StringUtil.isEmpty(item.mapCreateUserNickName)?"":item.mapCreateUserNickName,
                    ""+item.playNum, StringUtil.isEmpty(item.collectNum)?"":item.collectNum,
                    !StringUtil.isEmpty(item.mapCreateUserHeadUrl)?item.mapCreateUserHeadUrl:"");
            // The enter command is sent after the room data, so Unity has received the map details
            // before it is told to enter.
            UnityHelper.enterGameForUnity();
            TimeStatisticsUtils.getInstance().endTimeByTag("on准备房间，enter game");
        }

    }
}
