/*
 * Activity base that hosts a shared UnityPlayer, taken from UnityPlayViewManager, inside a layout
 * the subclass supplies through getUnityLayout. It forwards lifecycle, memory, configuration,
 * focus and some key events to the player. All forwarding is gated by the GAME_SWITCH value
 * captured at construction and by mUnityPlayer being non-null. Subclasses choose when the player
 * is attached: in initValue when isRuningValue returns true, on each onResume when isRuningResume
 * returns true, or on demand through superInitUnityPlay. superToUnityLogin sends user data to
 * Unity through UnityHelper.
 */
package com.component.activity;

import android.app.Application;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.component.constant.ConstantPool;
import com.component.model.UserEntity;
import com.component.util.TimeStatisticsUtils;
import com.component.util.UnityHelper;
import com.component.widget.UnityPlayViewManager;
import com.core.logger.Logger;
import com.unity3d.player.UnityPlayer;

public abstract class UnityBaseActivity extends BaseActivity {

    /**
     * Copied when the activity is constructed, so later changes to ConstantPool.GAME_SWITCH do not
     * affect an existing instance.
     */
    private final boolean isGameSwitch = ConstantPool.GAME_SWITCH;

    private UnityPlayer mUnityPlayer;

    @Override
    protected void initValue() {
        super.initValue();
        if (isRuningValue()) {
            initUnityPlay();
        }
    }

    /**
     * 初始化
     */
    protected void superInitUnityPlay() {
        Logger.d(" unity_  initUnityPlay  ");
        // Both the player and the layout are null-checked on this path, and the attach is
        // bracketed by timing tags named onInitUnityPlay.
        if(isGameSwitch) {
            TimeStatisticsUtils.getInstance().startTimeByTag("onInitUnityPlay");
            mUnityPlayer = UnityPlayViewManager.getUnityPlay();
            if (mUnityPlayer != null) {
                if (getUnityLayout() != null) {
                    getUnityLayout().addView(mUnityPlayer);
                }
            }
            TimeStatisticsUtils.getInstance().endTimeByTag("onInitUnityPlay");
            Logger.d(" unity_  initUnityPlay 2 ");
        }
    }

    /**
     * 设置恢复
     */
    public void superSetUnityPlayerResume(){
        TimeStatisticsUtils.getInstance().startTimeByTag("onResume");
        if (isGameSwitch) {
            if (mUnityPlayer != null) {
                Logger.Hs("unity_ 手动设置 resume");
                mUnityPlayer.resume();
            }
        }
        TimeStatisticsUtils.getInstance().endTimeByTag("onResume");
    }
    protected abstract ViewGroup getUnityLayout();

    protected boolean isRuningValue(){
        return false;
    }

    protected boolean isRuningResume(){
        return false;
    }

    private void initUnityPlay(){
        UnityPlayer unityPlay = UnityPlayViewManager.getUnityPlay();
        mUnityPlayer = unityPlay;
        // The player is shared, so it may still sit in another screen's FrameLayout. It is removed
        // from there first because a view can have only one parent. The cast expects that earlier
        // parent to be a FrameLayout, and mUnityPlayer is assigned even when the switch is off.
        if (unityPlay != null && isGameSwitch) {
            FrameLayout parent = (FrameLayout) unityPlay.getParent();
            if (parent != null && parent.getChildCount() > 0) {
                parent.removeView(mUnityPlayer);
            }
            getUnityLayout().addView(mUnityPlayer);// you can add mUnityPlayer to your own layout
            // Requests focus so that input is directed to the player view after it is attached.
            mUnityPlayer.requestFocus();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaches the player on every resume when isRuningResume is true; unlike initUnityPlay,
        // it does not remove the player from an earlier parent first.
        if (isGameSwitch && isRuningResume()) {
            UnityPlayer unityPlay = UnityPlayViewManager.getUnityPlay();
            mUnityPlayer = unityPlay;
            if (mUnityPlayer != null) {
                getUnityLayout().addView(mUnityPlayer);// you can add mUnityPlayer to your own layout
                Logger.d("unity_onResume");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isGameSwitch && mUnityPlayer != null) {
            Logger.d("unity_ onPause");
        }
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
        // Only TRIM_MEMORY_RUNNING_CRITICAL is forwarded, as the same lowMemory call onLowMemory
        // uses; other trim levels are ignored.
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
        if (isGameSwitch && mUnityPlayer != null) {
            mUnityPlayer.configurationChanged(newConfig);
            Logger.d("onConfigurationChanged");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (isGameSwitch && mUnityPlayer != null) {
            mUnityPlayer.windowFocusChanged(hasFocus);
            Logger.d("onWindowFocusChanged " + hasFocus);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE key events go to the player, and its injectEvent result is returned
        // instead of normal dispatch; all other key events take the usual path.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE && isGameSwitch && mUnityPlayer != null) {
            Logger.d("dispatchKeyEvent");
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    protected void superToUnityLogin(UserEntity entity){
        // Fields are joined with semicolons in the order openId, token, account, imUserId, so the
        // values a, b, c and d become "a;b;c;d". A null field appears as the text "null" because
        // string concatenation converts it.
        String data = entity.getOpenId()+";"+entity.getToken()+";"+entity.getAccount()+";"+entity.imUserId;
        UnityHelper.userDataForUnity(""+data);
    }

    public void setUnityPlayerResume(){
        // Does the same resume as superSetUnityPlayerResume but without the timing tags around it.
        if (isGameSwitch && mUnityPlayer != null) {
            mUnityPlayer.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.d("onDestroy");
    }
}
