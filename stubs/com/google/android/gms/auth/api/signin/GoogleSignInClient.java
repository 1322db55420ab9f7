/*
 * Stand-in for Google Sign-In (com.google.android.gms.auth), a sign-in service that is not rebuilt
 * here: starts a sign-in (through SignInStandInActivity) and signs out.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** For startActivityForResult. */
    public Intent getSignInIntent() {
        return new Intent(context, SignInStandInActivity.class)
                .putExtra(SignInStandInActivity.EXTRA_EMAIL, options.isEmailRequested());
    }

    public Task<Void> signOut() {
        // Clears the account at once and returns a finished task; the library's task finishes
        // later.
        GoogleSignIn.signedOut();
        return Tasks.forResult(null);
    }
}
