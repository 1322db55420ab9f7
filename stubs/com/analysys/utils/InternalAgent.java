/*
 * Stand-in for the Analysys analytics SDK (com.analysys), a tracking service that is not rebuilt
 * here: the id of the current session, one random id per process.
 */
package com.analysys.utils;

import android.content.Context;

import java.util.UUID;

public class InternalAgent {
    private static final String SESSION_ID = UUID.randomUUID().toString().replace("-", "");

    public static String getSessionId(Context context) {
        return SESSION_ID;
    }
}
