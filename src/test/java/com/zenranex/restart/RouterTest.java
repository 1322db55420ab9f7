/*
 * Checks the router. A route url passed to MainActivity opens its screen once login is done. Local
 * action routes send messages to the game through UnityPlayer, stamp the loading-complete time,
 * and share a screenshot either to the media scanner or through a chooser with a FileProvider uri.
 * A route that only the route table knows still reaches its activity, with its query decoded into
 * extras.
 */
package com.zenranex.restart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.component.constant.ConstantPool;
import com.component.stta.MmkvManager;
import com.zenranex.detail.GameDetailActivity;
import com.zenranex.message.group.ShowBigImageActivity;
import com.zenranex.restart.route.Router;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Links: the main screen's ROUTE_URL opens its screen after login; links to action services run them; a link reaches a screen by the route table. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RouterTest extends ShellTest {

    @Test
    public void linksOpenTheirScreensOrRunTheirActions() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.KEY_ROUTE_URL, "/detail/game_detail_activity?p_paramter=3001");
        MainActivity main = launch(MainActivity.class, intent);
        waitFor(() -> wasStarted(GameDetailActivity.class));
        assertEquals("3001", lastStarted(GameDetailActivity.class).getStringExtra("p_paramter"));
        // The route extra is emptied after use, so the route is not opened a second time.
        assertEquals("", main.getIntent().getStringExtra(MainActivity.KEY_ROUTE_URL));

        // Earlier messages are cleared so the checks below see only what the boot route sends.
        UnityPlayer.clearSentMessages();
        Router.navigateWithAction(main, "/local/unity/boot");
        // Boot must send the pointer parameters and a server list address on 127.0.0.1.
        waitFor(() -> sentToGame("toUnityForRoute", "ReceivePointerParmsFinal?")
                && sentToGame("ReceiveServerListUrl", "http://127.0.0.1:"));

        // The time is reset to 0 first, so a value above 0 shows load_end wrote it.
        MmkvManager.INSTANCE.saveLong(ConstantPool.GAME_LOADING_COMPLE, 0);
        Router.navigateWithAction(main, "/local/unity/load_end");
        assertTrue(MmkvManager.INSTANCE.getLong(ConstantPool.GAME_LOADING_COMPLE) > 0);

        // A 4x4 PNG in the app's files folder stands in as the screenshot to share.
        File shot = new File(main.getFilesDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With share_media=7 the image is only announced to the media scanner, so the newest
        // broadcast must be the scan for that file.
        Router.navigateWithAction(main, "/local/unity/share?share_media=7&share_img=" + shot.getPath());
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(shot), scan.getData());

        // With share_media=8 a chooser wraps an ACTION_SEND whose stream is a uri from the app's
        // file provider.
        Router.navigateWithAction(main, "/local/unity/share?share_media=8&share_img=" + shot.getPath());
        waitFor(() -> Intent.ACTION_CHOOSER.equals(started.get(started.size() - 1).getAction()));
        Intent send = started.get(started.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zenranex.restart.fileProvider", stream.getAuthority());
    }

    @Test
    public void aLinkOpensAScreenThatOnlyTheRouteTableNames() throws Exception {
        // The url parameter is percent-encoded and must arrive decoded in the activity's "url"
        // extra.
        Router.navigateWithAction(RuntimeEnvironment.getApplication(), "/message/group/show_img_activity?url=http%3A%2F%2F127.0.0.1%2Fa.png");
        waitFor(() -> wasStarted(ShowBigImageActivity.class));
        assertEquals("http://127.0.0.1/a.png", lastStarted(ShowBigImageActivity.class).getStringExtra("url"));
    }
}
