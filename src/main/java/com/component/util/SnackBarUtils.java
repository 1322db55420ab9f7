/*
 * Shows a short Snackbar on an activity's content view through one shared instance that holds no
 * state.
 */
package com.component.util;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short messages at the bottom of the screen.
 */
public class SnackBarUtils {

    private static final SnackBarUtils INSTANCE = new SnackBarUtils();

    public static SnackBarUtils getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String message) {
        // If the activity has no android.R.id.content view, nothing is shown.
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            Snackbar.make(content, message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
