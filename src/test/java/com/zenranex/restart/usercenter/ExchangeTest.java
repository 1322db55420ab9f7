/*
 * Checks the two-step exchange flow. Entering a code and tapping exchangeTv opens the screen's
 * exchange dialog; the gift picked there is redeemed, and the dialog's title switches to the
 * success string. The test then asks the backend directly whether the same code still checks out.
 */
package com.zenranex.restart.usercenter;

import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.component.constant.DataContans;
import com.component.network.IAllRequest;
import com.core.retrofit.HttpManager;
import com.zenranex.restart.usercenter.activity.ExchangeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Exchange codes (ExchangeActivity): the code is checked, then a gift is chosen and the code redeemed. */
public class ExchangeTest extends UcenterBackendTest {

    @Test
    public void aCodeIsCheckedThenRedeemedForAChosenGift() throws Exception {
        logIn();
        ExchangeActivity screen = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.exchangeEdit)).setText("STANDIN01");
        screen.findViewById(R.id.exchangeTv).performClick();
        // The dialog and its view only exist after the check has answered, so both are
        // null-checked before the view is used.
        waitFor(() -> screen.getExchangeDialog() != null && screen.getExchangeDialog().getView() != null);
        View dialog = screen.getExchangeDialog().getView();
        // The stand-in's code offers two gifts, one to choose.
        dialog.findViewById(R.id.iv_gift_1).performClick();
        dialog.findViewById(R.id.tv_exchangeTv).performClick();
        waitFor(() -> screen.getString(R.string.exchange_dialog_title_success)
                .contentEquals(((TextView) screen.getExchangeDialog().getView().findViewById(R.id.tv_dialog_title)).getText()));
        // A redeemed code is used up.
        int code = HttpManager.newRequest(IAllRequest.class).checkExchangeCode("STANDIN01", DataContans.userEntity.userCode)
                .execute().body().code;
        // Asserting the result is anything but 1 shows that the check no longer accepts the
        // redeemed code.
        assertNotEquals(1, code);
    }
}
