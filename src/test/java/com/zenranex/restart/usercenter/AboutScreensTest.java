/*
 * Opens the about-us and DIY-introduction screens against the backend that UcenterBackendTest
 * provides, and checks where each one leads. The agreement link starts WebActivity with the
 * agreement URL. The introduction's WebView loads the URL for its region. The introduction's
 * button opens a dialog that lists the DIY types. Each test logs in first.
 */
package com.zenranex.restart.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.constant.UrlConstans;
import com.component.network.IAllRequest;
import com.component.widget.webview.WebActivity;
import com.core.retrofit.HttpManager;
import com.zenranex.restart.usercenter.activity.AboutDiyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The "about" pages: about us with its user agreement, and the DIY introduction. */
public class AboutScreensTest extends UcenterBackendTest {

    @Test
    public void theUserAgreementOpensInTheWebPage() throws Exception {
        logIn();
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.ucenter_userprotocol).performClick();
        // getNextStartedActivity takes the intent that the click queued; if the click started
        // nothing it gives null, and the next line throws.
        Intent opened = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        // The URL travels as the "weburl" string extra, the key WebActivity is opened with.
        assertEquals(com.component.util.ProtocolProvider.INSTANCE.getUserProtocolUrl(), opened.getStringExtra("weburl"));
    }

    @Test
    public void theDiyIntroductionShowsItsPage() throws Exception {
        logIn();
        Activity intro = Robolectric.buildActivity(AboutDiyActivity.class).setup().get();
        WebView page = intro.findViewById(R.id.webview);
        // The expected URL follows the same ConstantPool.isOversean switch as the screen, so both
        // regions pass.
        assertEquals(ConstantPool.isOversean ? UrlConstans.REQUEST_ABOUT_DIY_H52 : UrlConstans.REQUEST_ABOUT_DIY_H5,
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theDiyIntroductionsButtonOffersTheDiyTypes() throws Exception {
        logIn();
        // As MainActivity's start does (InitPresenter.requestUnityTags): the DIY types.
        DataContans.setUnityTagsBo(HttpManager.newRequest(IAllRequest.class).requestUnityShopCaseTags().execute().body());
        Activity intro = Robolectric.buildActivity(AboutDiyActivity.class).setup().get();
        intro.findViewById(R.id.btn_tryagain).performClick();
        // The dialog is the latest one ShadowDialog recorded, so this must run straight after the
        // click that opened it.
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_dialog);
        assertEquals(DataContans.getUnityTagsBo().level2.size(), types.getAdapter().getItemCount());
    }
}
