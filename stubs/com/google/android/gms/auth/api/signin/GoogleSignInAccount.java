/*
 * Stand-in for Google Sign-In (com.google.android.gms.auth), a sign-in service that is not rebuilt
 * here: a signed-in Google account (the stand-in's test account).
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * The real account also offers an ID token, server auth code and scopes; this stub keeps only four
 * fields.
 */
public class GoogleSignInAccount {
    static final String TEST_ID = "100000000000000000001";
    static final String TEST_NAME = "Test User";
    static final String TEST_EMAIL = "test.user@example.com";
    static final String TEST_PHOTO = "https://lh3.googleusercontent.example/test-user.png";

    private final String id;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    GoogleSignInAccount(String id, String displayName, String email, Uri photoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount{" + id + ", " + displayName + ", " + email + "}";
    }
}
