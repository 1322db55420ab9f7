package com.zenranex.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.game.UnityBridgeActivity;
import com.component.game.UnityBridgeData;
import com.component.model.bean.GameChatInfo;
import com.component.network.IAllRequest;
import com.component.util.UnityHelper;
import com.core.retrofit.HttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenranex.detail.adapter.CommentAdapter;
import com.zenranex.detail.weight.CommentDialog;
import com.zenranex.detail.weight.DetailMoreTextView;
import com.zenranex.restart.MainActivity;
import com.zenranex.restart.StartGameActivity;
import com.zenranex.restart.home.HomeBackendTest;
import com.zenranex.restart.usercenter.activity.CreationGameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.BackendStandin;

public class GameDetailActivityTest extends HomeBackendTest {

    /**
     * The map id goes in under `ConstantPool.P_PARAMTER`, the key the screen reads its game from.
     */
    private GameDetailActivity open(String mapId) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GameDetailActivity.class);
        intent.putExtra(ConstantPool.P_PARAMTER, mapId);
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        // The stand-in may answer before the pager has added its tabs: they show the details once they are made.
        waitFor(() -> "Game 1".contentEquals(((TextView) activity.findViewById(R.id.txtGameName)).getText()));
        return activity;
    }

    @Test
    public void theGamePageShowsDetailsCommentsAndRoomsAndTheLikeCollectsTheGame() throws Exception {
        logIn();
        GameDetailActivity activity = open("3001");
        assertEquals("Player One", ((TextView) activity.findViewById(R.id.creatorName)).getText().toString());
        TextView loves = activity.findViewById(R.id.tvLoveCount);
        assertEquals("6", loves.getText().toString());

        activity.findViewById(R.id.likeLl).performClick();
        waitFor(() -> "7".contentEquals(loves.getText()));
        RecyclerView related = activity.findViewById(R.id.recyclerview_xg);
        assertEquals(5, related.getAdapter().getItemCount());

        RecyclerView comments = activity.commentFragment.requireView().findViewById(R.id.recycle);
        waitFor(() -> comments.getAdapter().getItemCount() >= 3);
        // With comments loaded, the empty-list view of the comment tab must be hidden.
        assertFalse(activity.commentFragment.requireView().findViewById(R.id.no_data_item).isShown());
        RecyclerView rooms = activity.roomFragment.requireView().findViewById(R.id.recycleView);
        // The room list's adapter can still be null when this runs, so the condition checks for it
        // first.
        waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void theOpenControlShowsTheWholeProfile() throws Exception {
        logIn();
        GameDetailActivity activity = open("3001");
        DetailMoreTextView profile = activity.findViewById(R.id.tvDetailMoreText);
        TextView text = profile.findViewById(R.id.tvViewText);
        profile.setText("Line 1\nLine 2\nLine 3\nLine 4\nLine 5\nLine 6");
        // Runs the layout work the new text posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        profile.findViewById(R.id.tvOpen).performClick();
        // The expanding animation, run to its end.
        Transformation frame = new Transformation();
        long now = AnimationUtils.currentAnimationTimeMillis();
        // The first call starts the animation at `now`. The call at `now + 1000` ms must fall
        // after its end for the text to reach its full height.
        text.getAnimation().getTransformation(now, frame);
        text.getAnimation().getTransformation(now + 1000, frame);
        shadowOf(Looper.getMainLooper()).idle();
        // Fully open, the text is at least as tall as its six lines.
        assertTrue(text.getHeight() >= 6 * text.getLineHeight());
    }

    @Test
    public void aGameItsAuthorTookOffTheListIsOffWhenAnotherPlayerPlaysIt() throws Exception {
        logIn();
        // Player One takes Game 1 off the public list, among the games they created.
        CreationGameActivity created = Robolectric.buildActivity(CreationGameActivity.class).setup().get();
        RecyclerView games = created.findViewById(R.id.recycle_refresh);
        waitFor(() -> games.getAdapter() != null && games.getAdapter().getItemCount() >= 1);
        // Opens the row's menu, picks the private option, and confirms; the row's state then reads
        // `ucenter_private`.
        row(games, 0).findViewById(R.id.iv_report).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_private).performClick();
        clickInDialog(created.getString(R.string.confirm_text));
        waitFor(() -> created.getString(R.string.ucenter_private)
                .contentEquals(((TextView) row(games, 0).findViewById(R.id.txt_creation_state)).getText()));

        // Player Two opens it and taps play: the game is off.
        DataContans.setUserEntity(HttpManager.newRequest(IAllRequest.class).dologin("player2", "123456", "").execute().body());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GameDetailActivity.class)
                .putExtra(ConstantPool.P_PARAMTER, "3001");
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        waitFor(() -> "Game 1".contentEquals(((TextView) activity.findViewById(R.id.txtGameName)).getText()));
        activity.findViewById(R.id.ll_playGame).performClick();
        TextView play = activity.findViewById(R.id.play_game);
        // The play label turns to `soldout_txt` once the game is found to be off the list.
        waitFor(() -> activity.getString(R.string.soldout_txt).contentEquals(play.getText()));
    }

    /**
     * Returns the adapter's own list, so each call reflects the current rows.
     */
    private static List<GameChatInfo> comments(GameDetailActivity activity) {
        RecyclerView list = activity.commentFragment.requireView().findViewById(R.id.recycle);
        return ((CommentAdapter) list.getAdapter()).getDatas();
    }

    @Test
    public void commentsArePostedRepliedToDeletedAndReported() throws Exception {
        logIn();
        GameDetailActivity activity = open("3001");
        waitFor(() -> comments(activity).size() == 3);

        // posted through the comment box
        activity.findViewById(R.id.tv_content_t).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_content)).setText("Nice map");
        box.findViewById(R.id.send).performClick();
        // A posted comment is added at index 0, which brings the count from 3 to 4.
        waitFor(() -> comments(activity).size() == 4 && "Nice map".equals(comments(activity).get(0).getContent()));

        // my earlier comment's replies open, and a reply is sent from there (what the box's send hands on)
        activity.commentFragment.onAdapterViewItemClick("chat_commend", 1);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommentDialog);
        CommentDialog replies = (CommentDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, replies.getGameChatInfo().getCommentList().size());
        activity.commentFragment.onCommentDialogTopClick("chat_commend", replies.getGameChatInfo());
        activity.commentFragment.onItemClick("Count me in", 11);
        // The reply is added to the list the open dialog holds, raising its replies from 2 to 3.
        waitFor(() -> replies.getGameChatInfo().getCommentList().size() == 3);

        // my new comment is deleted
        activity.commentFragment.onAdapterViewItemClick("report", 0);
        clickInDialog(activity.getString(R.string.confirm_text));
        // After deletion, the user's earlier comment is first again, with `getIsMe() == 1`.
        waitFor(() -> comments(activity).size() == 3 && comments(activity).get(0).getIsMe() == 1);

        // another player's comment is reported
        activity.commentFragment.onAdapterViewItemClick("report", 1);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Picks an option in the report sheet and submits it; success is told by a toast.
        sheet.findViewById(R.id.rl_one).performClick();
        sheet.findViewById(R.id.tv_report).performClick();
        waitFor(() -> activity.getString(R.string.report_succeed_txt).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theRoomTabListsRoomsCreatesMineAndEntersAPublicRoom() throws Exception {
        View tab = roomTab();
        RecyclerView publicRooms = tab.findViewById(R.id.recycleView);
        RecyclerView privateRooms = tab.findViewById(R.id.recycleView_private_room);
        waitFor(() -> privateRooms.getAdapter().getItemCount() == 2);

        tab.findViewById(R.id.ll_create_room).performClick();
        waitFor(() -> privateRooms.getAdapter().getItemCount() == 3);
        row(privateRooms, 0);
        // Once a room is created, the create-room panel is hidden.
        assertEquals(View.GONE, tab.findViewById(R.id.incliude_creatroom).getVisibility());

        // entering a public room starts the game in that room
        ConstantPool.GAME_SWITCH = true;
        row(publicRooms, 0).findViewById(R.id.ll_enter).performClick();
        // The bridge's room data names the public room entered.
        assertTrue(roomData(started(UnityBridgeActivity.class)).contains("room-3001-10002"));
    }

    @Test
    public void aRoomRefreshThatFailsEndsSoTheRoomsCanBePulledAgain() throws Exception {
        View tab = roomTab();

        // the server can't be reached when the user pulls the rooms down
        BackendStandin.stop();
        SmartRefreshLayout refresh = tab.findViewById(R.id.smtRefresh);
        // `SmartRefreshLayout.autoRefresh` returns true only when it starts a refresh.
        assertTrue(refresh.autoRefresh());
        // the failed refresh closes its header: a second pull starts again
        waitFor(refresh::autoRefresh);
    }

    /** Logs in and opens Castle Run's room tab once its two public rooms are listed. */
    private View roomTab() throws Exception {
        logIn();
        View tab = open("3001").roomFragment.requireView();
        RecyclerView publicRooms = tab.findViewById(R.id.recycleView);
        waitFor(() -> publicRooms.getAdapter().getItemCount() == 2);
        return tab;
    }

    /** The room data that the bridge hands to the game. */
    private static String roomData(Intent unity) {
        // Looks for the `RoomDataForUnity` entry among the bridge's parameters, returning "" when
        // there is none, so the callers' checks fail rather than throw.
        for (Parcelable p : unity.getParcelableArrayExtra(UnityHelper.KEY_UNITY_PARAMS)) {
            UnityBridgeData data = (UnityBridgeData) p;
            if ("RoomDataForUnity".equals(data.getFuncName())) {
                return data.getData();
            }
        }
        return "";
    }

    @Test
    public void playPassesTheRealNameCheckAndStartsTheGameOnUnity() throws Exception {
        ConstantPool.GAME_SWITCH = true;
        logIn();
        // the main screen hosts the game: the game's answers come back to it
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        GameDetailActivity activity = open("3001");
        // Drains the activities that the main screen started, so `started` below sees the bridge
        // launch from the play tap.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main screen started
        }

        activity.findViewById(R.id.ll_playGame).performClick();
        Intent unity = started(UnityBridgeActivity.class);
        // The room data for a plain play starts with the map id and a semicolon.
        assertTrue(roomData(unity).startsWith("3001;"));
        // Running the bridge with the same intent leads it to start `StartGameActivity`.
        Robolectric.buildActivity(UnityBridgeActivity.class, unity).setup();
        started(StartGameActivity.class);
        // Destroys the main screen so it does not outlive the test.
        main.pause().stop().destroy();
    }
}
