/*
 * Checks that the large-image screen's save button downloads the picture at its "url" extra. The
 * file must land in the NetCache folder under the configured base directory. The media-scan
 * broadcast that announces it is the signal the save finished, and its data gives the saved file's
 * path.
 */
package com.zenranex.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.core.frame.configs.ConfigBuilder;
import com.zenranex.message.group.ShowBigImageActivity;
import com.zenranex.restart.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import standin.backend.BackendStandin;

/**
 * A chat image shown large and saved: the picture is loaded from its address, written to the app's
 * NetCache folder and announced to the media scanner.
 */
public class ShowBigImageActivityTest extends MessageBackendTest {

    @Test
    public void savesTheImage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowBigImageActivity.class)
                .putExtra("url", BackendStandin.baseUrl() + "static/photo.png");
        ShowBigImageActivity activity = Robolectric.buildActivity(ShowBigImageActivity.class, intent).setup().get();
        activity.findViewById(R.id.rl_load).performClick();

        // The expected folder is BASE_DIR followed directly by "NetCache", so BASE_DIR is taken to
        // end with a separator.
        File folder = new File(ConfigBuilder.getConfigInfo().BASE_DIR + "NetCache");
        // The save runs in the background; the scan broadcast appearing is what marks it done.
        waitFor(() -> scan() != null);
        File saved = new File(scan().getData().getPath());
        assertEquals(folder.getAbsolutePath(), saved.getParentFile().getAbsolutePath());
        // A non-empty file shows the downloaded bytes were written, not just an empty file
        // created.
        assertEquals(true, saved.length() > 0);
    }

    /**
     * Returns the first media-scanner broadcast the application has sent, or null if there is none
     * yet.
     */
    private static Intent scan() {
        for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(broadcast.getAction())) {
                return broadcast;
            }
        }
        return null;
    }
}
