/*
 * Abstract application base that, in onCreate, stores itself in two static references: a typed
 * singleton and a plain Context. Code without an Activity can reach the application through them.
 * It also holds process-wide static fields and two instance fields, a launch time and a background
 * flag, which only keep what callers pass to their setters.
 */
package com.component.activity;

import android.content.Context;

import com.core.frame.basis.FrameApplication;
import com.core.logger.Logger;

import java.util.ArrayList;

public abstract class BaseApp extends FrameApplication {

    /**
     * 游戏ID
     */
    public static String channelGameId;
    /**
     * 供游戏使用
     */
    public static String UUID;
    /**
     * 返回
     */
    public static ArrayList<String> historys = new ArrayList<>();
    /**
     * 全局
     */
    public static Context mContext;
    public static boolean unreadCountFlag;

    private static BaseApp sInstance = null;

    /**
     * 进入APP的时间
     */
    private long launchTime = 0;

    /**
     * 后台功能是否执行
     */
    private boolean backGroundRunning;

    /**
     * Returns null until onCreate has run, because sInstance starts as null and is assigned only
     * there.
     */
    public static BaseApp getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        sInstance = this;
        Logger.d("startTime = BaseApp.onCreate:" + System.currentTimeMillis());
    }

    public long getLaunchTime() {
        return launchTime;
    }

    public void setLaunchTime(long launchTime) {
        this.launchTime = launchTime;
    }

    public boolean isBackGroundRunning() {
        return backGroundRunning;
    }

    public void setBackGroundRunning(boolean backGroundRunning) {
        this.backGroundRunning = backGroundRunning;
    }

}
