/*
 * Drives the library's dialogs and the friend-invite popup through their real views, typing and
 * clicking, against the test backend. Results are read from the calls list, which the listeners
 * fill in order, from the activity's fragment manager, and from the windows Robolectric holds. The
 * invite test runs end to end: the IM client connects, a second MQTT client publishes as a friend,
 * and the popup that appears is clicked to start the game screen.
 */
package com.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.component.dialog.realname.HomeRealNameDialogFragment;
import com.component.dialog.realname.HomeRealNameGetGiftDialogFragment;
import com.component.model.IdentityEntity;
import com.component.mqtt.MessageProcessImpl;
import com.component.widget.DialogType;
import com.component.widget.RealNameCallBack;
import com.component.widget.RealNameConfirmationCallBack;
import com.component.widget.RealNameDialog;
import com.component.widget.ShareDialogFragment;
import com.component.widget.webview.WebActivity;
import com.core.retrofit.exception.HttpException;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.galdalix.component.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenranex.message.chat.GamePageTransitionsActivity;
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable;
import com.zenranex.restart.greendao.dbdao.table.UserTable;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.backend.BackendStandin;

/** The real-name, play-limit and prize dialogs, the share sheet, and the invite to a friend's game. */
public class DialogsTest extends ComponentBackendTest {

    /** A valid ID number (its check digit fits). */
    private static final String ID_NUMBER = "11010519491231002X";

    /**
     * Per-test record of callbacks as text, the callback name followed by the dialog type; JUnit
     * makes a new instance per test, so it starts empty.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void theRealNameDialogVerifiesTheNameAndTellsItsCaller() throws Exception {
        // An activity must be on top first, since this dialog's show() takes no host argument.
        host();
        RealNameDialog dialog = commitARealName();
        // The verify request answers on another thread, so the test waits for the callback instead
        // of checking at once.
        waitFor(() -> calls.contains("realNameSuccess " + DialogType.DIALOG_REALNAME));
        // Either state counts as dismissed, because removal may still be in progress when the
        // check runs.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    /** Opens the real-name dialog, fills in a valid name and ID number and commits them. */
    private RealNameDialog commitARealName() throws Exception {
        RealNameDialog dialog = RealNameDialog.newInstance(DialogType.DIALOG_REALNAME);
        dialog.addPositiveClickListener(callBack());
        dialog.show();
        // The fragment is committed asynchronously, so its view exists only after the main looper
        // has run.
        waitFor(() -> dialog.getView() != null);
        ((EditText) dialog.requireView().findViewById(R.id.realName)).setText("Zhang San");
        ((EditText) dialog.requireView().findViewById(R.id.iDNumber)).setText(ID_NUMBER);
        // The click sends the verification request; callers wait for its answer themselves.
        dialog.requireView().findViewById(R.id.btn_commit).performClick();
        return dialog;
    }

