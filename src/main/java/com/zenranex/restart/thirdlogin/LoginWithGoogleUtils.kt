/*
 * Wraps Google Sign-In for one activity. It builds a client that requests email and profile,
 * launches the sign-in screen under a fixed request code, and turns the returned intent into a
 * GoogleSignInAccount passed to a GoogleLoginResult. The host activity must forward its
 * onActivityResult call here, where the code is filtered and the work is handed to
 * handleSignInResult.
 */
package com.zenranex.restart.thirdlogin

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task

class LoginWithGoogleUtils(context: Activity) {
    val context = context;
    private val TAG = "LoginWithGoogle";
    private val activity = context;
    private var googleApiAvailability: GoogleApiAvailability? = GoogleApiAvailability.getInstance();
    private val GOOGLE_SIGN_IN = 9001;
    /**
     * This is built during construction from context, so context has to stay declared above this
     * property for it to be initialized first.
     */
    var googleSignInClient: GoogleSignInClient? = getGoogleSignInOptions();
    /**
     * Returns the Play services status code, where ConnectionResult.SUCCESS means the services are
     * usable.
     */
    fun isGoogleServiceAvailable(): Int {
        return googleApiAvailability?.isGooglePlayServicesAvailable(context)!!;
    }


    private fun getGoogleSignInOptions(): GoogleSignInClient {
        var gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build();
        return GoogleSignIn.getClient(context, gso);
    }

    fun startLoginGoogle() {
        context.startActivityForResult(googleSignInClient?.getSignInIntent(), GOOGLE_SIGN_IN);
    }

    /**
     * signOut returns a task that is not awaited, so the sign-in screen opens while signing out
     * may still be in progress.
     */
    fun startLoginGoogleAfterLoginOut() {
        googleSignInClient?.signOut();
        context.startActivityForResult(googleSignInClient?.getSignInIntent(), GOOGLE_SIGN_IN);
    }

    fun onActivityResult(requestCode: Int,
                         data: Intent?,
                         callGoogleLoginResult: GoogleLoginResult) {
        // Other request codes are ignored, so the caller can pass every activity result through
        // here.
        if (requestCode == GOOGLE_SIGN_IN) {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data);

                handleSignInResult(task, callGoogleLoginResult);
            } catch (e: ApiException) {
                // Only a network error shows a toast. Every other failure status is just logged.
                if (e.getStatusCode() == CommonStatusCodes.NETWORK_ERROR) {
                    Toast.makeText(activity, "NETWORK_ERROR", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, e.message);
                } else {
                    Log.e(TAG, e.message);
                }
            }
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>, callGoogleLoginResult: GoogleLoginResult) {
        // getResult throws ApiException when sign-in failed, and the try block in onActivityResult
        // catches it.
        val account = completedTask.getResult(ApiException::class.java);
        if (account != null) {
            callGoogleLoginResult.callBack(account)
        }
        Log.d(TAG, account.toString())

    }

    interface GoogleLoginResult {
        fun callBack(account: GoogleSignInAccount);
    }


}
