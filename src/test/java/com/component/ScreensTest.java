/*
 * Starts the library's activities under Robolectric and checks what they show and which screen
 * they start next. The dress tests feed page-side bridge messages into the static WebView held by
 * DressActivity's companion and watch the activity react; the Unity test turns games back on and
 * follows a language change through UnityBridgeActivity.
 */
package com.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.component.activity.TransportActivity;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.game.UnityBridgeActivity;
import com.component.util.UnityHelper;
import com.component.widget.webview.DressActivity;
import com.galdalix.component.R;
import com.unity3d.player.UnityPlayer;
import com.zenranex.restart.home.activity.ShopActivity;
import com.zenranex.restart.loginandreg.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandin;

/** The library's own screens: the transport screen, the dress page with its page calls, and the Unity bridge. */
public class ScreensTest extends ComponentBackendTest {

    @Test
    public void theTransportScreenShowsTheTouristSheetAndClosesWithIt() throws Exception {
        // The transport screen shows the sheet by itself after setup, so the test only waits for
        // its tag.
        TransportActivity screen = Robolectric.buildActivity(TransportActivity.class).setup().get();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("TouristBindSheetDialogFragment") != null);
        Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("TouristBindSheetDialogFragment");

        // The button id comes from the usercenter module's R, not this library's.
        sheet.requireView().findViewById(com.zenranex.restart.usercenter.R.id.ll_gologin).performClick();
        // Both must hold: the transport screen finishes and the login screen is started.
        waitFor(() -> screen.isFinishing() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void theDressPageLoadsAndAnswersThePagesCalls() throws Exception {
        // The cached WebView lives in a static companion field and outlives activities, so each
        // dress test clears it to start with a new one.
        DressActivity.Companion.setCacheWebView(null);
        String url = BackendStandin.baseUrl() + "dress/#";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DressActivity.class)
                .putExtra("weburl", url).putExtra("p_paramter", DataContans.userEntity.openId);
        DressActivity screen = Robolectric.buildActivity(DressActivity.class, intent).setup().get();
        // setup() creates and caches a new WebView and loads the weburl extra into it unchanged.
        assertEquals(url, shadowOf(DressActivity.Companion.getCacheWebView()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.card_layout).getVisibility());

        // A message carrying a callbackId expects an answer; after handling it the fra_holder view
        // is hidden.
        DressActivity.Companion.getCacheWebView().send("{\"handlerName\":\"DMQK_JSTO_GetPageState\",\"callbackId\":\"js_1\"}");
        waitFor(() -> screen.findViewById(R.id.fra_holder).getVisibility() == View.GONE);

        // Without a callbackId this is a one-way call; it starts ShopActivity with isHidden set.
        DressActivity.Companion.getCacheWebView().send("{\"handlerName\":\"DMQK_JSTO_GoToDress\"}");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), store.getComponent().getClassName());
        assertTrue(store.getBooleanExtra("isHidden", false));

        DressActivity.Companion.getCacheWebView().send("{\"handlerName\":\"DMQK_JSTO_Close\"}");
        waitFor(screen::isFinishing);
    }

    @Test
    public void theDressPageOpenedAgainClosesWhenThePageAsksTo() throws Exception {
        DressActivity.Companion.setCacheWebView(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DressActivity.class)
                .putExtra("weburl", BackendStandin.baseUrl() + "dress/#").putExtra("p_paramter", DataContans.userEntity.openId);
        // The first screen runs to destroy, so the second starts with whatever the companion kept
        // from it; the close call must still reach the new screen.
        Robolectric.buildActivity(DressActivity.class, intent).setup().pause().stop().destroy();

        DressActivity again = Robolectric.buildActivity(DressActivity.class, intent).setup().get();
        DressActivity.Companion.getCacheWebView().send("{\"handlerName\":\"DMQK_JSTO_Close\"}");
        waitFor(again::isFinishing);
    }

    @Test
    public void aCallForTheGameGoesThroughTheBridgeScreen() throws Exception {
        // Before turned games off; this test turns them on, and After sets them on again either
        // way.
        ConstantPool.GAME_SWITCH = true;
        // Empties the UnityPlayer message record so the contains check below sees only this test's
        // messages.
        UnityPlayer.clearSentMessages();
        host();

        // The call starts the bridge screen; the check for the sent message comes only after that
        // screen is set up.
        UnityHelper.toUnityForChangeLanguage("en");
        Intent bridge = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UnityBridgeActivity.class.getName(), bridge.getComponent().getClassName());
        UnityBridgeActivity screen = Robolectric.buildActivity(UnityBridgeActivity.class, bridge).setup().get();
        assertTrue(UnityPlayer.getSentMessages().toString().contains("GuiCamera.toUnityForChangeLanguage(en)"));
        // The bridge places a UnityPlayer view as the first child of unity_content and sets that
        // container's width to 1.
        ViewGroup content = screen.findViewById(R.id.unity_content);
        assertNotNull(content.getChildAt(0));
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertEquals(1, content.getLayoutParams().width);
        // The language call closes the bridge again.
        waitFor(screen::isFinishing);
    }
}
