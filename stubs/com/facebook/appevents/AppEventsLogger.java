/*
 * Stand-in for Facebook App Events (com.facebook.appevents), a tracking service that is not rebuilt
 * here: keeps the event names logged in memory; nothing is sent.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppEventsLogger {
    private static final List<String> LOGGED = Collections.synchronizedList(new ArrayList<>());

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        LOGGED.add(eventName);
    }

    public void logEvent(String eventName, Bundle parameters) {
        // Parameters are dropped and only the name is kept; the SDK sends both.
        LOGGED.add(eventName);
    }

    /** Names of all events logged so far, oldest first. */
    public static List<String> getLoggedEvents() {
        return new ArrayList<>(LOGGED);
    }
}
