/*
 * Builds an ARouter Postcard for a route path, attaches optional extras and navigates. The plain
 * startActivity overloads navigate from context(), the activity currently on top of
 * ActivityStackManager. The ForResult variants take the caller's activity instead, so the result
 * goes back to it. Extras go in under P_PARAMTER unless a key is given.
 */
package com.component.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.core.frame.basis.ActivityStackManager;

/**
 * Opens screens by their route path (PathConfig) through ARouter. A single String argument is
 * handed on under the key "p_paramter", the key the opened screens read.
 */
public class ArouterHelper {

    /**
     * Every single-argument overload writes under this key, so a screen that reads the argument
     * must use exactly this spelling.
     */
    public static final String P_PARAMTER = "p_paramter";

    public static Postcard getPostcard(String path) {
        return ARouter.getInstance().build(path);
    }

    /** The activity on top, so the new screen opens in its task; the application when there is none. */
    private static Context context() {
        Activity activity = ActivityStackManager.INSTANCE.currentActivity();
        return activity;
    }

    public static void startActivity(String path) {
        getPostcard(path).navigation(context());
    }

    public static void startActivity(String path, Bundle bundle) {
        getPostcard(path).with(bundle).navigation(context());
    }

    public static void startActivity(String path, String param) {
        getPostcard(path).withString(P_PARAMTER, param).navigation(context());
    }

    public static void startActivity(String path, boolean param) {
        getPostcard(path).withBoolean(P_PARAMTER, param).navigation(context());
    }

    public static void startActivity(String path, String key, String value) {
        getPostcard(path).withString(key, value).navigation(context());
    }

    public static void startActivity(String path, String key, boolean value) {
        getPostcard(path).withBoolean(key, value).navigation(context());
    }

    /**
     * Navigating with an Activity and a requestCode makes ARouter start the screen for a result,
     * delivered to that activity's onActivityResult.
     */
    public static void startActivityForResult(Activity activity, String path, Bundle bundle, int requestCode) {
        getPostcard(path).with(bundle).navigation(activity, requestCode);
    }

    /**
     * Same as startActivityForResult without extras; note the different argument order, path first
     * and then activity.
     */
    public static void navigationToActivityForResult(String path, Activity activity, int requestCode) {
        getPostcard(path).navigation(activity, requestCode);
    }
}
