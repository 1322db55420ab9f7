/*
 * Robolectric tests that call `MainActivity`'s game-callback methods directly and check their
 * effects through `ShellTest`'s helpers. `loggedInMain` waits until the main screen's overlay is
 * gone and IM is connected. The test `UnityPlayer` records what the app sends to the game, and
 * `sentToGame` and `getSentMessages` read those records. One test covers a game screen's start, IM
 * forwarding and quit. Another covers asset copying, publishing, speech, routing and logout, and a
 * third covers a repeated kick notice.
 */
package com.zenranex.restart;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.component.activity.EventBusHelper;
import com.component.constant.DataContans;
import com.component.mqtt.IMClient;
import com.component.mqtt.IMEvent;
import com.core.frame.basis.ActivityStackManager;
import com.zenranex.detail.GameDetailActivity;
import com.zenranex.restart.greendao.dbdao.table.ChatMessage;
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The game's calls to the app (IUnityToApp, handled by MainActivity through UnityCallbackActivity and UnityToAppImp). */
public class UnityCallbacksTest extends ShellTest {

    private MainActivity loggedInMain() throws InterruptedException {
        MainActivity main = launch(MainActivity.class);
        // The overlay is gone and IM is connected, so callbacks that publish over IM can work.
        waitFor(() -> main.findViewById(R.id.ll_over).getVisibility() == View.GONE && IMClient.getInstance().isConnect());
        return main;
    }

    @Test
    public void aStartedGameRunsInItsOwnScreenGetsImMessagesAndQuits() throws Exception {
        MainActivity main = loggedInMain();
        // The game starts from the main screen (the player's tap): once the bridge screen that loaded it is gone.
        waitFor(() -> ActivityStackManager.INSTANCE.currentActivity() == main);
        main.toAppForStartGame("3001");
        waitFor(() -> wasStarted(StartGameActivity.class));
        // Launches the game screen with the intent the main screen started it with.
        StartGameActivity game = launch(StartGameActivity.class, lastStarted(StartGameActivity.class));
        assertTrue(((FrameLayout) game.findViewById(R.id.fra_start)).getChildAt(0) instanceof UnityPlayer);
        // On start, the game is sent orientation "0".
        assertTrue(sentToGame("ChangeScreenOrientationForUnity", "0"));

        EventBusHelper.post(new IMEvent("MS", "{\"code\":\"ERROR_CODE_SUCCESS\"}"));
        EventBusHelper.post(new IMEvent("MN", "{\"head\":1}"));
        // An `MS` event is passed to the game as `MS&` followed by its payload.
        assertTrue(sentToGame("IMPubackForApp", "MS&{\"code\":\"ERROR_CODE_SUCCESS\"}"));
        // No `IMPubackForApp` call with `MN&` is recorded for the `MN` event.
        assertFalse(sentToGame("IMPubackForApp", "MN&"));

        main.toAppForQuitGame();
        waitFor(game::isFinishing);
    }

    @Test
    public void callbacksCopyTheAssetsPublishSpeakRouteAndLogOut() throws Exception {
        MainActivity main = loggedInMain();
        File dest = new File(main.getFilesDir(), "unity");
        // With the destination given as a directory path ending in "/", the game is told once
        // extraction has succeeded.
        main.toAppForFilePath("", dest.getPath() + "/");
        waitFor(() -> sentToGame("toUnityForResourceExtractSucceed", ""));
        assertTrue(new File(dest, "dist.zip").isFile());
        assertTrue(new File(dest, "files.txt").isFile());
        // `reworld_anime` is not among the copied assets.
        assertFalse(new File(dest, "reworld_anime").exists());

        main.toAppForIMPublish("MS", "{\"content\":{\"type\":1,\"content\":\"hello from the game\"},"
                + "\"conversation\":{\"type\":0,\"target\":\"10002\",\"line\":0}}");
        // A message the game publishes to 10002 is stored like one sent from the chat screen.
        waitFor(() -> hasMessage("hello from the game"));

        main.toAppForTextToSpeech("hello", "cloud", "xiaoyan", "50", "50", "50", "0", "unicode", "16000", "0", "raw", "cssml");
        waitFor(() -> sentToGame("TextToSpeechCallback", ""));
        String wav = null;
        // Keeps the last callback's message, which is the path of the speech file.
        for (UnityPlayer.SentMessage m : UnityPlayer.getSentMessages()) {
            if (m.method.equals("TextToSpeechCallback")) {
                wav = m.message;
            }
        }
        // A plain WAV header is 44 bytes, so a longer file holds sound data.
        assertTrue(new File(wav).length() > 44);

        // The route string opens the game detail screen for map 3001.
        main.toAppForRoute("/detail/game_detail_activity?p_paramter=3001");
        waitFor(() -> wasStarted(GameDetailActivity.class));

        main.ExitGame();
        // Logging out clears the login, finishes the main screen and tells the game.
        waitFor(() -> !DataContans.isLogin() && main.isFinishing());
        assertTrue(sentToGame("LoginOutForUnity", ""));
    }

    @Test
    public void aSecondQuickKickLeavesTheKickNoticeUp() throws Exception {
        MainActivity main = loggedInMain();
        waitFor(() -> ActivityStackManager.INSTANCE.currentActivity() == main);
        main.toAppForBeLogoutMsg();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // A second kick while the notice is up must leave that same notice showing.
        main.toAppForBeLogoutMsg();
        assertTrue(notice.isShowing());
    }

    private static boolean hasMessage(String content) {
        // Searches every stored message, whatever its session.
        for (ChatMessage message : ChatMessageTable.getInstance().getAllMessage()) {
            if (content.equals(message.content)) {
                return true;
            }
        }
        return false;
    }
}
