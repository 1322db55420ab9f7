/*
 * Opens the player centre for account 10002 as the logged-in player1, once by user code and once
 * by open id. The first test waits for the profile name and for each tab's list of games, checks
 * the room views, then taps the dress button. The second reports the player through the more menu
 * and checks that the backend stored the report under the player's code.
 */
package com.zenranex.restart.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.component.model.PlayedEntity;
import com.component.widget.webview.DressActivity;
import com.core.recyclerview.adapter.MultiItemTypeAdapter;
import com.zenranex.restart.home.HomeBackendTest;
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.fragment.PlayerCenterComFragment;
import com.zenranex.restart.usercenter.UcenterBackendTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandin;

public class PlayersCenterActivityTest extends HomeBackendTest {

    /** The games that the player-centre tab of that type (0 played, 1 created, 2 loved) lists, once it has loaded. */
    private static List<String> tabGames(PlayersCenterActivity activity, int type) {
        // Collects the map ids of each PlayerCenterComFragment whose p_paramter argument equals
        // type, in adapter order. A tab without an adapter adds nothing, so the result stays empty
        // until that tab loads.
        List<String> games = new ArrayList<>();
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof PlayerCenterComFragment && tab.requireArguments().getInt("p_paramter") == type) {
                RecyclerView list = tab.requireView().findViewById(R.id.refreshView);
                if (list.getAdapter() != null) {
                    for (PlayedEntity game : ((MultiItemTypeAdapter<PlayedEntity>) list.getAdapter()).getDatas()) {
                        games.add(game.mapId);
                    }
                }
            }
        }
        return games;
    }

    @Test
    public void aPlayersPageShowsTheProfileAndTheirGamesAndOpensTheirDress() throws Exception {
        logIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PlayersCenterActivity.class);
        // Opened by user code here; the second test passes only the open id in p_paramter.
        intent.putExtra("user_code", "10002");
        PlayersCenterActivity activity = Robolectric.buildActivity(PlayersCenterActivity.class, intent).setup().get();

        TextView name = activity.findViewById(R.id.txt_name);
        waitFor(() -> "Player Two".contentEquals(name.getText()));
        // the played, created and loved tabs list the games that player played, made and loved
        waitFor(() -> List.of("3001", "3002").equals(tabGames(activity, 0)) && List.of("3002", "3004", "3006").equals(tabGames(activity, 1))
                && List.of("3002", "3003").equals(tabGames(activity, 2)));
        // The room views are checked with the user-centre tests' shared assertion.
        UcenterBackendTest.assertRoom(activity.findViewById(R.id.magic_player), activity.findViewById(R.id.vp_ranking));

        activity.findViewById(R.id.home_scale).performClick();
        // The dress screen is started from the activity, so it is read from the activity's shadow,
        // not from the application's.
        Intent dress = shadowOf(activity).getNextStartedActivity();
        assertEquals(DressActivity.class.getName(), dress.getComponent().getClassName());
        // The dress screen gets the player's open id, not their code.
        assertEquals("open10002", dress.getStringExtra("p_paramter"));
    }

    @Test
    public void aPlayerOpenedByOpenIdIsReportedByTheirCode() throws Exception {
        logIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PlayersCenterActivity.class);
        // Only the open id is given, yet the report must still name code 10002.
        intent.putExtra("p_paramter", "open10002");
        PlayersCenterActivity activity = Robolectric.buildActivity(PlayersCenterActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.txt_name);
        waitFor(() -> "Player Two".contentEquals(name.getText()));

        activity.findViewById(R.id.home_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_report).performClick();
        // Confirms the report in the next dialog by tapping its OK text.
        clickInDialog(activity.getString(R.string.ok_txt));
        waitFor(() -> !BackendStandin.reports().isEmpty());
        // The first stored report must carry the reported player's code in its parameter field.
        assertEquals("10002", BackendStandin.reports().get(0).get("parameter"));
    }
}
