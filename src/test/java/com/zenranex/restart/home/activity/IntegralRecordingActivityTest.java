/*
 * Opens the invitation record screen as the logged-in player and waits until its list holds at
 * least two rows from the backend; reaching that state within the wait is the whole check.
 */
package com.zenranex.restart.home.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenranex.restart.home.HomeBackendTest;
import com.zenranex.restart.home.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IntegralRecordingActivityTest extends HomeBackendTest {

    @Test
    public void theInvitationRecordListsTheInvitedPlayers() throws Exception {
        logIn();
        IntegralRecordingActivity activity = Robolectric.buildActivity(IntegralRecordingActivity.class).setup().get();
        RecyclerView records = activity.findViewById(R.id.recycle);
        waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() >= 2);
    }
}
