/*
 * Opens GamePageTransitionsActivity with a game's JSON in "gameInfo" and watches what it does
 * next. When the game has a room, the test waits for the screen to start UnityBridgeActivity and
 * looks among the Unity parameters for the room data naming that room. When the game has no room
 * and the backend is stopped, the check fails and the test waits for the waiting dialog to close.
 * Both tests turn GAME_SWITCH on, because the base class turns it off before each test.
 */
package com.zenranex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcelable;

import com.component.constant.ConstantPool;
import com.component.game.UnityBridgeActivity;
import com.component.game.UnityBridgeData;
import com.component.util.LoadingDialogHelper;
import com.component.util.UnityHelper;
import com.zenranex.message.chat.GamePageTransitionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandin;

/**
 * Joining a friend's game room: the room is checked with the server, then the game's status, and the game
 * starts in that room (the room data handed to Unity).
 */
public class GamePageTransitionsActivityTest extends MessageBackendTest {

    @Test
    public void joinsTheFriendsRoom() throws Exception {
        // MessageBackendTest turns games off before every test, so this test must switch them on
        // itself.
        ConstantPool.GAME_SWITCH = true;
        String game = "{\"mapId\":\"3001\",\"mapName\":\"Game 1\",\"roomId\":\"room-3001-10002\",\"owner\":\"10002\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamePageTransitionsActivity.class).putExtra("gameInfo", game);
        GamePageTransitionsActivity activity = Robolectric.buildActivity(GamePageTransitionsActivity.class, intent).setup().get();
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity on the
        // next line still returns it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent unity = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnityBridgeActivity.class.getName(), unity.getComponent().getClassName());
        boolean inRoom = false;
        // The parameters are an array of UnityBridgeData. The room counts as found if any entry is
        // named RoomDataForUnity and its data contains the room id, and |= keeps the flag true
        // once one entry matches.
        for (Parcelable p : unity.getParcelableArrayExtra(UnityHelper.KEY_UNITY_PARAMS)) {
            UnityBridgeData data = (UnityBridgeData) p;
            inRoom |= "RoomDataForUnity".equals(data.getFuncName()) && data.getData().contains("room-3001-10002");
        }
        assertTrue(inRoom);
    }

    /** A game without a room, while the server cannot be reached: the failed check takes the waiting dialog away. */
    @Test
    public void aFailedCheckTakesTheWaitingDialogAway() throws Exception {
        ConstantPool.GAME_SWITCH = true;
        // The app's one waiting dialog is kept across screens: none is left from an earlier test.
        LoadingDialogHelper.hideLoadingDialog();
        // Stopping the backend before the screen is built makes its server check fail.
        BackendStandin.stop();
        String game = "{\"mapId\":\"3001\",\"mapName\":\"Game 1\",\"roomId\":\"\",\"owner\":\"-1\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamePageTransitionsActivity.class).putExtra("gameInfo", game);
        Robolectric.buildActivity(GamePageTransitionsActivity.class, intent).setup();
        // The test assumes that building the screen has shown a dialog; getLatestDialog would be
        // null otherwise.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
