/*
 * Stand-in for the Volcengine/bytedance AppLog SDK (com.bytedance.applog), a tracking service that is
 * not rebuilt here. It keeps what it is started with and the user's id, writes one line to the app's
 * logger on start, and sends nothing.
 */
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static InitConfig sConfig;
    private static String sUserUniqueId;

    public static void init(Context context, InitConfig config) {
        // isAutoStart is never read, so nothing starts whatever it is set to, while the SDK begins
        // collecting at init when auto start is on.
        sConfig = config;
        if (config.getLogger() != null) {
            config.getLogger().log("init appId=" + config.getAppId() + " channel=" + config.getChannel(), null);
        }
    }

    public static InitConfig getInitConfig() {
        return sConfig;
    }

    /** Nothing is sent, so there is nothing to encrypt. */
    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void setUserUniqueID(String id) {
        sUserUniqueId = id;
    }

    public static String getUserUniqueID() {
        return sUserUniqueId;
    }
}
