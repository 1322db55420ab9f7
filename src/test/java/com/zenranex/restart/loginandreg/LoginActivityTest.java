/*
 * Checks the login screen against the backend. Account, email, Facebook and Google sign-ins each
 * store the user and post exactly one LoginSuccess. A wrong password or an empty field keeps the
 * screen open with a message, and the route and the links open the right screens. logIn fills the
 * fields through a binding on the screen's root layout and taps login. signInWithGoogle plays the
 * sign-in round trip by building the sign-in activity and handing its result back.
 */
package com.zenranex.restart.loginandreg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.component.activity.AppConfig;
import com.component.constant.DataContans;
import com.component.network.IAllRequest;
import com.component.router.ArouterHelper;
import com.core.retrofit.HttpManager;
import com.core.sptool.SpManager;
import com.google.android.gms.auth.api.signin.SignInStandInActivity;
import com.zenranex.restart.loginandreg.databinding.LoginActivityNewLoginBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends BackendLoginTest {

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static LoginActivityNewLoginBinding views(LoginActivity activity) {
        // Binds to the views already under constraintLayoutView rather than inflating new ones, so
        // setText reaches the views the activity reads.
        return LoginActivityNewLoginBinding.bind(activity.findViewById(R.id.constraintLayoutView));
    }

    private static void logIn(LoginActivity activity, String name, String password) {
        LoginActivityNewLoginBinding b = views(activity);
        b.phone.setText(name);
        b.password.setText(password);
        b.tvLogin.performClick();
    }

    @Test
    public void accountAndPasswordLogInStoreTheUserAndPostLoginSuccess() throws Exception {
        LoginActivity activity = open();
        logIn(activity, "player1", "123456");
        // Finishing is the sign that the login answer arrived and was handled.
        waitFor(activity::isFinishing);

        assertTrue(DataContans.isLogin());
        assertEquals("10001", DataContans.userEntity.userCode);
        // The token is also stored under "user_token" in the SP_User preferences, and the user
        // code under "IM_USER_ID".
        assertEquals(DataContans.userEntity.token, SpManager.getCommonSp(AppConfig.config.SP_User).getString("user_token", ""));
        assertEquals("10001", SpManager.getCommonSp(AppConfig.config.SP_User).getString("IM_USER_ID", ""));
        // Exactly one event; a second post would mean the login ran twice.
        assertEquals(1, loginSuccesses.size());
    }

    @Test
    public void anEmailLogsInThroughTheEmailRoute() throws Exception {
        LoginActivity activity = open();
        // An address with @ goes through the email login and yields user code 10002.
        logIn(activity, "player2@example.com", "123456");
        waitFor(activity::isFinishing);

        assertEquals("10002", DataContans.userEntity.userCode);
        assertEquals(1, loginSuccesses.size());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = open();
        logIn(activity, "player1", "654321");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        // The toast shows the server's own text, not a string resource.
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(DataContans.isLogin());
        assertTrue(loginSuccesses.isEmpty());
    }

    @Test
    public void emptyFieldsAreNotSent() throws Exception {
        LoginActivity activity = open();
        logIn(activity, "", "123456");
        // An empty name is stopped before any request, so the toast is read at once without
        // waiting.
        assertEquals(activity.getString(R.string.email_number_ok), ShadowToast.getTextOfLatestToast());

        views(activity).phone.setText("player1");
        views(activity).password.setText("");
        // The first tap was only just made, so the guard is waited out or this tap would be
        // dropped.
        pastDoubleTapGuard();
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals(activity.getString(R.string.input_password), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void facebookSignInLogsInThroughTheAppsThirdPartyLogin() throws Exception {
        LoginActivity activity = open();
        activity.findViewById(R.id.iv_facebook_login).performClick();
        waitFor(activity::isFinishing);

        assertTrue(DataContans.isLogin());
        // The account name starts with "facebook_", the prefix this third-party login gives it.
        assertTrue(DataContans.userEntity.account.startsWith("facebook_"));
        assertEquals(1, loginSuccesses.size());
    }

    /** Taps the Google icon; the sign-in screen answers at once and its result goes back to the login screen. */
    private static void signInWithGoogle(LoginActivity activity) {
        activity.findViewById(R.id.iv_google_login).performClick();
        // Takes the intent the tap started for a result, which must be the sign-in activity.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SignInStandInActivity.class.getName(), signIn.getComponent().getClassName());
        ActivityController<SignInStandInActivity> google = Robolectric.buildActivity(SignInStandInActivity.class, signIn).setup();
        // Delivers the sign-in's result intent to the login screen with RESULT_OK, as if the
        // sign-in activity had returned.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, shadowOf(google.get()).getResultIntent());
    }

    @Test
    public void googleSignInLogsInThroughTheAppsThirdPartyLogin() throws Exception {
        LoginActivity activity = open();
        signInWithGoogle(activity);
        waitFor(activity::isFinishing);

        // As with Facebook, the account name carries the provider's prefix, here "google_".
        assertTrue(DataContans.userEntity.account.startsWith("google_"));
        assertEquals(1, loginSuccesses.size());
    }

    @Test
    public void aTouristSigningInWithALinkedGoogleAccountLogsIntoThatAccount() throws Exception {
        // The Google account was linked by signing in with it once.
        LoginActivity first = open();
        signInWithGoogle(first);
        waitFor(first::isFinishing);
        // The code of the account the first Google sign-in made, which the second sign-in must log
        // into again.
        String linked = DataContans.userEntity.userCode;

        // Playing as a tourist (the main screen's tourist login), the player signs in with it again: no
        // "not registered yet" question, the linked account logs in.
        DataContans.setUserEntity(HttpManager.newRequest(IAllRequest.class).logingTourist().execute().body());
        LoginActivity again = open();
        // Without this wait the two Google taps would fall within 500 ms of each other.
        pastDoubleTapGuard();
        signInWithGoogle(again);
        waitFor(again::isFinishing);
        assertEquals(linked, DataContans.userEntity.userCode);
    }

    @Test
    public void theRouteOpensTheLoginScreenWithItsBackArrowWhenAsked() {
        LoginActivity plain = open();
        assertEquals(View.GONE, plain.findViewById(R.id.iv_login_back).getVisibility());

        // Routes with LOGIN_SHOW_BACK set to true. The started intent is read through the plain
        // screen's shadow.
        ArouterHelper.startActivity("/login/login_activity", LoginActivity.LOGIN_SHOW_BACK, true);
        Intent routed = shadowOf(plain).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), routed.getComponent().getClassName());
        // A second screen is built from the routed intent, so the extra reaches it and shows the
        // back arrow.
        LoginActivity withBack = Robolectric.buildActivity(LoginActivity.class, routed).setup().get();
        assertEquals(View.VISIBLE, withBack.findViewById(R.id.iv_login_back).getVisibility());
    }

    @Test
    public void registerAndForgotPasswordOpenTheirScreens() {
        LoginActivity activity = open();
        // Both links start their screens for a result, so each is read with
        // getNextStartedActivityForResult.
        activity.findViewById(R.id.tv_register).performClick();
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        activity.findViewById(R.id.for_get_password).performClick();
        assertEquals(ForgetThePasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
