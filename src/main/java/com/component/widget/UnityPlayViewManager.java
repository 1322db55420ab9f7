/*
 * Keeps a single UnityPlayer in a static field and hands it out already detached from any previous
 * parent, so callers can add it to a new view group. The Context overload creates a
 * UnityPlayerView on first use. It then reassigns UnityPlayer.currentActivity to the value it had
 * before construction, when that value was set.
 */
package com.component.widget;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.component.game.IUnityToApp;
import com.component.game.UnityPlayerView;
import com.unity3d.player.UnityPlayer;

public class UnityPlayViewManager {
  private static UnityPlayer mUnityPlay;

  /**
   * Detaching first is needed because Android's addView throws for a view that still has a parent.
   * Before the first creation this returns null.
   */
  public static UnityPlayer getUnityPlay() {
    if (mUnityPlay != null) {
      ViewParent parent = mUnityPlay.getParent();
      if (parent instanceof ViewGroup) {
        ((ViewGroup) parent).removeView(mUnityPlay);
      }
    }
    return mUnityPlay;
  }

  /**
   * Reuses the shared instance when it exists. Otherwise it creates one, and the callback check
   * runs against the saved activity if there was one, else against the given context.
   */
  public static UnityPlayer getUnityPlay(Context context) {
    UnityPlayer myUnityPlayer = UnityPlayViewManager.getUnityPlay();
    if (myUnityPlayer == null) {
      Activity sCurrentActivity = UnityPlayer.currentActivity;
      // 先用传入的Context初始化
      myUnityPlayer = mUnityPlay = new UnityPlayerView(context);
      if (sCurrentActivity != null) {
        // 恢复初始化前的Activity
        UnityPlayer.currentActivity = sCurrentActivity;
        checkUnityCallback(sCurrentActivity);
      } else {
        checkUnityCallback(context);
      }
    }
    return myUnityPlayer;
  }


  private static void checkUnityCallback(Context context) {
    if (!(context instanceof IUnityToApp)) {
      String msg = "unity callback activity is wrong, make sure "
          + context.getClass().getSimpleName() + " is implement #com.component.game.IUnityToApp";
    }
  }
}
