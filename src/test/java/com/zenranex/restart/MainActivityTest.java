/*
 * Checks MainActivity's login paths and back-key handling, using ShellTest's launch, waitFor, tap
 * and the recorded started intents. After a tourist login or a stored-token login, the test
 * expects the cover hidden and the IM client connected. The IM user id and database name must
 * follow the user, and the user data must be sent to the game. A token made stale by a second
 * login brings up the kick dialog, which logs out and opens LoginActivity. Back exits to home only
 * on the second press.
 */
package com.zenranex.restart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.component.activity.AppConfig;
import com.component.constant.DataContans;
import com.component.model.UserEntity;
import com.component.mqtt.IMClient;
import com.component.mqtt.util.MqttConfig;
import com.core.sptool.SpManager;
import com.zenranex.restart.greendao.dbdao.core.DBManager;
import com.zenranex.restart.loginandreg.LoginActivity;
import com.zenranex.restart.usercenter.activity.SettingActivity;
import com.zenranex.restart.utils.DialogUtils;

import org.junit.Test;

/** MainActivity: the cover until login, the login (tourist or by token) and what follows it, a refused token, the back key. */
public class MainActivityTest extends ShellTest {

    @Test
    public void touristLoginTakesTheCoverOffAndConnectsTheUser() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // Right after launch the cover is up; it stays until login completes.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_over).getVisibility());
        waitFor(() -> main.findViewById(R.id.ll_over).getVisibility() == View.GONE && IMClient.getInstance().isConnect());
        assertTrue(DataContans.userEntity.isTourist());
        String user = DataContans.userEntity.imUserId;
        // The IM user id, the database file name and the game message all follow the logged-in
        // user, so all three are compared with the user entity.
        assertEquals(user, MqttConfig.IM_USER_ID);
        assertTrue(DBManager.getInstance().getDatabase().getPath().endsWith("db_" + user));
        // The game gets the user's openId and token, each followed by ";".
        assertTrue(sentToGame("UserDataForUnity", DataContans.userEntity.openId + ";" + DataContans.userEntity.token + ";"));
    }

    @Test
    public void theStoredTokenLogsTheUserBackIn() throws Exception {
        UserEntity user = logIn("player1");
        DataContans.setUserEntity(user);
        SpManager.getCommonSp(AppConfig.config.SP_User).putString("user_token", user.token);
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.ll_over).getVisibility() == View.GONE && IMClient.getInstance().isConnect());
        // User code 10001 is player1's, and the IM id and database name take it as well.
        assertEquals("10001", DataContans.userEntity.userCode);
        assertEquals("10001", MqttConfig.IM_USER_ID);
        assertTrue(DBManager.getInstance().getDatabase().getPath().endsWith("db_10001"));
        assertTrue(sentToGame("UserDataForUnity", user.openId + ";" + user.token + ";"));
    }

    @Test
    public void aTokenRefusedAfterALoginElsewhereShowsTheKickDialogThatLogsOut() throws Exception {
        UserEntity user = logIn("player1");
        DataContans.setUserEntity(user);
        SpManager.getCommonSp(AppConfig.config.SP_User).putString("user_token", user.token);
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.ll_over).getVisibility() == View.GONE);

        // The account logs in on another device; then the user opens the settings, whose calls carry the old token.
        logIn("player1");
        // Cleared so the wait below can only succeed on a dialog shown after this point.
        DialogUtils.dialog_Now = null;
        launch(SettingActivity.class);
        waitFor(() -> DialogUtils.dialog_Now != null && DialogUtils.dialog_Now.isShowing());
        // The kick dialog's acknowledge button is found by its label text.
        tap(DialogUtils.dialog_Now.getWindow().getDecorView(), main.getString(R.string.ucenter_isee));
        waitFor(() -> wasStarted(LoginActivity.class));
        // LoginActivity gets "focuselogin" as its parameter, the stored token is emptied and the
        // app no longer counts as logged in.
        assertEquals("focuselogin", lastStarted(LoginActivity.class).getStringExtra("p_paramter"));
        assertFalse(DataContans.isLogin());
        assertEquals("", SpManager.getCommonSp(AppConfig.config.SP_User).getString("user_token", ""));
    }

    @Test
    public void backKeyTwiceLeavesForTheHomeScreen() throws Exception {
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.ll_over).getVisibility() == View.GONE);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press must not leave; only a second one sends the user to the home
        // screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        runStartedActivities();
        assertFalse(home());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        runStartedActivities();
        assertTrue(home());
    }

    /**
     * Reports whether any recorded start carried CATEGORY_HOME, meaning the app sent the user to
     * the launcher.
     */
    private boolean home() {
        for (Intent intent : started) {
            if (intent.hasCategory(Intent.CATEGORY_HOME)) {
                return true;
            }
        }
        return false;
    }
}
