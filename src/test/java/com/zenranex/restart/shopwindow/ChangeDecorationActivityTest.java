package com.zenranex.restart.shopwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.component.constant.DataContans;
import com.component.model.UserEntity;
import com.component.network.IAllRequest;
import com.core.retrofit.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.backend.AppHosts;
import standin.backend.BackendStandin;

/**
 * The dress-up screen (ChangeDecorationActivity, route /shopwindow/ChangDecorationActivity) against the backend stand-in:
 * the clothes shop lists its goods, wearing one enables saving, and saving stores the outfit.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeDecorationActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHosts.start();
        UserEntity user = HttpManager.newRequest(IAllRequest.class).dologin("player1", "123456", "").execute().body();
        DataContans.setUserEntity(user);
    }

    @After
    public void tearDown() {
        DataContans.setUserEntity(null);
        BackendStandin.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void wearingAnItemEnablesSavingAndSavingStoresTheOutfit() throws Exception {
        ChangeDecorationActivity activity = Robolectric.buildActivity(ChangeDecorationActivity.class).setup().get();
        ChangeDecorationFragment dress = (ChangeDecorationFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_change_decoration);
        RecyclerView goods = dress.getFineryFragment().requireView().findViewById(R.id.shop_recycler);
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() >= 2);
        waitFor(() -> dress.getWearGoods() != null);
        View save = activity.findViewById(R.id.tv_shop_save);
        assertFalse(save.isEnabled());

        // Wear an item the user does not own yet: saving becomes possible.
        waitFor(() -> goods.findViewHolderForAdapterPosition(3) != null);
        goods.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(save.isEnabled());

        save.performClick();
        waitFor(() -> activity.findViewById(R.id.tv_save_toast).getVisibility() == View.VISIBLE);
        assertFalse(save.isEnabled());
        waitFor(() -> dress.getWearGoods() != null && dress.getWearGoods().size() == 3);
        assertEquals(3, dress.getWearGoods().size());
    }
}
