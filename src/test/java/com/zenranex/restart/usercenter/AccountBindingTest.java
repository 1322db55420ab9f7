/*
 * Fills the user centre's account forms against the backend and checks the screen's outcome
 * (finishing, result code, toast, text) as well as the stored account that account() reads back.
 * Every test logs in first. Forms are built with Robolectric, typed into and submitted, and the
 * waits cover replies that come later. Where a flow crosses screens, intents and results are
 * passed by hand between activities built separately.
 */
package com.zenranex.restart.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.component.activity.AppConfig;
import com.component.constant.DataContans;
import com.core.sptool.SpManager;
import com.zenranex.restart.usercenter.activity.BindUserNameActivity;
import com.zenranex.restart.usercenter.activity.BindingEmailShowActivity;
import com.zenranex.restart.usercenter.activity.BindingModifyEmailActivity;
import com.zenranex.restart.usercenter.activity.PhoneNumActivity;
import com.zenranex.restart.usercenter.activity.SettingActivity;
import com.zenranex.restart.usercenter.activity.ShowUsernameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Binding a phone, an e-mail and a user name to the account, and the screens that show them. */
public class AccountBindingTest extends UcenterBackendTest {

    /**
     * True only when the view's own visibility is VISIBLE; the visibility of its parents is not
     * consulted.
     */
    private static boolean shows(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aPhoneIsBoundWithACodeAndAPassword() throws Exception {
        logIn();
        Activity screen = Robolectric.buildActivity(PhoneNumActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.iDNumber)).setText("13900000009");
        // Submitting the number reveals the code row, and typing the code alone brings up the
        // password step, with no further tap.
        screen.findViewById(R.id.realName_button).performClick();
        waitFor(() -> shows(screen, R.id.bindemail_two_rl));
        ((EditText) screen.findViewById(R.id.et_code1)).setText(CODE);
        waitFor(() -> shows(screen, R.id.password_two));
        ((EditText) screen.findViewById(R.id.password_new)).setText("abc123");
        ((EditText) screen.findViewById(R.id.password_new_next)).setText("abc123");
        // Waits 600 ms of real time before the tap; rename in DiyShowcaseTest pauses the same way
        // before confirming.
        Thread.sleep(600);
        screen.findViewById(R.id.change_password).performClick();
        waitFor(screen::isFinishing);
        // The binding is checked both on the local user entity and in the backend's stored
        // account.
        assertTrue(DataContans.userEntity.isBindMobile);
        assertEquals("13900000009", account().mobile);
    }

