/*
 * Logs in, opens ThirdPartyAccountActivity, and binds a Google account by answering the sign-in
 * request with RESULT_OK. It then unbinds the account through the confirm dialog. After each step
 * it checks both the Google row's summary text and the Google name that the backend holds.
 */
package com.zenranex.restart.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.component.constant.DataContans;
import com.component.network.IAllRequest;
import com.core.retrofit.HttpManager;
import com.zenranex.restart.usercenter.activity.ThirdPartyAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Binding a Google account to the user's account through the sign-in stand-in, then unbinding it. */
public class ThirdPartyAccountTest extends UcenterBackendTest {

    private static String googleName() throws Exception {
        // Asks the backend directly with the logged-in token, so the check does not depend on what
        // the screen shows.
        return HttpManager.newRequest(IAllRequest.class).getThird(DataContans.userEntity.token).execute().body().getGoogleName();
    }

    @Test
    public void aGoogleAccountIsBoundAndUnbound() throws Exception {
        logIn();
        ThirdPartyAccountActivity screen = Robolectric.buildActivity(ThirdPartyAccountActivity.class).setup().get();
        TextView google = screen.findViewById(R.id.binding_google).findViewById(R.id.tv_summary);
        String bind = screen.getString(R.string.ucenter_binding);
        String unbind = screen.getString(R.string.ucenter_unbundling);
        waitFor(() -> bind.contentEquals(google.getText()));

        google.performClick();
        // The sign-in screen answers with the stand-in's signed-in account.
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> unbind.contentEquals(google.getText()));
        assertEquals("Google", googleName());

        // Waits past the 500 ms window in which a repeated tap is dropped, so that the unbind tap
        // is taken.
        Thread.sleep(600);
        google.performClick();
        SettingActivityTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.confirm_text));
        waitFor(() -> bind.contentEquals(google.getText()));
        // Once unbound, the backend holds an empty Google name.
        assertEquals("", googleName());
    }
}
