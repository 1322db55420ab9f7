/*
 * Builds a ConfigBean by hand, shows the update prompt through DialogUtilCompat on the host
 * activity, and inspects it through ShadowDialog. Both tests offer version 99.0.0, so an update is
 * always shown. They differ only in miniVersion: with 99.0.0 the download path is followed to the
 * installer intent, and with an empty minimum the close control is visible and dismisses the
 * prompt.
 */
package com.component.util.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.component.ComponentBackendTest;
import com.component.model.ConfigBean;
import com.core.frame.utils.FileUtils;
import com.zenranex.restart.R;
import com.zenranex.restart.utils.DialogUtilCompat;
import com.zenranex.restart.utils.UpdateDialogCompat;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.backend.BackendStandin;

/**
 * The update prompt: a version whose minimum is above the running one is a forced update (UpdateMagic); its
 * download button fetches the APK into the app's APK folder and hands it to the installer.
 */
public class AppUpdateTest extends ComponentBackendTest {

    @Test
    public void aForcedUpdateDownloadsTheApkAndInstallsIt() throws Exception {
        ConfigBean config = new ConfigBean();
        config.currentVersion = "99.0.0";
        config.miniVersion = "99.0.0";
        config.content = "Bug fixes";
        // The APK URL points at the backend's static path, so the download is served by the test
        // backend.
        config.url = BackendStandin.baseUrl() + "static/update.apk";
        DialogUtilCompat.showVersionUpdateNew(host(), config, true, false, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialogCompat);

        dialog.findViewById(R.id.btn_upgrade_now).performClick();
        // The download runs asynchronously and ends by starting the installer on the application.
        // The test waits with peek, which leaves the intent in place, then takes it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The saved file name is built from currentVersion: "99.0.0" gives oversean_99.0.0.apk. A
        // non-zero length shows that bytes were written.
        assertTrue(new File(FileUtils.apkSaveDirPath, "oversean_99.0.0.apk").length() > 0);
        // The prompt stays up while it shows (DialogUtilCompat keeps it): closing a forced update leaves the app.
        dialog.dismiss();
    }

    @Test
    public void anUpdateWithoutAMinimumCanBeClosed() throws Exception {
        ConfigBean config = new ConfigBean();
        config.currentVersion = "99.0.0";
        config.miniVersion = "";
        config.content = "Bug fixes";
        config.url = BackendStandin.baseUrl() + "static/update.apk";
        DialogUtilCompat.showVersionUpdateNew(host(), config, true, false, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialogCompat);
        View close = dialog.findViewById(R.id.iv_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        // The close click dismisses the prompt synchronously, so it is already hidden on the next
        // line.
        assertFalse(dialog.isShowing());
    }
}
