/*
 * Stand-in for the AppsFlyer attribution SDK (com.appsflyer), a tracking service that is not rebuilt
 * here. Nothing is sent; on start it answers, on the main thread, that this is an organic first
 * launch.
 */
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String mDevKey;
    private AppsFlyerConversionListener mListener;
    private boolean mStarted;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        mDevKey = devKey;
        mListener = listener;
        return this;
    }

    /**
     * Ignored in this stub, while the real AppsFlyer SDK turns its debug logging on or off with
     * this flag.
     */
    public void setDebugLog(boolean debug) {
    }

    public void start(Context context) {
        final AppsFlyerConversionListener listener = mListener;
        boolean first = !mStarted;
        mStarted = true;
        if (listener != null) {
            final Map<String, Object> data = new HashMap<>();
            data.put("af_status", "Organic");
            data.put("is_first_launch", first);
            new Handler(Looper.getMainLooper()).post(() -> listener.onConversionDataSuccess(data));
        }
    }

    public String getDevKey() {
        return mDevKey;
    }

    public boolean isStarted() {
        return mStarted;
    }
}
