/*
 * Entry point for app-install checks and Facebook result plumbing. get() makes a fresh instance on
 * each call, but the CallbackManager is static, so all instances and every ShareAction share one
 * lazily created manager. isInstall maps FACEBOOK and MESSENGER to their app package names, and
 * any other platform reports false.
 */
package com.dallafen.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.facebook.CallbackManager;
import com.dallafen.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    public static final String PACKAGE_NAME_FACEBOOK = "com.facebook.katana";
    public static final String PACKAGE_NAME_MESSENGER = "com.facebook.orca";
    /**
     * Null until getCallbackManager first runs, and until then onActivityResult drops results.
     */
    private static CallbackManager callbackManager;

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }


    /**
     * 判断应用是否已安装并启用
     *
     * @param context     上下文
     * @param packageName 包名
     */
    public static boolean isAppInstalled(Context context, final String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        boolean isEnabled = true;
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            // An installed but disabled app counts as not installed, and a missing package lands
            // in the catch and also yields false.
            isEnabled = info.enabled;

        } catch (PackageManager.NameNotFoundException e) {
            isEnabled = false;
        }
        return isEnabled;
    }

    public boolean isInstall(Activity context, SHARE_MEDIA share_media) {
        if (share_media == SHARE_MEDIA.FACEBOOK) {
            return isAppInstalled(context, PACKAGE_NAME_FACEBOOK);
        } else if (share_media == SHARE_MEDIA.MESSENGER) {
            return isAppInstalled(context, PACKAGE_NAME_MESSENGER);
        } else {
            return false;
        }
    }

    /**
     * The host activity must forward its results here so Facebook dialog outcomes reach registered
     * callbacks.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public CallbackManager getCallbackManager() {
        if (callbackManager == null) {
            // Created once and then reused for as long as the class stays loaded.
            callbackManager = CallbackManager.Factory.create();
        }

        return callbackManager;
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA share_media, Object o) {


    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA share_media, UMAuthListener umAuthListener) {


    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA share_media) {

        return false;
    }

    public void setShareConfig(UMShareConfig umShareConfig) {
    }
}
