/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud), a cloud service that is not rebuilt here:
 * keeps the parameters the app registers with; nothing is sent anywhere.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility sUtility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        // Only keeps params and ignores context; iFlytek's SDK starts its engine here.
        sUtility = new SpeechUtility(params);
        return sUtility;
    }

    public static synchronized SpeechUtility getUtility() {
        return sUtility;
    }

    /** What the app registered with (e.g. "appid=..."). */
    public String getParams() {
        return params;
    }
}
