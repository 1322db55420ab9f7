package com.zenranex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.FragmentContainerActivity;
import com.component.widget.BaseAddFriendView;
import com.zenranex.message.chat.friends.AddFriendListAdapter;
import com.zenranex.message.chat.friends.SearchFriendMainFragment;
import com.zenranex.message.model.RecUserInfo;
import com.zenranex.restart.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Finding friends: the recommended players and the players played with recently come from the server; adding
 * a recommended player sends a friend request (FAR) over the broker and the row shows it as applied.
 */
public class SearchFriendMainFragmentTest extends MessageBackendTest {

    @Test
    public void recommendsPlayersAndSendsAFriendRequest() throws Exception {
        connectIm();
        Intent intent = FragmentContainerActivity.createFragmentActivityIntent(RuntimeEnvironment.getApplication(),
                SearchFriendMainFragment.class.getName(), null);
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        RecyclerView recommended = activity.findViewById(R.id.rvRecFriends);
        RecyclerView together = activity.findViewById(R.id.rv_together);
        waitFor(() -> recommended.getAdapter().getItemCount() >= 2 && together.getAdapter().getItemCount() >= 1);

        recommended.measure(0, 0);
        recommended.layout(0, 0, 1080, 1920);
        RecUserInfo.UserInfo user = ((AddFriendListAdapter) recommended.getAdapter()).getData().get(0);
        BaseAddFriendView add = recommended.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.afv_add);
        assertEquals(BaseAddFriendView.ShowState.NORMAL, add.getState());
        add.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.addFirendEdit)).setText("hi, " + user.getNick());
        dialog.findViewById(R.id.confirm).performClick();
        waitFor(() -> add.getState() == BaseAddFriendView.ShowState.APPLY);
        assertTrue(user.getShowState() == BaseAddFriendView.ShowState.APPLY);
    }
}
