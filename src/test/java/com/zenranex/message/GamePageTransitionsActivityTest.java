package com.zenranex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcelable;

import com.component.constant.ConstantPool;
import com.component.game.UnityBridgeActivity;
import com.component.game.UnityBridgeData;
import com.component.util.UnityHelper;
import com.zenranex.message.chat.GamePageTransitionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Joining a friend's game room: the room is checked with the server, then the game's status, and the game
 * starts in that room (the room data handed to Unity).
 */
public class GamePageTransitionsActivityTest extends MessageBackendTest {

    @Test
    public void joinsTheFriendsRoom() throws Exception {
        ConstantPool.GAME_SWITCH = true;
        String game = "{\"mapId\":\"3001\",\"mapName\":\"Game 1\",\"roomId\":\"room-3001-10002\",\"owner\":\"10002\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamePageTransitionsActivity.class).putExtra("gameInfo", game);
        GamePageTransitionsActivity activity = Robolectric.buildActivity(GamePageTransitionsActivity.class, intent).setup().get();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent unity = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnityBridgeActivity.class.getName(), unity.getComponent().getClassName());
        boolean inRoom = false;
        for (Parcelable p : unity.getParcelableArrayExtra(UnityHelper.KEY_UNITY_PARAMS)) {
            UnityBridgeData data = (UnityBridgeData) p;
            inRoom |= "RoomDataForUnity".equals(data.getFuncName()) && data.getData().contains("room-3001-10002");
        }
        assertTrue(inRoom);
    }
}
