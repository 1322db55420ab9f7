/*
 * Checks under Robolectric what the application's start-up leaves behind: the shared instance, the
 * encrypted device id in settings, an open database, and the speech and analytics SDKs set up.
 * Robolectric creates the Application before each test, so each test only reads the state that
 * onCreate left.
 */
package com.zenranex.restart.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.analysys.AnalysysAgent;
import com.component.activity.AppConfig;
import com.component.activity.BaseApp;
import com.component.util.StringUtil;
import com.core.sptool.SpManager;
import com.core.utils.XXTEA;
import com.iflytek.cloud.SpeechUtility;
import com.zenranex.restart.greendao.dbdao.core.DBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: Robolectric creates the Application that the manifest names and runs its onCreate. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void onCreateRunsThroughItsSetup() {
        // The cast fails the test unless the manifest's application is a BaseApplication, and that
        // same object must be the one BaseApp.getInstance hands out.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApp.getInstance());
        // Settings: the encrypted device id is stored under "init_key".
        String stored = SpManager.getCommonSp(AppConfig.config.SP_Device).getString("init_key", "");
        // The expected value is recomputed with the same device id and key, so a change to either
        // on the app side must be made here too.
        assertEquals(XXTEA.encrypt(AppConfig.DEVICE_ID, "XXTEA_KEY_PLACEHOLDER"), stored);
        // The database is open.
        assertTrue(DBManager.getInstance().getDatabase().isOpen());
        // The SDK stand-ins were called.
        assertNotNull(SpeechUtility.getUtility());
        assertEquals("http://data.analytics.example", AnalysysAgent.getUploadURL());
    }

    @Test
    public void analyticsStartsWithTheAppsChannel() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The analytics config must carry exactly the channel that StringUtil reads from this
        // application.
        assertEquals(StringUtil.getChannel(app), AnalysysAgent.getConfig().getChannel());
    }
}
