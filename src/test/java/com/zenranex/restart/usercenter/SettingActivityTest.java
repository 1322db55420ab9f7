/*
 * Drives SettingActivity and ChoiceLanguageActivity against BackendStandin. The account row must
 * reflect the backend's account, and logging out must clear the session and the stored token. Taps
 * open the login and login-records screens, clearing the cache empties the cache folder, and a
 * chosen language is handed on over EventBus. Each test builds a fresh activity with Robolectric,
 * after logging in through the base class where the flow needs a user. click and find let this and
 * other tests tap a view by its shown text, such as a dialog's confirm button.
 */
package com.zenranex.restart.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.component.activity.AppConfig;
import com.component.constant.DataContans;
import com.core.sptool.SpManager;
import com.component.util.LocaleUtil;
import com.zenranex.restart.loginandreg.LoginActivity;
import com.zenranex.restart.usercenter.activity.ChoiceLanguageActivity;
import com.zenranex.restart.usercenter.activity.SettingActivity;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivityTest extends UcenterBackendTest {

    @Test
    public void theSettingsShowTheAccountThatTheBackendHolds() throws Exception {
        logIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView authentication = activity.findViewById(R.id.authentication);
        // mAccountBo is filled by an asynchronous request; reading it before waitFor has run the
        // main looper could see null.
        waitFor(() -> activity.mAccountBo != null);
        assertEquals("player1", activity.mAccountBo.account);
        assertEquals(activity.getString(R.string.ucenter_certified), authentication.getText().toString());
    }

    @Test
    public void loggingOutEndsTheSession() throws Exception {
        logIn();
        // Stores the token, so that the test can check that logout blanks it: afterwards the value
        // must be the empty string, not the missing-key default "x".
        SpManager.getCommonSp(AppConfig.config.SP_User).putString("user_token", DataContans.userEntity.token);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.btn_loginout).performClick();
        // The confirmation dialog is the latest dialog Robolectric recorded; its decor view is
        // searched for the confirm text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), activity.getString(R.string.confirm_text));
        // The logout button hides once logout completes, which the test takes as the sign that the
        // session state has changed.
        waitFor(() -> activity.findViewById(R.id.btn_loginout).getVisibility() == View.GONE);
        assertNull(DataContans.userEntity);
        assertEquals("", SpManager.getCommonSp(AppConfig.config.SP_User).getString("user_token", "x"));
    }

    @Test
    public void aLoggedOutPasswordTapAsksForTheLogin() throws Exception {
        // No logIn here: setUp left DataContans.userEntity null, so the password tap must lead to
        // the login screen.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_edt_password).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A second null shows that the tap started only the login screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theLoginInfoRowOpensTheLoginRecords() throws Exception {
        logIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_login_info).performClick();
        assertEquals(LoginInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        logIn();
        File cacheDir = ApplicationProvider.getApplicationContext().getCacheDir();
        try (FileOutputStream out = new FileOutputStream(new File(cacheDir, "page.bin"))) {
            // 4096 bytes, which the screen must show as "4.00KB", that is 4096 / 1024 = 4 with two
            // decimals.
            out.write(new byte[4096]);
        }
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView cacheSize = activity.findViewById(R.id.mtv_getCache);
        assertEquals("4.00KB", cacheSize.getText().toString());
        activity.findViewById(R.id.rl_clear_cache).performClick();
        // Checked right after the click with no waitFor, so the screen must delete the files and
        // update the label before performClick returns.
        assertEquals(0, cacheDir.list().length);
        assertEquals("0K", cacheSize.getText().toString());
    }

    /** Takes the language that the language screen hands on (MainActivity applies it). */
    public static class LanguageTaker {
        /**
         * Written by EventBus on the posting thread; stays null if no Locale event is posted while
         * the taker is registered.
         */
        Locale chosen;

        @Subscribe
        public void take(Locale locale) {
            chosen = locale;
        }
    }

    @Test
    public void anotherLanguageIsChosenAndHandedOn() throws Exception {
        ChoiceLanguageActivity screen = Robolectric.buildActivity(ChoiceLanguageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_language);
        layOut(list);
        // The rows are English, Traditional Chinese, Simplified Chinese; the test runs in English.
        list.getChildAt(1).performClick();
        // Picking a row other than the current language must enable the confirm button.
        assertTrue(screen.findViewById(R.id.tv_confirm).isEnabled());
        LanguageTaker taker = new LanguageTaker();
        // Registered only around the confirm tap and unregistered in finally, so the default bus
        // keeps no subscriber into later tests, even if the tap throws.
        EventBus.getDefault().register(taker);
        try {
            screen.findViewById(R.id.tv_confirm).performClick();
        } finally {
            EventBus.getDefault().unregister(taker);
        }
        // Row 1, Traditional Chinese, must be handed on as Locale.TAIWAN (zh_TW).
        assertEquals(Locale.TAIWAN, taker.chosen);
        // The choice must also be recorded where LocaleUtil.isChoiceLanguage reads it.
        assertTrue(LocaleUtil.isChoiceLanguage(screen));
    }

    /**
     * Fails with the text in the message when no view shows it, instead of a NullPointerException
     * on performClick.
     */
    static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        view.performClick();
    }

    /**
     * Depth-first, a parent before its children, in child order. Returns the first TextView whose
     * text equals the string exactly, case included, or null. Buttons count because they extend
     * TextView.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
