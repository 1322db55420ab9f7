/*
 * Shows one piece of content in a WebView, either a plain web address or an event fetched by id.
 * The mode is set in init from the launching intent: with a "p_paramter" id, EventDetailPresenter
 * fetches the event and querySuccess decides what to load; without one, initValue loads the
 * "weburl" address directly. The id field (-1 when no event) and detailBo are shared by the menu,
 * the share handler and the callbacks. ReportPresenter reports the loaded event and answers
 * through requestSuccess or requestFailure.
 */
package com.zenranex.restart.usercenter.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.component.activity.AppConfig;
import com.component.activity.ToolbarBaseActivity;
import com.component.constant.DataContans;
import com.component.model.NullEntity;
import com.component.util.StringUtil;
import com.component.widget.ShareDialogFragment;
import com.core.sptool.SpManager;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.activity.bussess.EventDetailContract;
import com.zenranex.restart.usercenter.activity.bussess.EventDetailPresenter;
import com.zenranex.restart.usercenter.activity.bussess.ReportContract;
import com.zenranex.restart.usercenter.activity.bussess.ReportPresenter;
import com.zenranex.restart.usercenter.model.ActivityDetailBo;
import com.zenranex.restart.usercenter.utils.UserCenterDialogUtils;
import com.dallafen.socialize.media.UMImage;

/**
*
* <P>Description: [活动内容]</p>
*/

public class EventDetailActivity extends ToolbarBaseActivity implements EventDetailContract.View,ReportContract.View {

    private WebView webView;
    /**
     * Stays -1 for the plain web-address mode; the title, share menu and direct load all test for
     * that value.
     */
    private int id=-1;
    private String contentUrl;
    /**
     * Remains null until querySuccess runs, so sharing stays a no-op until the event has loaded.
     */
    private ActivityDetailBo detailBo;
    private ReportPresenter reportPresenter;

    @Override
    protected void init() {
        super.init();
        // Null when the intent has no "weburl" extra, and querySuccess then renders the event's
        // own HTML instead of a remote page.
        contentUrl=getIntent().getStringExtra("weburl");
        if (getIntent().hasExtra("p_paramter")){
            id=getIntent().getIntExtra("p_paramter",0);
            EventDetailPresenter eventDetailPresenter=new EventDetailPresenter(this);
            reportPresenter=new ReportPresenter(this);
            // Both presenters are registered with the base activity, and the query starts only
            // after that.
            addPresenters(reportPresenter);
            addPresenters(eventDetailPresenter);
            eventDetailPresenter.requestQueryById(id);
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        this.setContentView(R.layout.ucenter_activity_event_detail);
        ((TextView)findViewById(R.id.actionbar_title)).setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // webView is assigned here, and initValue and querySuccess both dereference it, so this
        // must have run before either of them.
        webView=(WebView)getView(R.id.txt_content);
    }

    @Override
    protected void initValue() {
        super.initValue();
        // In web-address mode no fixed title is set, and the page's own title fills it in after
        // loading.
        if (id!=-1) setDefaultTitle(getString(R.string.ucenter_event_detail));
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true); // 显示放大缩小
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Links followed inside the page load in this same WebView, and each finished page may
        // replace the toolbar title.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.getTitle();
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page title is passed through StringUtil.formatString with 15 before display,
                // and empty titles leave the current one in place.
                if (StringUtil.isNotEmpty(view.getTitle())) setDefaultTitle(StringUtil.formatString(15,view.getTitle()));
            }
        });
        // In event mode nothing loads here, because the content waits for querySuccess.
        if (id==-1)
        webView.loadUrl(contentUrl);
    }

    @Override
    public int getActionBarId() {
        return R.id.toolbar;
    }

    @Override
    public int getActionBarActionId() {
        return 0;
    }

    @Override
    public int getActionBarContainerId() {
        return 0;
    }

    @Override
    public int getActionBarIconId() {
        return 0;
    }

    @Override
    public int getActionBarTitleId() {
        return R.id.actionbar_title;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only event mode gets the share menu, and the method still returns true so the menu is
        // shown even when it is empty.
        if (id!=-1)
        getMenuInflater().inflate(R.menu.home_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // A failed login check or an event that has not arrived yet consumes the click without
            // opening the dialog.
            if (!DataContans.checkLogin(this)) return true;
            if (detailBo == null) return true;
            UMImage image = new UMImage(this, R.mipmap.ic_launch_icon);
            // An event opened by its link alone (no web address) shares and copies that link.
            String link = contentUrl == null ? getIntent().getStringExtra("link") : contentUrl;
            ShareDialogFragment.getInstance().shareMsg(this, detailBo.title, detailBo.content,
                    link, image, new ShareDialogFragment.OnShareItemClickListener() {
                        @Override
                        public void onShareItemClick(ShareDialogFragment.AppShareMedia share_media) {
                            if (share_media==ShareDialogFragment.AppShareMedia.REPORT){
                                // Reporting checks login again because the choice is made later,
                                // from inside the share dialog.
                                if (!DataContans.checkLogin(EventDetailActivity.this)) return;
                                UserCenterDialogUtils.showTwoDialog(EventDetailActivity.this, getString(R.string.ucenter_confirm_report), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Only the positive button sends the report, and it uses
                                        // the loaded event's id, not the id from the intent.
                                        if (which == DialogInterface.BUTTON_POSITIVE) reportPresenter.requestReport(4,detailBo.id,"");
                                    }
                                });
                            }else if (share_media==ShareDialogFragment.AppShareMedia.LINK){
                                ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                                // The copied link never carries the token: for "page?a=1" the
                                // clipboard gets "page?a=1", while the WebView loaded
                                // "page?a=1&token=…".
                                cmb.setPrimaryClip(ClipData.newPlainText(null, link));
                                Toaster.show(getString(R.string.ucenter_already_copyborder));
                            }
                        }
                    });
        }
        // After a share click, control still falls through to the base handler rather than
        // returning true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void querySuccess(ActivityDetailBo activityDetailBo) {
        this.detailBo=activityDetailBo;
        if (contentUrl == null) {
            // Without a web address, the event's title is wrapped in an h3 and put ahead of its
            // content, and the combined HTML is rendered with no base URL.
            webView.loadDataWithBaseURL(null, "<h3>" + activityDetailBo.title + "</h3>" + activityDetailBo.content, "text/html", "UTF-8", null);
            return;
        }
        // The stored user token is read at load time, so the page gets whatever token is current
        // when the event arrives.
        String token = SpManager.getCommonSp(AppConfig.config.SP_User).getString("user_token", "");
        // Picks the separator from the address: "page?a=1" becomes "page?a=1&token=T" and "page"
        // becomes "page?token=T".
        webView.loadUrl(contentUrl.contains("?")?contentUrl+"&token="+token:contentUrl+"?token="+token);
    }

    @Override
    public void requestSuccess(NullEntity data) {
        // This callback and requestFailure only answer report requests made through
        // ReportPresenter.
        Toaster.show(getString(R.string.ucenter_report_success));
    }

    @Override
    public void requestFailure() {
        Toaster.show(getString(R.string.ucenter_report_failure_tryagain));
    }
}
