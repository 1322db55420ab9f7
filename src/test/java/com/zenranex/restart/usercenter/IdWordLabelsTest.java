/*
 * Looks for labels that are only a view's id turned into words. shownIdWords collects every
 * R.string text as the set of allowed labels. idWords then walks the visible view tree and records
 * a TextView's text when, lower-cased and without spaces, it ends the view's entry name
 * lower-cased and without underscores. The tests open screens by router path, by link or directly,
 * and wait for lists to load where rows carry labels. All found words are gathered before a single
 * empty-list assertion.
 */
package com.zenranex.restart.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.router.ArouterHelper;
import com.zenranex.restart.usercenter.activity.FeedbackActivity;
import com.zenranex.restart.usercenter.activity.MineDiyActivity;
import com.zenranex.restart.usercenter.activity.PhoneNumActivity;
import com.zenranex.restart.usercenter.showcase.MotionCaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.backend.BackendStandin;

/** Screens opened from their entries show no word made from a view's id (as "Title to phone" of title_to_phone). */
public class IdWordLabelsTest extends UcenterBackendTest {

    /** The shown texts that spell the end of their view's id name and are none of the app's strings. */
    private static List<String> idWords(View view, Set<String> labels, List<String> found) {
        // A hidden view cuts off its whole subtree, because its children are not shown either.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        // Views with no id have no entry name to compare, and getResourceEntryName would throw for
        // NO_ID.
        if (view instanceof TextView && view.getId() != View.NO_ID) {
            String text = ((TextView) view).getText().toString();
            String id = view.getResources().getResourceEntryName(view.getId()).replace("_", "").toLowerCase();
            // For example, id title_to_phone showing "Title to phone" gives "titletophone" on both
            // sides, so the text is recorded unless a string resource has exactly that text. Empty
            // text is skipped because every id ends with the empty string.
            if (!text.isEmpty() && !labels.contains(text) && id.endsWith(text.replace(" ", "").toLowerCase())) {
                found.add(text);
            }
        }
        // The ViewGroup test sits in the loop condition, so a leaf view runs the loop zero times;
        // children add to the same found list.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            idWords(((ViewGroup) view).getChildAt(i), labels, found);
        }
        return found;
    }

    private static List<String> shownIdWords(Activity screen) throws Exception {
        Set<String> labels = new HashSet<>();
        // Reflection reads every public static int field of R.string; getInt(null) works because
        // the fields are static.
        for (Field string : R.string.class.getFields()) {
            labels.add(screen.getString(string.getInt(null)));
        }
        return idWords(screen.getWindow().getDecorView(), labels, new ArrayList<>());
    }

    private static void assertNoIdWords(Activity screen) throws Exception {
        // The screen's class name is the assertion message, so a failure names the screen.
        assertEquals(screen.getClass().getSimpleName(), List.of(), shownIdWords(screen));
    }

    /** The id-words of a screen once its list has loaded and laid its rows out. */
    private static List<String> listedIdWords(Activity screen, int listId) throws Exception {
        // findViewById is repeated inside the condition because the list or its adapter may appear
        // only after loading; two rows is the mark used for loaded.
        waitFor(() -> screen.findViewById(listId) != null && ((RecyclerView) screen.findViewById(listId)).getAdapter() != null
                && ((RecyclerView) screen.findViewById(listId)).getAdapter().getItemCount() >= 2);
        layOut(screen.findViewById(listId));
        return shownIdWords(screen);
    }

    private static Activity next() throws Exception {
        // Takes the activity that the application most recently started, the one the router just
        // launched, and hands its intent to open.
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theEmailPhoneAndRedeemScreensShowLabels() throws Exception {
        logIn();
        ArouterHelper.startActivity("/mine/binding_modify_email_activity");
        // Each router call starts an activity on the application, and the next started activity is
        // read right after it, so calls and reads must stay paired in order.
        assertNoIdWords(open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        ArouterHelper.startActivity("/ucenter/exchange_activity");
        assertNoIdWords(open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        // As the settings' phone row opens it for an account without a phone (player1's has one).
        assertNoIdWords(Robolectric.buildActivity(PhoneNumActivity.class).setup().get());
    }

    @Test
    public void screensShowNoIdWordsWithTheirDataLoaded() throws Exception {
        logIn();
        List<String> shown = new ArrayList<>();
        ArouterHelper.startActivity("/detail/game_detail_activity", "3001");
        shown.addAll(listedIdWords(next(), R.id.recycleView_private_room));
        ArouterHelper.startActivity("/home/players_activity", "user_code", "10002");
        shown.addAll(listedIdWords(next(), R.id.refreshView));
        ArouterHelper.startActivity("/home/integral_recording_activity");
        shown.addAll(listedIdWords(next(), R.id.recycle));
        // A link of the game that names no ranking.
        shown.addAll(listedIdWords(openLink("/mine/ranking?rankingtype=1"), R.id.recyclerView));
        shown.addAll(listedIdWords(Robolectric.buildActivity(MotionCaptureActivity.class).setup().get(), R.id.refreshView));
        // FeedbackActivity has no list to wait for, so it is checked as soon as it is built.
        shown.addAll(shownIdWords(Robolectric.buildActivity(FeedbackActivity.class).setup().get()));
        // All screens are visited before one assertion, so a failure lists every id word found at
        // once.
        assertEquals(List.of(), shown);
    }

    @Test
    public void aDiyItemsInfoShowsLabelsWhenItsDetailCannotBeFetched() throws Exception {
        logIn();
        MineDiyActivity mine = myDiyItems();
        RecyclerView list = mine.findViewById(R.id.refreshView);
        layOut(list);
        // Clicking row 0 only records the start of the info screen; it is built from that intent
        // below.
        list.getChildAt(0).performClick();
        // The network goes before the item's detail is fetched.
        BackendStandin.stop();
        // The screen is built only after the backend is stopped, so its detail fetch cannot
        // succeed.
        Activity info = open(shadowOf(mine).getNextStartedActivity());
        TextView name = info.findViewById(R.id.tv_nick);
        // Waiting until the nick is empty lets the screen settle after the failed fetch before its
        // labels are checked.
        waitFor(() -> name.getText().length() == 0);
        assertNoIdWords(info);
    }
}