    @Test
    public void anEmailIsChangedWithACode() throws Exception {
        logIn();
        Activity screen = Robolectric.buildActivity(BindingModifyEmailActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_mail)).setText("captain@example.com");
        screen.findViewById(R.id.send_verification).performClick();
        // Once the address is saved under bindMail, the code request has been handled, so the code
        // can be typed.
        waitFor(() -> "captain@example.com".equals(SpManager.getCommonSp(AppConfig.config.SP_User).getString("bindMail", "")));
        ((EditText) screen.findViewById(R.id.edt_code)).setText(CODE);
        screen.findViewById(R.id.tv_ok).performClick();
        waitFor(screen::isFinishing);
        // 333 is the result code the screen is expected to return when the change succeeds.
        assertEquals(333, shadowOf(screen).getResultCode());
        assertEquals("captain@example.com", account().email);
    }

    @Test
    public void theBoundEmailIsShownMasked() throws Exception {
        logIn();
        // The address is put in the user preferences before the screen is built; the masked text
        // checked below is expected to come from it.
        SpManager.getCommonSp(AppConfig.config.SP_User).putString("email", "player1@example.com");
        Activity screen = Robolectric.buildActivity(BindingEmailShowActivity.class).setup().get();
        String shown = ((TextView) screen.findViewById(R.id.tv_email)).getText().toString();
        // The domain stays readable, but the local part must not appear in full.
        assertTrue(shown, shown.endsWith("@example.com"));
        assertFalse(shown, shown.startsWith("player1"));
    }

    /** Fills the tourist's user-name form (name, password, the password again) and taps finish. */
    private static Activity bindUserName(String name, String password, String confirm) {
        // The extra set to true opens the form in its tourist or third-party binding mode.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BindUserNameActivity.class)
                .putExtra(SettingActivity.BindingUsernameByThirdOrTourist, true);
        Activity screen = Robolectric.buildActivity(BindUserNameActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.edt_username)).setText(name);
        ((EditText) screen.findViewById(R.id.edt_pwd)).setText(password);
        ((EditText) screen.findViewById(R.id.edt_confirm_pwd)).setText(confirm);
        // Returns without waiting, so each caller decides whether to wait for finishing or check a
        // toast at once.
        screen.findViewById(R.id.txt_finish_binding_name).performClick();
        return screen;
    }

    @Test
    public void aTouristRegistersAUserNameThatTheSettingsThenShow() throws Exception {
        logIn();
        Activity screen = bindUserName("castlebuilder", "abc123", "abc123");
        waitFor(screen::isFinishing);
        assertEquals("castlebuilder", DataContans.userEntity.account);
        assertEquals(screen.getString(R.string.ucenter_binding_success), ShadowToast.getTextOfLatestToast());

        Intent show = new Intent(ApplicationProvider.getApplicationContext(), ShowUsernameActivity.class)
                .putExtra(SettingActivity.BindingUsername, DataContans.userEntity.account);
        Activity shown = Robolectric.buildActivity(ShowUsernameActivity.class, show).setup().get();
        // endsWith allows a label before the name.
        assertTrue(((TextView) shown.findViewById(R.id.tv_user_name)).getText().toString().endsWith("castlebuilder"));
    }

    @Test
    public void differentPasswordsRegisterNoUserName() throws Exception {
        logIn();
        Activity screen = bindUserName("castlebuilder", "abc123", "abc124");
        // The mismatch is caught at once: the toast is already there and the screen stays open.
        assertEquals(screen.getString(R.string.newpassword_inconsistent_password), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theRealNameIsVerified() throws Exception {
        logIn();
        Activity screen = Robolectric.buildActivity(RealnameAuthenticationActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.realName)).setText("李雷");
        ((EditText) screen.findViewById(R.id.iDNumber)).setText("11010519491231002X");
        // With both fields filled, the submit is expected to end with the screen finishing with
        // RESULT_OK.
        screen.findViewById(R.id.realName_button).performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void theRealNameButtonWaitsForTheName() throws Exception {
        logIn();
        Activity screen = Robolectric.buildActivity(RealnameAuthenticationActivity.class).setup().get();
        EditText number = screen.findViewById(R.id.iDNumber);
        View button = screen.findViewById(R.id.realName_button);
        number.setText("11010519491231002X");
        // With only the number filled, the button must not be clickable.
        assertFalse(button.isClickable());
        ((EditText) screen.findViewById(R.id.realName)).setText("李雷");
        // The number is set again after the name, and only then is the button expected to be
        // clickable.
        number.setText("11010519491231002X");
        assertTrue(button.isClickable());
    }

    @Test
    public void theVerifiedRealNameIsShownAndVerifiedAgain() throws Exception {
        logIn();
        Intent shown = new Intent(ApplicationProvider.getApplicationContext(), RealnameAuthenticationOver.class)
                .putExtra("name", account().name).putExtra("idcard", account().idcard);
        // The screen gets the backend's stored name and ID number as extras.
        Activity over = Robolectric.buildActivity(RealnameAuthenticationOver.class, shown).setup().get();
        TextView name = over.findViewById(R.id.realName);
        // The label must be followed by the stored name before it is changed.
        assertEquals(over.getString(R.string.ucenter_uname) + "Li Lei", name.getText().toString());
        over.findViewById(R.id.tv_verify_real_name).performClick();
        // The verify tap starts the form for a result; its intent is reused so the form gets the
        // same extras.
        Intent edit = shadowOf(over).getNextStartedActivityForResult().intent;
        Activity form = Robolectric.buildActivity(RealnameAuthenticationActivity.class, edit).setup().get();
        ((EditText) form.findViewById(R.id.realName)).setText("韩梅梅");
        form.findViewById(R.id.realName_button).performClick();
        waitFor(form::isFinishing);
        // Robolectric does not carry the result back by itself, so the form's result code and data
        // are handed to the first screen, which must then show the new name.
        shadowOf(over).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor(() -> (over.getString(R.string.ucenter_uname) + "韩梅梅").contentEquals(name.getText()));
    }

    @Test
    public void theLoginRecordsAreListed() throws Exception {
        logIn();
        LoginInfoActivity screen = Robolectric.buildActivity(LoginInfoActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recycle_refresh);
        // Two login records are expected; the list is laid out before its first row is read.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        TextView device = list.getChildAt(0).findViewById(R.id.txt_device);
        assertEquals("Robolectric", device.getText().toString());
    }
}
