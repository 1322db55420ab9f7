package com.zenranex.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.component.constant.ConstantPool;
import com.zenranex.restart.home.HomeBackendTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GameDetailActivityTest extends HomeBackendTest {

    private GameDetailActivity open(String mapId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GameDetailActivity.class);
        intent.putExtra(ConstantPool.P_PARAMTER, mapId);
        return Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
    }

    @Test
    public void theGamePageShowsItsDetails() throws Exception {
        logIn();
        GameDetailActivity activity = open("3001");
        TextView name = activity.findViewById(R.id.txtGameName);
        waitFor(() -> name.getText().toString().equals("Game 1"));
    }
}
