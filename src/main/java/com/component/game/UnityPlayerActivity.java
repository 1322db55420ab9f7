/*
 * Base activity that hosts a Unity player view and passes lifecycle, focus, configuration, memory
 * and input events on to it. The player is fetched from UnityPlayViewManager when the instance is
 * built, and initValue attaches it to the subclass's container only when ConstantPool.GAME_SWITCH
 * is on. Each forwarding method checks the player for null first, so the activity still runs
 * without one.
 */
package com.component.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.component.activity.BaseActivity;
import com.component.constant.ConstantPool;
import com.component.util.UnityHelper;
import com.component.widget.UnityPlayViewManager;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

public abstract class UnityPlayerActivity extends BaseActivity implements IUnityPlayerLifecycleEvents {
    /**
     * May be null at this point; initValue then builds one by passing this activity, but only when
     * the game switch is on.
     */
    protected UnityPlayer mUnityPlayer = UnityPlayViewManager.getUnityPlay();


    @Override
    protected void initValue() {
        super.initValue();
        log("unity onCreate");
        // Looked up before the switch check; a missing container skips attaching, but the player
        // is still created.
        ViewGroup v = (ViewGroup) getView(getUnityContainerId());
        if (ConstantPool.GAME_SWITCH){
            if (mUnityPlayer==null){
                mUnityPlayer = UnityPlayViewManager.getUnityPlay(this);
            }
            if(v!=null){
                v.setVisibility(View.VISIBLE);
                v.addView(mUnityPlayer);
            }
          
        }
    }


    /**
     * Subclasses return the ID of a ViewGroup in their layout that will receive the player view.
     */
    protected abstract int getUnityContainerId();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it, before Unity is handed the
        // same intent.
        setIntent(intent);
        if (mUnityPlayer!=null){
            mUnityPlayer.newIntent(intent);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mUnityPlayer!=null){
            mUnityPlayer.resume();
        }
        log("unity onResume 开始交互");
    }


    protected void onPause() {
        super.onPause();
        if (mUnityPlayer!=null){
            mUnityPlayer.pause();
            log("unity onPause 停止交互");
        }

    }


    protected void onDestroy() {
        super.onDestroy();

        log("unity onDestroy");
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (mUnityPlayer!=null){
            mUnityPlayer.windowFocusChanged(hasFocus);
            log("onWindowFocusChanged 页面焦点变化:"+hasFocus);
        }

    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mUnityPlayer!=null){
            mUnityPlayer.configurationChanged(newConfig);
            log("onConfigurationChanged 屏幕旋转："+newConfig.screenWidthDp+newConfig.screenHeightDp);
        }

    }



    public void onLowMemory() {
        super.onLowMemory();
        if (mUnityPlayer!=null)mUnityPlayer.lowMemory();
    }


    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only trim level 15 is passed on, as a low-memory call; other levels get just the
        // superclass handling.
        if (level == 15 && mUnityPlayer!=null)  mUnityPlayer.lowMemory();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key events with action value 2 go straight to Unity here; others take the normal
        // dispatch, which can reach onKeyDown and onKeyUp below.
        if (event.getAction() == 2 && mUnityPlayer!=null)return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // With a player present, its injectEvent result is returned and the superclass handler
        // never runs.
        if (mUnityPlayer!=null)return mUnityPlayer.injectEvent(event);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mUnityPlayer!=null)return mUnityPlayer.injectEvent(event);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mUnityPlayer!=null)return mUnityPlayer.injectEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void onUnityPlayerUnloaded() {
        log("onUnityPlayerUnloaded");
    }

    @Override
    public void onUnityPlayerQuitted() {
        log("onUnityPlayerQuitted");
    }
    /**
     * All of this class's logging goes through this protected helper, which subclasses may
     * override.
     */
    protected void log(String msg){
        UnityHelper.logUnityState(msg);
    }
}
