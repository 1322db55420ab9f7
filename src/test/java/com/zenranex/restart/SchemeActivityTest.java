package com.zenranex.restart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.zenranex.detail.GameDetailActivity;
import com.zenranex.restart.activity.SchemeActivity;
import com.zenranex.restart.activity.SplashActivity;
import com.zenranex.restart.usercenter.activity.EventDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Deep links: a game link opens the main screen and the game page, an event link the event page, any other the splash; the event page shows the event. */
public class SchemeActivityTest extends ShellTest {

    @Test
    public void linksOpenTheGameOrEventPageElseTheSplash() throws Exception {
        assertEquals("3001", open("zenranex://map/info?mapId=3001", GameDetailActivity.class).getStringExtra("p_paramter"));
        assertTrue(wasStarted(MainActivity.class));

        assertEquals(2, open("zenranex://activity/info?activityId=2", EventDetailActivity.class).getIntExtra("p_paramter", 0));
        assertTrue(wasStarted(MainActivity.class));

        open("zenranex://map/list", SplashActivity.class);
    }

    @Test
    public void anEventLinkShowsTheEventItFetched() throws Exception {
        EventDetailActivity event = launch(EventDetailActivity.class, open("zenranex://activity/info?activityId=2", EventDetailActivity.class));
        WebView page = event.findViewById(R.id.txt_content);
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<h3>Summer event</h3>Build and win", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    /** Opens the link as the system would (a VIEW intent resolved by the manifest) and returns what it started for target. */
    private Intent open(String link, Class<?> target) throws InterruptedException {
        started.clear();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertEquals(SchemeActivity.class.getName(), resolved.name);
        assertTrue(launch(SchemeActivity.class, intent.setClassName(resolved.packageName, resolved.name)).isFinishing());
        waitFor(() -> wasStarted(target));
        return lastStarted(target);
    }
}
