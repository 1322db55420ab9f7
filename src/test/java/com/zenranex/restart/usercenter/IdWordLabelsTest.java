package com.zenranex.restart.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.router.ArouterHelper;
import com.zenranex.restart.usercenter.activity.MineDiyActivity;
import com.zenranex.restart.usercenter.activity.PhoneNumActivity;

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
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView && view.getId() != View.NO_ID) {
            String text = ((TextView) view).getText().toString();
            String id = view.getResources().getResourceEntryName(view.getId()).replace("_", "").toLowerCase();
            if (!text.isEmpty() && !labels.contains(text) && id.endsWith(text.replace(" ", "").toLowerCase())) {
                found.add(text);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            idWords(((ViewGroup) view).getChildAt(i), labels, found);
        }
        return found;
    }

    private static void assertNoIdWords(Activity screen) throws Exception {
        Set<String> labels = new HashSet<>();
        for (Field string : R.string.class.getFields()) {
            labels.add(screen.getString(string.getInt(null)));
        }
        assertEquals(screen.getClass().getSimpleName(), List.of(),
                idWords(screen.getWindow().getDecorView(), labels, new ArrayList<>()));
    }

    @Test
    public void theEmailPhoneAndRedeemScreensShowLabels() throws Exception {
        logIn();
        ArouterHelper.startActivity("/mine/binding_modify_email_activity");
        assertNoIdWords(open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        ArouterHelper.startActivity("/ucenter/exchange_activity");
        assertNoIdWords(open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        // As the settings' phone row opens it for an account without a phone (player1's has one).
        assertNoIdWords(Robolectric.buildActivity(PhoneNumActivity.class).setup().get());
    }

    @Test
    public void aDiyItemsInfoShowsLabelsWhenItsDetailCannotBeFetched() throws Exception {
        logIn();
        MineDiyActivity mine = Robolectric.buildActivity(MineDiyActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.refreshView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layOut(list);
        list.getChildAt(0).performClick();
        // The network goes before the item's detail is fetched.
        BackendStandin.stop();
        Activity info = open(shadowOf(mine).getNextStartedActivity());
        TextView name = info.findViewById(R.id.tv_nick);
        waitFor(() -> name.getText().length() == 0);
        assertNoIdWords(info);
    }
}
