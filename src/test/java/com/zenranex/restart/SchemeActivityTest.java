package com.zenranex.restart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.zenranex.detail.GameDetailActivity;
import com.zenranex.restart.activity.SchemeActivity;
import com.zenranex.restart.activity.SplashActivity;
import com.zenranex.restart.usercenter.activity.EventDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Deep links: a game link opens the main screen and the game page, an event link the event page, any other the splash. */
public class SchemeActivityTest extends ShellTest {

    @Test
    public void linksOpenTheGameOrEventPageElseTheSplash() throws Exception {
        assertEquals("3001", open("zenranex://map/info?mapId=3001", GameDetailActivity.class).getStringExtra("p_paramter"));
        assertTrue(wasStarted(MainActivity.class));

        assertEquals(2, open("zenranex://activity/info?activityId=2", EventDetailActivity.class).getIntExtra("p_paramter", 0));
        assertTrue(wasStarted(MainActivity.class));

        open("zenranex://home", SplashActivity.class);
    }

    /** Opens the link and returns the intent that it started for target. */
    private Intent open(String link, Class<?> target) throws InterruptedException {
        started.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchemeActivity.class).setData(Uri.parse(link));
        assertTrue(launch(SchemeActivity.class, intent).isFinishing());
        waitFor(() -> wasStarted(target));
        return lastStarted(target);
    }
}
