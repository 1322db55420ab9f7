/*
 * Stand-in for the Facebook SDK (com.facebook), a sign-in and sharing service that is not rebuilt
 * here. A login shows no screen: it signs in the test account (AccessToken.TEST_USER_ID) with the
 * asked permissions, makes its token current, and tells the registered callback onSuccess on the
 * main thread, so the app's own third-party login goes on from there. Nothing is sent.
 */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 60 * 60 * 1000;

    private FacebookCallback<LoginResult> mCallback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * The CallbackManager is ignored and the callback is kept here; in the SDK the result reaches
     * it through CallbackManager.onActivityResult.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Set<String> granted = new LinkedHashSet<>();
        if (permissions != null) {
            granted.addAll(permissions);
        }
        AccessToken token = new AccessToken("standin-" + UUID.randomUUID(), AccessToken.TEST_USER_ID, granted,
                new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS));
        AccessToken.setCurrentAccessToken(token);
        final FacebookCallback<LoginResult> callback = mCallback;
        if (callback != null) {
            final LoginResult result = new LoginResult(token, granted);
            // Every asked permission counts as granted here; the SDK's result also carries the
            // declined ones.
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
