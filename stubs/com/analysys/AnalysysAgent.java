/*
 * Stand-in for the Analysys analytics SDK (com.analysys), a tracking service that is not rebuilt
 * here. It keeps the configuration and upload address it was given (nothing is uploaded) and gives
 * each installation a lasting random id, kept in the app's SharedPreferences.
 */
package com.analysys;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AnalysysAgent {
    private static AnalysysConfig sConfig;
    private static String sUploadUrl;

    public static void init(Context context, AnalysysConfig config) {
        sConfig = config;
    }

    public static AnalysysConfig getConfig() {
        return sConfig;
    }

    public static void setUploadURL(Context context, String url) {
        sUploadUrl = url;
    }

    public static String getUploadURL() {
        return sUploadUrl;
    }

    /** This installation's id. */
    public static synchronized String getDistinctId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("analysys_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("distinct_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("distinct_id", id).apply();
        }
        return id;
    }
}
