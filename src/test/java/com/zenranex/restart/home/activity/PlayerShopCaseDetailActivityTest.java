/*
 * Fetches the first showcase item of account 10002 with the app's own request. It opens the item's
 * detail screen with the extras that the showcase grid passes, then waits for the buy button. One
 * test buys the item and checks that the balance fell by the shown price. The other zeroes the
 * balance and follows the not-enough dialog to the coins screen.
 */
package com.zenranex.restart.home.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.component.constant.DataContans;
import com.component.model.ShopCaseBo;
import com.component.network.IAllRequest;
import com.core.retrofit.HttpManager;
import com.zenranex.restart.home.HomeBackendTest;
import com.zenranex.restart.home.R;
import com.zenranex.restart.usercenter.activity.GetIntegralActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Player Two's showcase item, opened by Player One as the showcase grid opens it, and bought. */
public class PlayerShopCaseDetailActivityTest extends HomeBackendTest {

    private Button openPlayerTwosItem() throws Exception {
        // Asks for the first page of twelve items; item 0 is used, so the backend must list at
        // least one.
        Map<String, String> query = Map.of("account", "10002", "pageNum", "1", "pageSize", "12");
        ShopCaseBo.ShopCaseBean item = HttpManager.newRequest(IAllRequest.class).requestShopWinDowList(query).execute().body().list.get(0);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PlayerShopCaseDetailActivity.class)
                .putExtra("open_id", "open10002").putExtra("p_paramter", String.valueOf(item.id)).putExtra("p_dist", item.dist);
        PlayerShopCaseDetailActivity detail = Robolectric.buildActivity(PlayerShopCaseDetailActivity.class, intent).setup().get();
        Button buy = detail.findViewById(R.id.txt_confirm);
        // The buy text shows only once the detail has loaded, so it marks the screen ready.
        waitFor(() -> detail.getString(R.string.buy).contentEquals(buy.getText()));
        return buy;
    }

    @Test
    public void anItemOnSaleIsBoughtAndTheBalanceComesBackLowerByTheShownPrice() throws Exception {
        double before = logIn().scoreTotal;
        Button buy = openPlayerTwosItem();
        // The price is read from the gold label and must parse as a double.
        String price = ((TextView) buy.getRootView().findViewById(R.id.txt_gold)).getText().toString();
        buy.performClick();
        // The app updates the UserEntity held by DataContans. For example, 100 before and a price
        // of 30 must leave 70, within 1e-9.
        waitFor(() -> DataContans.userEntity.scoreTotal < before);
        assertEquals(before - Double.parseDouble(price), DataContans.userEntity.scoreTotal, 1e-9);
        assertEquals(buy.getContext().getString(R.string.home_buy_get), buy.getText().toString());
    }

    @Test
    public void tooFewCoinsOfferTheWayToGetCoins() throws Exception {
        // logIn returns the object DataContans holds, so the app now sees a balance of 0.
        logIn().scoreTotal = 0;
        Button buy = openPlayerTwosItem();
        buy.performClick();
        // the not-enough dialog: its other button (btn_sale) leads to making items instead
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_taskcomplte).performClick();
        // The zero balance is passed on to the coins screen.
        assertEquals(0, started(GetIntegralActivity.class).getDoubleExtra("ingarl", -1), 0);
    }
}
