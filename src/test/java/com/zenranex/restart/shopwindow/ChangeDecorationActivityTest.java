/*
 * Drives ChangeDecorationActivity in Robolectric against BackendStandin. setUp starts the hosts,
 * points the dress-up URLs at the backend and logs in a user that DataContans then holds; tearDown
 * undoes both. Each test calls open() first, which builds the activity, fires the 3D page's
 * load-finished callback by hand and waits for the worn goods. The tests then tap views and check
 * two things: the scripts the app evaluated on the page, kept by ShadowPage, and what the backend
 * now stores. Waits poll a condition through AppHosts.waitFor until it holds.
 */
package com.zenranex.restart.shopwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.component.constant.DataContans;
import com.component.constant.UrlConstans;
import com.component.model.UserEntity;
import com.component.network.IAllRequest;
import com.component.util.Model3DBridgeWebView;
import com.core.retrofit.HttpManager;
import com.tseng.pickgallery.utils.FastDoubleUtil;
import com.zenranex.restart.shopwindow.bean.ScaleData;
import com.zenranex.restart.shopwindow.inter.DecorationRequest;
import com.zenranex.restart.webview.BridgeWebViewFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.AppHosts;
import standin.backend.BackendStandin;

/**
 * The dress-up screen (ChangeDecorationActivity, route /shopwindow/ChangDecorationActivity) against the backend stand-in:
 * its shops list their goods, a worn item's resources are downloaded and handed to the 3D page, action packs are
 * previewed move by move, the outfit and the body are saved, and the shop is reset to what is worn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp", shadows = ChangeDecorationActivityTest.ShadowPage.class)
public class ChangeDecorationActivityTest {

    /** A WebView that keeps every script evaluated on it: ShadowWebView keeps only the last. */
    @Implements(WebView.class)
    public static class ShadowPage extends ShadowWebView {
        /**
         * Every script in the order it was sent. Each WebView has its own shadow, so this list
         * belongs to one page, and only a test's clear() empties it.
         */
        final List<String> sent = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            sent.add(script);
            // Passing the call on keeps ShadowWebView's record of the last script, which pageCall
            // still reads.
            super.evaluateJavascript(script, callback);
        }
    }

    /**
     * The account logged in by setUp; its openId keys the backend queries that check what was
     * saved.
     */
    private UserEntity user;

    @Before
    public void setUp() throws Exception {
        // The backend must be running before dressHosts reads its base URL and before the login
        // request below is sent.
        AppHosts.start();
        dressHosts();
        // The login is synchronous: execute() returns the backend's answer, so the user is set in
        // DataContans before any screen is built.
        user = HttpManager.newRequest(IAllRequest.class).dologin("player1", "123456", "").execute().body();
        DataContans.setUserEntity(user);
    }

    @After
    public void tearDown() {
        // Clears the static login so the next test, in this class or another, does not start
        // logged in.
        DataContans.setUserEntity(null);
        BackendStandin.stop();
    }

    /** The dress-up hosts that the splash screen takes from the host config: the stand-in's. */
    static void dressHosts() {
        // Cuts the base URL's last character, so a base ending in '/' is stored without it.
        String root = BackendStandin.baseUrl().substring(0, BackendStandin.baseUrl().length() - 1);
        UrlConstans.CHANGE_DECORATION_URL = root;
        UrlConstans.H5_RESOURCE_TO_JSON = root;
        // A new map replaces whatever was there. Both region keys point at the same root, so
        // resources come from the backend whichever region the app picks.
        UrlConstans.H5_RESOURCE_TO_FILE = new HashMap<>();
        UrlConstans.H5_RESOURCE_TO_FILE.put("china", root);
        UrlConstans.H5_RESOURCE_TO_FILE.put("oversea", root);
    }

    /**
     * Static so that the static goods helper can wait too.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        AppHosts.waitFor(condition);
    }

    /**
     * Set by open(); every test calls open() before using either field.
     */
    private ChangeDecorationActivity activity;
    private ChangeDecorationFragment dress;

    /** Opens the screen and loads its 3D page, which from then on gets the app's calls one by one. */
    private void open() throws InterruptedException {
        BridgeWebViewFactory.INSTANCE.clear(); // a page of its own, made under ShadowPage, not one an earlier test left cached
        // setup() takes the activity through create, start and resume, so the dress fragment is
        // already in fl_change_decoration when it is looked up.
        activity = Robolectric.buildActivity(ChangeDecorationActivity.class).setup().get();
        dress = (ChangeDecorationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_change_decoration);
        ShadowWebView page = shadowOf(dress.getWebView());
        // Robolectric's WebView loads nothing, so the page-finished callback is fired by hand with
        // the last loaded URL.
        page.getWebViewClient().onPageFinished(dress.getWebView(), page.getLastLoadedUrl());
        // The worn goods turn non-null once the backend's answer has been applied; every test
        // starts from that point.
        waitFor(() -> dress.getWearGoods() != null);
    }

    /** The last call the app made to the 3D page. */
    private String pageCall() {
        Model3DBridgeWebView page = dress.getWebView();
        String js = shadowOf(page).getLastEvaluatedJavascript();
        // Returns an empty string instead of null, so callers can use contains() before any script
        // was sent.
        return js == null ? "" : js;
    }

    /** The calls the app made to the 3D page since it was opened or since the test cleared them. */
    private List<String> pageCalls() {
        return ((ShadowPage) Shadow.extract(dress.getWebView())).sent;
    }

    /** Whether one of those calls holds all the words. */
    private boolean pageGot(String... words) {
        // All words must appear in one and the same script. pageGot("A", "f") is true for a call
        // holding both, and false if A and f came in separate calls.
        return pageCalls().stream().anyMatch(js -> Arrays.stream(words).allMatch(js::contains));
    }

    /** Taps a button that ignores a tap within half a second of the one before (FastDoubleUtil). */
    private static void tapGuarded(View button) {
        // Records a tap now, so the guard compares against this known time rather than a tap an
        // earlier test left.
        FastDoubleUtil.isFastDoubleClick();
        // Idling 600 ms moves the main looper's clock past the half-second window before the real
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        button.performClick();
    }

    private static RecyclerView goods(ShopBaseFragment shop) throws InterruptedException {
        RecyclerView list = shop.requireView().findViewById(R.id.shop_recycler);
        // The list is ready once its adapter is set, it holds at least two items and row 1 has a
        // bound holder, so callers can click rows 0 and 1 at once.
        waitFor(() -> list.getAdapter() != null && shop.getGridAdapter().getData().size() >= 2
                && list.findViewHolderForAdapterPosition(1) != null);
        return list;
    }

    @Test
    public void eachShopListsItsGoods() throws Exception {
        open();
        // The dress-up page fills the screen, as on the Dress up tab.
        View screen = activity.findViewById(android.R.id.content);
        AppHosts.layOutPhone(screen);
        // After layOutPhone the fragment's view must be as tall as the whole 1920-pixel screen.
        assertEquals(1920, dress.requireView().getHeight());
        goods(dress.getFineryFragment());

        // Switching shops replaces the visible list; goods() waits for each shop's list to fill.
        activity.findViewById(R.id.ll_props).performClick();
        goods(dress.getPropsFragment());

        activity.findViewById(R.id.ll_body).performClick();
        RecyclerView packs = goods(dress.getBodyFragment());
        // The first body item carries moves and shows the video icon that opens their preview.
        assertFalse(dress.getBodyFragment().getGridAdapter().getData().get(0).getAnimationsData().isEmpty());
        assertEquals(View.VISIBLE, packs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_vide_icon).getVisibility());
        RecyclerView skins = activity.findViewById(R.id.skin_recycler);
        waitFor(() -> skins.getAdapter() != null && skins.getAdapter().getItemCount() >= 2);

        // The body shop's other tabs list body parts: the trunk.
        ArrayList<View> tabs = new ArrayList<>();
        dress.getBodyFragment().requireView().findViewsWithText(tabs, activity.getString(R.string.shop_trunk), View.FIND_VIEWS_WITH_TEXT);
        // Taps the first view with the trunk label. The wait passes once the grid has reloaded and
        // its first item's getScendMenu is 100001.
        tabs.get(0).performClick();
        waitFor(() -> dress.getBodyFragment().getGridAdapter().getData().size() >= 2
                && dress.getBodyFragment().getGridAdapter().getData().get(0).getScendMenu() == 100001);
    }

    @Test
    public void aWornItemGoesToThePageAndSavingStoresTheOutfit() throws Exception {
        open();
        RecyclerView goods = goods(dress.getFineryFragment());
        View save = activity.findViewById(R.id.tv_shop_save);
        // Nothing has been changed yet, so saving starts disabled.
        assertFalse(save.isEnabled());

        // Wear an item the user does not own yet: its resources reach the page, and saving becomes possible.
        waitFor(() -> goods.findViewHolderForAdapterPosition(3) != null);
        // The file name is read before the click so the wait below can look for it in the page's
        // scripts.
        String file = dress.getFineryFragment().getGridAdapter().getData().get(3).getFileName();
        goods.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Saving is enabled on the click itself, before any reply; only the page call has to be
        // awaited.
        assertTrue(save.isEnabled());
        waitFor(() -> pageGot("DMQK_APPTO_ShowMode", file));

        tapGuarded(save);
        waitFor(() -> activity.findViewById(R.id.tv_save_toast).getVisibility() == View.VISIBLE);
        // After the save the button is disabled again until something else changes.
        assertFalse(save.isEnabled());
        waitFor(() -> dress.getWearGoods() != null && dress.getWearGoods().size() == 3);
        // The stored suit is read back from the backend, so both the screen's copy and the saved
        // outfit are checked.
        assertEquals(3, HttpManager.newRequest(DecorationRequest.class).getWearGoods(user.openId).execute().body().getCurSuitArr().size());
    }

    @Test
    public void anActionPackIsPreviewedMoveByMove() throws Exception {
        open();
        activity.findViewById(R.id.ll_body).performClick();
        RecyclerView packs = goods(dress.getBodyFragment());
        // The move at index 1 of the first pack; its file name is what the page must receive.
        String run = dress.getBodyFragment().getGridAdapter().getData().get(0).getAnimationsData().get(1).getFileName();

        packs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_vide_icon).performClick();
        // The move list is a PopupWindow, found as the application's latest popup.
        PopupWindow moves = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(moves);
        assertTrue(moves.isShowing());
        // Clearing the calls means only calls made after the tap on iv_run can satisfy the wait
        // below.
        pageCalls().clear();
        moves.getContentView().findViewById(R.id.iv_run).performClick();
        waitFor(() -> pageGot("DMQK_APPTO_ShowMode", run));
    }

    @Test
    public void theShopIsResetToTheWornOutfit() throws Exception {
        open();
        RecyclerView goods = goods(dress.getFineryFragment());
        waitFor(() -> goods.findViewHolderForAdapterPosition(3) != null);
        goods.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(activity.findViewById(R.id.tv_shop_save).isEnabled());

        activity.findViewById(R.id.iv_shop_refresh).performClick();
        // Checked right after the click, so the Refresh call must be sent synchronously.
        assertTrue(pageCall().contains("DMQK_APPTO_Refresh"));
        assertFalse(activity.findViewById(R.id.tv_shop_save).isEnabled());
        RecyclerView again = goods(dress.getFineryFragment());
        // After the reload, item 3 must no longer be chosen and the chosen-count collection must
        // be empty.
        assertFalse(dress.getFineryFragment().getGridAdapter().getData().get(3).isChoice());
        assertTrue(dress.getChoiceCount().isEmpty());
    }

    @Test
    public void aSkinColourAndTheBodyShapeAreSaved() throws Exception {
        open();
        activity.findViewById(R.id.ll_body).performClick();
        // Opens the skin and body panel whose skin list is read next.
        activity.findViewById(R.id.ca_skin_body).performClick();
        RecyclerView skins = activity.findViewById(R.id.skin_recycler);
        waitFor(() -> skins.getAdapter() != null && skins.findViewHolderForAdapterPosition(1) != null);

        skins.findViewHolderForAdapterPosition(1).itemView.performClick(); // C89678: 200, 150, 120
        // The colour reaches the page on the tap itself; only the save goes through the backend.
        assertTrue(pageCall().contains("DMQK_APPTO_ChangeColor"));
        tapGuarded(activity.findViewById(R.id.iv_body_set_save));
        waitFor(() -> dress.getScaleData().getColorR() == 200);

        // Read back from the backend, so the stored colour is checked and not just the screen's
        // copy.
        ScaleData saved = HttpManager.newRequest(DecorationRequest.class).getWearGoods(user.openId).execute().body()
                .getCurUseSuit().getScaleData();
        assertEquals(200, saved.getColorR());
        assertEquals(120, saved.getColorB());
    }
}
