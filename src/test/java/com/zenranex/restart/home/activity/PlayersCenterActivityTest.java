package com.zenranex.restart.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.component.widget.webview.DressActivity;
import com.zenranex.restart.home.HomeBackendTest;
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.fragment.PlayerCenterComFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PlayersCenterActivityTest extends HomeBackendTest {

    private static int gameTabs(PlayersCenterActivity activity) {
        int withGames = 0;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            RecyclerView list = tab instanceof PlayerCenterComFragment ? tab.requireView().findViewById(R.id.refreshView) : null;
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 2) {
                withGames++;
            }
        }
        return withGames;
    }

    @Test
    public void aPlayersPageShowsTheProfileAndTheirGamesAndOpensTheirDress() throws Exception {
        logIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PlayersCenterActivity.class);
        intent.putExtra("user_code", "10002");
        PlayersCenterActivity activity = Robolectric.buildActivity(PlayersCenterActivity.class, intent).setup().get();

        TextView name = activity.findViewById(R.id.txt_name);
        waitFor(() -> "Player Two".contentEquals(name.getText()));
        // the played, created and loved tabs list the player's games
        waitFor(() -> gameTabs(activity) == 3);

        activity.findViewById(R.id.home_scale).performClick();
        Intent dress = shadowOf(activity).getNextStartedActivity();
        assertEquals(DressActivity.class.getName(), dress.getComponent().getClassName());
        assertEquals("open10002", dress.getStringExtra("p_paramter"));
    }
}
