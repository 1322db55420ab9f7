/*
 * Exercises FeedbackActivity's photo list and ZoomActivity. picture writes a small PNG into the
 * app's external files folder. withAPicture feeds that file back as the result of the gallery pick
 * started from the list's add cell. The tests then either send feedback and read what
 * BackendStandin recorded, or open a picture in ZoomActivity and delete it there. Robolectric does
 * not carry activity results between screens, so each result is handed back by hand through
 * receiveResult.
 */
package com.zenranex.restart.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenranex.restart.usercenter.activity.FeedbackActivity;
import com.zenranex.restart.usercenter.activity.ZoomActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;

import standin.backend.BackendStandin;

/** Feedback with a picture from the gallery (FeedbackActivity), and the picture's zoom view (ZoomActivity). */
public class FeedbackTest extends UcenterBackendTest {

    private static RecyclerView photos(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycleView_photo);
        // The list is laid out on every fetch so that getChildAt sees rows the adapter has just
        // added; without this, the new children could be missing.
        layOut(list);
        return list;
    }

    /** A picture in the app's own folder, whose path names the package as on a device (.../Android/data/<package>/files). */
    private static File picture(Activity screen, String name) throws Exception {
        // The extra folder named after the package gives the file the device-like path shape
        // described above.
        File picture = new File(screen.getExternalFilesDir(null), screen.getPackageName() + "/" + name);
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 30 bitmap is compressed to a real, decodable PNG; the quality of 100 is
            // ignored for PNG.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** Opens the feedback screen and picks one picture through its "add" cell and the gallery picker. */
    private static FeedbackActivity withAPicture() throws Exception {
        logIn();
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        File picture = picture(screen, "shot.png");
        // Before any pick, row 0 is the add cell, and clicking its fra_content starts the gallery
        // for a result.
        photos(screen).getChildAt(0).findViewById(R.id.fra_content).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The result carries the file's URI as plain data, the form a single-choice picker
        // returns.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picture and the "add" cell.
        waitFor(() -> photos(screen).getAdapter().getItemCount() == 2);
        return screen;
    }

    @Test
    public void feedbackIsSentWithAPicture() throws Exception {
        FeedbackActivity screen = withAPicture();
        ((EditText) screen.findViewById(R.id.edt_content)).setText("The jump button sticks");
        ((EditText) screen.findViewById(R.id.et_contactdetails)).setText("player1@example.com");
        screen.findViewById(R.id.txt_right).performClick();
        // Sending ends the screen, so the thanks toast and the recorded submission are checked
        // only after it is finishing.
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.ucenter_thanksfeedback), ShadowToast.getTextOfLatestToast());
        // The backend keeps the text and the contact with the picture.
        Map<String, String> sent = BackendStandin.feedback().get(0);
        assertEquals("The jump button sticks", sent.get("content"));
        assertEquals("player1@example.com", sent.get("contact"));
        // For the picture, only the presence of "file" is checked, not its contents.
        assertNotNull(sent.get("file"));
    }

    @Test
    public void aPictureIsTakenOutInTheZoomView() throws Exception {
        FeedbackActivity screen = withAPicture();
        // With a picture present, row 0 is now that picture rather than the add cell, so the click
        // starts ZoomActivity instead of the gallery.
        photos(screen).getChildAt(0).findViewById(R.id.fra_content).performClick();
        Intent zoomIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ZoomActivity.class.getName(), zoomIntent.getComponent().getClassName());
        ZoomActivity zoom = Robolectric.buildActivity(ZoomActivity.class, zoomIntent).setup().get();
        zoom.findViewById(R.id.img_del).performClick();
        // The zoom screen's own result code and intent are passed back unchanged, as the platform
        // would deliver them when it finishes.
        shadowOf(screen).receiveResult(zoomIntent, shadowOf(zoom).getResultCode(), shadowOf(zoom).getResultIntent());
        // Only the "add" cell is left.
        waitFor(() -> photos(screen).getAdapter().getItemCount() == 1);
    }

    @Test
    public void theShownPictureIsTakenOutInTheZoomView() throws Exception {
        logIn();
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        File first = picture(screen, "first.png");
        File second = picture(screen, "second.png");
        photos(screen).getChildAt(0).findViewById(R.id.fra_content).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Two pictures come back as ClipData items, the form a multi-select picker uses, and the
        // intent carries no data URI.
        ClipData both = ClipData.newRawUri(null, Uri.fromFile(first));
        both.addItem(new ClipData.Item(Uri.fromFile(second)));
        Intent picked = new Intent();
        picked.setClipData(both);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, picked);
        // The two pictures and the "add" cell.
        waitFor(() -> photos(screen).getAdapter().getItemCount() == 3);
        // The second picture is opened, shown and deleted.
        photos(screen).getChildAt(1).findViewById(R.id.fra_content).performClick();
        Intent zoomIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        ZoomActivity zoom = Robolectric.buildActivity(ZoomActivity.class, zoomIntent).setup().get();
        zoom.findViewById(R.id.img_del).performClick();
        // The zoom screen hands back the remaining paths under "p_paramter". Only the first
        // picture's absolute path is left, which shows that the shown picture was deleted, not the
        // first one.
        assertEquals(Collections.singletonList(first.getAbsolutePath()),
                shadowOf(zoom).getResultIntent().getStringArrayListExtra("p_paramter"));
    }
}
