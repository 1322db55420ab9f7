package com.zenranex.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenranex.message.chat.PlayTogetherActivity;
import com.zenranex.restart.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The players played with recently, one row a game from the server, with the players of each game.
 */
public class PlayTogetherActivityTest extends MessageBackendTest {

    @Test
    public void listsTheGamesAndThePlayers() throws Exception {
        PlayTogetherActivity activity = Robolectric.buildActivity(PlayTogetherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayTogetherActivity.class)).setup().get();
        RecyclerView games = activity.findViewById(R.id.refreshView);
        // Two games must arrive before any row is read.
        waitFor(() -> games.getAdapter().getItemCount() == 2);
        games.measure(0, 0);
        games.layout(0, 0, 1080, 1920);
        android.view.View row = games.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Game 1", ((TextView) row.findViewById(R.id.txt_game_name)).getText().toString());

        // The nested list gets its own measure and layout, since the outer layout alone does not
        // create the inner view holders read below.
        RecyclerView players = row.findViewById(R.id.refreshViewChild);
        players.measure(0, 0);
        players.layout(0, 0, 1080, 1920);
        assertEquals(2, players.getAdapter().getItemCount());
        TextView name = players.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chatUserName);
        assertEquals("Player Two", name.getText().toString());
    }
}
