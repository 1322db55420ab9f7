package com.zenranex.restart.usercenter;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.component.activity.FragmentContainerActivity;
import com.component.constant.DataContans;
import com.component.model.UserEntity;
import com.zenranex.restart.usercenter.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The "Mine" tab (MineFragment): the profile header and its four pages (played, created, favourites, shop window). */
public class MineFragmentTest extends UcenterBackendTest {

    /**
     * Set by openMineTab and null until then; pages reads this activity's fragment manager.
     */
    private FragmentActivity host;

    private MineFragment openMineTab() {
        Intent intent = FragmentContainerActivity.createFragmentActivityIntent(ApplicationProvider.getApplicationContext(),
                MineFragment.class.getName(), new Bundle());
        host = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        MineFragment mine = (MineFragment) host.getSupportFragmentManager().findFragmentById(com.galdalix.component.R.id.container);
        // MainActivity keeps its tabs added and hides/shows them; selecting the Mine tab shows it.
        host.getSupportFragmentManager().beginTransaction().hide(mine).commitNow();
        // Both transactions run at once with commitNow, so the fragment goes through the same
        // hidden-then-shown change as a tab switch before any of its views are read.
        host.getSupportFragmentManager().beginTransaction().show(mine).commitNow();
        return mine;
    }

    /**
     * Keeps the manager's order, which the tests' get(0) and get(1) rely on; an empty list makes
     * get(0) throw.
     */
    private <T extends Fragment> List<T> pages(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                found.add(type.cast(f));
            }
        }
        return found;
    }

    private static int rows(Fragment page, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) page.requireView().findViewById(listId)).getAdapter();
        // A list whose adapter is not set yet counts as 0 rows, so a waitFor condition keeps
        // polling instead of throwing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void theMineTabShowsTheProfileAndItsLists() throws Exception {
        UserEntity user = logIn();
        MineFragment mine = openMineTab();
        assertEquals(user.nick, ((TextView) mine.requireView().findViewById(R.id.txt_name)).getText().toString());
        // studio/diy/diy/v3/profile/stat: player1 owns two DIY items.
        waitFor(() -> DataContans.guideBo != null && DataContans.guideBo.diyCount == 2);

        List<PlayedFragment> playedAndFavourites = pages(PlayedFragment.class);
        // Played and favourites are both PlayedFragment pages; each wait below asks for at least
        // two rows, so it holds whichever page is which.
        assertEquals(2, playedAndFavourites.size());
        // Played: 3001, 3002; favourites: 3002, 3003 (game/v1/mapPlayList, game/v1/collectMapList).
        waitFor(() -> rows(playedAndFavourites.get(0), R.id.refreshView) >= 2 && rows(playedAndFavourites.get(1), R.id.refreshView) >= 2);
        CreateFragment created = pages(CreateFragment.class).get(0);
        waitFor(() -> rows(created, R.id.refreshView) >= 1);
        UsercenterShopWindowFragment shopWindow = pages(UsercenterShopWindowFragment.class).get(0);
        waitFor(() -> rows(shopWindow, R.id.recycle_shopcase) >= 2);
        assertRoom(mine.requireView().findViewById(R.id.magic_player), mine.requireView().findViewById(R.id.viewPager));
        // A public creation's row names no state (only a private or rejected one has a state to show).
        ArrayList<View> idWords = new ArrayList<>();
        created.requireView().findViewsWithText(idWords, "Creation state", View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the label, ignoring case, so
        // an empty list means no row shows it anywhere.
        assertEquals(List.of(), idWords);
        // player1's own created map shows no play control (CreateFragment hides it for the creator).
        RecyclerView createdList = created.requireView().findViewById(R.id.refreshView);
        // A RecyclerView creates no row views until it is measured and laid out, so getChildAt(0)
        // would be null without this step.
        layOut(createdList);
        assertEquals(View.GONE, createdList.getChildAt(0).findViewById(R.id.txt_confirm).getVisibility());
    }

    @Test
    public void loggingOutEmptiesTheShopWindow() throws Exception {
        logIn();
        openMineTab();
        UsercenterShopWindowFragment shopWindow = pages(UsercenterShopWindowFragment.class).get(0);
        waitFor(() -> rows(shopWindow, R.id.recycle_shopcase) >= 2);
        // The user logs out from the settings screen; the Mine tab stays behind it.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.btn_loginout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Presses the dialog button whose text is the app's confirm string.
        SettingActivityTest.click(dialog.getWindow().getDecorView(), settings.getString(R.string.confirm_text));
        // The logout button goes GONE once the logout has finished, which is the signal that the
        // shop window has had its chance to react.
        waitFor(() -> settings.findViewById(R.id.btn_loginout).getVisibility() == View.GONE);
        // The same shop window fragment found before the logout is checked, so 0 here means that
        // page emptied its own list.
        assertEquals(0, rows(shopWindow, R.id.recycle_shopcase));
    }
}
