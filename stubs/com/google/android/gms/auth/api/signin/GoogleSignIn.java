/*
 * Stand-in for Google Sign-In (com.google.android.gms.auth), a sign-in service that is not rebuilt
 * here. Every sign-in ends signed in with the test account (or the account the result intent names),
 * so the app's own third-party login goes on from there. Nothing is sent.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {
    private static GoogleSignInAccount sLast;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** The account of a sign-in result. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(SignInStandInActivity.EXTRA_ID);
        GoogleSignInAccount account;
        if (id != null) {
            String photo = data.getStringExtra(SignInStandInActivity.EXTRA_PHOTO);
            account = new GoogleSignInAccount(id, data.getStringExtra(SignInStandInActivity.EXTRA_NAME),
                    data.getStringExtra(SignInStandInActivity.EXTRA_EMAIL), photo == null ? null : Uri.parse(photo));
        } else {
            // Any intent without the id, even null or a canceled one, still signs in the test
            // account; the library then gives a failed task with an ApiException.
            account = new GoogleSignInAccount(GoogleSignInAccount.TEST_ID, GoogleSignInAccount.TEST_NAME,
                    GoogleSignInAccount.TEST_EMAIL, Uri.parse(GoogleSignInAccount.TEST_PHOTO));
        }
        sLast = account;
        return Tasks.forResult(account);
    }

    public static GoogleSignInAccount getLastSignedInAccount() {
        return sLast;
    }

    static void signedOut() {
        sLast = null;
    }
}
