/*
 * Checks registration on the account tab and the mail tab of a ViewPager, and that mismatched
 * passwords never go out. page finds a tab's fragment by type among the activity's fragments, and
 * type fills a field in that fragment's view. The register button sits on the activity, outside
 * both fragments. A successful registration finishes with RESULT_REGISTERED, logs the new account
 * in and posts one LoginSuccess.
 */
package com.zenranex.restart.loginandreg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.component.constant.DataContans;
import com.core.retrofit.HttpManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends BackendLoginTest {

    private RegisterActivity open() {
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private static <F extends Fragment> F page(RegisterActivity activity, Class<F> type) {
        // Returns the first fragment of the given type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // No fragment of that type fails the test with the type's name in the message.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void type(Fragment page, int id, String text) {
        ((EditText) page.requireView().findViewById(id)).setText(text);
    }

    @Test
    public void theAccountTabRegistersAndLogsTheNewAccountIn() throws Exception {
        RegisterActivity activity = open();
        AccountRegisterFragment account = page(activity, AccountRegisterFragment.class);
        type(account, R.id.edt_username, "newplayer");
        type(account, R.id.edt_pwd, "abc123");
        type(account, R.id.edt_confirm, "abc123");
        // txt_register is found on the activity, not in the fragment, and it sends whichever tab
        // is showing.
        activity.findViewById(R.id.txt_register).performClick();
        waitFor(activity::isFinishing);

        assertEquals(LoginActivity.RESULT_REGISTERED, shadowOf(activity).getResultCode());
        assertEquals("newplayer", DataContans.userEntity.account);
        assertEquals(1, loginSuccesses.size());
    }

    @Test
    public void differentPasswordsAreNotSent() {
        RegisterActivity activity = open();
        AccountRegisterFragment account = page(activity, AccountRegisterFragment.class);
        type(account, R.id.edt_username, "newplayer");
        type(account, R.id.edt_pwd, "abc123");
        type(account, R.id.edt_confirm, "abc124");
        activity.findViewById(R.id.txt_register).performClick();

        // The mismatch is caught before any request, so the toast is checked at once.
        assertEquals(activity.getString(R.string.newpassword_inconsistent_password), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(DataContans.isLogin());
    }

    @Test
    public void theMailTabSendsTheCodeThenRegisters() throws Exception {
        RegisterActivity activity = open();
        ((ViewPager) activity.findViewById(R.id.login_view1)).setCurrentItem(1);
        MailRegisterFragment mail = page(activity, MailRegisterFragment.class);
        type(mail, R.id.edt_mail, "newplayer@example.com");
        mail.requireView().findViewById(R.id.send_verification).performClick();
        // No call left running means the code request has returned, and only then is the code
        // typed in.
        waitFor(() -> HttpManager.getHttpClient().dispatcher().runningCallsCount() == 0);

        // The mail tab takes the code and a single password; no confirm field is filled here.
        type(mail, R.id.edt_code, "1234");
        type(mail, R.id.edt_pwd, "abc123");
        // The code button was tapped moments ago, so the guard is waited out before the register
        // tap.
        pastDoubleTapGuard();
        activity.findViewById(R.id.txt_register).performClick();
        waitFor(activity::isFinishing);

        assertEquals(LoginActivity.RESULT_REGISTERED, shadowOf(activity).getResultCode());
        // The mail registration stores the address in email, whereas the account tab's test checks
        // account.
        assertEquals("newplayer@example.com", DataContans.userEntity.email);
        assertTrue(DataContans.isLogin());
        assertEquals(1, loginSuccesses.size());
    }
}