    @Test
    public void theRealNameDialogTellsItsCallerWhenTheAnswerComesInTheBackground() throws Exception {
        // A controller is kept instead of calling host(), so the test can drive the activity's
        // lifecycle afterwards.
        ActivityController<WebActivity> host = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("weburl", BackendStandin.baseUrl())).setup();
        commitARealName();
        // The app goes to the background before the answer arrives.
        host.pause().saveInstanceState(new Bundle()).stop();
        // Pause, state save and stop put the activity in the background before the answer lands;
        // the callback must still arrive after the state has been saved.
        waitFor(() -> calls.contains("realNameSuccess " + DialogType.DIALOG_REALNAME));
    }

    @Test
    public void thePlayLimitDialogHandsTheChoiceBack() throws Exception {
        host();
        RealNameDialog dialog = RealNameDialog.newInstance(DialogType.DIALOG_LIMIT_PLAY);
        dialog.addPositiveClickListener(callBack());
        // The confirmation listener takes only the type; the positive listener is attached too, so
        // the assert below shows it stays silent.
        dialog.addConfirmationClickListener(type -> calls.add("confirmation " + type));
        dialog.show();
        waitFor(() -> dialog.getView() != null);
        dialog.requireView().findViewById(R.id.tv_verify_real_name).performClick();
        // Exactly one entry: any realNameSuccess or confirm from the positive listener would make
        // the list differ.
        assertEquals(Collections.singletonList("confirmation " + DialogType.DIALOG_LIMIT_PLAY), calls);
    }

    @Test
    public void theHomeRealNameDialogGivesAPrize() throws Exception {
        WebActivity host = host();
        HomeRealNameDialogFragment dialog = HomeRealNameDialogFragment.newInstance();
        // Unlike RealNameDialog, this dialog is handed the activity directly.
        dialog.show(host);
        waitFor(() -> dialog.getView() != null);
        ((EditText) dialog.requireView().findViewById(R.id.realName)).setText("Zhang San");
        ((EditText) dialog.requireView().findViewById(R.id.iDNumber)).setText(ID_NUMBER);
        dialog.requireView().findViewById(R.id.btn_commit).performClick();
        // A successful verification opens the gift dialog in the same activity; gift finds it
        // among that activity's fragments.
        waitFor(() -> gift(host) != null);
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    @Test
    public void theShareSheetSharesTheLinkOnFacebookAndCountsIt() throws Exception {
        FragmentActivity host = host();
        // Both counts are baselines, because shared contents and logged events may already hold
        // entries; the asserts compare against each base plus one.
        int shared = ShareDialog.getSharedContents().size();
        int tracked = Collections.frequency(FirebaseAnalytics.getInstance(host).getLoggedEventNames(), "ea_067");
        ShareDialogFragment sheet = ShareDialogFragment.newInstance().setShareTitle("Castle Run")
                .setShareLink("https://share.example/game?mapId=3001")
                .setShareCallback(media -> calls.add(media.name()));
        sheet.show(host.getSupportFragmentManager(), "share");
        waitFor(() -> sheet.getView() != null);
        RecyclerView list = sheet.requireView().findViewById(R.id.rv_share);
        // The list is measured and laid out by hand so its view holders exist;
        // findViewHolderForAdapterPosition returns null for an item not yet laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 600);
        // Position 0 is the Facebook entry, as the FACEBOOK assert below confirms.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The analytics event may be logged asynchronously, so the test waits for the count to
        // rise by exactly one before the other asserts.
        waitFor(() -> Collections.frequency(FirebaseAnalytics.getInstance(host).getLoggedEventNames(), "ea_067") == tracked + 1);
        assertEquals(Collections.singletonList("FACEBOOK"), calls);
        assertEquals(shared + 1, ShareDialog.getSharedContents().size());
        // get(shared) is the first entry added during this test: with 2 entries before it, the new
        // one is at index 2.
        ShareLinkContent content = (ShareLinkContent) ShareDialog.getSharedContents().get(shared);
        assertEquals("https://share.example/game?mapId=3001", content.getContentUrl().toString());
        assertTrue(AppEventsLogger.getLoggedEvents().contains("ea_067"));
    }

    @Test
    public void aFriendsGameInvitePopsUpAndOpensTheGame() throws Exception {
        connectIm();
        new MessageProcessImpl().Fn();
        // The test waits until session 10001_10002 and user 10002 with a non-empty nickname are
        // stored locally before going on.
        waitFor(() -> ChatSessionTable.getInstance().byChatSessionId("10001_10002") != null
                && UserTable.getInstance().queryUser("10002") != null && !UserTable.getInstance().queryUser("10002").nick.isEmpty());
        // The activity is started only after that data is in place, to host the popup.
        host();

        // The friend uses its own client id, since an MQTT broker drops an existing connection
        // when another connects with the same id.
        MqttClient friend = new MqttClient(BackendStandin.mqttUrl(), "10002_test", new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName("10002");
        options.setPassword("im10002".toCharArray());
        friend.connect(options);
        // The game is JSON carried as a string value: the Java literal yields
        // {\"mapId\":\"3001\",...}, which the message's JSON parsing turns back into
        // {"mapId":"3001",...}.
        String game = "{\\\"mapId\\\":\\\"3001\\\",\\\"mapName\\\":\\\"Castle Run\\\",\\\"thumb\\\":\\\"\\\"}";
        // Sent on topic MS with QoS 1, not retained, to 10001 from 10002; closing right after is
        // possible because the blocking client's publish returns only once delivery to the broker
        // completes.
        friend.publish("MS", ("{\"conversation\":{\"type\":0,\"target\":\"10001\",\"line\":0},\"fromUser\":\"10002\","
                + "\"content\":{\"type\":12,\"content\":\"" + game + "\",\"persistFlag\":3}}").getBytes(StandardCharsets.UTF_8), 1, false);
        friend.disconnect();
        friend.close();

        // The popup is its own window, not a fragment, so it is looked for among all windows.
        waitFor(() -> popup() != null);
        View invite = popup();
        String text = ((TextView) invite.findViewById(R.id.txt_content)).getText().toString();
        // Passing the text as the message shows the actual content when the assert fails.
        assertTrue(text, text.endsWith("Castle Run"));
        invite.findViewById(R.id.ll_status).performClick();
        // The game screen may be started asynchronously after the click, so the test waits for it
        // to be recorded.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent game2 = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GamePageTransitionsActivity.class.getName(), game2.getComponent().getClassName());
        assertTrue(game2.getStringExtra("gameInfo").contains("Castle Run"));
    }

    /**
     * Each RealNameCallBack method is recorded as its name plus the dialog type; status, identity
     * and exception are ignored.
     */
    private RealNameCallBack callBack() {
        return new RealNameCallBack() {
            @Override
            public void realNameSuccess(DialogType dialogType, Object status, IdentityEntity identityEntity) {
                calls.add("realNameSuccess " + dialogType);
            }

            @Override
            public void realNameFailed(DialogType dialogType, Object status, HttpException e) {
                calls.add("realNameFailed " + dialogType);
            }

            @Override
            public void confirmClick(DialogType dialogType, Object status) {
                calls.add("confirm " + dialogType);
            }
        };
    }

    /**
     * Returns the first gift dialog among the activity's fragments, or null while none is added.
     */
    private static DialogFragment gift(FragmentActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeRealNameGetGiftDialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** The invitation popup's content, among the windows on screen. */
    private static View popup() {
        // WindowManagerGlobal is internal to Android, so it is reached by reflection; its mViews
        // field holds the root view of every added window.
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                DialogsTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = ReflectionHelpers.getField(global, "mViews");
        // A copy is iterated so the loop never walks the platform's live list.
        for (View view : new ArrayList<>(views)) {
            View content = view.findViewById(R.id.rl_invite_game);
            // isShown skips a window that is still attached but not visible.
            if (content != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }
}
