package com.zenranex.restart.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.component.constant.DataContans;
import com.component.model.ShopCaseBo;
import com.component.network.IAllRequest;
import com.core.retrofit.HttpManager;
import com.zenranex.restart.usercenter.activity.MineDiyActivity;
import com.zenranex.restart.usercenter.showcase.ChangeDivInfoActivity;
import com.zenranex.restart.usercenter.showcase.DivInfoShowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The DIY showcase: my DIY list, an item's detail page with delete, and renaming an item. */
public class DiyShowcaseTest extends UcenterBackendTest {

    /** The user's DIY items as the backend lists them (studio/diy/diy/v3/res/list). */
    private static List<ShopCaseBo.ShopCaseBean> myItems() throws Exception {
        Map<String, String> query = new HashMap<>();
        query.put("account", DataContans.userEntity.openId);
        query.put("resTags", "0");
        return HttpManager.newRequest(IAllRequest.class).requestShopCase(query).execute().body().list;
    }

    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void anItemIsOpenedFromMyListAndDeleted() throws Exception {
        logIn();
        MineDiyActivity mine = Robolectric.buildActivity(MineDiyActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.refreshView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layOut(list);
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(DivInfoShowActivity.class.getName(), opened.getComponent().getClassName());

        DivInfoShowActivity detail = Robolectric.buildActivity(DivInfoShowActivity.class, opened).setup().get();
        TextView name = detail.findViewById(R.id.tv_nick);
        String firstName = myItems().get(0).name;
        waitFor(() -> firstName.contentEquals(name.getText()));
        detail.findViewById(R.id.tv_delete).performClick();
        SettingActivityTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.confirm_text));
        // The detail page posts DeleteDiyBus: my list drops the item.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, myItems().size());
    }

    @Test
    public void anItemIsRenamed() throws Exception {
        logIn();
        ShopCaseBo.ShopCaseBean item = myItems().get(0);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putInt("togo_type", 1);
        bundle.putString("content", item.name);
        bundle.putLong("p_paramter", item.resGuid);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChangeDivInfoActivity.class).putExtras(bundle);
        Activity screen = Robolectric.buildActivity(ChangeDivInfoActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_nick)).setText("Red Cape");
        screen.findViewById(R.id.save).performClick();
        waitFor(screen::isFinishing);
        assertEquals("Red Cape", myItems().get(0).name);
    }
}
