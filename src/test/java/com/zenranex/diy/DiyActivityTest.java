/*
 * Drives the DIY editor DiyActivity under Robolectric against the backend from DiyBackendTest,
 * signing in first. drawALine is the shared way to add a layer: the draw tab starts the doodle
 * editor for a result, the test drags on its grid, and the doodle's result is passed back to the
 * editor. The undo/redo, draft and publish-button checks all build on that path.
 * DiyGlobalValue.INSTANCE is a singleton the tests read for the editor's type and current bitmap.
 * previewPage and askPage reach the 3D preview's BridgeWebView by sending handler messages and
 * reading the last JavaScript it evaluated.
 */
package com.zenranex.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.AppConfig;
import com.component.constant.DataContans;
import com.component.diy.DiySPTool;
import com.component.model.UserEntity;
import com.component.network.IAllRequest;
import com.component.util.AccountManager;
import com.core.retrofit.HttpManager;
import com.core.sptool.SpManager;
import com.tseng.pickgallery.utils.FastDoubleUtil;
import com.zenranex.diy.draw.core.DoodleGridView;
import com.zenranex.diy.utilities.DiyDrawType;
import com.zenranex.diy.utilities.DiyGlobalValue;
import com.zenranex.restart.usercenter.activity.MineDiyActivity;
import com.zenranex.restart.webview.BridgeWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;


/**
 * The DIY texture editor (route /diy/diy_activity): a tool's drawing comes back from the doodle editor onto the
 * undo/redo stack, a draft is saved and reopened, and the 3D preview page is answered (publishing: DiyPublishTest).
 */
public class DiyActivityTest extends DiyBackendTest {

    /** Logs in as the login screen does: the user and their code in the user settings. */
    static UserEntity signIn() throws Exception {
        UserEntity user = logIn();
        AccountManager.getInstance().setAccount(RuntimeEnvironment.getApplication(), user);
        // Besides the account, the user code goes into the user settings under "user_code".
        SpManager.getCommonSp(AppConfig.config.SP_User).putString("user_code", user.userCode);
        return user;
    }

