/*
 * Checks the forgotten-password flow across its three pages. The account gets a code, the code
 * typed into the first box is checked, and a new password entered twice is sent. resetPasswordOf
 * runs the whole flow and leaves activity set, so tests read its result code and toast afterwards.
 * An unknown account stops on the first page with the server's message.
 */
package com.zenranex.restart.loginandreg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ForgetThePasswordActivityTest extends BackendLoginTest {
    /** The code the stand-in sends for a password reset (four digits: the screen has four boxes). */
    private static final String CODE = "1234";

    /**
     * Set by resetPasswordOf or by the test itself, and read by shows, so it must be set before
     * shows is called.
     */
    private ForgetThePasswordActivity activity;

    private boolean shows(int page) {
        // Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
        return activity.findViewById(page).getVisibility() == View.VISIBLE;
    }

    private void resetPasswordOf(String account) throws Exception {
        activity = Robolectric.buildActivity(ForgetThePasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone)).setText(account);
        activity.findViewById(R.id.send_verification).performClick();
        // The second page showing means the code was sent.
        waitFor(() -> shows(R.id.rl_forget_password_two));

        // Typed (or pasted) into the first box, the code spreads over the four boxes and is checked.
        ((EditText) activity.findViewById(R.id.et_code1)).setText(CODE);
        waitFor(() -> shows(R.id.rl_forget_password_three));

        ((EditText) activity.findViewById(R.id.password)).setText("abc123");
        ((EditText) activity.findViewById(R.id.password_next)).setText("abc123");
        // The earlier taps fell within 500 ms, so without this wait the send tap would be dropped.
        pastDoubleTapGuard();
        activity.findViewById(R.id.sent_password).performClick();
        waitFor(activity::isFinishing);
    }

    @Test
    public void aCodeByEmailResetsThePassword() throws Exception {
        resetPasswordOf("player1@example.com");

        // RESULT_PASSWORD_RESET is the result code the screen finishes with after a reset.
        assertEquals(LoginActivity.RESULT_PASSWORD_RESET, shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.login_setpsd_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCodeByPhoneResetsThePassword() throws Exception {
        // A phone number runs through the same three pages as an email.
        resetPasswordOf("13800000002");

        assertEquals(LoginActivity.RESULT_PASSWORD_RESET, shadowOf(activity).getResultCode());
    }

    @Test
    public void anUnknownAccountGetsTheServersMessage() throws Exception {
        activity = Robolectric.buildActivity(ForgetThePasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone)).setText("nobody@example.com");
        activity.findViewById(R.id.send_verification).performClick();
        // Waits for any toast, because the error comes back carrying the server's own text.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("no such account", ShadowToast.getTextOfLatestToast());
        // The code page never shows for an unknown account.
        assertFalse(shows(R.id.rl_forget_password_two));
    }
}
