package com.zenranex.restart.home.initrole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.component.activity.AppConfig;
import com.component.model.OtherProfileBo;
import com.component.model.UserEntity;
import com.component.network.IAllRequest;
import com.core.retrofit.HttpManager;
import com.core.sptool.SpManager;
import com.zenranex.restart.MainActivity;
import com.zenranex.restart.home.HomeBackendTest;
import com.zenranex.restart.home.R;
import com.zenranex.restart.webview.BridgeWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import standin.backend.BackendStandin;

/** A new player's first run (route /home/init_role): clothes and gender, then the role's nick, saved. */
public class InitRoleActivityTest extends HomeBackendTest {

    /** The 3D page has loaded (its side of the bridge is there). */
    private static BridgeWebView loaded(BridgeWebView page) {
        ShadowWebView shadow = shadowOf(page);
        shadow.getWebViewClient().onPageFinished(page, shadow.getLastLoadedUrl());
        return page;
    }

    /** The page calls a handler of the app; gives what was sent back to it. */
    private static String ask(BridgeWebView page, String handler) {
        page.send("{\"handlerName\":\"" + handler + "\",\"callbackId\":\"cb-" + handler + "\"}");
        return shadowOf(page).getLastEvaluatedJavascript();
    }

    /** A new player picks the girl with the fourth top and goes on; the 3D page takes the picks and has drawn the role. */
    private InitRoleActivity pickAndGoOn() throws Exception {
        UserEntity user = logIn();
        user.isNew = true;
        SpManager.getCommonSp(AppConfig.config.SP_User).putString("user_token", user.token);
        InitRoleActivity activity = Robolectric.buildActivity(InitRoleActivity.class).setup().get();
        activity.findViewById(R.id.iv_girl).performClick();
        ((ViewPager) activity.findViewById(R.id.vp_body)).setCurrentItem(3, false);
        activity.findViewById(R.id.ll_next).performClick();
        // while it waits for the page, the app asks the page to finish its default role
        waitFor(() -> !activity.findViewById(R.id.ll_next).isClickable());

        BridgeWebView page = loaded(activity.provide());
        String picks = ask(page, "DMQK_JSTO_GetUserSet");
        assertTrue(picks, picks.contains("\\\"sex\\\":\\\"0\\\"") && picks.contains("\\\"body\\\":4"));
        ask(page, "DMQK_JSTO_FinishLoaded");
        waitFor(() -> activity.showRoleFragment.isVisible());
        TextView nick = activity.findViewById(R.id.edt_nick);
        assertEquals("Player One", nick.getText().toString());
        return activity;
    }

    @Test
    public void theShowScreenOffersARandomNick() throws Exception {
        InitRoleActivity activity = pickAndGoOn();
        TextView nick = activity.findViewById(R.id.edt_nick);
        activity.findViewById(R.id.ll_another).performClick();
        waitFor(() -> nick.getText().toString().startsWith("Player") && !"Player One".contentEquals(nick.getText()));
    }

    @Test
    public void theRoleIsSavedWithGenderAndNickThenTheMainScreenOpens() throws Exception {
        InitRoleActivity activity = pickAndGoOn();
        TextView nick = activity.findViewById(R.id.edt_nick);
        BridgeWebView page = loaded((BridgeWebView) ((ViewGroup) activity.findViewById(R.id.ll_webView_content)).getChildAt(0));
        nick.setText("Rosa");
        activity.findViewById(R.id.rla_enter).performClick();

        // gender and nick are stored, then the page is asked to save the role and says when it has
        waitFor(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("DMQK_APPTO_SaveUserInfo"));
        ask(page, "DMQK_JSTO_FinishSave");
        waitFor(activity::isFinishing);
        started(MainActivity.class);
        OtherProfileBo me = HttpManager.newRequest(IAllRequest.class).getProfileByCode("10001").execute().body();
        assertEquals("Rosa", me.profile.nick);
        assertEquals("f", me.profile.gender);
    }

    @Test
    public void backOnTheShowScreenGoesBackToThePicks() throws Exception {
        InitRoleActivity activity = pickAndGoOn();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(() -> activity.initRoleFragment.isVisible());
        assertFalse(activity.isFinishing());
        // the wait for the page is over: next stays tappable
        Thread.sleep(300);
        waitFor(() -> true);
        assertTrue(activity.findViewById(R.id.ll_next).isClickable());
    }

    @Test
    public void aFailedSaveEndsTheWaitOnTheShowScreen() throws Exception {
        InitRoleActivity activity = pickAndGoOn();
        // the network goes before the role is saved
        BackendStandin.stop();
        activity.findViewById(R.id.rla_enter).performClick();
        waitFor(() -> !activity.showRoleFragment.isLoading());
    }
}
