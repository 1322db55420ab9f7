/*
 * Runs the publish path end to end on ShellTest, using its launch helper and its checks of what
 * was sent to the game and which activities were started. Each test signs in and starts
 * MainActivity so the game's host exists. It then opens the DIY editor, draws, presses publish,
 * and waits for the cloth-data call to the game and the page's save-photo JavaScript. Next it
 * answers as the page would, with a bridge message that carries a base64 image. The outcome is
 * read from the intent that starts PublishResultActivity.
 */
package com.zenranex.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.component.constant.DataContans;
import com.component.diy.DiySPTool;
import com.zenranex.diy.utilities.DiyDrawType;
import com.zenranex.restart.MainActivity;
import com.zenranex.restart.ShellTest;
import com.zenranex.restart.usercenter.showcase.PublishResultActivity;
import com.zenranex.restart.webview.BridgeWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Publishing from the DIY editor: MainActivity hosts the game, which turns the drawing into a cloth; the 3D page
 * hands back its snapshot; the backend creates the item, takes both uploads and marks it done.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiyPublishTest extends ShellTest {

    @Test
    public void aDrawingIsPublishedThroughTheGameAndTheBackend() throws Exception {
        DiyActivityTest.signIn();
        launch(MainActivity.class); // the game's host
        DiyActivity editor = launch(DiyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiyActivity.class).putExtra("diy_type", DiyDrawType.T_SHIRT));
        // Fetched before drawing so that its evaluated JavaScript can be watched after publish.
        BridgeWebView page = DiyActivityTest.previewPage(editor);
        DiyActivityTest.drawALine(editor);

        editor.findViewById(R.id.btn_publish).performClick();
        // The game answers with the cloth; the editor then asks the page for a snapshot of the model.
        waitFor(() -> sentToGame("toUnityForClothData", "") && shadowOf(page).getLastEvaluatedJavascript().contains("DMQK_APPTO_DiySavePhoto"));
        // The bridge message nests JSON inside a JSON string: handlerName names the page-to-app
        // handler, and data holds a params object whose base64Image is the snapshot. That same
        // string must come back unchanged as diy_thumRes.
        page.send("{\"handlerName\":\"DMQK_JSTO_DiyGivePhoto\",\"data\":\"{\\\"params\\\":{\\\"base64Image\\\":\\\"iVBORw0KGgo=\\\"}}\"}");

        waitFor(() -> wasStarted(PublishResultActivity.class));
        Intent result = null;
        // Keeps the last matching intent, so if PublishResultActivity was started more than once,
        // the newest start is the one checked.
        for (Intent i : started) if (PublishResultActivity.class.getName().equals(i.getComponent().getClassName())) result = i;
        assertEquals(DiyDrawType.T_SHIRT, result.getIntExtra("diy_type", 0));
        assertFalse(result.getStringExtra("diy_resGuid").isEmpty());
        assertEquals("iVBORw0KGgo=", result.getStringExtra("diy_thumRes"));
        assertTrue(editor.isFinishing());
        assertTrue(DataContans.TempData.length() > 0);
    }

    @Test
    public void aRestoredDraftIsPublishedWithItsOwnType() throws Exception {
        DiyActivityTest.signIn();
        launch(MainActivity.class); // the game's host
        ActivityController<DiyActivity> first = Robolectric.buildActivity(DiyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiyActivity.class).putExtra("diy_type", DiyDrawType.EMOJI)).setup();
        DiyActivityTest.drawALine(first.get());
        first.get().findViewById(R.id.btn_save).performClick();
        // Save writes the draft asynchronously. The wait ends once the photoCache preference holds
        // a value, before the first editor is destroyed.
        waitFor(() -> !DiySPTool.getString("photoCache", "").isEmpty());
        // Destroying the first editor means the second can get the drawing only from the saved
        // draft.
        first.pause().stop().destroy();

        // Opened for a shirt, the editor takes the saved emoji back and publishes it as an emoji.
        DiyActivity editor = launch(DiyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiyActivity.class).putExtra("diy_type", DiyDrawType.T_SHIRT));
        BridgeWebView page = DiyActivityTest.previewPage(editor);
        editor.findViewById(R.id.btn_publish).performClick();
        waitFor(() -> sentToGame("toUnityForClothData", "") && shadowOf(page).getLastEvaluatedJavascript().contains("DMQK_APPTO_DiySavePhoto"));
        page.send("{\"handlerName\":\"DMQK_JSTO_DiyGivePhoto\",\"data\":\"{\\\"params\\\":{\\\"base64Image\\\":\\\"iVBORw0KGgo=\\\"}}\"}");
        waitFor(() -> wasStarted(PublishResultActivity.class));
        // The saved draft's EMOJI type must win over the T_SHIRT extra the second editor was
        // opened with.
        assertEquals(DiyDrawType.EMOJI, lastStarted(PublishResultActivity.class).getIntExtra("diy_type", 0));
    }
}