    /** Opens the editor for a template, with the extra its route (/diy/diy_activity) carries. */
    private static ActivityController<DiyActivity> open(int diyType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiyActivity.class).putExtra("diy_type", diyType);
        return Robolectric.buildActivity(DiyActivity.class, intent).setup();
    }

    /** Taps the draw tool, draws a line in the doodle editor it opens and hands the result back. */
    static void drawALine(DiyActivity editor) throws InterruptedException {
        editor.findViewById(R.id.view_tab_draw).performClick();
        // The start appears in both the for-result list and the list of all starts. Popping it
        // from both keeps it out of later started-activity reads.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).getNextStartedActivity(); // the same start, in the list of all starts
        assertEquals(DiyDoodleActivity.class.getName(), started.intent.getComponent().getClassName());
        // Request code 100 is the code the result is matched against when it comes back.
        assertEquals(100, started.requestCode);
        DiyDoodleActivity doodle = Robolectric.buildActivity(DiyDoodleActivity.class, started.intent).setup().get();
        waitFor(() -> doodle.findViewById(R.id.btn_confirm) != null);
        DoodleGridView view = doodle.findViewById(R.id.view_doodle);
        // Drags from (60,100) to (260,100), a 200-pixel horizontal stroke. The view is then drawn
        // once onto an offscreen bitmap of its size, since nothing renders it under Robolectric.
        drag(view, 60, 100, 260, 100);
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        doodle.findViewById(R.id.btn_confirm).performClick();
        ShadowActivity shadowDoodle = shadowOf(doodle);
        // The doodle's result code and intent are handed back to the editor for the original
        // request.
        shadowOf(editor).receiveResult(started.intent, shadowDoodle.getResultCode(), shadowDoodle.getResultIntent());
    }

    @Test
    public void aDrawingComesBackOntoTheUndoRedoStack() throws Exception {
        signIn();
        DiyActivity editor = open(DiyDrawType.EMOJI).get();
        BitmapStackView stack = editor.findViewById(R.id.view_bitmap_stack);
        // Save and publish stay disabled until there is a drawing.
        assertFalse(editor.findViewById(R.id.btn_save).isEnabled());
        assertFalse(editor.findViewById(R.id.btn_publish).isEnabled());

        drawALine(editor);
        // One drawing gives one undo step, and the temp bitmap is that step's bitmap.
        assertEquals(1, stack.undoStep());
        assertTrue(editor.findViewById(R.id.btn_publish).isEnabled());
        assertTrue(editor.findViewById(R.id.btn_save).isEnabled());
        assertEquals(stack.latestItem().getBitmap(), DiyGlobalValue.INSTANCE.getTempPathBitmap());

        editor.findViewById(R.id.btn_undo).performClick();
        assertEquals(0, stack.undoStep());
        assertFalse(editor.findViewById(R.id.btn_publish).isEnabled());
        // Undoing the only step clears the temp bitmap and disables publish; the redo below
        // restores both.
        assertNull(DiyGlobalValue.INSTANCE.getTempPathBitmap());

        editor.findViewById(R.id.btn_redo).performClick();
        assertEquals(1, stack.undoStep());
        assertTrue(editor.findViewById(R.id.btn_publish).isEnabled());
        assertNotNull(DiyGlobalValue.INSTANCE.getTempPathBitmap());
    }

    @Test
    public void aSavedDraftIsReopenedWithItsType() throws Exception {
        signIn();
        ActivityController<DiyActivity> first = open(DiyDrawType.EMOJI);
        drawALine(first.get());
        first.get().findViewById(R.id.btn_save).performClick();
        // Saving writes "photoCache" through DiySPTool, and the first editor is only destroyed
        // after the write lands.
        waitFor(() -> !DiySPTool.getString("photoCache", "").isEmpty());
        first.pause().stop().destroy();

        // Opened again for another template, the editor takes the draft's type and drawing back.
        DiyActivity again = open(DiyDrawType.T_SHIRT).get();
        // Opened for T_SHIRT, the editor still reports EMOJI, because the saved draft's type takes
        // over.
        assertEquals(DiyDrawType.EMOJI, DiyGlobalValue.INSTANCE.getDiyType());
        BitmapStackView stack = again.findViewById(R.id.view_bitmap_stack);
        assertEquals(1, stack.undoStep());
        assertTrue(again.findViewById(R.id.btn_publish).isEnabled());
    }

    /**
     * A depth-first search that returns the first TextView whose text equals the given text, or
     * null if none matches.
     */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theShirtPickedForANewItemOpensTheEditorOnTheUpperBody() throws Exception {
        signIn();
        // As MainActivity's start does (InitPresenter.requestUnityTags): the DIY types that the picker offers.
        DataContans.setUnityTagsBo(HttpManager.newRequest(IAllRequest.class).requestUnityShopCaseTags().execute().body());
        MineDiyActivity mine = Robolectric.buildActivity(MineDiyActivity.class).setup().get();
        // The button drops a tap within half a second of the one before (FastDoubleUtil).
        FastDoubleUtil.isFastDoubleClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        mine.findViewById(R.id.line_diy).performClick();
        View[] shirts = new View[1];
        // The one-element array lets the lambda keep the view it found. The picker dialog fills
        // its cells asynchronously.
        waitFor(() -> (shirts[0] = viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Shirts")) != null);
        View cell = shirts[0];
        // Climbs to the direct child of the RecyclerView, so the cell's left and top are in the
        // list's coordinates for the tap at its centre.
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        tap((View) cell.getParent(), cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f);

        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DiyActivity.class.getName(), route.getComponent().getClassName());
        DiyActivity editor = Robolectric.buildActivity(DiyActivity.class, route).setup().get();
        // A shirt opens the editor with the page state showDiy_coat.
        assertTrue(askPage(previewPage(editor), "DMQK_JSTO_GetPageState").contains("showDiy_coat"));
    }

    /** The preview page's bridge: the page is loaded, then calls a handler and gets its answer. */
    private static String askPage(BridgeWebView page, String handler) {
        // The bridge's answer carries the callbackId back, so finding "cb-" plus the handler in
        // the last evaluated script shows this call was answered. The script is also the assertion
        // message.
        page.send("{\"handlerName\":\"" + handler + "\",\"callbackId\":\"cb-" + handler + "\"}");
        String js = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("cb-" + handler));
        return js;
    }

    static BridgeWebView previewPage(DiyActivity editor) {
        BridgeWebView page = (BridgeWebView) ((ViewGroup) editor.findViewById(R.id.view_3d_preview)).getChildAt(0);
        ShadowWebView shadow = shadowOf(page);
        // The shadow WebView never loads the page, so onPageFinished is called by hand for the
        // last loaded URL before the bridge is used.
        shadow.getWebViewClient().onPageFinished(page, shadow.getLastLoadedUrl());
        return page;
    }

    @Test
    public void thePreviewPageGetsTheModelAndTheUser() throws Exception {
        UserEntity user = signIn();
        DiyActivity editor = open(DiyDrawType.T_SHIRT).get();
        BridgeWebView page = previewPage(editor);

        assertTrue(askPage(page, "DMQK_JSTO_GetPageState").contains("showDiy_coat"));
        assertTrue(askPage(page, "DMQK_JSTO_GetUserInfo").contains(user.openId));

        // Asked for the default model (once the page has settled in its place), the app sends the bundled zip in
        // chunks, the last one marked as the end.
        waitFor(() -> true);
        page.send("{\"handlerName\":\"DMQK_JSTO_GetDefaultZip\"}");
        waitFor(() -> shadowOf(page).getLastEvaluatedJavascript().contains("DMQK_APPTO_ZIPDefault"));
        // In the Java literal, end\\\":true matches end\":true: the chunk's JSON is escaped inside
        // the script, and the last chunk carries end set to true.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("end\\\":true"));
    }
}
