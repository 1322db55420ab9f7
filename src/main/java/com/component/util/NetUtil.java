/*
 * Answers two questions: whether, and over what, the device is online, read from
 * ConnectivityManager's active network; and whether the code runs in the app's main process, found
 * by comparing the process name with the package name. getNetWorkStart reads its context from
 * BaseApp.mContext, so it reports NETWORK_NONE until that is set, while the other methods take a
 * context from the caller.
 */
package com.component.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Process;

import com.component.activity.BaseApp;

/**
 * Network state and process checks.
 */
public class NetUtil {

    /** getNetWorkStart values. */
    public static final int NETWORK_NONE = 1;
    public static final int NETWORK_WIFI = 2;
    public static final int NETWORK_MOBILE = 3;

    public static boolean isNetworkConnected(Context context) {
        // A null context, a missing service and no active network all give false rather than an
        // exception.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The kind of the active network: NETWORK_NONE (1), NETWORK_WIFI or NETWORK_MOBILE. */
    public static int getNetWorkStart() {
        Context context = BaseApp.mContext;
        if (context == null) {
            return NETWORK_NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected network that is not Wi-Fi, Ethernet included, counts as NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    /** The name of the current process. */
    public static String getProcessName(Context context) {
        // From API 28 the framework gives the name directly; below it the running processes are
        // scanned for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // When no entry matches, the package name is returned, which makes isSameProcess report
        // the main process.
        return context.getPackageName();
    }

    /** Whether this is the app's main process (the one named like the package). */
    public static boolean isSameProcess(Context context) {
        String name = getProcessName(context);
        // A null name is also taken to mean the main process.
        return name == null || name.equals(context.getPackageName());
    }
}
