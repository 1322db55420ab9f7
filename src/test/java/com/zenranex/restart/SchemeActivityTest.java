/*
 * Checks deep links through SchemeActivity, which finishes right after passing each link on.
 * open() resolves a VIEW link through the manifest, launches the resolved activity and waits for
 * the target's start intent. The event page tests launch EventDetailActivity from that intent and
 * wait until its WebView has loaded the fetched event. Then they drive the share sheet: copy,
 * share through a chooser, and report, where a cancel sends nothing and a confirm sends one
 * report.
 */
package com.zenranex.restart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.component.constant.DataContans;
import com.zenranex.detail.GameDetailActivity;
import com.zenranex.restart.activity.SchemeActivity;
import com.zenranex.restart.activity.SplashActivity;
import com.zenranex.restart.usercenter.activity.EventDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandin;

/** Deep links: a game link opens the main screen and the game page, an event link the event page, any other the splash; the event page shows the event,
 * and its share sheet shares and copies that link and reports the event. */
public class SchemeActivityTest extends ShellTest {

    @Test
    public void linksOpenTheGameOrEventPageElseTheSplash() throws Exception {
        // A game link carries mapId as a String p_paramter and also starts MainActivity under the
        // game page.
        assertEquals("3001", open("zenranex://map/info?mapId=3001", GameDetailActivity.class).getStringExtra("p_paramter"));
        assertTrue(wasStarted(MainActivity.class));

        // An event link passes activityId as an int extra, so it is read with getIntExtra.
        assertEquals(2, open("zenranex://activity/info?activityId=2", EventDetailActivity.class).getIntExtra("p_paramter", 0));
        assertTrue(wasStarted(MainActivity.class));

        // A link matching neither route falls back to the splash.
        open("zenranex://map/list", SplashActivity.class);
    }

    /** Started without a link, it opens the splash; an event link that has lost its event's id opens no event. */
    @Test
    public void aLaunchWithoutALinkOpensTheSplashAndAnEventLinkWithoutAnIdNoEvent() throws Exception {
        // Without data the trampoline still finishes and sends the user to the splash.
        assertTrue(launch(SchemeActivity.class).isFinishing());
        waitFor(() -> wasStarted(SplashActivity.class));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zenranex://activity/info"))
                .setClass(RuntimeEnvironment.getApplication(), SchemeActivity.class);
        // The event link has no activityId, so no event page may be started.
        assertTrue(launch(SchemeActivity.class, link).isFinishing());
        waitFor(() -> true);
        assertFalse(wasStarted(EventDetailActivity.class));
    }

    @Test
    public void anEventLinkShowsTheEventItFetched() throws Exception {
        EventDetailActivity event = launch(EventDetailActivity.class, open("zenranex://activity/info?activityId=2", EventDetailActivity.class));
        WebView page = event.findViewById(R.id.txt_content);
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<h3>Summer event</h3>Build and win", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void anEventLinksShareSheetSharesAndCopiesThatLinkAndReportsTheEvent() throws Exception {
        // The share sheet and report below run as player1.
        DataContans.setUserEntity(logIn("player1"));
        String link = "zenranex://activity/info?activityId=2";
        EventDetailActivity event = launch(EventDetailActivity.class, open(link, EventDetailActivity.class));
        waitFor(() -> shadowOf((WebView) event.findViewById(R.id.txt_content)).getLastLoadDataWithBaseURL() != null);

        // The like_text item copies the link, as the clipboard check shows.
        tapInShareSheet(event, R.string.like_text);
        assertEquals(link, ((ClipboardManager) event.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        tapInShareSheet(event, R.string.more_txt);
        Intent chooser = shadowOf(event).getNextStartedActivity();
        assertEquals(link, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        tapInShareSheet(event, R.string.report_text);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), event.getString(R.string.cancel_text));
        tapInShareSheet(event, R.string.report_text);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), event.getString(R.string.confirm_text));
        waitFor(() -> !BackendStandin.reports().isEmpty());
        assertEquals(1, BackendStandin.reports().size());
        assertEquals("2", BackendStandin.reports().get(0).get("parameter"));
    }

    /** Taps Share in the event's menu, then the share sheet's item with the label. */
    private void tapInShareSheet(EventDetailActivity event, int label) throws InterruptedException {
        // Each call reopens the sheet from the Share menu item, since a tap on an item closes it.
        shadowOf(event).clickMenuItem(R.id.action_share);
        waitFor(() -> shareSheet(event) != null);
        RecyclerView items = shareSheet(event).findViewById(R.id.rv_share);
        // Only the sheet's laid-out children are searched, and the label is matched against each
        // row's tv_name text.
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (event.getString(label).contentEquals(((TextView) item.findViewById(R.id.tv_name)).getText())) {
                item.performClick();
                return;
            }
        }
        fail("the share sheet has no " + event.getString(label));
    }

    private static Dialog shareSheet(EventDetailActivity event) {
        // The sheet is looked up by its fragment tag and counts only while its dialog is showing.
        DialogFragment sheet = (DialogFragment) event.getSupportFragmentManager().findFragmentByTag("sharefragmentdialog");
        return sheet != null && sheet.getDialog() != null && sheet.getDialog().isShowing() ? sheet.getDialog() : null;
    }

    /** Opens the link as the system would (a VIEW intent resolved by the manifest) and returns what it started for target. */
    private Intent open(String link, Class<?> target) throws InterruptedException {
        // Clearing the record means wasStarted and lastStarted see only what this link started.
        started.clear();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks that the manifest's intent filter sends the
        // link to SchemeActivity.
        ActivityInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertEquals(SchemeActivity.class.getName(), resolved.name);
        // The resolved class is set explicitly so Robolectric launches it; the activity must be
        // finishing once it has passed the link on.
        assertTrue(launch(SchemeActivity.class, intent.setClassName(resolved.packageName, resolved.name)).isFinishing());
        waitFor(() -> wasStarted(target));
        return lastStarted(target);
    }
}
