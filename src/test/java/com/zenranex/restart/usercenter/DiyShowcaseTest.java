/*
 * Drives the user centre's DIY showcase against the backend: my DIY list with its sale-state
 * filter, the DIY hub, an item's detail page with its web bridge and delete, motion captures, the
 * publish result page, renaming, and picking a local video to clip. Most checks compare what a
 * screen shows with what myItems reads back from the backend after the action, so a change made on
 * screen must reach the backend too. The expected counts assume the logged-in user starts with two
 * DIY items and two motion captures. A ContentProvider registered under the media store authority
 * supplies the single video that the picker sees.
 */
package com.zenranex.restart.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.component.constant.DataContans;
import com.component.model.ShopCaseBo;
import com.component.network.IAllRequest;
import com.core.retrofit.HttpManager;
import com.tseng.pickgallery.utils.FastDoubleUtil;
import com.zenranex.restart.usercenter.activity.MineDiyActivity;
import com.zenranex.restart.usercenter.activity.ShopCaseActivity;
import com.zenranex.restart.usercenter.activity.fragment.ShopCaseCheckedFragment;
import com.zenranex.restart.usercenter.showcase.MotionCaptureActivity;
import com.zenranex.restart.usercenter.showcase.PublishResultActivity;
import com.zenranex.restart.usercenter.showcase.ReleaseDivActivity;
import com.zenranex.restart.usercenter.showcase.SelectVideoActivity;
import com.zenranex.restart.usercenter.showcase.VideoClipActivity;
import com.zenranex.restart.webview.BridgeWebView;
import com.zenranex.restart.usercenter.showcase.ChangeDivInfoActivity;
import com.zenranex.restart.usercenter.showcase.DivInfoShowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.Duration;
import java.time.Year;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The DIY showcase: my DIY list, an item's detail page with delete, and renaming an item. */
public class DiyShowcaseTest extends UcenterBackendTest {

    /** The user's DIY items as the backend lists them (studio/diy/diy/v3/res/list). */
    private static List<ShopCaseBo.ShopCaseBean> myItems() throws Exception {
        // The account comes from DataContans.userEntity, so logIn must run first, or openId is
        // unavailable. execute() is synchronous, so the list is the backend's state at the moment
        // of the call.
        Map<String, String> query = new HashMap<>();
        query.put("account", DataContans.userEntity.openId);
        query.put("resTags", "0");
        return HttpManager.newRequest(IAllRequest.class).requestShopCase(query).execute().body().list;
    }

