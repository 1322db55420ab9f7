package com.zenranex.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.component.constant.ConstantPool;
import com.component.model.evenbus.UpdatePlayed;
import com.zenranex.restart.home.HomeBackendTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

public class GameDetailActivityTest extends HomeBackendTest {

    private GameDetailActivity open(String mapId) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GameDetailActivity.class);
        intent.putExtra(ConstantPool.P_PARAMTER, mapId);
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        // The stand-in answers before the pager has added its tabs (a device draws its first frame sooner than a
        // server answers): once they are there, the details are loaded again as after a comment in the game chat.
        waitFor(() -> activity.detailFragment.isAdded() && activity.roomFragment.isAdded());
        EventBus.getDefault().post(new UpdatePlayed(1, mapId));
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
        RecyclerView rooms = activity.roomFragment.requireView().findViewById(R.id.recycleView);
        waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() >= 2);
    }
}
