package com.zenranex.restart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import com.component.diy.PopupSPTool;
import com.component.model.ConfigBean;
import com.component.widget.webview.WebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import standin.backend.BackendStandin;

/** The dialogs of the main screen: the activity popup after start, the app update with its download and its retry. */
public class MainDialogsTest extends ShellTest {

    @Test
    public void afterStartThePopupShowsAndItsImageOpensItsTarget() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // The popup is recognised by its actionLogoIv view, so other dialogs shown meanwhile are
        // ignored.
        waitFor(() -> popup() != null);
        Dialog popup = popup();
        // The shown popup's id, 1, has been stored through PopupSPTool.
        assertEquals(1, PopupSPTool.getInt(PopupSPTool.pupupId, 0));
        popup.findViewById(R.id.actionLogoIv).performClick();
        waitFor(() -> wasStarted(WebActivity.class));
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.ll_over).getVisibility());
    }

    @Test
    public void anUpdateWhoseDownloadFailedIsDownloadedAgainFromTheNotificationAndInstalled() throws Exception {
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.ll_over).getVisibility() == View.GONE);
        ConfigBean update = new ConfigBean();
        // currentVersion 1.0.1 names the downloaded file checked in installs().
        update.miniVersion = "1.0.0";
        update.currentVersion = "1.0.1";
        update.content = "Fixes";
        update.url = BackendStandin.baseUrl() + "static/update.apk";
        // The port is kept so the restart serves the same url, which the retry downloads again.
        int port = BackendStandin.port();
        BackendStandin.stop();
        // The update answer is handed to the activity directly, instead of coming from a version
        // check.
        main.upgradeRespondSuccess(update);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_upgrade_now).performClick();
        assertFalse(dialog.isShowing());
        // The failed download leaves a notification whose first action is the retry.
        waitFor(() -> retry() != null);

        // The server is back: the notification's retry action (UpdateBroadcastReceiver) downloads it again.
        BackendStandin.start(port);
        retry().send();
        // Exactly one install shows the retry downloaded the package once and started its
        // installer.
        waitFor(() -> installs() == 1);
    }

    /** The retry action of the update notification, once the download failed. */
    private static PendingIntent retry() {
        // Reads the update notification by its id; it returns null until that notification has an
        // action.
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(19900130);
        return notification == null || notification.actions == null || notification.actions.length == 0
                ? null : notification.actions[0].actionIntent;
    }

    private static Dialog popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.actionLogoIv) != null ? dialog : null;
    }

    /**
     * Counts recorded VIEW intents for an APK whose path ends in oversean_1.0.1.apk, that is,
     * install prompts for this update.
     */
    private int installs() {
        int count = 0;
        for (Intent intent : started) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())
                    && "application/vnd.android.package-archive".equals(intent.getType())
                    && intent.getData().getPath().endsWith("oversean_1.0.1.apk")) {
                count++;
            }
        }
        return count;
    }
}