    @Test
    public void anItemIsOpenedFromMyListAndDeleted() throws Exception {
        logIn();
        MineDiyActivity mine = myDiyItems();
        RecyclerView list = mine.findViewById(R.id.refreshView);
        // Rows exist as child views only after layout, so getChildAt(0) needs this step first.
        layOut(list);
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(DivInfoShowActivity.class.getName(), opened.getComponent().getClassName());

        DivInfoShowActivity detail = Robolectric.buildActivity(DivInfoShowActivity.class, opened).setup().get();
        TextView name = detail.findViewById(R.id.tv_nick);
        String firstName = myItems().get(0).name;
        // The name arrives after the detail page's own request, so the test polls until the first
        // backend item's name is shown.
        waitFor(() -> firstName.contentEquals(name.getText()));
        detail.findViewById(R.id.tv_delete).performClick();
        // Presses the view in the dialog whose text is the confirm string, as a user would.
        SettingActivityTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.confirm_text));
        // The detail page posts DeleteDiyBus: my list drops the item.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The count went from two to one in the backend as well, not only in the list on screen.
        assertEquals(1, myItems().size());
    }

    @Test
    public void myListIsFilteredBySaleState() throws Exception {
        logIn();
        // As MainActivity's start does (InitPresenter.requestUnityTags): the DIY types for the filter's grid.
        DataContans.setUnityTagsBo(HttpManager.newRequest(IAllRequest.class).requestUnityShopCaseTags().execute().body());
        MineDiyActivity mine = myDiyItems();
        RecyclerView list = mine.findViewById(R.id.refreshView);
        // The pull-down header ends its finish animation before the user's next tap (a refresh waits for it), and the
        // tap is not taken for a second one (FastDoubleUtil keeps an earlier test's last tap).
        FastDoubleUtil.isFastDoubleClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        mine.findViewById(R.id.ll_filter).performClick();
        // Both of my items are on sale: "sold out" leaves none.
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SettingActivityTest.click(panel, mine.getString(R.string.soldout_txt));
        // The chosen state applies only on confirm; the test then waits until the list holds no
        // rows.
        panel.findViewById(R.id.ll_confirm).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theDiyHubListsMyItemsAndOpensOne() throws Exception {
        logIn();
        // As MainActivity's start does (InitPresenter.requestUnityTags): the DIY types for the hub's tabs.
        DataContans.setUnityTagsBo(HttpManager.newRequest(IAllRequest.class).requestUnityShopCaseTags().execute().body());
        ShopCaseActivity hub = Robolectric.buildActivity(ShopCaseActivity.class).setup().get();
        // The first tab (passed review) holds a list per DIY type, "all" first.
        Fragment passed = hub.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShopCaseCheckedFragment).findFirst().get();
        // The tab's view, its list, the adapter and the items all appear at different moments, so
        // each is null-checked inside the poll. The 2 means the user's two items under "all".
        waitFor(() -> {
            RecyclerView list = passed.getView().findViewById(R.id.recycle_shopcase);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        assertRoom(hub.findViewById(R.id.fra_indicator), hub.findViewById(R.id.vp));
        assertRoom(passed.getView().findViewById(R.id.fra_indicator), passed.getView().findViewById(R.id.vp2));
        RecyclerView list = passed.getView().findViewById(R.id.recycle_shopcase);
        layOut(list);
        // A tap on the first row (the list takes taps through a touch listener).
        long now = SystemClock.uptimeMillis();
        // DOWN and UP come at the same point 50 ms apart, so the gesture reads as a tap and not as
        // a drag. The point (20, 20) lies inside the first row once the list is laid out.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        Intent opened = shadowOf(hub).getNextStartedActivity();
        assertEquals(DivInfoShowActivity.class.getName(), opened.getComponent().getClassName());
        // The detail page gets the item's resGuid as the long extra "p_paramter". 0 is what a
        // missing extra gives, and it would fail the comparison.
        assertEquals(myItems().get(0).resGuid, opened.getLongExtra("p_paramter", 0));
    }

    @Test
    public void theDetailPageAnswersItsWebPage() throws Exception {
        logIn();
        ShopCaseBo.ShopCaseBean item = myItems().get(0);
        // The intent is built by hand with the extras a list would send, so the detail page opens
        // without going through a list.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DivInfoShowActivity.class)
                .putExtra("p_paramter", item.resGuid).putExtra("status", 1);
        // The controller is kept so the screen can be destroyed at the end of the test.
        ActivityController<DivInfoShowActivity> controller = Robolectric.buildActivity(DivInfoShowActivity.class, intent).setup();
        DivInfoShowActivity detail = controller.get();
        waitFor(() -> item.name.contentEquals(((TextView) detail.findViewById(R.id.tv_nick)).getText()));
        BridgeWebView page = (BridgeWebView) ((ViewGroup) detail.findViewById(R.id.webview_container)).getChildAt(0);
        // onPageFinished is called by hand because the shadow WebView never finishes a load
        // itself. The replies below are awaited only after it.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        // The page's side of the bridge asks for the screen size and the user, as its script does.
        page.send("{\"handlerName\":\"DMQK_JSTO_ChangeScreen\",\"callbackId\":\"size1\"}");
        String answer = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("size1") && answer.contains("width"));
        page.send("{\"handlerName\":\"DMQK_JSTO_GetUserInfo\",\"callbackId\":\"user1\"}");
        answer = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("user1") && answer.contains(DataContans.userEntity.userCode));
        // Ends the page's readiness polling (a timer thread) with the screen.
        controller.destroy();
    }

    @Test
    public void aMotionCaptureIsListedWithItsDateAndDeleted() throws Exception {
        MotionCaptureActivity screen = openMotionCaptures();
        RecyclerView list = screen.findViewById(R.id.refreshView);
        // Made just now: the row shows this year.
        String made = ((TextView) list.getChildAt(0).findViewById(R.id.txt_create_time)).getText().toString();
        // Only the year at the start of the text is checked, so the rest of the date format can
        // change without failing this test.
        assertTrue(made, made.startsWith(String.valueOf(Year.now().getValue())));
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // The delete goes through the backend, and the list drops from two captures to one.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aPublishedMotionCaptureIsPublishedAgain() throws Exception {
        MotionCaptureActivity screen = openMotionCaptures();
        RecyclerView list = screen.findViewById(R.id.refreshView);
        // The second capture was published as my first item: Publish opens the release page with that item.
        list.getChildAt(1).findViewById(R.id.txt_creation_state).performClick();
        // peek leaves the intent in place, so the getNextStartedActivity on the next line still
        // finds it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent release = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReleaseDivActivity.class.getName(), release.getComponent().getClassName());
        // The expected id is the last entry of a fresh myItems read, passed as the long extra
        // "diy_id".
        assertEquals(myItems().get(myItems().size() - 1).resGuid, release.getLongExtra("diy_id", 0));
    }

    @Test
    public void aPublishedItemIsRenamedOnItsResultPage() throws Exception {
        logIn();
        ShopCaseBo.ShopCaseBean item = myItems().get(0);
        Activity screen = resultPage(item);
        TextView name = screen.findViewById(R.id.edt_nick);
        // The field starts with the name passed in the "diy_name" extra.
        assertEquals(item.name, name.getText().toString());
        rename(name, "Blue Hat");
        waitFor(() -> "Blue Hat".contentEquals(name.getText()));
        // A fresh read from the backend shows that the new name was saved, not only shown on
        // screen.
        assertEquals("Blue Hat", myItems().get(0).name);
    }

    @Test
    public void aBlankNameIsNotSavedOnTheResultPage() throws Exception {
        logIn();
        ShopCaseBo.ShopCaseBean item = myItems().get(0);
        Activity screen = resultPage(item);
        TextView name = screen.findViewById(R.id.edt_nick);
        rename(name, "   ");
        // A name made only of spaces is refused with the diydes_nodate toast. Neither the field
        // nor the backend copy changes.
        assertEquals(screen.getString(R.string.diydes_nodate), ShadowToast.getTextOfLatestToast());
        assertEquals(item.name, name.getText().toString());
        assertEquals(item.name, myItems().get(0).name);
    }

    /** Logs in and opens the motion captures screen: its two captures are listed and laid out. */
    private MotionCaptureActivity openMotionCaptures() throws Exception {
        logIn();
        MotionCaptureActivity screen = Robolectric.buildActivity(MotionCaptureActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.refreshView);
        // The poll waits for both captures before layOut, since laying out an empty list would
        // leave no rows to click.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        return screen;
    }

    /** The result page of a published item, as the publish flow opens it. */
    private static Activity resultPage(ShopCaseBo.ShopCaseBean item) {
        // The resGuid goes in as a String under "diy_resGuid", while the detail page takes it as a
        // long under "p_paramter".
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PublishResultActivity.class)
                .putExtra("diy_type", 1).putExtra("diy_resGuid", String.valueOf(item.resGuid)).putExtra("diy_name", item.name);
        return Robolectric.buildActivity(PublishResultActivity.class, intent).setup().get();
    }

    /** Types a new name into the name dialog and confirms it. */
    private static void rename(TextView name, String text) throws InterruptedException {
        // Tapping the name opens the editor dialog, which is then picked up as the latest dialog.
        name.performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        // This is a real 600 ms pause between opening the editor and pressing confirm, so the
        // test's run time grows with it.
        Thread.sleep(600);
        editor.findViewById(R.id.card_confirm).performClick();
    }

    /** The device's media store, as the video picker reads it: one 12-second video. */
    public static class MediaStoreStandIn extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            Map<String, Object> video = new HashMap<>();
            video.put(MediaStore.Video.Media._ID, 5L);
            video.put(MediaStore.Video.Media.DATA, "/storage/emulated/0/DCIM/dance.mp4");
            video.put(MediaStore.Video.Media.DISPLAY_NAME, "dance.mp4");
            video.put(MediaStore.Video.Media.DURATION, 12000L);
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = video.get(projection[i]);
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the same type.
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes store nothing: insert gives null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aLocalVideoIsPickedForClipping() throws Exception {
        logIn();
        Application app = ApplicationProvider.getApplicationContext();
        // Both storage permissions are granted to the application, so its permission checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // From this point, queries to MediaStore.AUTHORITY reach MediaStoreStandIn.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        // Id 5 is the _ID that the provider returns, so the picker's URI for the row matches this
        // one. The resolver then serves four bytes for it, the length checked at the end.
        Uri video = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 5L);
        shadowOf(app.getContentResolver()).registerInputStream(video, new ByteArrayInputStream(new byte[]{1, 2, 3, 4}));
        Activity picker = Robolectric.buildActivity(SelectVideoActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycle_refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        list.getChildAt(0).performClick();
        Intent clip = shadowOf(picker).getNextStartedActivity();
        assertEquals(VideoClipActivity.class.getName(), clip.getComponent().getClassName());
        // The name is the display name "dance.mp4" without its extension.
        assertEquals("dance", clip.getStringExtra("videoName"));
        // The video is copied into the app's files for the clipper.
        assertEquals(4, new File(clip.getStringExtra("videoPath")).length());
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
        // These are the extras the rename screen reads: type and togo_type 1, the current name as
        // "content", and the resGuid as "p_paramter".
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChangeDivInfoActivity.class).putExtras(bundle);
        Activity screen = Robolectric.buildActivity(ChangeDivInfoActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_nick)).setText("Red Cape");
        screen.findViewById(R.id.save).performClick();
        // The screen finishes once the save has returned, and only then is the backend read for
        // the new name.
        waitFor(screen::isFinishing);
        assertEquals("Red Cape", myItems().get(0).name);
    }
}
