/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics), a tracking service that is not
 * rebuilt here: keeps the events logged (name and parameters) in memory; nothing is sent.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics sInstance;

    private final List<String> mEventNames = Collections.synchronizedList(new ArrayList<>());
    private final List<Bundle> mEventParams = Collections.synchronizedList(new ArrayList<>());

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        // Any name, even null, is kept with its Bundle as given; Firebase checks event names and
        // drops invalid ones.
        mEventNames.add(name);
        mEventParams.add(params);
    }

    /** Names of the events logged so far, oldest first. */
    public List<String> getLoggedEventNames() {
        return new ArrayList<>(mEventNames);
    }

    /** Their parameters, in the same order (null where none were given). */
    public List<Bundle> getLoggedEventParams() {
        return new ArrayList<>(mEventParams);
    }
}
