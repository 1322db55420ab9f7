/*
 * Opens the creations screens through openLink with their route strings and checks their lists
 * against the logged-in user's games on the backend. One test makes the first public game private
 * through the row's report menu and a confirmation dialog; the other checks the public tab's list
 * and the private tab's placeholder. Tab titles and dialog buttons are found by their text with
 * SettingActivityTest.click.
 */
package com.zenranex.restart.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.component.widget.HolderPlaceWrap;
import com.zenranex.restart.usercenter.activity.CreationActivity;
import com.zenranex.restart.usercenter.activity.CreationGameActivity;
import com.zenranex.restart.usercenter.activity.fragment.ModelOneFragment;
import com.zenranex.restart.usercenter.activity.fragment.ModelTwoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The games the user created, opened by the game's links: listed (CreationGameActivity, CreationActivity, its empty tab saying so), and one taken off the public list. */
public class CreationsTest extends UcenterBackendTest {

    @Test
    public void aPublicGameIsMadePrivate() throws Exception {
        logIn();
        // The route must open CreationGameActivity; the cast fails otherwise.
        CreationGameActivity screen = (CreationGameActivity) openLink("/ucenter/person_center");
        RecyclerView list = screen.findViewById(R.id.recycle_refresh);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        // Laying the list out makes getChildAt(0) the first row.
        layOut(list);
        TextView state = list.getChildAt(0).findViewById(R.id.txt_creation_state);
        assertEquals(screen.getString(R.string.ucenter_public), state.getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_report).performClick();
        // The report icon opens a menu dialog, and its private entry opens a second dialog, which
        // then is the latest one.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_private).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        SettingActivityTest.click(confirm.getWindow().getDecorView(), screen.getString(R.string.confirm_text));
        // Each poll lays the list out again, so the first row shows its current state.
        waitFor(() -> {
            layOut(list);
            TextView first = list.getChildAt(0).findViewById(R.id.txt_creation_state);
            return screen.getString(R.string.ucenter_private).contentEquals(first.getText());
        });
    }

    @Test
    public void theCreationScreenListsMyPublicGamesAndSaysIHaveNoPrivateOnes() throws Exception {
        logIn();
        Activity screen = openLink("/creation/activity_to");
        assertTrue(screen instanceof CreationActivity);
        RecyclerView list = screen.findViewById(R.id.recycle_refresh);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // The Public page lists my games, with no "No creations yet" over them.
        View publicTab = page(screen, ModelOneFragment.class);
        // isShown is false when the holder or any of its parents is not visible.
        assertFalse(publicTab.findViewById(R.id.rl_holder).isShown());
        assertRoom(screen.findViewById(R.id.magic_player), screen.findViewById(R.id.vp_ranking));
        assertEquals(screen.getString(R.string.game_start), ((TextView) list.getChildAt(0).findViewById(R.id.txt_confirm)).getText().toString());

        // The private tab: player1 has no private game, so its placeholder animation plays over its empty text.
        SettingActivityTest.click(screen.findViewById(R.id.magic_player), screen.getString(R.string.ucenter_private));
        // The private tab's page, found by its fragment class after the tab switch.
        View tab = page(screen, ModelTwoFragment.class);
        HolderPlaceWrap holder = tab.findViewById(R.id.placeHolder);
        LottieAnimationView animation = holder.findViewById(R.id.img_holder);
        // Waits for the placeholder to show and for its Lottie composition to load.
        waitFor(() -> holder.getVisibility() == View.VISIBLE && animation.getComposition() != null);
        assertEquals(screen.getString(R.string.no_create_text), ((TextView) holder.findViewById(R.id.tv_content)).getText().toString());
        assertFalse("an empty list offers no 'Try again' while online", holder.findViewById(R.id.tv_no_data_refresh).isShown());
    }

    /** The view of the screen's pager page held by a fragment of that class. */
    private static View page(Activity screen, Class<?> fragment) {
        // Takes the first fragment of that class among the activity's fragments; get() throws if
        // there is none.
        return ((FragmentActivity) screen).getSupportFragmentManager().getFragments().stream()
                .filter(fragment::isInstance).findFirst().get().getView();
    }
}
