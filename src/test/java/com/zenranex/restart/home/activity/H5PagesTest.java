/*
 * Opens the shop and help web screens with a page address and completes the page load by hand. It
 * then plays the page's side of the JavaScript bridge, sending handler calls and reading the
 * JavaScript the app evaluates in reply. A handler that answers must name the call's callback id
 * in that JavaScript. Handlers that open screens or close are checked through the started intents
 * and isFinishing.
 */
package com.zenranex.restart.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.component.constant.UrlConstans;
import com.component.model.UserEntity;
import com.component.util.AccountManager;
import com.zenranex.restart.home.HomeBackendTest;
import com.zenranex.restart.home.R;
import com.zenranex.restart.usercenter.activity.GetIntegralActivity;
import com.zenranex.restart.webview.BridgeWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/** The shop and help pages: their H5 page calls the app's DMQK_JSTO_* handlers through the bridge. */
public class H5PagesTest extends HomeBackendTest {

    private static <T extends Activity> T open(Class<T> screen, String url) {
        // The web screens read their page address from the weburl extra.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("weburl", url);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen's page, loaded (its side of the bridge is there). */
    private static BridgeWebView page(Activity screen) {
        BridgeWebView page = (BridgeWebView) ((ViewGroup) screen.findViewById(R.id.ll_webcontent)).getChildAt(0);
        ShadowWebView shadow = shadowOf(page);
        // Robolectric loads nothing, so onPageFinished is called with the last loaded URL to let
        // the app set up its side of the bridge.
        shadow.getWebViewClient().onPageFinished(page, shadow.getLastLoadedUrl());
        return page;
    }

    /** The page calls a handler, as its side of the bridge sends the call. */
    private static void call(BridgeWebView page, String handler) {
        // Builds the bridge's JSON message: the handler name, an empty JSON object as data, and a
        // callback id from the name, such as cb-DMQK_JSTO_Close.
        page.send("{\"handlerName\":\"" + handler + "\",\"data\":\"{}\",\"callbackId\":\"cb-" + handler + "\"}");
    }

    /** The page calls a handler and gets its answer. */
    private static String ask(BridgeWebView page, String handler) {
        call(page, handler);
        // The answer is the last script the view evaluated, so nothing else may be evaluated
        // between call and this read; the assertion message shows the script when the id is
        // missing.
        String js = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("cb-" + handler));
        return js;
    }

    @Test
    public void theShopPageGetsTheUserOpensTheRecordsAndTheCoinsAndCloses() throws Exception {
        UserEntity user = logIn();
        // The shop reads the user from the stored account as well as from the login.
        AccountManager.getInstance().setAccount(ApplicationProvider.getApplicationContext(), user);
        ShopActivity shop = open(ShopActivity.class, UrlConstans.H5_SHOP);
        BridgeWebView page = page(shop);
        assertEquals(UrlConstans.H5_SHOP, shadowOf(page).getLastLoadedUrl());

        assertTrue(ask(page, "DMQK_JSTO_GetUserInfo").contains(user.openId));
        call(page, "DMQK_JSTO_InvitedList");
        started(IntegralRecordingActivity.class);
        call(page, "DMQK_JSTO_CoinGetMethod");
        // The coins screen gets the balance in the ingarl extra; -1 is returned if the extra is
        // absent, and a delta of 0 demands an exact match.
        assertEquals(user.scoreTotal, started(GetIntegralActivity.class).getDoubleExtra("ingarl", -1), 0);
        call(page, "DMQK_JSTO_Close");
        assertTrue(shop.isFinishing());
    }

    @Test
    public void theHelpPageGetsTheDeviceAndTheLoginAndCloses() throws Exception {
        UserEntity user = logIn();
        QuestionActivity help = open(QuestionActivity.class, UrlConstans.H5_USE_LIST);
        BridgeWebView page = page(help);

        String device = ask(page, "DMQK_JSTO_GetDeviceInfo");
        // The device answer must carry the login's token and user code.
        assertTrue(device, device.contains(user.token) && device.contains(user.userCode));
        call(page, "DMQK_JSTO_Close");
        assertTrue(help.isFinishing());
    }
}
