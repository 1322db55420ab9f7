/*
 * Shows a bottom share sheet whose entries depend on region and on which share apps are installed,
 * then sends the tapped entry to the share SDK, the system chooser or the caller. Callers set the
 * title, content, link, thumbnail, callback and the LINK/REPORT toggles through the chaining
 * setters or the deprecated shareMsg overloads before show(). The fields are read when the view is
 * built and when an item is clicked. onAttach stores the host activity in context, which initView,
 * the adapter and share all use. A click on an uninstalled platform other than SINA toasts and
 * dismisses without notifying the callback; every other click notifies it and then dismisses.
 */
package com.component.widget;

import static com.component.widget.ShareDialogFragment.AppShareMedia.FACEBOOK;
import static com.component.widget.ShareDialogFragment.AppShareMedia.LINK;
import static com.component.widget.ShareDialogFragment.AppShareMedia.MESSENGER;
import static com.component.widget.ShareDialogFragment.AppShareMedia.MORE;
import static com.component.widget.ShareDialogFragment.AppShareMedia.QQ;
import static com.component.widget.ShareDialogFragment.AppShareMedia.QZONE;
import static com.component.widget.ShareDialogFragment.AppShareMedia.REPORT;
import static com.component.widget.ShareDialogFragment.AppShareMedia.SINA;
import static com.component.widget.ShareDialogFragment.AppShareMedia.WEIXIN;
import static com.component.widget.ShareDialogFragment.AppShareMedia.WEIXIN_CIRCLE;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.AppConfig;
import com.component.activity.BaseApp;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.model.UserEntity;
import com.component.share.ShareUtil;
import com.component.stta.MmkvManager;
import com.component.util.CheckTextUtil;
import com.component.util.LocaleUtil;
import com.component.util.Track;
import com.core.toaster.Toaster;
import com.galdalix.component.R;
import com.syrerix.baseholder.BaseQuickAdapter;
import com.syrerix.baseholder.BaseViewHolder;
import com.dallafen.socialize.UMShareAPI;
import com.dallafen.socialize.UMShareListener;
import com.dallafen.socialize.bean.SHARE_MEDIA;
import com.dallafen.socialize.media.UMImage;
import com.dallafen.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogFragment extends DialogFragment {

    /**
     * Host activity captured in onAttach; it is null until the fragment is attached, so initView,
     * item clicks and share depend on attachment happening first.
     */
    private Activity context;
    /**
     * Toggles for the REPORT and LINK entries; both default to true and are read only once, when
     * initView builds the entry list.
     */
    private boolean haveReport = true;
    private boolean haveLink = true;
    private String title = "";
    private String content = "";
    /**
     * Link shared by both paths: the system chooser on MORE and the UMWeb built in share();
     * setShareLink replaces it.
     */
    private String contentUrl = "http://uatactivity.share.example/app_game_share?mapId=";
    /**
     * Optional thumbnail; share() attaches it to the UMWeb only when it is non-null.
     */
    private UMImage contentImg = null;
    /**
     * Optional; item clicks skip the notification when it is null.
     */
    private OnShareItemClickListener callBack;

    /**
     * Receives the tapped entry after any SDK dispatch, so for LINK and REPORT, which have no SDK
     * platform, it is the only handler.
     */
    public interface OnShareItemClickListener {
        void onShareItemClick(ShareDialogFragment.AppShareMedia shareMedia);
    }

    @Deprecated
    public static ShareDialogFragment getInstance() {
        return new ShareDialogFragment();
    }

    public static ShareDialogFragment newInstance() {
        return new ShareDialogFragment();
    }

    /**
     * Empty public constructor, which the fragment manager needs to re-create the fragment.
     * Settings live only in fields, not in arguments, so they are not carried into a re-created
     * instance.
     */
    public ShareDialogFragment() {

    }

    /**
     * Every setter stores one field and returns this, so calls chain straight into show().
     */
    public ShareDialogFragment setShareTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareDialogFragment setShareContent(String content) {
        this.content = content;
        return this;
    }

    public ShareDialogFragment setShareThumb(UMImage shareThumb) {
        contentImg = shareThumb;
        return this;
    }

    public ShareDialogFragment setShareLink(String shareLink) {
        contentUrl = shareLink;
        return this;
    }

    public ShareDialogFragment setShareCallback(OnShareItemClickListener callBack) {
        this.callBack = callBack;
        return this;
    }

    public ShareDialogFragment setHasReport(boolean haveReport) {
        this.haveReport = haveReport;
        return this;
    }

    public ShareDialogFragment setHasLink(boolean haveLink) {
        this.haveLink = haveLink;
        return this;
    }

    /**
     * Default SDK listener: it logs on start, records the share statistic on result, error and
     * cancel, and also toasts on cancel.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            MmkvManager.INSTANCE.Logi("third share start");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            thirdShareStatistical();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            thirdShareStatistical();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            thirdShareStatistical();
            Toaster.show("canceled");
        }
    };


    /**
     * Replaces the default listener entirely, so the statistic is recorded only if the replacement
     * does so. It must be set before an item is clicked, because share() reads the field at that
     * moment.
     */
    public ShareDialogFragment setUmShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
        return this;
    }

    /**
     * Applies all settings through the setters and shows the dialog under the tag
     * "sharefragmentdialog". The activity supplies only the fragment manager; context is still
     * taken from onAttach.
     */
    @Deprecated
    public void shareMsg(FragmentActivity activity, String title, String content, String contentUrl, UMImage contentImg,
                         boolean haveReport, boolean havaLink, boolean llBackground, OnShareItemClickListener callBack) {
        setShareLink(contentUrl)
                .setHasReport(haveReport)
                .setHasLink(havaLink)
                .setShareCallback(callBack)
                .setShareTitle(title)
                .setShareContent(content)
                .setShareThumb(contentImg)
                .show(activity.getSupportFragmentManager(), "sharefragmentdialog");
    }

    @Deprecated
    public void shareMsg(FragmentActivity activity, String title, String content, String contentUrl, UMImage contentImg,
                         OnShareItemClickListener callBack) {
        // Shorthand that turns on both the REPORT and LINK entries.
        shareMsg(activity, title, content, contentUrl, contentImg, true, true, false, callBack);
    }

    @Deprecated
    public void shareMsg(FragmentActivity activity, String title, String content, String url, String contentImg, final
    OnShareItemClickListener callBack, boolean haveReport, String mapId, String fromUserCode) {
        UMImage umImage;
        String contentUrl;
        // With a non-empty fromUserCode, the launcher icon becomes the thumbnail and the link is
        // url + mapId + "&state=true". For a logged-in user, device id, user code and locale are
        // appended. For example, url "U?mapId=" and mapId "42" give
        // "U?mapId=42&state=true&deviceid=…". Otherwise contentImg and url are used unchanged.
        if (!TextUtils.isEmpty(fromUserCode)) {
            umImage = new UMImage(activity, R.mipmap.ic_launch_icon);
            contentUrl = url + mapId + "&state=true";
            if (DataContans.isLogin()) {
                UserEntity userEntity = DataContans.userEntity;
                contentUrl += "&deviceid=" + AppConfig.DEVICE_ID + "&userCode=" + userEntity.userCode + "&locale=" + LocaleUtil
                        .getParamsLanguage();

            }
        } else {
            umImage = new UMImage(activity, contentImg);
            contentUrl = url;
        }
        shareMsg(activity, title, content, contentUrl, umImage, haveReport, true, false, callBack);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates against the window's content view so the root gets matching layout params, but
        // passes false so the dialog, not the inflater, attaches the view.
        final Window window = getDialog().getWindow();
        View view = inflater.inflate(R.layout.dialog_share, (ViewGroup) window.findViewById(android.R.id.content), false);
        initView(view);
        // A transparent window background lets the layout's own background show. Bottom gravity
        // plus a MATCH_PARENT width and WRAP_CONTENT height makes the dialog a full-width sheet at
        // the bottom of the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.SlipDialogAnimation;//设置dialog的进入/出动画效果
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return view;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    /**
     * List order is display order. Overseas: FACEBOOK always, then MESSENGER if installed.
     * Otherwise: the QQ/QZONE pair when a QQ client is available, the WEIXIN pair when installed,
     * and SINA always. LINK and REPORT follow if enabled, and MORE always comes last. Example:
     * domestic, WeChat only, both toggles on gives WEIXIN, WEIXIN_CIRCLE, SINA, LINK, REPORT,
     * MORE.
     */
    private void initView(final View view) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = view.findViewById(R.id.rv_share);
        final List<AppShareMedia> shareMedias = new ArrayList<>();
        if (ConstantPool.isOversean) {
            shareMedias.add(FACEBOOK);
            if (UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.MESSENGER)) {
                shareMedias.add(MESSENGER);
            }
        } else {
            if (CheckTextUtil.isQQClientAvailable(context)) {
                shareMedias.add(QQ);
                shareMedias.add(QZONE);
            }
            if (UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
                shareMedias.add(WEIXIN);
                shareMedias.add(WEIXIN_CIRCLE);
            }
            shareMedias.add(SINA);
        }
        if (haveLink) {
            shareMedias.add(LINK);
        }
        if (haveReport) {
            shareMedias.add(REPORT);
        }
        shareMedias.add(MORE);
        recyclerView.setAdapter(new ShareAdapter(shareMedias));
    }

    /**
     * Binds each entry's label and icon from the enum and attaches the click handling that routes
     * the entry.
     */
    private class ShareAdapter extends BaseQuickAdapter<AppShareMedia, BaseViewHolder> {

        public ShareAdapter(final List<AppShareMedia> data) {
            super(R.layout.item_share, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final AppShareMedia item) {
            ImageView ivLogo = helper.getView(R.id.iv_logo);
            ivLogo.setImageResource(item.imgResId);
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(item.nameResId);
            helper.itemView.setOnClickListener(v -> {
                // MORE bypasses the SDK and passes only the link to the system share chooser.
                if (item == MORE) {
                    ShareUtil.shareLinkWithSystem(context, contentUrl);
                } else if (item.shareMedia != null) {
                    // An available platform gets an empty extra text. An unavailable SINA still
                    // shares, with "content link" as text. Any other unavailable platform toasts,
                    // dismisses and returns before the callback.
                    if (isSharePlatformEnable(context, item.shareMedia)) {
                        share(item.shareMedia, "");
                    } else {
                        if (item.shareMedia == SHARE_MEDIA.SINA) {
                            share(item.shareMedia, content + " " + contentUrl);
                        } else {
                            Toaster.show(BaseApp.instance().getString(R.string.appuninstore));
                            dismiss();
                            return;
                        }
                    }
                }
                if (callBack != null) {
                    callBack.onShareItemClick(item);
                }
                dismiss();
            });
        }

        /**
         * QZONE is judged by whether QQ is installed, and FACEBOOK is always treated as available.
         * Every other platform is checked through the SDK's install query.
         */
        private boolean isSharePlatformEnable(Activity context, SHARE_MEDIA shareMedia) {
            if (shareMedia == SHARE_MEDIA.QZONE) {
                return UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ);
            } else if (shareMedia == SHARE_MEDIA.FACEBOOK) {
                return true;
            }
            return UMShareAPI.get(context).isInstall(context, shareMedia);
        }
    }

    /**
     * 统计
     */
    private void thirdShareStatistical() {
        // Records a fixed event key through Track each time the default listener sees a finished
        // share, whatever its outcome.
        Track.reportLog("ea_067");
    }

    /**
     * Does nothing beyond a toast when there is no connection or the link is empty. Otherwise it
     * wraps the link in a UMWeb with title and description defaulting to "" and passes contentText
     * and the current listener to ShareUtil.shareLink.
     */
    private void share(SHARE_MEDIA shareMedia, String contentText) {
        if (hasMobileNet()) {
            if (TextUtils.isEmpty(contentUrl)) {
                Toaster.show(BaseApp.instance().getString(R.string.share_error));
                return;
            }
            UMWeb web = new UMWeb(contentUrl);
            //设置标题
            web.setTitle(TextUtils.isEmpty(title) ? "" : title);
            //描述
            web.setDescription(TextUtils.isEmpty(content) ? "" : content);
            //缩略图
            if (contentImg != null) {
                web.setThumb(contentImg);
            }
            ShareUtil.shareLink(context, shareMedia, web, contentText, umShareListener);
        }
    }

    /**
     * Returns true only when an active network exists and reports both isConnected and the
     * CONNECTED state, whatever its transport. Otherwise it toasts net_error. It is static and
     * uses the application context, so it works without an attached fragment.
     */
    public static boolean hasMobileNet() {
        ConnectivityManager connManager = (ConnectivityManager) BaseApp.instance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager != null) {
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        Toaster.show(BaseApp.instance().getString(R.string.net_error));
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Ties each sheet entry to an SDK platform, a label resource and an icon resource. LINK,
     * REPORT and MORE have no platform and are handled by the app. Declaration order does not set
     * display order; initView does.
     */
    public enum AppShareMedia {
        QQ(SHARE_MEDIA.QQ, R.string.umeng_socialize_text_qq_key, R.drawable.ic_qq),
        QZONE(SHARE_MEDIA.QZONE, R.string.umeng_socialize_text_qq_zone_key, R.drawable.ic_qqspace),
        WEIXIN(SHARE_MEDIA.WEIXIN, R.string.umeng_socialize_text_weixin_key, R.drawable.ic_wechat),
        WEIXIN_CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE, R.string.umeng_socialize_text_weixin_circle_key, R.drawable.ic_wechat_space),
        SINA(SHARE_MEDIA.SINA, R.string.umeng_socialize_text_sina_key, R.drawable.ic_weibo),
        FACEBOOK(SHARE_MEDIA.FACEBOOK, R.string.umeng_socialize_text_facebook, R.drawable.facebook_share),
        MESSENGER(SHARE_MEDIA.MESSENGER, R.string.umeng_socialize_text_messenger, R.drawable.ic_messenger),
        LINK(null, R.string.like_text, R.drawable.ic_link),
        REPORT(null, R.string.report_text, R.drawable.ic_jubao),
        MORE(null, R.string.more_txt, R.drawable.ic_share_more);

        private final int nameResId;
        private final SHARE_MEDIA shareMedia;
        private final int imgResId;

        AppShareMedia(SHARE_MEDIA shareMedia, int nameResId, int imgResId) {
            this.shareMedia = shareMedia;
            this.nameResId = nameResId;
            this.imgResId = imgResId;
        }
    }
}
