/*
 * Declares ways to start activities and services from a target class with an optional Bundle, plus
 * Intent-based forms kept as deprecated, and access to the current Bundle.
 */
package com.core.frame.basis.impl;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

public interface IFrameStart {

    void startActivity(Class tarClass);
    void startActivity(Class tarClass, Bundle bundle);
    /**
     * The requestCode form lets the caller receive a result from the started activity.
     */
    void startActivity(Class tarClass, Bundle bundle, int requestCode);

    @Deprecated
    void startActivity(Intent intent);
    @Deprecated
    void startActivity(Intent intent, Bundle bundle);

    @Deprecated
    ComponentName startService(Intent intent);
    ComponentName startService(Class tarClass);
    ComponentName startService(Class tarClass, Bundle bundle);

    /**
     * Returns the Bundle this implementer received, so a started screen can read what its starter
     * passed.
     */
    Bundle getBundle();
}
