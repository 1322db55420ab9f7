/*
 * Stand-in for Google Sign-In (com.google.android.gms.auth), a sign-in service that is not rebuilt
 * here: the screen a sign-in intent opens. It shows nothing and at once returns RESULT_OK with the
 * test account (needs an <activity> entry in the app's manifest).
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInStandInActivity extends Activity {
    static final String EXTRA_ID = "standin.google.id";
    static final String EXTRA_NAME = "standin.google.name";
    static final String EXTRA_EMAIL = "standin.google.email";
    static final String EXTRA_PHOTO = "standin.google.photo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent()
                .putExtra(EXTRA_ID, GoogleSignInAccount.TEST_ID)
                .putExtra(EXTRA_NAME, GoogleSignInAccount.TEST_NAME)
                .putExtra(EXTRA_PHOTO, GoogleSignInAccount.TEST_PHOTO);
        if (getIntent().getBooleanExtra(EXTRA_EMAIL, false)) {
            data.putExtra(EXTRA_EMAIL, GoogleSignInAccount.TEST_EMAIL);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
