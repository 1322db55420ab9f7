/*
 * Walks MainActivity's dress-up tab using ShellTest's launch and its record of started activities.
 * A logged-out tap on the tab starts LoginActivity; once DataContans reports a login, the same tap
 * shows ChangeDecorationFragment, whose shop fills from the backend. The test then checks by
 * window position that the skin and body panel slides up into the page, and that a tourist tapping
 * the DIY item gets TransportActivity.
 */
package com.zenranex.restart.shopwindow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.TransportActivity;
import com.component.constant.DataContans;
import com.zenranex.restart.MainActivity;
import com.zenranex.restart.ShellTest;
import com.zenranex.restart.loginandreg.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import standin.backend.AppHosts;

/** The dress-up tab of MainActivity (ChangeDecorationFragment): login first, then the tab with its shop. */
@Config(qualifiers = "w360dp-h800dp")
public class DressTabTest extends ShellTest {

    @Test
    public void theDressTabAsksForLoginFirstThenOpensWithItsShop() throws Exception {
        // The hosts are set before launch so the dress page reaches the backend.
        ChangeDecorationActivityTest.dressHosts();
        MainActivity main = launch(MainActivity.class);
        assertFalse(DataContans.isLogin());
        main.findViewById(R.id.home2Rl2).performClick();
        waitFor(() -> wasStarted(LoginActivity.class));

        // Once the (tourist) login is in, the tab opens on the dress page, whose shop lists the clothes.
        waitFor(() -> DataContans.isLogin() && main.findViewById(R.id.ll_over).getVisibility() == View.GONE);
        main.findViewById(R.id.home2Rl2).performClick();
        // Keeps the last ChangeDecorationFragment in the manager's list.
        ChangeDecorationFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChangeDecorationFragment) tab = (ChangeDecorationFragment) f;
        }
        // An effectively final copy, which the lambdas below require.
        ChangeDecorationFragment dress = tab;
        waitFor(() -> !dress.isHidden());
        main.findViewById(R.id.rl_item1).performClick(); // into the dress-up shop
        waitFor(() -> dress.getWearGoods() != null);
        RecyclerView goods = dress.getFineryFragment().requireView().findViewById(R.id.shop_recycler);
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() >= 2);

        // The skin and body panel lies below the page until the body shop's control slides it up, sliders and all.
        View slider = main.findViewById(R.id.seek_bar_height);
        // Zero or more means the slider's top is at or below the page's bottom edge, where the
        // page clips it.
        assertTrue(belowPage(dress, slider) >= 0);
        main.findViewById(R.id.ll_body).performClick();
        main.findViewById(R.id.ca_skin_body).performClick();
        waitFor(() -> main.findViewById(R.id.ll_set_skin_body).getTranslationY() == 0);
        // The whole slider now lies above that edge, and a non-zero height shows it was laid out.
        assertTrue(slider.getHeight() > 0 && belowPage(dress, slider) + slider.getHeight() <= 0);

        // A tourist is offered the account sheet before the DIY workshop.
        started.clear();
        // With started cleared just before, wasStarted below only sees starts caused by this tap.
        main.findViewById(R.id.rl_item2).performClick();
        waitFor(() -> wasStarted(TransportActivity.class));
        assertTrue(DataContans.userEntity.isTourist());
    }

    /** How far below the page's bottom edge, where the page clips it, a view's top lies on a 1080x1920 screen. */
    private static int belowPage(Fragment page, View v) {
        View screen = v.getRootView();
        // Lays the whole window out again so both positions are current.
        AppHosts.layOutPhone(screen);
        int[] at = new int[2], top = new int[2];
        v.getLocationInWindow(at);
        page.requireView().getLocationInWindow(top);
        // For example, a page top of 100, a height of 1600 and a slider top of 1800 give 100, so
        // the slider is below; a negative result means its top is above the edge.
        return at[1] - top[1] - page.requireView().getHeight();
    }
}
