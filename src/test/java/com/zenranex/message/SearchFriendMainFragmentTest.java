package com.zenranex.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.FragmentContainerActivity;
import com.zenranex.message.chat.friends.AddFriendListAdapter;
import com.zenranex.message.chat.friends.SearchFriendMainFragment;
import com.zenranex.restart.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Finding friends: the recommended players (not friends yet) and the players played with recently come from
 * the server.
 */
public class SearchFriendMainFragmentTest extends MessageBackendTest {

    @Test
    public void listsRecommendedAndRecentPlayers() throws Exception {
        Intent intent = FragmentContainerActivity.createFragmentActivityIntent(RuntimeEnvironment.getApplication(),
                SearchFriendMainFragment.class.getName(), null);
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        RecyclerView recommended = activity.findViewById(R.id.rvRecFriends);
        RecyclerView together = activity.findViewById(R.id.rv_together);
        waitFor(() -> recommended.getAdapter().getItemCount() == 2 && together.getAdapter().getItemCount() >= 1);

        recommended.measure(0, 0);
        recommended.layout(0, 0, 1080, 1920);
        String nick = ((AddFriendListAdapter) recommended.getAdapter()).getData().get(0).getNick();
        assertEquals(nick, ((TextView) recommended.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name))
                .getText().toString());
    }
}
