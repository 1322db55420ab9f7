/*
 * Starts a Facebook login from the given activity and sends the outcome to a caller-supplied
 * callback. Each start method first calls isLoginIn. It then binds the callback to this instance's
 * callbackManager through the shared LoginManager singleton and opens the login screen. The
 * callback can only fire once the activity's result is handed to that callbackManager.
 */
package com.zenranex.restart.thirdlogin

import android.app.Activity
import android.util.Log
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import java.util.Arrays

/**
 * Facebook登录：如已有未过期的token则先登出，再注册回调并以public_profile权限发起登录
 */
class LoginWithFacebookUtils(context: Activity) {
    /**
     * A base callback whose default methods only print or log. The type parameter named
     * LoginResult is a free type variable here, so a subclass picks the actual result type.
     */
    abstract class SimpleFaceBookCallBack<LoginResult> : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            print("success");
        }

        override fun onCancel() {
            Log.e("error", "cancel");
        }

        override fun onError(error: FacebookException?) {
            Log.e("error", error.toString());
        }

    }


    var callbackManager = CallbackManager.Factory.create();
    val context = context;

    /**
     * A null argument falls back to an anonymous callback that ignores success and only prints the
     * cancel and error details.
     */
    private fun registerCallback(facebookCallback: FacebookCallback<LoginResult>?) {
        if (facebookCallback != null) {
            LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);
            return;
        }
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {

            override fun onSuccess(result: LoginResult) {

            }

            override fun onCancel() {
                println("cancel");
            }

            override fun onError(error: FacebookException?) {
                error?.printStackTrace();
                print(error?.message.toString());
            }
        })
    }

    fun startLoginFacebook(facebookCallback: FacebookCallback<LoginResult>) {
        isLoginIn();

        registerCallback(facebookCallback);
        LoginManager.getInstance().logInWithReadPermissions(context, Arrays.asList("public_profile"));
    }

    /**
     * An overload for the simple base class, following the same order as the other overload: clear
     * the session, register, then log in.
     */
    fun startLoginFacebook(facebookCallback: SimpleFaceBookCallBack<LoginResult>) {
        isLoginIn();

        registerCallback(facebookCallback);
        LoginManager.getInstance().logInWithReadPermissions(context, Arrays.asList("public_profile"));

    }

    /**
     * Only a present, unexpired token causes a logout. No token, or an expired one, leaves the
     * state as it is.
     */
    fun isLoginIn() {
        val currentAccessToken = AccessToken.getCurrentAccessToken();
        if (currentAccessToken == null) {
            return;

        }
        if (!currentAccessToken.isExpired) {
            LoginManager.getInstance().logOut();
            return;
        }
    }


}
